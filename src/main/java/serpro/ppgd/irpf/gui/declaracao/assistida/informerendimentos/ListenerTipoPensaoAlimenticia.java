/*
 * Runs on each item event it receives. The alimentando combo's current selection decides the icon
 * and whether painelAlimentando is visible, and the pension type is always reset so it must be
 * picked again.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

@SuppressWarnings("serial")
final class ListenerTipoPensaoAlimenticia implements ItemListener {

    private PainelItemPensaoAlimenticia painelPensao;

    ListenerTipoPensaoAlimenticia(final PainelItemPensaoAlimenticia painelPensao) {
        this.painelPensao = painelPensao;
    }

    @Override
    public final void itemStateChanged(final ItemEvent evento) {
        int indiceSelecionado = ((JComboBox<?>) painelPensao.campoAlimentando
                .getComponenteEditor()).getSelectedIndex();
        // No alimentando (index -1) gives the error icon and hides painelAlimentando; any index of
        // 0 or more shows the panel with the check icon.
        if (indiceSelecionado == -1) {
            painelPensao.labelSelecioneAlimentando
                    .setIcon(new ImageIcon(getClass()
                            .getResource(
                                    "/icones/png16px/erro.png")));
            painelPensao.painelAlimentando.setVisible(false);
        } else {
            painelPensao.labelSelecioneAlimentando
                    .setIcon(new ImageIcon(getClass()
                            .getResource(
                                    "/icones/png20px/MN_verificar.png")));
            painelPensao.painelAlimentando.setVisible(true);
        }
        // The radio group, the stored pension type and its label's error icon are reset on every
        // event, so a type picked for one alimentando never carries over to another.
        painelPensao.grupoRadio.clearSelection();
        painelPensao.pagamento.getTipoPensaoAlimenticia().clear();
        painelPensao.labelTipoPensao.setIcon(new ImageIcon(getClass()
                .getResource("/icones/png16px/erro.png")));
    }

}
