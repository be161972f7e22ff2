/*
 * Requires ocupação principal unless the natureza de ocupação is 13, 14, 61, 62, 71, 72 or 81, the
 * same codes that OcupacaoPrincipalHabilitacaoObservador signals or disables. Otherwise an empty
 * field gives ERRO with "ocup_principal_branco". A filled field with table index -1 gives ERRO
 * with "ocup_principal_invalido". The base validation is never called.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class OcupacaoPrincipalValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    String conteudoAtual;
    // The natureza code is compared as an exact unformatted string; a match skips every check on
    // the occupation.
    if ((conteudoAtual = contribuinte.naturezaOcupacao.naoFormatado()).equals("13") || conteudoAtual.equals("14") || conteudoAtual.equals("61") || conteudoAtual.equals("62") || conteudoAtual.equals("71") || conteudoAtual.equals("72") || conteudoAtual.equals("81")) {

      return null;
    }

    // Emptiness is tested first, so an empty field reports blank rather than invalid. Example:
    // natureza "12" with an empty field gives the blank message, and with a value absent from the
    // table it gives the invalid one.
    if (contribuinte.ocupacaoPrincipal.isVazio()) {
      return new RetornoValidacao(Mensagens.getMensagem("ocup_principal_branco"), RetornoValidacao.ERRO);
    } else {
      if (contribuinte.ocupacaoPrincipal.getIndiceElementoTabela() == -1) {
        return new RetornoValidacao(Mensagens.getMensagem("ocup_principal_invalido"), RetornoValidacao.ERRO);
      } else {
        return null;
      }
    }
  }
  //<editor-fold defaultstate="collapsed" desc="Atributos">
  /**
   * Atributo - contribuinte
   */
  private Contribuinte contribuinte;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Construtores">
  /**
   * Construtor
   */
  OcupacaoPrincipalValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
