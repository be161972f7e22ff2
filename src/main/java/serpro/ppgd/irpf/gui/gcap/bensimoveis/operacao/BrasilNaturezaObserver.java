/*
 * Observes the alienation's natureza and, on any change notification, asks the Brasil operation
 * panel to update its torna fields, ignoring the event's source and values.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import serpro.ppgd.negocio.Observador;

final class BrasilNaturezaObserver extends Observador {
    private PainelOperacaoBrasil painelBrasil;
    BrasilNaturezaObserver(PainelOperacaoBrasil brasil) {
        painelBrasil = brasil;
    }

    @Override
    public final void notifica(Object source, String propertyName,
                               Object oldValue, Object newValue) {
        painelBrasil.updateTornaFields();
    }
}
