package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelEscolheTipoImportacao;

/**
 * Importar os dados da declaração do exercício anterior (ou a pré-preenchida).
 */
public final class ImportarDeclaracaoAnteriorAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public ImportarDeclaracaoAnteriorAction() {
		super();
	}

	@Override
	protected void performAction(ActionEvent e) {
		// The panel offers the choice of import type; this action only opens it in a modal dialog.
		Mensagens.exibirDialogo(new PainelEscolheTipoImportacao(), true, "Importação de Declaração", false);
	}
}
