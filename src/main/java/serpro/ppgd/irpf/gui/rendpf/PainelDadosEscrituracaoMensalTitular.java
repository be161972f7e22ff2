/*
 * Monthly bookkeeping panel for the holder: twelve side tabs from JAN to DEZ, each a lançamentos
 * panel built with a null first argument and its month. It has the same structure as the
 * dependents' monthly panel, but takes no business item. Enabling the months is left to
 * PainelDadosEscrituracaoTitular.refresh, which then calls selecionarPrimeiraAbaHabilitada. abas
 * and the tab order are built together in setupExtra, so tab index i and abas[i] always match.
 */
package serpro.ppgd.irpf.gui.rendpf;

import javax.swing.JTabbedPane;

import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelDadosEscrituracaoMensalTitular extends PainelComAbasAb implements Aba
{
    private PainelAbaLancamentosEscrituracaoTitular[] abas;

    /**
     * Private: callers use the public constructor, which fixes the tab name to the holder's.
     */
    private PainelDadosEscrituracaoMensalTitular(String tab)
    {
        super("/icones/png40px/DE_rend_pf.png", tab);
        selecionarPrimeiraAbaHabilitada();
    }
    
    public PainelDadosEscrituracaoMensalTitular(TabContentActions controle){
    	this(PainelDadosEscrituracao.NOME_ABA_TITULAR);
    }
    
    public final void selecionarPrimeiraAbaHabilitada()
    {
        // Stops at the first enabled tab and reads its month from the panel at the same index; if
        // every month is disabled, nothing is passed on. Example: if only DEZ is enabled, i runs
        // to 11 and abas[11] supplies the month.
        for (int i = 0; i < getTabbedPane().getTabCount(); i++)
        {
            if (getTabbedPane().isEnabledAt(i))
            {
                String mesAno = abas[i].getMesAno();
                setTabEnabled(mesAno, true);
                break;
            }
        }
    }
    
    @Override
    public final String getTooltip()
    {
        return "Fichas da Declara\u00e7\u00e3o/Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica e do Exterior/Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica e do Exterior pelo Titular";
    }

    @Override
    protected final void createTabs()
    {
    }
    
    @Override
    protected final void setupExtra()
    {
        // One panel per month, index 0 for JAN to 11 for DEZ, each given null as its first
        // argument.
        abas = new PainelAbaLancamentosEscrituracaoTitular[12];

        abas[0] = new PainelAbaLancamentosEscrituracaoTitular(null, "JAN");
        abas[1] = new PainelAbaLancamentosEscrituracaoTitular(null, "FEV");
        abas[2] = new PainelAbaLancamentosEscrituracaoTitular(null, "MAR");
        abas[3] = new PainelAbaLancamentosEscrituracaoTitular(null, "ABR");
        abas[4] = new PainelAbaLancamentosEscrituracaoTitular(null, "MAI");
        abas[5] = new PainelAbaLancamentosEscrituracaoTitular(null, "JUN");
        abas[6] = new PainelAbaLancamentosEscrituracaoTitular(null, "JUL");
        abas[7] = new PainelAbaLancamentosEscrituracaoTitular(null, "AGO");
        abas[8] = new PainelAbaLancamentosEscrituracaoTitular(null, "SET");
        abas[9] = new PainelAbaLancamentosEscrituracaoTitular(null, "OUT");
        abas[10] = new PainelAbaLancamentosEscrituracaoTitular(null, "NOV");
        abas[11] = new PainelAbaLancamentosEscrituracaoTitular(null, "DEZ");
        
        getTabbedPane().setTabPlacement(JTabbedPane.LEFT); // side tabs
        
        // Same order as abas, which selecionarPrimeiraAbaHabilitada depends on.
        getTabbedPane().addTab("JAN", abas[0]);
        getTabbedPane().addTab("FEV", abas[1]);
        getTabbedPane().addTab("MAR", abas[2]);
        getTabbedPane().addTab("ABR", abas[3]);
        getTabbedPane().addTab("MAI", abas[4]);
        getTabbedPane().addTab("JUN", abas[5]);
        getTabbedPane().addTab("JUL", abas[6]);
        getTabbedPane().addTab("AGO", abas[7]);
        getTabbedPane().addTab("SET", abas[8]);
        getTabbedPane().addTab("OUT", abas[9]);
        getTabbedPane().addTab("NOV", abas[10]);
        getTabbedPane().addTab("DEZ", abas[11]);
    }
    
    @Override
    public final void reset()
    {
        // Unlike the dependents' panel, reset does not recompute which months are enabled;
        // PainelDadosEscrituracaoTitular.refresh does that.
        super.reset();
        // The cast requires the selected month's component to be a PainelDemonstrativoAb.
        PainelDemonstrativoAb panel = (PainelDemonstrativoAb) getTabbedPane().getSelectedComponent();
        panel.getComponent().requestFocus();
    }
    
    @Override
    protected final void setupLayout()
    {
        GerenciadorTelas.setTituloPainel(PainelDadosEscrituracao.TITULO_RENDIMENTOS_TITULAR);
        PainelDemonstrativoAb panel = (PainelDemonstrativoAb) getTabbedPane().getSelectedComponent();
        panel.getComponent().requestFocus();
    }

    @Override
    protected final String[] defineTabTitles()
    {
        // Titles in the same order as the tabs added in setupExtra.
        String[] abas = {"JAN", "FEV", "MAR", "ABR", "MAI", "JUN", "JUL", "AGO", "SET", "OUT", "NOV", "DEZ"};
        return abas;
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
