/*
 * Detail screen for one dependent's income item, split into a monthly bookkeeping tab and an
 * other-information tab, both built over that item. The item is handed to the base class as its
 * business object and is also kept in a field. The tab panels are created in setupExtra and in
 * createTabs. getTooltip, reset and setupLayout then act on whichever tab is selected, and
 * getPainelMensal lets callers reach the monthly panel.
 */
package serpro.ppgd.irpf.gui.rendpf;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

public class PainelDadosEscrituracaoDependente extends PainelComAbasAb implements Aba
{
    private PainelDadosEscrituracaoMensalDependentes mensal;
    private PainelAbaRendPFDependentesDetalhe detalhe;
    private static String NOME_ABA_TRABALHO_NAO_ASSALARIADO = "Rendimentos do Trabalho Não Assalariado";
    public static String NOME_ABA_LANCAMENTOS = NOME_ABA_TRABALHO_NAO_ASSALARIADO;
    public static String NOME_ABA_OUTRAS_INFORMACOES = "Outras Informações";
    private ItemRendPFDependente item;    
	
	/**
	 * The title passed to the base class is the dependents' tab name. The monthly tab's name then
	 * goes to setTabEnabled.
	 */
	private PainelDadosEscrituracaoDependente(ItemRendPFDependente item, String titulo) {
        super("/icones/png40px/DE_rend_pf.png", titulo, item);
        this.item = item;
        setTabEnabled(NOME_ABA_TRABALHO_NAO_ASSALARIADO, true);
    }
    
    /**
     * Utiliza o construtor privado informando a aba Dependentes.
     */
    public PainelDadosEscrituracaoDependente(ItemRendPFDependente item, TabContentActions controle){
    	this(item, PainelDadosEscrituracao.NOME_ABA_DEPENDENTES);    	
    }
    
    @Override
    public final String getTooltip()
    {
        // Index 0 is the monthly panel and 1 the detail panel, in the order they are added. Any
        // other index yields an empty string.
        switch (getTabbedPane().getSelectedIndex())
        {
            case 0:
                return mensal.getTooltip();
            case 1:
                return detalhe.getTooltip();
        }
        return "";
    }
    
    @Override
    protected final void setupExtra()
    {
        // Both panels receive the business object cast to the dependent's item, and the monthly
        // panel also gets the dependents' tab name.
        mensal = new PainelDadosEscrituracaoMensalDependentes(PainelDadosEscrituracao.NOME_ABA_DEPENDENTES, (ItemRendPFDependente) super.getBusinessObject());
        detalhe = new PainelAbaRendPFDependentesDetalhe((ItemRendPFDependente) super.getBusinessObject());
        getTabbedPane().addTab(NOME_ABA_TRABALHO_NAO_ASSALARIADO, mensal);
        getTabbedPane().addTab(NOME_ABA_OUTRAS_INFORMACOES, detalhe);
    }
    
    @Override
    protected final void createTabs()
    {
        // Builds the same two tabs as setupExtra, except that the monthly panel takes its item
        // from the field rather than from the business object.
        mensal = new PainelDadosEscrituracaoMensalDependentes(PainelDadosEscrituracao.NOME_ABA_DEPENDENTES,this.item);
        detalhe = new PainelAbaRendPFDependentesDetalhe((ItemRendPFDependente) getBusinessObject());
        getTabbedPane().addTab(NOME_ABA_TRABALHO_NAO_ASSALARIADO, mensal);
        getTabbedPane().addTab(NOME_ABA_OUTRAS_INFORMACOES, detalhe);
    }
    
    @Override
    public final void reset()
    {
        super.reset();
        // Gives focus to the selected tab's component. Each cast must match the component class at
        // that index, or a ClassCastException is thrown.
        switch(getTabbedPane().getSelectedIndex())
        {
            case 0:
            	PainelDadosEscrituracaoMensalDependentes panelMensal = (PainelDadosEscrituracaoMensalDependentes) getTabbedPane().getSelectedComponent();
                panelMensal.getComponent().requestFocus();
                return;
            case 1:
                PainelAbaRendPFDependentesLista panelDetalhe = (PainelAbaRendPFDependentesLista) getTabbedPane().getSelectedComponent();
                panelDetalhe.getComponent().requestFocus();
                return;
        }
    }
    
    @Override
    protected final void setupLayout()
    {
        // The title is always the dependents' one, whatever tab is selected.
        GerenciadorTelas.setTituloPainel(PainelDadosEscrituracao.TITULO_RENDIMENTOS_DEPENDENTES);
        if (getTabbedPane().getSelectedIndex() == 0)
        {
            PainelDadosEscrituracaoMensalDependentes panelMensal = (PainelDadosEscrituracaoMensalDependentes) getTabbedPane().getSelectedComponent();
            panelMensal.getComponent().requestFocus();
        }
        // Set after the focus step, so the help ID follows the tab that is selected now.
        PlataformaPPGD.getPlataforma().setHelpID(this, this.getTooltip());
    }
    
    @Override
    protected final String[] defineTabTitles()
    {
        return new String[]{NOME_ABA_TRABALHO_NAO_ASSALARIADO, NOME_ABA_OUTRAS_INFORMACOES};
    }
    
    @Override
    public final String getLabel()
    {
        return PainelDadosEscrituracao.TITULO_RENDIMENTOS_DEPENDENTES;
    }
    
    @Override
    public final String getTituloAba()
    {
        return PainelDadosEscrituracao.NOME_ABA_DEPENDENTES;
    }

    public final PainelDadosEscrituracaoMensalDependentes getPainelMensal()
    {
        // Null until setupExtra or createTabs has assigned it.
        return mensal;
    }

}
