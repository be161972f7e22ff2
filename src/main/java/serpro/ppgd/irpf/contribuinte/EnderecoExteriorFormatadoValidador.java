/*
 * Returns ERRO with the "endereco_branco" message when exterior is anything other than NAO and
 * both the foreign logradouro and complemento are empty. Filling either field is enough to pass,
 * and the base validation is never called.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class EnderecoExteriorFormatadoValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // Example: exterior SIM with logradouroExt empty and complementoExt "Apt 2" gives null; with
    // both empty it gives the error. The ERRO severity is fixed in the result itself.
    return !contribuinte.exterior.formatado().equals(Logico.NAO) && contribuinte.logradouroExt.isVazio() && contribuinte.complementoExt.isVazio() ? new RetornoValidacao(Mensagens.getMensagem("endereco_branco"), RetornoValidacao.ERRO) : null;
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
  EnderecoExteriorFormatadoValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
