/*
 * Reacts to every notification by calling the comparativo's
 * verificarImpostoPagarRestituirSimplificada, and ignores the source, the field name and the old
 * and new values.
 */
package serpro.ppgd.irpf.comparativo;

import serpro.ppgd.negocio.Observador;

final class SimplificadaChangeObserver
  extends Observador
{
  private Comparativo comparativo;
  
  SimplificadaChangeObserver(Comparativo comparativo)
  {
    this.comparativo = comparativo;
  }
  
  public final void notifica(Object origem, String nomeDoCampo, Object antigo, Object novo)
  {
    this.comparativo.verificarImpostoPagarRestituirSimplificada();
  }
}
