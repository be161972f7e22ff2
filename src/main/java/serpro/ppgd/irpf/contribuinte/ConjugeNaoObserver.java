/*
 * Clears the spouse CPF whenever it is notified while the conjuge field holds Logico.NAO, and
 * leaves the CPF untouched for any other value.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class ConjugeNaoObserver extends Observador
{
  private Contribuinte contribuinte;
  
  ConjugeNaoObserver(Contribuinte contribuinte)
  {
    this.contribuinte = contribuinte;
  }
  
  public final void notifica(Object origem, String nomeDoCampo, Object antigo, Object novo)
  {
    // The event arguments are ignored, and the condition reads the contribuinte's current conjuge
    // value instead.
    if (this.contribuinte.getConjuge().naoFormatado().equals(Logico.NAO)) {
      this.contribuinte.getCpfConjuge().clear();
    }
  }
}
