/*
 * Monthly bookkeeping panel for one dependent's income item: twelve side tabs from JAN to DEZ,
 * each a lançamentos panel tied to the same item. setupExtra fills the array abas and adds the
 * tabs in the same order, so tab index i and abas[i] always refer to the same month;
 * selecionarPrimeiraAbaHabilitada relies on this. reset enables each month according to the
 * declaration. Calls at the month level go through the inherited setTabEnabled with the month's
 * abbreviation.
 */
package serpro.ppgd.irpf.gui.rendpf;

import javax.swing.JTabbedPane;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

public class PainelDadosEscrituracaoMensalDependentes extends PainelComAbasAb implements Aba
{
    private static String NOME_ABA_LIVRO_CAIXA = "Livro Caixa - Escrituração";
    /**
     * Filled by setupExtra, with index 0 for JAN through index 11 for DEZ.
     */
    private PainelAbaLancamentosEscrituracaoDependentes[] abas;
    
    public PainelDadosEscrituracaoMensalDependentes(String tab, ItemRendPFDependente item)
    {
        super("/icones/png40px/DE_rend_pf.png", tab, item);
        // Reads abas[i], so abas must already be filled when this runs.
        selecionarPrimeiraAbaHabilitada();
    }
    
    public final void selecionarPrimeiraAbaHabilitada()
    {
        // Scans tabs in order and stops at the first enabled one; if no tab is enabled, it does
        // nothing. Example: with JAN and FEV disabled, i = 2 reads abas[2], the MAR panel.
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
    
    /**
     * Seleciona a aba do mês (sigla, como "JAN").
     */
    public final void selecionarMes(String mes, boolean foco)
    {
        setTabEnabled(mes, foco);
    }

    @Override
    public final String getTooltip()
    {
        return "Fichas da Declara\u00e7\u00e3o/Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica e do Exterior/Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica e do Exterior pelos Dependentes";
    }

    @Override
    protected final void createTabs()
    {
    }
    
    @Override
    protected final void setupExtra()
    {
        // The same business item is shared by all twelve month panels.
        ItemRendPFDependente item = (ItemRendPFDependente) getBusinessObject();

        abas = new PainelAbaLancamentosEscrituracaoDependentes[12];
        
        abas[0] = new PainelAbaLancamentosEscrituracaoDependentes(this, "JAN", item);
        abas[1] = new PainelAbaLancamentosEscrituracaoDependentes(this, "FEV", item);
        abas[2] = new PainelAbaLancamentosEscrituracaoDependentes(this, "MAR", item);
        abas[3] = new PainelAbaLancamentosEscrituracaoDependentes(this, "ABR", item);
        abas[4] = new PainelAbaLancamentosEscrituracaoDependentes(this, "MAI", item);
        abas[5] = new PainelAbaLancamentosEscrituracaoDependentes(this, "JUN", item);
        abas[6] = new PainelAbaLancamentosEscrituracaoDependentes(this, "JUL", item);
        abas[7] = new PainelAbaLancamentosEscrituracaoDependentes(this, "AGO", item);
        abas[8] = new PainelAbaLancamentosEscrituracaoDependentes(this, "SET", item);
        abas[9] = new PainelAbaLancamentosEscrituracaoDependentes(this, "OUT", item);
        abas[10] = new PainelAbaLancamentosEscrituracaoDependentes(this, "NOV", item);
        abas[11] = new PainelAbaLancamentosEscrituracaoDependentes(this, "DEZ", item);
        
        getTabbedPane().setTabPlacement(JTabbedPane.LEFT); // side tabs
        
        // Added in array order, so tab index i holds abas[i].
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
        super.reset();
        for (int i = 0; i < getTabbedPane().getTabCount(); i++)
        {
            // Tab indexes start at 0 while months start at 1: index 0 asks about month 1 and index
            // 11 about month 12.
            getTabbedPane().setEnabledAt(i, IRPFFacade.getInstancia().getDeclaracao().permiteInformarRendimento(i + 1));
        }
        // The cast requires the selected month's component to be a PainelDemonstrativoAb.
        PainelDemonstrativoAb panel = (PainelDemonstrativoAb) getTabbedPane().getSelectedComponent();
        panel.getComponent().requestFocus();
    }
    
    @Override
    protected final void setupLayout()
    {
        // The title is the dependents' one, the same one that getLabel returns.
        GerenciadorTelas.setTituloPainel(PainelDadosEscrituracao.TITULO_RENDIMENTOS_DEPENDENTES);
        PainelDemonstrativoAb panel = (PainelDemonstrativoAb) getTabbedPane().getSelectedComponent();
        panel.getComponent().requestFocus();
    }

    @Override
    protected final String[] defineTabTitles()
    {
        String[] abas = {NOME_ABA_LIVRO_CAIXA};
        return abas;
    }
    
    @Override
    public final String getLabel()
    {
        return PainelDadosEscrituracao.TITULO_RENDIMENTOS_DEPENDENTES;
    }

    @Override
    public final String getTituloAba()
    {
        return null;
    }

}
