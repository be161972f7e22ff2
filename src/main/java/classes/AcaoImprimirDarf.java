package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFCodigoBarras;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFCodigoBarrasDemonstrativoAberto;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * 
 * Ação de impressão do Darf dependendo da existência de uma declaração.
 * <ul>
 * <li>Se não houver uma declaração será chamada a impressão Darf sem sincronia
 * com uma declaração.</li>
 * <li>Se houver uma declaração será chamada a impressão do Darf sincronizada
 * com a declaração.</li>
 * </ul>
 */

public final class AcaoImprimirDarf extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(final ActionEvent evt) {
		try {
			// With a declaration open, the DARF panel is bound to it and the declaration may be
			// closed afterwards; otherwise a standalone panel is shown and nothing is closed.
			if (GerenciadorTelas.temDeclaracaoAberta()) {
				final DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
				// A missing property parses as false, so by default the declaration is kept open.
				final boolean fechaDeclaracao = Boolean
						.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"))
						.booleanValue();
				GerenciadorTelas.prepararImpressao();
				final PainelImprimirDARFCodigoBarrasDemonstrativoAberto panel;
				Mensagens.exibirDialogo(panel = new PainelImprimirDARFCodigoBarrasDemonstrativoAberto(declaracao), true,
						"Impressão do Darf", false);
				// The declaration is closed only when the dialog was not cancelled and the
				// property is true.
				if (panel.isCancelled() || !fechaDeclaracao) {
					return;
				}
				GerenciadorTelas.fecharDeclaracao();
			} else {
				final PainelImprimirDARFCodigoBarras panel;
				Mensagens.exibirDialogo(panel = new PainelImprimirDARFCodigoBarras(), true, "Impressão do Darf", false);
			}
		} catch (final Exception e) {
			GerenciadorTelas.trataErro(e);
		}
	}
}
