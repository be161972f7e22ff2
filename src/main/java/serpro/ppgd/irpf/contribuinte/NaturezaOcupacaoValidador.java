/*
 * Requires a natureza de ocupação that is filled and has a table index other than -1. Failing
 * either test returns ERRO with the "natureza_ocup_branco" message; only when both pass does the
 * base validation decide.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class NaturezaOcupacaoValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // A non-empty value whose table index is -1 gets the same blank message as an empty field.
    // Emptiness is tested first.
    if (contribuinte.naturezaOcupacao.isVazio() || contribuinte.naturezaOcupacao.getIndiceElementoTabela() == -1) {
      return new RetornoValidacao(Mensagens.getMensagem("natureza_ocup_branco"), RetornoValidacao.ERRO);
    }

    return super.validarImplementado();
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
  NaturezaOcupacaoValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
