/*
 * On each notification, calls verificarImpostoPagarRestituirSimplificada on the held comparativo,
 * and disregards every event argument it passes along.
 */
package serpro.ppgd.irpf.comparativo;

import serpro.ppgd.negocio.Observador;

final class SimplificadaUpdateObserver extends Observador
{
  private Comparativo comparativo;
  
  SimplificadaUpdateObserver(Comparativo comparativo)
  {
    this.comparativo = comparativo;
  }
  
  public final void notifica(Object origem, String nomeDoCampo, Object antigo, Object novo)
  {
    this.comparativo.verificarImpostoPagarRestituirSimplificada();
  }
}
