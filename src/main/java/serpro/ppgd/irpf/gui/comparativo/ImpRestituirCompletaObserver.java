package serpro.ppgd.irpf.gui.comparativo;

import serpro.ppgd.negocio.Observador;

/**
 * Refreshes the full-model display whenever its refundable amount changes; the notification
 * arguments are ignored.
 */
final class ImpRestituirCompletaObserver extends Observador {
    private PainelComparativoAuxiliar auxiliar;
    
    ImpRestituirCompletaObserver(PainelComparativoAuxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }
    
    @Override
    public final void notifica(Object obsdo, String id, Object obj, Object obj2) {
        auxiliar.atualizaImpostoCompleta();
    }
}
