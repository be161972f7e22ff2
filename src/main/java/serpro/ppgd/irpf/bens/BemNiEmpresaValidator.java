/*
 * Flags a bem that carries an NI but leaves the company NI blank. It picks a specific message when
 * the bem's code is in a fixed list, then defers to the base declaration validation.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class BemNiEmpresaValidator
  extends ValidadorDeclaracaoBase
{
  private Bem bem;
  
  BemNiEmpresaValidator(Bem bem, byte severidade)
  {
    super(RetornoValidacao.ERRO);
    this.bem = bem;
  }
  
  public final RetornoValidacao validarImplementado()
  {
    if ((this.bem.isBemComNI()) && (this.bem.getNiEmpresa().isVazio()))
    {
      String[] codigos = { "31", "32", "39", "41", "45", "53", "54", "59", "61", "69", "71", "72", "73", "74", "79", "95", "96", "97" };
      // The loop scans every listed code, and a match such as "45" sets the bem_cnpj_branco
      // message. Any other code leaves the message as it was.
      for (int i = 0; i < codigos.length; i++) {
        if (this.bem.getCodigo().naoFormatado().equals(codigos[i])) {
          setMensagemValidacao(Mensagens.getMensagem("bem_cnpj_branco"));
        }
      }
      return super.validarImplementado();
    }
    // A bem whose company NI is filled, or that has no NI at all, returns null here.
    return null;
  }
}
