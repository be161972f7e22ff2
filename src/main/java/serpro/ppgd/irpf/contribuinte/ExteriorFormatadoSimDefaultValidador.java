/*
 * Skips the base validation when exterior reads SIM and returns null. For any other value, NAO or
 * unset included, it returns the base result with the base's default message.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ExteriorFormatadoSimDefaultValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // The formatted value is compared against Logico.SIM, so only an exact match skips the check.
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
  ExteriorFormatadoSimDefaultValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);
    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
