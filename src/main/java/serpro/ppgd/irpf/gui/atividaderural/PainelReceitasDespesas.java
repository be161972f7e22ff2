/*
 * Tabbed screen for rural income and expenses, with a Brasil tab at index 0 and an Exterior list
 * tab at index 1. Whenever setupLayout runs, it refreshes the selected tab's table. It also
 * switches the panel message and help ID to the Brasil or Exterior path, so help follows the
 * active tab. The constructor and getTooltip use the Brasil path. getAbaBrasil and getAbaExterior
 * expose the two tabs and return null until createTabs has run.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelReceitasDespesas extends PainelComAbasAb {
  private static final long serialVersionUID = 1L;
  private PainelAbaReceitasDespesasBrasil brasil;
  private PainelAbaReceitasDespesasExteriorLista exteriorLista;

  public PainelReceitasDespesas() {
    super("/icones/png40px/AR_receitas_despesas.png");
    PlataformaPPGD.getPlataforma().setHelpID(this,"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Brasil");
  }

  @Override
  protected final void createTabs() {
    brasil = new PainelAbaReceitasDespesasBrasil(this);
    exteriorLista = new PainelAbaReceitasDespesasExteriorLista(this);
    getTabbedPane().addTab("Brasil", brasil);
    getTabbedPane().addTab("Exterior", exteriorLista);
  }

  @Override
  protected final void setupLayout() {
    GerenciadorTelas.notificaTexto( getLabel());
    // The selected tab is cast to PainelDemonstrativoAb, so every tab added in createTabs must be
    // one.
    PainelDemonstrativoAb painel = (PainelDemonstrativoAb) getTabbedPane().getSelectedComponent();
    // Only a tab that has a table gets the data-changed event, which makes the grid reread its
    // model.
    if (painel.getPainelNI() != null) {
      ((GridTableModel) painel.getPainelNI().getModel()).fireTableDataChanged();
    }
    // Index 0 picks the Brasil path and any other index picks the Exterior path; the help ID below
    // follows the same rule.
    GerenciadorTelas.notifyPainelMensagem((this.getTabbedPane().getSelectedIndex() == 0) ? "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Brasil" : "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Exterior");

	if(getTabbedPane().getSelectedIndex()==0)
		PlataformaPPGD.getPlataforma().setHelpID(this,"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Brasil");
	else 
		PlataformaPPGD.getPlataforma().setHelpID(this,"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Exterior");
  }

  @Override
  protected final String[] defineTabTitles() {
    return new String[] { "Receitas e Despesas", "Receitas e Despesas" };
  }

  @Override
  public final String getLabel() {
    return getTabTitles()[getTabbedPane().getSelectedIndex()];
  }
 

	/**
	 * Returns the Brasil tab created in createTabs.
	 */
	public final PainelAbaReceitasDespesasBrasil getAbaBrasil() {
    return this.brasil;
  }

  public final PainelAbaReceitasDespesasExteriorLista getAbaExterior() {
    return this.exteriorLista;
  }
  
  
  @Override
	public final String getTooltip() {
    return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Brasil";
  }

  public final boolean isListagem() {
    return true;
  }
}
