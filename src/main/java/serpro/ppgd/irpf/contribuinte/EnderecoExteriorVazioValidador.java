/*
 * Returns ERRO with the "endereco_branco" message when exterior is exactly NAO and both the
 * domestic logradouro and complemento are empty. Filling either field passes, and the base
 * validation is never called.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class EnderecoExteriorVazioValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // This file tests equals NAO and EnderecoExteriorFormatadoValidador tests not-NAO, so each
    // exterior value falls under exactly one of the two address checks.
    return contribuinte.exterior.formatado().equals(Logico.NAO) && contribuinte.logradouro.isVazio() && contribuinte.complemento.isVazio() ? new RetornoValidacao(Mensagens.getMensagem("endereco_branco"), RetornoValidacao.ERRO) : null;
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
  EnderecoExteriorVazioValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
