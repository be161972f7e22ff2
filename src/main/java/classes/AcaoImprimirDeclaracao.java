package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelSelecaoTipoImpressaoNova;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * 
 * Ação de impressão da declaração dependendo da existência da declaração.
 * <ul>
 * <li>Se não houver declaração será chamada a impressão de declaração sem
 * sincronia com uma declaração.</li>
 * <li>Se houver uma declaração será chamada a impressão de declaração
 * sincronizada com a declaração.</li>
 * </ul>
 */
public final class AcaoImprimirDeclaracao extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(final ActionEvent evt) {
		try {
			// Read before branching; it matters only when a declaration is open, and a missing
			// property counts as false.
			final boolean fechaDeclaracao = Boolean
					.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"))
					.booleanValue();
			if (GerenciadorTelas.temDeclaracaoAberta()) {
				GerenciadorTelas.prepararImpressao();
				final PainelSelecaoTipoImpressaoNova panel = new PainelSelecaoTipoImpressaoNova(
						GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao());
				// In active print mode the record sheets print directly with argument 1, with no
				// dialog and without closing the declaration.
				if (ControleModoImpressao.isModoAtivo()) {
					panel.imprimirFichas(1);
					return;
				}

				// The title is built as "IRPF " plus the exercise year plus " Impressão".
				Mensagens.exibirDialogo(panel, true, new StringBuilder("IRPF ").append(ConstantesGlobais.EXERCICIO)
						.append(" Impressão").toString(), false);

				if (panel.isCancelado()) {
					return;
				}

				if (true == fechaDeclaracao) {
					GerenciadorTelas.fecharDeclaracao();
				}
			} else {
				// With no declaration open a standalone print panel is shown, and nothing is
				// closed afterwards.
				Mensagens.exibirDialogo(new PainelImprimirDeclaracao(), true,
						new StringBuilder("IRPF ").append(ConstantesGlobais.EXERCICIO).append(" Impressão").toString(),
						false);
			}

		} catch (final Exception e) {
			GerenciadorTelas.trataErro(e);
		}
	}
}
