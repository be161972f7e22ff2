/*
 * Gates the base validation on the exterior field. With exterior NAO it returns null without
 * checking. With any other value it returns the base result unchanged, with the base's own
 * message.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ExteriorFormatadoNaoValidador extends ValidadorDeclaracaoBase {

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
  ExteriorFormatadoNaoValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>

  @Override
  public RetornoValidacao validarImplementado() {
    // The test is on NAO, so an unset or unexpected exterior value still runs the base check.
    if (contribuinte.exterior.formatado().equals(Logico.NAO)) {

      return null;
    } else {
      RetornoValidacao rv;

      return rv = super.validarImplementado();
    }
  }
}
