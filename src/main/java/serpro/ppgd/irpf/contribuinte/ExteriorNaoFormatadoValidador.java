/*
 * Skips the base validation when the unformatted exterior value equals Logico.SIM. Otherwise it
 * returns the base result unchanged; the constructor's message goes to the base with ERRO.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ExteriorNaoFormatadoValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // This check compares naoFormatado(), while ExteriorFormatadoSimValidador compares
    // formatado(); each matches only its own form against Logico.SIM.
    return contribuinte.getExterior().naoFormatado().equals(Logico.SIM) ? null : super.validarImplementado();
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
  ExteriorNaoFormatadoValidador(Contribuinte contribuinte, byte severidade, String mensagem) {
    super(RetornoValidacao.ERRO, mensagem);
    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
