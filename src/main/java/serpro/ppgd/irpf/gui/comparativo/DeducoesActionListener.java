package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.irpf.EstadoAplicacao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Handles selection of the legal-deductions option. The referenced panel is stored but not used
 * when the event fires.
 */
final class DeducoesActionListener implements ActionListener {
    private PainelComparativoAuxiliar auxiliar;
    
    DeducoesActionListener(PainelComparativoAuxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }

    @Override
    public final void actionPerformed(ActionEvent evento) {
        // Clears the flag before handing the event to GerenciadorTelas; the simplified listener
        // does the same.
        EstadoAplicacao.a = false;
        GerenciadorTelas.executaAcao(evento, null);
    }
}
