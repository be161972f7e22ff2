/*
 * Runs the base validation on the birth date with its message set to the "dt_nasc_branco" text. It
 * has no condition of its own.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class DataNascimentoValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // The message is set on every call, always before the base check runs.
    super.setMensagemValidacao(Mensagens.getMensagem("dt_nasc_branco"));
    return super.validarImplementado();
  }
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  DataNascimentoValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);
  }
  //</editor-fold>
}
