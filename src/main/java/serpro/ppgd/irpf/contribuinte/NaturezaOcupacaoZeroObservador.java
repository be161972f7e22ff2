/*
 * Whenever notified, left-pads a one-character natureza de ocupação with a zero, so "5" becomes
 * "05". Values of any other trimmed length are left as they are.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class NaturezaOcupacaoZeroObservador extends Observador {

  //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
  private Contribuinte contribuinte;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  NaturezaOcupacaoZeroObservador(Contribuinte contribuinte) {
    super();
    this.contribuinte = contribuinte;
  }
  //</editor-fold>

  @Override
  public void notifica(Object objeto, String propriedade, Object valorAntigo, Object valorNovo) {
    // Spaces are trimmed before counting, so " 5 " has length 1 and is rewritten as "05". If
    // setConteudo notifies again, the new value has trimmed length 2 and is not padded a second
    // time.
    if (contribuinte.getNaturezaOcupacao().formatado().trim().length() == 1) {
      String conteudo = contribuinte.getNaturezaOcupacao().formatado().trim();
      String conteudoComZero = "0" + conteudo;
      contribuinte.getNaturezaOcupacao().setConteudo(conteudoComZero);
    }
  }
}
