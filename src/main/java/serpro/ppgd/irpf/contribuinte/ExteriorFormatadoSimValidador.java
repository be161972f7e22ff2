/*
 * Skips the base validation when exterior, read through getExterior(), reads SIM. Otherwise it
 * returns the base result unchanged; the constructor's message goes to the base with ERRO.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ExteriorFormatadoSimValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // The formatted value is compared with Logico.SIM; any other value, NAO or unset, runs the
    // base check.
    return contribuinte.getExterior().formatado().equals(Logico.SIM) ? null : super.validarImplementado();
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
  ExteriorFormatadoSimValidador(Contribuinte contribuinte, byte severidade, String mensagem) {
    // The mensagem argument is passed through as received, together with ERRO.
    super(RetornoValidacao.ERRO, mensagem);
    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
