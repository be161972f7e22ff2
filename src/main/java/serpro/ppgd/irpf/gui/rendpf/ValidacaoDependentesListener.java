/*
 * Handles the dependents panel's no-CPF checkbox. Checking it while a value is already filled asks
 * for confirmation. If the user declines, the box is unchecked and nothing else changes. Otherwise
 * the new SIM or NAO value is applied.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.negocio.Logico;

final class ValidacaoDependentesListener implements ActionListener {

	private PainelAbaEscrituracaoDetalheDependentes painel;

	ValidacaoDependentesListener(PainelAbaEscrituracaoDetalheDependentes painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		String valor = painel.checkSemCpf.isSelected() ? Logico.SIM : Logico.NAO;
		// Unchecking, or checking with an empty value, skips the dialog and goes straight to
		// alterarBeneficiarioSemCpf.
		if (painel.checkSemCpf.isSelected() && !painel.campoValor.getInformacao().isVazio() && !Mensagens.confirmar("400000")) {
			painel.checkSemCpf.setSelected(false);
		} else {
			PainelAbaEscrituracaoDetalheDependentes.alterarBeneficiarioSemCpf(this.painel, valor);
		}
	}
}
