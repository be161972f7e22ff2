/*
 * Prepares printing, then shows the elderly-statute donation Darf dialog modally if
 * FileNamePatterns.dentroPrazoEntrega is set. If the user does not cancel and the fechar property
 * is true, it closes the declaration. When the flag is unset, only a message is shown.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDarfEstatutoIdoso;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ImprimirDarfEstatutoIdosoAction extends ActionBase {
	private static final long serialVersionUID = 1L;
	/**
	 * Private and never reassigned here, so the panel always receives false.
	 */
	private boolean concluida = false;
	private String titulo = "Impressão do Darf - Doações Diretamente na Declaração - Idoso";

	@Override
	public final void performAction(final ActionEvent evt) {
		try {
			final boolean fechaDeclaracao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
			GerenciadorTelas.prepararImpressao();

			if (FileNamePatterns.dentroPrazoEntrega) {
				final PainelImprimirDarfEstatutoIdoso panel;
				Mensagens.exibirDialogo(panel = new PainelImprimirDarfEstatutoIdoso(concluida), true, titulo, false);
				if (panel.isCancelado()) {
					return;
				}

				if (true == fechaDeclaracao) {
					GerenciadorTelas.fecharDeclaracao();
				}
			} else {
				// Reached after prepararImpressao has already run, and no dialog is shown.
				Mensagens.exibirMensagem("doacao_idoso_fora_prazo_entrega");
			}
		} catch (final Exception e) {
			GerenciadorTelas.trataErro(e);
		}
	}
}
