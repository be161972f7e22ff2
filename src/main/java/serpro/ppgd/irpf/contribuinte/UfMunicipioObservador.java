/*
 * Reloads the municipio choices whenever notified. For a filled UF other than "EX" it loads that
 * UF's municipio table from ContasCadastradas. For an empty UF or "EX" it sets an empty list.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.ContasCadastradas;

import java.util.ArrayList;

import serpro.ppgd.negocio.Observador;

final class UfMunicipioObservador extends Observador {

  //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
  private Contribuinte contribuinte;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  UfMunicipioObservador(Contribuinte contribuinte) {
    super();
    this.contribuinte = contribuinte;
  }
  //</editor-fold>

  @Override
  public final void notifica(Object origem, String evento, Object valorAntigo, Object valorNovo) {
    // Both conditions must hold: an empty UF and the literal "EX" each go to the empty-list
    // branch.
    if (contribuinte.uf.isVazio() == false && contribuinte.uf.naoFormatado().equals("EX") == false) {
      String uf = contribuinte.uf.getConteudoAtual(0);
      contribuinte.municipio.setColecaoElementoTabela(ContasCadastradas.obterTabelaMunicipios(uf, 1));
    } else {
      // A new list is built each time, so the municipio field never shares this list with another
      // caller.
      contribuinte.municipio.setColecaoElementoTabela(new ArrayList<>());
    }
  }
}
