/*
 * Prepares printing and shows the leaving-the-country communication dialog modally. If the user
 * did not cancel and the fechar property is true, it then closes the declaration. Any exception
 * goes to GerenciadorTelas.trataErro.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirComunicacaoSaida;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ImprimirComunicacaoSaidaAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(final ActionEvent evt) {
		try {
			// Boolean.valueOf gives false for a missing property or any text other than "true" in
			// any letter case, so by default the declaration stays open.
			final boolean fecharDeclaracao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
			GerenciadorTelas.prepararImpressao();
			final PainelImprimirComunicacaoSaida painel = new PainelImprimirComunicacaoSaida();
			Mensagens.exibirDialogo(painel, true, "Impressão da Comunicação à Fonte Pagadora de Saída do País", false);

			if (painel.isCancelled()) {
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
