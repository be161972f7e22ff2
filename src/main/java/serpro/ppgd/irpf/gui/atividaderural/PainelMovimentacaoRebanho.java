/*
 * Tabbed screen for herd movement, holding a Brasil tab at index 0 and an Exterior tab at index 1,
 * both built with this panel as parent. The two titles are identical, so getLabel returns the same
 * text for either tab. setupLayout only forwards that text to GerenciadorTelas.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelMovimentacaoRebanho extends PainelComAbasAb {
    private static final long serialVersionUID = 1L;
    private PainelAbaMovimentacaoRebanhoBrasil brasilAba;
    private PainelAbaMovimentacaoRebanhoExterior exteriorAba;

    public PainelMovimentacaoRebanho() {
        super("/icones/png40px/AR_mov_rebanho.png");
        PlataformaPPGD.getPlataforma().setHelpID(this,"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Movimentação do Rebanho");
    }

    @Override
    protected final void createTabs() {
        // The order of creation decides the indexes that getLabel uses against defineTabTitles.
        brasilAba = new PainelAbaMovimentacaoRebanhoBrasil(this);
        exteriorAba = new PainelAbaMovimentacaoRebanhoExterior(this);
        getTabbedPane().addTab("Brasil", brasilAba);
        getTabbedPane().addTab("Exterior", exteriorAba);
    }

    @Override
    protected final void setupLayout() {
        GerenciadorTelas.notificaTexto(getLabel());
    }
    
    @Override
    protected final String[] defineTabTitles() {
        return new String[] { "Movimentação do Rebanho", "Movimentação do Rebanho" };
    }

    @Override
    public final String getLabel() {
        // Needs a selected tab, since the index goes straight into the two-entry titles array.
        return getTabTitles()[getTabbedPane().getSelectedIndex()];
    }

    
    @Override
	public final String getTooltip() {
    
        return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Movimentação do Rebanho";
    }

    public final boolean isListagem() {
    	return true;
    }
}
