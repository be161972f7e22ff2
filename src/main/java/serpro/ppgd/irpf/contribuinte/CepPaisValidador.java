/*
 * Runs the library CEP check only while the contribuinte's pais code reads "105"; any other pais
 * returns null without checking. A failing result keeps the library's outcome, but its message is
 * replaced by the "cep_invalido" text.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCEP;

final class CepPaisValidador extends ValidadorCEP {

  //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
  private Contribuinte contribuinte;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  CepPaisValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>

  @Override
  public RetornoValidacao validarImplementado() {
    // Pais is read each time validation runs, so when ExteriorPaisObservador sets it to "105" for
    // exterior NAO, this check starts to apply.
    if (contribuinte.pais.formatado().equals("105")) {
      RetornoValidacao rv;
      // Null from the base means the CEP passed, so only a non-null result gets its message
      // replaced.
      if ((rv = super.validarImplementado()) != null) {
        rv.setMensagemValidacao(Mensagens.getMensagem("cep_invalido"));
      }

      return rv;
    }

    return null;
  }
}
