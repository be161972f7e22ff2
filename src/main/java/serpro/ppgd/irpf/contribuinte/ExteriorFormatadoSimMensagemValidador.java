/*
 * Skips the base validation when exterior reads SIM and otherwise returns its result unchanged.
 * The message given to the constructor goes to the base together with ERRO.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ExteriorFormatadoSimMensagemValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // Any value other than SIM, NAO and unset included, runs the base check.
    return contribuinte.exterior.formatado().equals(Logico.SIM) ? null : super.validarImplementado();
  }
  //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
  /**
   * Atributo - contribuinte
   */
  private Contribuinte contribuinte;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  ExteriorFormatadoSimMensagemValidador(Contribuinte contribuinte, byte severidade, String mensagem) {
    // The mensagem argument is passed through as received; this class never reads it again.
    super(RetornoValidacao.ERRO, mensagem);
    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
