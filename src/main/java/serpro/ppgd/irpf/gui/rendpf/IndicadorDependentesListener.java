/*
 * Turns the dependents panel's titular-is-beneficiary checkbox state into Logico.SIM or Logico.NAO
 * and passes it to alterarTitularEhBeneficiario.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.negocio.Logico;

final class IndicadorDependentesListener implements ActionListener {

	private PainelAbaEscrituracaoDetalheDependentes painel;

	IndicadorDependentesListener(PainelAbaEscrituracaoDetalheDependentes painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		String valor = painel.checkTitularBeneficiario.isSelected() ? Logico.SIM : Logico.NAO;
		PainelAbaEscrituracaoDetalheDependentes.alterarTitularEhBeneficiario(this.painel, valor);
	}
}
