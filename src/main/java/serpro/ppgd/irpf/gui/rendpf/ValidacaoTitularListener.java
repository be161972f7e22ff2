/*
 * Handles the titular panel's CPF-not-informed checkbox. Checking it while a value is already
 * filled asks for confirmation. If the user declines, the box is unchecked. Otherwise the new SIM
 * or NAO value is applied.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.negocio.Logico;

final class ValidacaoTitularListener implements ActionListener {

	private PainelAbaEscrituracaoDetalheTitular painel;

	ValidacaoTitularListener(PainelAbaEscrituracaoDetalheTitular painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		String valor = painel.checkCpfNaoInformado.isSelected() ? Logico.SIM : Logico.NAO;
		// Unchecking, or checking with an empty value, skips the dialog and goes straight to
		// alterarCpfNaoInformado.
		if (painel.checkCpfNaoInformado.isSelected() && !painel.campoValor.getInformacao().isVazio() && !Mensagens.confirmar("400000")) {
			painel.checkCpfNaoInformado.setSelected(false);
		} else {
			PainelAbaEscrituracaoDetalheTitular.alterarCpfNaoInformado(this.painel, valor);
		}
	}
}
