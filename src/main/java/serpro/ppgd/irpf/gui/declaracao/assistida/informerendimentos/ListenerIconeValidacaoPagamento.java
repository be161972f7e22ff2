/*
 * Mirrors the selection state of the prestador combo on labelErroTipo of PainelItemPagamentos. The
 * label shows an error icon while nothing is chosen and a check icon once an entry is.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

@SuppressWarnings("serial")
final class ListenerIconeValidacaoPagamento implements ItemListener {

    private PainelItemPagamentos painelPagamentos;

    ListenerIconeValidacaoPagamento(final PainelItemPagamentos painelPagamentos) {
        this.painelPagamentos = painelPagamentos;
    }

    @Override
    public final void itemStateChanged(final ItemEvent evento) {
        // Reads the combo's current index instead of the event, so the icon is right whichever
        // event fires; -1 means no selection.
        int indiceSelecionado = ((JComboBox<?>) painelPagamentos.campoPrestador.getComponenteEditor())
                .getSelectedIndex();
        if (indiceSelecionado == -1) {
            painelPagamentos.labelErroTipo.setIcon(new ImageIcon(getClass()
                    .getResource(
                            "/icones/png16px/erro.png")));
        } else {
            painelPagamentos.labelErroTipo.setIcon(new ImageIcon(getClass()
                    .getResource(
                            "/icones/png20px/MN_verificar.png")));
        }
    }

}
