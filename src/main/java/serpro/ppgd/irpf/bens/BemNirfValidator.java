/*
 * Applies NIRF validation only to bens with code 14 in country 105, and reports failures with the
 * bem_nirf_invalido message at ERRO severity.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNIRF;

final class BemNirfValidator
  extends ValidadorNIRF
{
  private Bem bem;
  
  BemNirfValidator(Bem bem, byte severidade)
  {
    super(RetornoValidacao.ERRO);
    this.bem = bem;
  }
  
  public final RetornoValidacao validarImplementado()
  {
    if ((this.bem.getCodigo().naoFormatado().equals("14")) && 
      (this.bem.getPais().naoFormatado().equals("105"))) {
      setMensagemValidacao(Mensagens.getMensagem("bem_nirf_invalido"));
      return super.validarImplementado();
    }
    // Any other combination of code and country returns null without checking the NIRF.
    return null;
  }
}
