/*
 * Runs the base NI validation on a bem only when it carries an NI, and labels any failure with
 * that field's title at ERRO severity.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

final class BemNiValidator
  extends ValidadorNI
{
  private Bem bem;
  
  BemNiValidator(Bem bem, byte severidade)
  {
    super(RetornoValidacao.ERRO);
    this.bem = bem;
  }
  
  public final RetornoValidacao validarImplementado()
  {
    if (this.bem.isBemComNI())
    {
      // The message is set before delegating so that the base check reports with this bem's own
      // field title.
      setMensagemValidacao(Mensagens.getMensagem("campo_invalido", new String[] { this.bem.tituloCampoNI() }));
      return super.validarImplementado();
    }
    return null;
  }
}
