/*
 * Turns the titular panel's checkTitularEhBeneficiario state into Logico.SIM or Logico.NAO and
 * passes it to alterarTitularEhBeneficiario.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.negocio.Logico;

final class IndicadorTitularListener implements ActionListener {

	private PainelAbaEscrituracaoDetalheTitular painel;

	IndicadorTitularListener(PainelAbaEscrituracaoDetalheTitular painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		String valor = painel.checkTitularEhBeneficiario.isSelected() ? Logico.SIM : Logico.NAO;
		PainelAbaEscrituracaoDetalheTitular.alterarTitularEhBeneficiario(this.painel, valor);
	}
}
