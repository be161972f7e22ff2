package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.irpf.EstadoAplicacao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Handles selection of the simplified-discount option, exactly like the deductions listener.
 */
final class SimplificadoActionListener implements ActionListener {
    private PainelComparativoAuxiliar auxiliar;
    
    SimplificadoActionListener(PainelComparativoAuxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }

    @Override
    public final void actionPerformed(ActionEvent evento) {
        EstadoAplicacao.a = false;
        GerenciadorTelas.executaAcao(evento, null);
    }
}
