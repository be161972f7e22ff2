/*
 * On each notification, calls verificarImpostoPagarRestituirCompleta on the held comparativo, and
 * disregards every event argument it receives.
 */
package serpro.ppgd.irpf.comparativo;

import serpro.ppgd.negocio.Observador;

final class CompletaUpdateObserver extends Observador {
  private Comparativo comparativo;

  CompletaUpdateObserver(Comparativo comparativo) {
    this.comparativo = comparativo;
  }

  public final void notifica(Object origem, String nomeDoCampo, Object antigo, Object novo) {
    comparativo.verificarImpostoPagarRestituirCompleta();
  }
}
