/*
 * Requires the conjuge field to hold a non-blank value other than "2". Otherwise it reports the
 * message given at construction, with the severity from the base, which is ERRO here.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ConjugeInformadoValidator
  extends ValidadorDeclaracaoBase
{
  private Contribuinte contribuinte;
  
  ConjugeInformadoValidator(Contribuinte contribuinte, byte severidade, String mensagem)
  {
    super(RetornoValidacao.ERRO, mensagem);
    this.contribuinte = contribuinte;
  }
  
  public final RetornoValidacao validarImplementado()
  {
    // A value such as "1" returns null, while blank or whitespace-only input, or exactly "2",
    // produces the error result.
    if ((!this.contribuinte.getConjuge().naoFormatado().trim().isEmpty()) && 
      (!this.contribuinte.getConjuge().naoFormatado().equals("2"))) {
      return null;
    }
    return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
  }
}
