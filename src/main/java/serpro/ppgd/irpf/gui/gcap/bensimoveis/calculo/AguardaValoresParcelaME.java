/*
 * Polls a foreign-currency installment panel from a background thread until the values it needs
 * are filled in, then asks the panel to refresh its reduction fields, which happens even when
 * polling gives up.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

final class AguardaValoresParcelaME implements Runnable {
  private PainelParcelaExteriorMEDetalhe painel;
  private boolean ultimaParcela;
  
  public AguardaValoresParcelaME (PainelParcelaExteriorMEDetalhe painelComAbas, PainelParcelaExteriorMEDetalhe painelParcelaME, boolean ultimaParcela) {
    painel = painelParcelaME;
    this.ultimaParcela = ultimaParcela;
  }

  @Override
  public final void run () {
    boolean fim = false;
    int cont = 0;
    cont++;
    // Consulta o painel a cada meio segundo, no maximo quatro vezes, antes de atualizar os campos
    while (!fim) {
      try {
        Thread.sleep (500);
      }
      catch (Exception e) {
      }
      // cont is already 1 on entry, so the checks see 2, 3, 4 and 5 in turn, and the value 5
      // forces the exit.
      if (++cont > 4) {
        fim = true;
      }
      if (ultimaParcela) {
        if ((painel.isRespostaSim () && painel.obterParcela ().isUltimaParcela ()) ||
            (painel.isRespostaNao () && !painel.obterParcela ().isUltimaParcela ())) {
          fim = true;
        }
      }
      else {
        if (!painel.obterParcela ().getValorRecebidoDolar ().isVazio () && !painel.obterParcela ().getCotacaoDolar ().isVazio ()) {
          fim = true;
        }
      }
    }
    painel.atualizarCamposReducao ();
  }
}
