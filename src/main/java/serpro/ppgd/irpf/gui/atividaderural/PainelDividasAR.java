/*
 * Tabbed screen for debts tied to rural activity, with Brasil and Exterior list tabs built in that
 * order with this panel as their parent. Both tabs carry the same title, so getLabel gives the
 * same text whichever tab is selected. setupLayout only sends that text to GerenciadorTelas.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDividasAR extends PainelComAbasAb {
  private static final long serialVersionUID = 1L;
  private PainelAbaDividasBrasilLista brasilLista;
  private PainelAbaDividasExteriorLista exteriorLista;

  public PainelDividasAR() {
    super("/icones/png40px/AR_dividas.png");
    PlataformaPPGD.getPlataforma().setHelpID(this,"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dívidas Vinculadas à Atividade Rural");

  }

  @Override
  protected final void createTabs() {
    // The order of creation sets the tab indexes, Brasil 0 and Exterior 1, which match the two
    // entries of defineTabTitles.
    brasilLista = new PainelAbaDividasBrasilLista(this);
    exteriorLista = new PainelAbaDividasExteriorLista(this);
    getTabbedPane().addTab("Brasil", brasilLista);
    getTabbedPane().addTab("Exterior", exteriorLista);
  }

  @Override
  protected final void setupLayout() {
    GerenciadorTelas.notificaTexto( getLabel());
  }

  @Override
  protected final String[] defineTabTitles() {
    return new String[] { "Dívidas Vinculadas à Atividade Rural", "Dívidas Vinculadas à Atividade Rural" };
  }

  @Override
  public final String getLabel() {
    // Indexes the titles by the selected tab, so a tab must be selected.
    return getTabTitles()[getTabbedPane().getSelectedIndex()];
  }
 

  @Override
	public final String getTooltip() {
    return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dívidas Vinculadas à Atividade Rural";
  }

  public final boolean isListagem() {
    return true;
  }
}
