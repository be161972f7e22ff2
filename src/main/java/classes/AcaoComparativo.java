/*
 * Action that opens the comparison panel between legal deductions and the simplified discount, and
 * is enabled only while a declaration is open.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.comparativo.PainelComparativo;

/**
 * Comparativo entre a tributação por deduções legais e pelo desconto simplificado.
 */
public final class AcaoComparativo extends ActionBase {

	private static final long serialVersionUID = 1L;

	public AcaoComparativo() {
		super("Comparativo");
	}

	/**
	 * ActionBase.actionPerformed checks this first, so with no open declaration the click does
	 * nothing.
	 */
	@Override
	public boolean canExecute() {
		return GerenciadorTelas.temDeclaracaoAberta();
	}

	@Override
	protected void performAction(ActionEvent e) {
		GerenciadorTelas.abrirPainelPorClasse(PainelComparativo.class.getName());
	}
}
