/*
 * Natureza observer that, on every notification, calls refreshTornaFields on the foreign operation
 * panel; the event's source, property name and values are ignored.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import serpro.ppgd.negocio.Observador;

final class ExteriorNaturezaObserver extends Observador {
    private PainelOperacaoExterior painelExterior;
    ExteriorNaturezaObserver(PainelOperacaoExterior exterior) {
        painelExterior = exterior;
    }

    @Override
    public final void notifica(Object source, String propertyName,
            Object oldValue, Object newValue) {
        painelExterior.refreshTornaFields();
    }
}
