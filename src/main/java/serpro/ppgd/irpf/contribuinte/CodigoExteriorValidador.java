/*
 * Applies the base validation to the foreign code whenever exterior is anything other than NAO. A
 * failure has its message replaced by the "codigo_exterior_branco" text; with exterior NAO, null
 * is returned and nothing is checked.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class CodigoExteriorValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    String mensagem;
    // The test is on NAO, not SIM, so any other exterior value, including an unset one, goes on to
    // the check.
    if (contribuinte.exterior.formatado().equals(Logico.NAO)) {

      return null;
    } else {
      mensagem = Mensagens.getMensagem("codigo_exterior_branco");
    }

    RetornoValidacao rv;
    // Only a non-null result means failure, so the message is replaced only on that path.
    if ((rv = super.validarImplementado()) != null) {
      rv.setMensagemValidacao(mensagem);
    }

    return rv;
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
  CodigoExteriorValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
