/*
 * Keeps the icon beside the alimentando combo of PainelItemPensaoAlimenticiaRendAcm in step with
 * whether an entry is chosen. It shows an error icon when no entry is chosen and a check icon
 * otherwise.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

@SuppressWarnings("serial")
final class ListenerIconeAlimentando implements ItemListener {

    private PainelItemPensaoAlimenticiaRendAcm painelRendAcm;

    ListenerIconeAlimentando(final PainelItemPensaoAlimenticiaRendAcm painelRendAcm) {
        this.painelRendAcm = painelRendAcm;
    }

    @Override
    public final void itemStateChanged(final ItemEvent evento) {
        // The event's state change is not consulted; the combo's current index decides, so select
        // and deselect events give the same icon, with -1 meaning nothing chosen.
        int indiceSelecionado = ((JComboBox<?>) painelRendAcm.campoAlimentando
                .getComponenteEditor()).getSelectedIndex();
        if (indiceSelecionado == -1) {
            painelRendAcm.labelSelecioneAlimentando.setIcon(new ImageIcon(getClass()
                            .getResource(
                                    "/icones/png16px/erro.png")));
        } else {
            painelRendAcm.labelSelecioneAlimentando.setIcon(new ImageIcon(getClass()
                            .getResource(
                                    "/icones/png20px/MN_verificar.png")));
        }
    }
}
