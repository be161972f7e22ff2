/*
 * When the Dependente choice becomes selected, fills the panel's name combo with
 * painel.opcoesPessoas, clears its selection and shows it, then records the dependent type on the
 * panel's item and shows the matching help.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Ao selecionar "Dependente", exibe a listagem de dependentes.
 */
final class ItemListenerDependente implements ItemListener {

    private PainelItemPagamentosPlanoSaude painel;

    ItemListenerDependente(PainelItemPagamentosPlanoSaude painel) {
        this.painel = painel;
    }

    @Override
    public final void itemStateChanged(ItemEvent estado) {
        // DESELECTED events from the choice being left are ignored, so only the newly chosen type
        // reaches the item.
        if (estado.getStateChange() == ItemEvent.SELECTED) {
            painel.campoNome.setDados(painel.opcoesPessoas);
            ((JComboBox)painel.campoNome.getComponenteEditor()).setSelectedIndex(-1);
            painel.campoNome.setVisible(true);
            painel.item.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
            painel.mostrarAjuda(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
        }
    }
}
