/*
 * Holder's income screen with two tabs, the monthly bookkeeping panel and an other-information
 * panel, which createTabs adds in that order. refresh re-enables each month of the monthly panel
 * from the declaration and then picks the first enabled month. exibirAbaMes opens a given month by
 * acting on both this panel and the monthly panel. The other overrides set the window title, focus
 * and help ID from the selected tab.
 */
package serpro.ppgd.irpf.gui.rendpf;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelDadosEscrituracaoTitular extends PainelComAbasAb implements Aba
{
    private PainelDadosEscrituracaoMensalTitular mensal;
    private PainelAbaRendPFTitular rendPF;
    private static String NOME_ABA_TRABALHO_NAO_ASSALARIADO = "Rendimentos do Trabalho Não Assalariado";
    public static String NOME_ABA_LANCAMENTOS = NOME_ABA_TRABALHO_NAO_ASSALARIADO;
    public static String NOME_ABA_OUTRAS_INFORMACOES = "Outras Informações";
    
    public PainelDadosEscrituracaoTitular() {
		super("/icones/png40px/DE_rend_pf.png");
	}

    public PainelDadosEscrituracaoTitular(TabContentActions controle){
    	this();
    	String nomeAba = PainelDadosEscrituracao.NOME_ABA_TITULAR;
    	// After the base construction, passes the monthly tab's name to setTabEnabled.
    	setTabEnabled(NOME_ABA_TRABALHO_NAO_ASSALARIADO, true);
    }
    
    @Override
    public final String getTooltip()
    {
    	return "Fichas da Declara\u00e7\u00e3o/Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica e do Exterior/Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica e do Exterior pelo Titular";
    }
    
    @Override
    protected final void createTabs()
    {
        // Both panels get this panel as their controller argument. Tab index 0 is the monthly
        // panel and 1 the other-information panel, which reset and setupLayout cast by index.
        mensal = new PainelDadosEscrituracaoMensalTitular(this);
        rendPF = new PainelAbaRendPFTitular(this);
        getTabbedPane().addTab(NOME_ABA_TRABALHO_NAO_ASSALARIADO, mensal);
        getTabbedPane().addTab(NOME_ABA_OUTRAS_INFORMACOES, rendPF);
    }
    
    /**
     * Mostra a aba mensal com o mês (sigla, como "JAN") selecionado.
     */
    public final void exibirAbaMes(String mes, boolean foco)
    {
        // The outer call handles the monthly tab and the inner call the month inside it; both take
        // the same foco flag.
        setTabEnabled(NOME_ABA_TRABALHO_NAO_ASSALARIADO, foco);
        mensal.setTabEnabled(mes, foco);
    }

    @Override
    public final void refresh(){
        for (int i = 0; i < mensal.getTabbedPane().getTabCount(); i++)
        {
            // Months are numbered from 1, so tab 0 (JAN) asks permiteInformarRendimento(1) and tab
            // 11 (DEZ) asks permiteInformarRendimento(12).
            mensal.getTabbedPane().setEnabledAt(i, IRPFFacade.getInstancia().getDeclaracao().permiteInformarRendimento(i + 1));
        }
        // Runs after the enabling loop, so the month it finds is one the declaration allows.
        mensal.selecionarPrimeiraAbaHabilitada();
    }

    @Override
    public final void reset()
    {
        super.reset();
        // Gives focus to the selected tab's panel, casting by index. Each cast must match the
        // order that createTabs set.
        switch (getTabbedPane().getSelectedIndex())
        {
            case 0:
                PainelDadosEscrituracaoMensalTitular panelMensal = (PainelDadosEscrituracaoMensalTitular) getTabbedPane().getSelectedComponent();
                panelMensal.getComponent().requestFocus();
                break;
            case 1:
                PainelAbaRendPFTitular panelRendPF = (PainelAbaRendPFTitular) getTabbedPane().getSelectedComponent();
                panelRendPF.getComponent().requestFocus();
                break;
            case 2:
                PainelAbaSelecaoEscrituracaoDependentes panelSelecaoDependentes = (PainelAbaSelecaoEscrituracaoDependentes) getTabbedPane().getSelectedComponent();
                panelSelecaoDependentes.getComponent().requestFocus();
                break;
            case 3:
                PainelAbaRendPFDependentesLista panelDetalhe = (PainelAbaRendPFDependentesLista) getTabbedPane().getSelectedComponent();
                panelDetalhe.getComponent().requestFocus();
                break;
            default:
        }
    }
    
    @Override
    protected final void setupLayout()
    {
        GerenciadorTelas.setTituloPainel(PainelDadosEscrituracao.TITULO_RENDIMENTOS_TITULAR);
        // Only the monthly tab receives focus here, while the help ID is set for whichever tab is
        // selected.
        if (getTabbedPane().getSelectedIndex() == 0)
        {
            PainelDadosEscrituracaoMensalTitular panel = (PainelDadosEscrituracaoMensalTitular) getTabbedPane().getSelectedComponent();
            panel.getComponent().requestFocus();
        }
        PlataformaPPGD.getPlataforma().setHelpID(this, this.getTooltip());
    }
    
    @Override
    protected final String[] defineTabTitles()
    {
        return new String[] {NOME_ABA_TRABALHO_NAO_ASSALARIADO, NOME_ABA_OUTRAS_INFORMACOES};
    }
    
    @Override
    public final String getLabel()
    {
        return PainelDadosEscrituracao.TITULO_RENDIMENTOS_TITULAR;
    }

    @Override
    public final String getTituloAba()
    {
        return PainelDadosEscrituracao.NOME_ABA_TITULAR;
    }
}
