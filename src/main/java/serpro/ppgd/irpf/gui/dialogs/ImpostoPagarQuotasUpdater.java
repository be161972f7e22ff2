/*
 * Reacts on the event thread to a change in the panel's numQuotas. Moving from old content "1" to
 * a value above 1 shows an information dialog. Moving from any other old content to exactly 1 sets
 * the first-quota indicator to "1". In every case the unformatted quota count is then copied into
 * the declaration's tax calculation when a declaration is present.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;

final class ImpostoPagarQuotasUpdater implements Runnable {

	private ImpostoPagarQuotasObserver observador;


	ImpostoPagarQuotasUpdater(ImpostoPagarQuotasObserver k) {
		this.observador = k;
	}


	public final void run() {
		// Mostrar mensagem de alerta
		if (observador.painel.numQuotas.getConteudoAntigo().equals("1") &&
				observador.painel.numQuotas.asInteger() > 1) {
						
			// Example: old "1" and new 3 shows the dialog and leaves the indicator untouched. Old
			// "3" and new 1 sets it, and old "1" and new 1 does neither.
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
										  Mensagens.getMensagem("info_quotas", new String[]{ConstantesGlobais.EXERCICIO}),
										  "Informação",
										  JOptionPane.INFORMATION_MESSAGE);
		} else {
			// Setar automaticamente na parcela.

			if (!observador.painel.numQuotas.getConteudoAntigo().equals("1") &&
					observador.painel.numQuotas.asInteger() == 1)
				observador.painel.declaracao.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().setConteudo("1");
		}

		// Copia o número de quotas do painel para o cálculo do imposto da declaração.
		if (observador.painel.declaracao != null) {
			observador.painel.declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(observador.painel.numQuotas.naoFormatado());
		}
	}
}
