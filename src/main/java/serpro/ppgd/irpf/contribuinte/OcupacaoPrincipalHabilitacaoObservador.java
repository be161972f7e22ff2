/*
 * Sets the state of ocupacaoPrincipal from the natureza de ocupação code on each notification. The
 * field is first enabled. For 13, 14, 61, 62, 71 and 72 it is then marked valid for editing; for
 * 81 it is cleared and disabled; for any other code it stays enabled.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class OcupacaoPrincipalHabilitacaoObservador extends Observador {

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
  OcupacaoPrincipalHabilitacaoObservador(Contribuinte contribuinte) {
    super();

    this.contribuinte = contribuinte;
  }
  //</editor-fold>

  @Override
  public final void notifica(Object origem, String evento, Object valorAntigo, Object valorNovo) {
    // Enabling first undoes a disable left by an earlier 81, so only a current 81 ends with the
    // field disabled.
    contribuinte.ocupacaoPrincipal.setHabilitado(true);

    String conteudoAtual;

    // The codes are matched as exact strings of the unformatted value, so an unpadded single digit
    // matches none of them.
    if (!(conteudoAtual = contribuinte.naturezaOcupacao.naoFormatado()).equals("13") && !conteudoAtual.equals("14") && !conteudoAtual.equals("61") && !conteudoAtual.equals("62") && !conteudoAtual.equals("71") && !conteudoAtual.equals("72")) {
      // Only 81 changes the field inside this branch; every other code outside the list returns
      // without signalling.
      if (conteudoAtual.equals("81")) {
        contribuinte.ocupacaoPrincipal.clear();
        contribuinte.ocupacaoPrincipal.setHabilitado(false);
      }

      return;

    }

    contribuinte.ocupacaoPrincipal.sinalizaValidoEdit();
  }
}
