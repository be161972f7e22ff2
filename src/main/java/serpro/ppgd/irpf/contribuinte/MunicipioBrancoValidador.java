/*
 * For a contribuinte not marked exterior SIM, runs the base validation on the municipio with its
 * message set to "municipio_branco" and returns the base result unchanged. With exterior SIM, null
 * is returned before anything is set.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class MunicipioBrancoValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    if (contribuinte.exterior.formatado().equals(Logico.SIM)) {
      return null;
    }

    // The message is stored on the validator on each call that gets past the SIM test, always
    // before the base runs.
    setMensagemValidacao(Mensagens.getMensagem("municipio_branco"));

    RetornoValidacao rv;
    return rv = super.validarImplementado();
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
  MunicipioBrancoValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);
    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
