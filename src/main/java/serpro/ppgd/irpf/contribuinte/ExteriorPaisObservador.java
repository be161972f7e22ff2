/*
 * On each notification, switches the pais field between domestic and foreign modes according to
 * the current exterior value. For NAO it saves the current pais, sets pais to "105" and limits ddd
 * to 2 characters. For any other value it clears pais, allows 4 ddd characters and restores the
 * saved pais.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class ExteriorPaisObservador extends Observador {

  //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
  private Contribuinte contribuinte;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  ExteriorPaisObservador(Contribuinte contribuinte) {
    super();
    this.contribuinte = contribuinte;
  }
  //</editor-fold>

  @Override
  public void notifica(Object objeto, String propriedade, Object valorAntigo, Object valorNovo) {
    if (contribuinte.getExterior().naoFormatado().equals(Logico.NAO)) {
      // The pais is saved before it is overwritten, so a foreign choice can be restored when
      // exterior changes back.
      contribuinte.UltimaPaisSelecionadoExterior = contribuinte.pais.naoFormatado();

      contribuinte.pais.setConteudo("105");
      contribuinte.ddd.setMaximoCaracteres(2);
    } else {
      // The clear runs with validators switched off. They are switched back on before the saved
      // value is written, so only that final value is set with validators active.
      contribuinte.pais.setValidadoresAtivos(false);
      contribuinte.pais.clear();
      contribuinte.pais.setValidadoresAtivos(true);

      contribuinte.ddd.setMaximoCaracteres(4);
      // The value restored is whatever the NAO branch last saved in UltimaPaisSelecionadoExterior.
      contribuinte.pais.setConteudo(contribuinte.UltimaPaisSelecionadoExterior);
    }
  }
}
