package serpro.ppgd.irpf.gui.comparativo;

import serpro.ppgd.negocio.Observador;

/**
 * Refreshes the simplified-model display whenever its payable balance changes; the notification
 * arguments are ignored.
 */
final class SaldoPagarSimplificadaObserver extends Observador {
    private PainelComparativoAuxiliar auxiliar;
    
    SaldoPagarSimplificadaObserver(PainelComparativoAuxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }
    
    @Override
    public final void notifica(Object obsdo, String id, Object obj, Object obj2) {
        auxiliar.atualizaImpostoSimplificada();
    }
}
