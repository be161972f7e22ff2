/*
 * When the Alimentando choice becomes selected, fills the panel's name combo with
 * painel.opcoesTipos, clears its selection and shows it, then records the alimentando type on the
 * panel's item and shows the matching help.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Ao selecionar "Alimentando", exibe a listagem de alimentandos.
 */
final class ItemListenerAlimentando implements ItemListener {

    private PainelItemPagamentosPlanoSaude painel;

    ItemListenerAlimentando(PainelItemPagamentosPlanoSaude painel) {
        this.painel = painel;
    }

    @Override
    public final void itemStateChanged(ItemEvent estado) {
        // DESELECTED events from the choice being left are ignored, so only the newly chosen type
        // reaches the item.
        if (estado.getStateChange() == ItemEvent.SELECTED) {
            painel.campoNome.setDados(painel.opcoesTipos);
            ((JComboBox)painel.campoNome.getComponenteEditor()).setSelectedIndex(-1);
            painel.campoNome.setVisible(true);
            painel.item.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
            painel.mostrarAjuda(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
        }
    }
}
