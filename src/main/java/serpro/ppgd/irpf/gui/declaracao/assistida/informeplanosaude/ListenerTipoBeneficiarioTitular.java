/*
 * Switches the reimbursement panel to the Titular beneficiary type. The beneficiary combo gets an
 * empty list, no selection, and is hidden. The type is recorded on the reimbursement item and the
 * panel is asked for the matching listing.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

final class ListenerTipoBeneficiarioTitular implements ItemListener {

	private PainelItemReembolsosPlanoSaude painel;

	ListenerTipoBeneficiarioTitular(PainelItemReembolsosPlanoSaude painel) {
		this.painel = painel;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		// Only SELECTED acts; the DESELECTED event of the option that was chosen before is
		// ignored.
		if (e.getStateChange() == ItemEvent.SELECTED) {							
			// An empty list with index -1 leaves no dependente or alimentando choice behind in the
			// hidden combo.
			painel.comboBeneficiario.setDados(new ArrayList<String>());
			((JComboBox<?>)painel.comboBeneficiario.getComponenteEditor()).setSelectedIndex(-1);
			painel.comboBeneficiario.setVisible(false);			
			painel.itemReembolso.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
			painel.exibirListagem(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
		}        	        	        	
	}

}
