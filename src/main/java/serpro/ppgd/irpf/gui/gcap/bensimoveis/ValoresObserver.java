/*
 * Observer that, on any change notification, ignores the field name and the values and re-applies
 * the panel's afterShow tab rules.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis;

import serpro.ppgd.negocio.Observador;

final class ValoresObserver extends Observador {
   private PainelDadosBensImoveis painel;

   ValoresObserver(PainelDadosBensImoveis paineldados) {
      this.painel = paineldados;
   }

   @Override
   public final void notifica(Object o, String campo, Object novo, Object antigo) {
      this.painel.afterShow();
   }
}
