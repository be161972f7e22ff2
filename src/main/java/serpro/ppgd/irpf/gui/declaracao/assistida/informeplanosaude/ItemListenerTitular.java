/*
 * When the Titular choice becomes selected, empties and hides the panel's name combo and clears
 * its selection, then records the titular type on the panel's item and shows the matching help.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Ao selecionar "Titular", esconde a listagem de pessoas.
 */
final class ItemListenerTitular implements ItemListener {

    private PainelItemPagamentosPlanoSaude painel;

    ItemListenerTitular(PainelItemPagamentosPlanoSaude painel) {
        this.painel = painel;
    }

    @Override
    public final void itemStateChanged(ItemEvent estado) {
        // Only SELECTED events act, so the DESELECTED event of the previous choice cannot
        // overwrite the type just written.
        if (estado.getStateChange() == ItemEvent.SELECTED) {
            painel.campoNome.setDados(new ArrayList<>());
            ((JComboBox)painel.campoNome.getComponenteEditor()).setSelectedIndex(-1);
            painel.campoNome.setVisible(false);
            painel.item.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
            painel.mostrarAjuda(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
        }
    }
}
