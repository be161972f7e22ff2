/*
 * Shows the late-delivery fine Darf dialog modally. Unless the user cancels, it closes the
 * declaration when the fechar property is true. Unlike the other print actions shown, it does not
 * call prepararImpressao first.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFMaed;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ImprimirDarfMaedAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(final ActionEvent evt) {
		try {
			final boolean fecharDeclaracao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
			final PainelImprimirDARFMaed painel = new PainelImprimirDARFMaed();
			Mensagens.exibirDialogo(painel, true, "Impressão de Darf de Multa por Atraso na Entrega", false);

			// Cancelling returns before the close step, so the declaration stays open regardless
			// of the property.
			if (painel.isCancelado()) {
				return;
			}

			if (true == fecharDeclaracao) {
				GerenciadorTelas.fecharDeclaracao();
			}
		} catch (final Exception e) {
			GerenciadorTelas.trataErro(e);
		}
	}
}
