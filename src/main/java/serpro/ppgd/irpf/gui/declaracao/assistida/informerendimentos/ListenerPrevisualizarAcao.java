/*
 * Wires the preview panel's main action to saving: every ActionEvent becomes a call to
 * painelPrevisualizador.save(), and the event itself is not used.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("serial")
final class ListenerPrevisualizarAcao
implements ActionListener {

    private PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos painelPrevisualizador;

    ListenerPrevisualizarAcao(
            final PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos painelPrevisualizador) {
        this.painelPrevisualizador = painelPrevisualizador;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        painelPrevisualizador.save();
    }

}
