/*
 * Switches the reimbursement panel to the Dependente beneficiary type. It loads the panel's
 * dependentes into the beneficiary combo, clears the selection and shows the combo. It then
 * records the type on the reimbursement item and asks the panel for the matching listing.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Ação disparada quando Dependente é selecionado como tipo de beneficiário
 */
final class ListenerTipoBeneficiarioDependente implements ItemListener {

	private PainelItemReembolsosPlanoSaude painel;

	ListenerTipoBeneficiarioDependente(PainelItemReembolsosPlanoSaude painel) {
		this.painel = painel;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		// Only SELECTED acts; the DESELECTED event for the option that was chosen before is
		// ignored, so each switch runs once.
		if (e.getStateChange() == ItemEvent.SELECTED) {							
			// After the options are replaced, the index is set to -1 so that no entry from the new
			// list starts out selected.
			painel.comboBeneficiario.setDados(painel.dependentes);
			((JComboBox<?>)painel.comboBeneficiario.getComponenteEditor()).setSelectedIndex(-1);
			painel.comboBeneficiario.setVisible(true);
			painel.itemReembolso.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
			painel.exibirListagem(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
		}        	        	        	
	}

}
