/*
 * Handles selection of the titular option, where no separate beneficiary is picked. The
 * beneficiary combo is emptied, its selection is reset and the combo is hidden; then the titular
 * type is stored on the shared payment and the listing is refreshed for it.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

@SuppressWarnings("serial")
final class ListenerBeneficiarioTitular implements ItemListener {

    private PainelItemPagamentos painelPagamentos;

    ListenerBeneficiarioTitular(final PainelItemPagamentos painelPagamentos) {
        this.painelPagamentos = painelPagamentos;
    }

    @SuppressWarnings("unchecked")
	@Override
    public final void itemStateChanged(final ItemEvent evento) {
        if (evento.getStateChange() == ItemEvent.SELECTED) {
            // A fresh empty list replaces whatever list the dependent or alimentando listener
            // loaded into the same combo.
            painelPagamentos.campoBeneficiario.setDados(new ArrayList<>());
            ((JComboBox<Object>) painelPagamentos.campoBeneficiario.getComponenteEditor()).setSelectedIndex(-1);
            // Hidden with its selection already reset, so no earlier beneficiary stays on screen.
            painelPagamentos.campoBeneficiario.setVisible(false);
            painelPagamentos.pagamento.getTipoBeneficiario()
                    .setConteudo(
                            ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
            painelPagamentos.mostrarListagem(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
        }
    }
}
