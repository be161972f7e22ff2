package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Importação do programa da Atividade Rural: abre a ficha Importações, onde o arquivo é escolhido.
 */
public final class ImportarAcao extends ActionBase {

	private static final long serialVersionUID = 1L;

	public ImportarAcao() {
		super("Atividade Rural");
	}

	@Override
	public boolean canExecute() {
		// The action stays disabled while no declaration is open.
		return GerenciadorTelas.temDeclaracaoAberta();
	}

	@Override
	protected void performAction(ActionEvent e) {
		// The file is chosen in the Importações ficha, not by this action.
		GerenciadorTelas.abrirPainelPorClasse(FormIds.importacoes);
	}
}
