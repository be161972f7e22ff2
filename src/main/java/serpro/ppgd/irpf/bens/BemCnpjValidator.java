/*
 * Runs the base CNPJ validation on a bem's NI field only when the bem carries an NI, and reports
 * failures at ERRO severity under that field's title.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;

final class BemCnpjValidator
  extends ValidadorCNPJ
{
  private Bem bem;
  
  BemCnpjValidator(Bem bem, byte severidade)
  {
    super(RetornoValidacao.ERRO);
    this.bem = bem;
  }
  
  public final RetornoValidacao validarImplementado()
  {
    if (this.bem.isBemComNI())
    {
      setMensagemValidacao(Mensagens.getMensagem("campo_invalido", new String[] { this.bem.tituloCampoNI() }));
      return super.validarImplementado();
    }
    // A bem without an NI gets null, so no CNPJ check runs for it.
    return null;
  }
}
