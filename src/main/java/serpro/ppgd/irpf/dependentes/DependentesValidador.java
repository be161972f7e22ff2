/*
 * Runs against the live collection on every check. An empty CPF passes, and the item passed in at
 * construction is skipped by identity, so a dependent does not clash with itself.
 */
package serpro.ppgd.irpf.dependentes;

import java.util.Iterator;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

// CPF do dependente não pode se repetir entre os dependentes.
public class DependentesValidador extends ValidadorDefault {

	private Dependentes dependentes;
	/**
	 * Typed Object and compared with !=, so only the very same instance is skipped, not an equal
	 * one.
	 */
	private Object dependente;

	public DependentesValidador(byte severidade, Dependentes dependentes, Object dependente) {
		super(severidade);
		this.dependentes = dependentes;
		this.dependente = dependente;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String cpf = getInformacao().naoFormatado();
		if (cpf.isEmpty()) {
			return null;
		}
		for (Iterator<Dependente> it = dependentes.itens().iterator(); it.hasNext();) {
			Dependente outro = it.next();
			if (outro != dependente && outro.getCpfDependente().naoFormatado().equals(cpf)) {
				return new RetornoValidacao(Mensagens.getMensagem("dependente_cpf_duplicado"), getSeveridade());
			}
		}
		return null;
	}

}
