/*
 * Rejects an all-zero CEP for a contribuinte not marked exterior SIM, returning ERRO with the
 * "cep_invalido" message. The base validation is never called, so the outcome is decided here
 * alone.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class CepValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    // An exterior SIM contribuinte returns before the CEP is read, so a foreign address is never
    // tested.
    if (contribuinte.exterior.formatado().equals(Logico.SIM)) {
      return null;
    }

    // The unformatted value is compared, so mask characters do not matter; only the exact
    // eight-zero string fails here, and other content passes.
    if (contribuinte.getCep().naoFormatado().equals("00000000")) {
      return new RetornoValidacao(Mensagens.getMensagem("cep_invalido"), RetornoValidacao.ERRO);
    }

    return null;
  }

  //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
  private Contribuinte contribuinte;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  CepValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);
    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
