/*
 * Counterpart of the judicial listener for the separation or divorce radio button. When that
 * button is selected, the pension-type label gets the check icon and the payment gets the
 * separation/divorce pension type.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

@SuppressWarnings("serial")
final class ListenerPensaoSeparacaoDivorcio implements ChangeListener {

    private PainelItemPensaoAlimenticia painelPensao;

    ListenerPensaoSeparacaoDivorcio(final PainelItemPensaoAlimenticia painelPensao) {
        this.painelPensao = painelPensao;
    }

    @Override
    public final void stateChanged(ChangeEvent evento) {
        // Acts only while radioSeparacao is selected, because a ChangeEvent carries no detail of
        // what changed; other events leave the payment as it is.
        if (painelPensao.radioSeparacao.isSelected()) {
            painelPensao.labelTipoPensao
                    .setIcon(new ImageIcon(getClass()
                            .getResource("/icones/png20px/MN_verificar.png")));
            painelPensao.pagamento.getTipoPensaoAlimenticia().setConteudo(
                    ItemPagamento.TIPO_PENSAO_ALIMENTICIA_SEPARACAO_DIVORCIO);
        }
    }

}
