/*
 * Left-pads a code-21 bem's registration number with zeros to 11 characters, on each notification
 * where the stored value is 1 to 10 characters long.
 */
package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Observador;

final class RegistroBemPaddingObserver extends Observador
{
  private Bem bem;
  
  RegistroBemPaddingObserver(Bem bem)
  {
    this.bem = bem;
  }
  
  public final void notifica(Object origem, String nomeDoCampo, Object antigo, Object novo)
  {
    if (("21".equals(this.bem.getCodigo().naoFormatado())) && 
      (this.bem.getRegistroBem().naoFormatado().length() < 11) && 
      (this.bem.getRegistroBem().naoFormatado().length() > 0))
    {
      // For novo "12345" the prefixed string has 16 characters and substring(5) yields
      // "00000012345". Once the value is 11 characters long, later notifications skip it.
      String str = "00000000000" + (String)novo;
      this.bem.getRegistroBem().setConteudo(str.substring(str.length() - 11));
    }
  }
}
