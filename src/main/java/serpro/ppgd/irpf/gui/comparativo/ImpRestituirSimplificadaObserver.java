package serpro.ppgd.irpf.gui.comparativo;

import serpro.ppgd.negocio.Observador;

/**
 * Refreshes the simplified-model display whenever its refundable amount changes; the notification
 * arguments are ignored.
 */
final class ImpRestituirSimplificadaObserver extends Observador {
    private PainelComparativoAuxiliar auxiliar;
    
    ImpRestituirSimplificadaObserver(PainelComparativoAuxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }
    
    @Override
    public final void notifica(Object obsdo, String id, Object obj, Object obj2) {
        auxiliar.atualizaImpostoSimplificada();
    }
}
