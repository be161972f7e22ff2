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
        int indiceSelecionado = ((JComboBox<?>) painelPensao.comboBeneficiario
                .getComponenteEditor()).getSelectedIndex();
        if (indiceSelecionado == -1) {
            painelPensao.labelIconeBeneficiario
                    .setIcon(new ImageIcon(getClass()
                            .getResource(
                                    "/icones/png16px/erro.png")));
            painelPensao.painelBeneficiario.setVisible(false);
        } else {
            painelPensao.labelIconeBeneficiario
                    .setIcon(new ImageIcon(getClass()
                            .getResource(
                                    "/icones/png20px/MN_verificar.png")));
            painelPensao.painelBeneficiario.setVisible(true);
        }
        // The type is cleared even when a beneficiary is still selected, so the user must pick the
        // type again for the new beneficiary. The type icon returns to error to match.
        painelPensao.grupoTipo.clearSelection();
        painelPensao.item.getTipoPensaoAlimenticia().clear();
        painelPensao.labelIcone.setIcon(new ImageIcon(getClass()
                .getResource("/icones/png16px/erro.png")));
    }

}
