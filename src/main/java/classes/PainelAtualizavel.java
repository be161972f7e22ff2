/*
 * Lifecycle contract for a panel bound to a DeclaracaoIRPF: reset, validate, save, refresh, close
 * and finish, with no behaviour defined here.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;

public interface PainelAtualizavel {
	public void reset();
	public boolean isValido();
	public void save();
	public void close();
	public void validar();
	public void setDeclaracao(DeclaracaoIRPF declaracao);
	public void refresh();
	public void finish();
}
