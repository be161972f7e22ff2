/*
 * Validates the spouse CPF with the base CPF check at ERRO severity, and reports any failure with
 * the conjuge_cpf_invalido message.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

final class ConjugeCpfValidator
  extends ValidadorCPF
{
  ConjugeCpfValidator(Contribuinte contribuinte, byte severidade)
  {
    super(RetornoValidacao.ERRO);
  }
  
  public final RetornoValidacao validarImplementado()
  {
    // The message is set on every call, before delegating, so that the base result carries this
    // text.
    setMensagemValidacao(Mensagens.getMensagem("conjuge_cpf_invalido"));
    return super.validarImplementado();
  }
}
