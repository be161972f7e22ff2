/*
 * Shows twelve month tabs, placed on the left, for common and day-trade variable-income operations
 * of one dependent item. A single instance is kept in a static field: obterInstancia builds it on
 * first use and, on every call, points all month panels at the given item. refresh enables only
 * the months that an exit or estate declaration allows, then moves the selection off a disabled
 * tab. The panel listens for declaration events, and onClose drops the singleton so the next
 * request builds a new one.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.ObservadorTela;

import javax.swing.JTabbedPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;

public class PainelDadosRendaVariavel extends PainelComAbasAb implements ObservadorTela, Aba
{
    private static final long serialVersionUID = 1L;

    /**
     * Panel returned by obterInstancia; null before the first call and again after onClose.
     */
    private static PainelDadosRendaVariavel instancia;

    private PainelRendaVariavelMensal janeiro;
    private PainelRendaVariavelMensal fevereiro;
    private PainelRendaVariavelMensal marco;
    private PainelRendaVariavelMensal abril;
    private PainelRendaVariavelMensal maio;
    private PainelRendaVariavelMensal junho;
    private PainelRendaVariavelMensal julho;
    private PainelRendaVariavelMensal agosto;
    private PainelRendaVariavelMensal setembro;
    private PainelRendaVariavelMensal outubro;
    private PainelRendaVariavelMensal novembro;
    private PainelRendaVariavelMensal dezembro;

    public PainelDadosRendaVariavel(TabContentActions abas)
    {
        super("/icones/png40px/RV_daytrade.png");

        PainelRendaVariavelMensal[] meses = { janeiro, fevereiro, marco, abril, maio, junho, julho, agosto, setembro,
                outubro, novembro, dezembro };

        PlataformaPPGD.getPlataforma().setHelpID(this,
                "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade");

        getTabbedPane().setTabPlacement(JTabbedPane.LEFT);

        // Listening keeps this panel receiving declaration events; refresh therefore guards
        // against having no open declaration.
        GerenciadorTelas.addDeclaracaoListener(this);
    }

    /**
     * Each call reloads all months with rv, even when the panel already exists, so the shared
     * panel always shows the item from the latest call.
     */
    public static PainelDadosRendaVariavel obterInstancia(TabContentActions abas, ItemRendaVariavelDependente rv)
    {
        if (instancia == null)
        {
            if (instancia == null)
            {
                instancia = new PainelDadosRendaVariavel(abas);
            }
        }
        instancia.preencherMeses(rv);
        return instancia;
    }

    @Override
    protected final void createTabs()
    {
        janeiro = new PainelRendaVariavelMensal(this, "JAN");
        fevereiro = new PainelRendaVariavelMensal(this, "FEV");
        marco = new PainelRendaVariavelMensal(this, "MAR");
        abril = new PainelRendaVariavelMensal(this, "ABR");
        maio = new PainelRendaVariavelMensal(this, "MAI");
        junho = new PainelRendaVariavelMensal(this, "JUN");
        julho = new PainelRendaVariavelMensal(this, "JUL");
        agosto = new PainelRendaVariavelMensal(this, "AGO");
        setembro = new PainelRendaVariavelMensal(this, "SET");
        outubro = new PainelRendaVariavelMensal(this, "OUT");
        novembro = new PainelRendaVariavelMensal(this, "NOV");
        dezembro = new PainelRendaVariavelMensal(this, "DEZ");

        // Tabs are added from JAN to DEZ in order, so tab index i is month i+1. refresh relies on
        // this when it compares indexes with month numbers.
        getTabbedPane().addTab(janeiro.getMes(), janeiro);
        getTabbedPane().addTab(fevereiro.getMes(), fevereiro);
        getTabbedPane().addTab(marco.getMes(), marco);
        getTabbedPane().addTab(abril.getMes(), abril);
        getTabbedPane().addTab(maio.getMes(), maio);
        getTabbedPane().addTab(junho.getMes(), junho);
        getTabbedPane().addTab(julho.getMes(), julho);
        getTabbedPane().addTab(agosto.getMes(), agosto);
        getTabbedPane().addTab(setembro.getMes(), setembro);
        getTabbedPane().addTab(outubro.getMes(), outubro);
        getTabbedPane().addTab(novembro.getMes(), novembro);
        getTabbedPane().addTab(dezembro.getMes(), dezembro);
    }

    @Override
    protected final void setupLayout()
    {
        // All tab titles are the same text, so entry 0 gives the title whatever month is selected.
        GerenciadorTelas.setTituloPainel(PainelDadosRendaVariavel.this.getTabTitles()[0]);
    }

    @Override
    protected final String[] defineTabTitles()
    {
        // One title per month tab, twelve in all, matching the tab count from createTabs.
        String[] s = new String[12];
        for (int i = 0; i < 12; i++)
        {
            s[i] = "Renda Variável - Operações Comuns/Day-Trade";
        }
        return s;
    }

    @Override
    public final String getLabel()
    {
        return PainelDadosRendaVariavel.this.getTabTitles()[0];
    }

    @Override
    public final String getHelpText()
    {
        // The HTML help names the calendar year through the previous-exercise constant and puts
        // the four kinds of operation on separate lines.
        String l1 = "<html>Este demonstrativo deve ser preenchido pelo contribuinte pessoa física, residente ou domiciliado no Brasil, que durante o ano-calendário de " + ConstantesGlobais.EXERCICIO_ANTERIOR + " efetuou no Brasil:";
        String l2 = "<br><br>a) alienação de ações no mercado à vista em bolsa de valores;";
        String l3 = "<br>b) alienação de ouro, ativo financeiro, no mercado disponível ou à vista em bolsa de mercadorias,     de futuro ou diretamente junto a instituições financeiras;";
        String l4 = "<br>c) operações nos mercados a termo, de opções e futuro, realizadas em bolsa de valores,     de mercadorias e de futuros, com qualquer ativo.";
        String l5 = "<br>d) operações realizadas em mercados de liquidação futura, fora de bolsa, inclusive com opções flexíveis.</html>";
        return l1 + l2 + l3 + l4 + l5;
    }

    @Override
    public final boolean isEditable()
    {
        return true;
    }

    @Override
    public final String getTooltip()
    {
        return "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade";
    }

    @Override
    public final void refresh()
    {
        int mesMaximo = 12;
        // The panel stays a declaration listener after the declaration is closed, and the
        // welcome screen's updates (after a delete, for example) still reach it.
        if (!GerenciadorTelas.temDeclaracaoAberta())
        {
            return;
        }
        if (GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().isSaida())
        {
            // Na declaração de saída, habilita os meses até o da condição de não residente
            Saida saida = IRPFFacade.getInstancia().getSaida();
            // An empty non-resident date counts as month 12, which enables every tab. Otherwise,
            // tab i stays enabled while i is at most the month minus 1: month 05 enables JAN to
            // MAI and disables JUN to DEZ.
            String MesCondicaoNaoResidente =
                    saida.getDtCondicaoNaoResidente().isVazio() ? "12" : saida.getDtCondicaoNaoResidente().getMes();
            for (int i = 0; i < mesMaximo; i++)
            {
                getTabbedPane().setEnabledAt(i, i <= Integer.valueOf(MesCondicaoNaoResidente) - 1);
            }
        }
        else if (GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().isEspolio())
        {
            // No espólio, habilita os meses anteriores ao da decisão judicial ou da lavratura da escritura
            Espolio espolio = IRPFFacade.getInstancia().getEspolio();
            for (int i = 0; i < mesMaximo; i++)
            {
                // The answer and the date are fetched again on every pass, so each month is
                // decided from the estate's state at that moment.
                Logico tipoJudicial = espolio.getTipoJudicial();
                Data dt = null;
                // Only SIM or NAO pick a date; any other value (not answered yet) leaves dt null and
                // the months are left as they are, as with an empty date.
                if (tipoJudicial.naoFormatado().equals(Logico.SIM))
                {
                    dt = espolio.getDtDecisaoJud();
                }
                else if (tipoJudicial.naoFormatado().equals(Logico.NAO))
                {
                    dt = espolio.getEscrituracaoPublica().getDataLavratura();
                }
                if (dt != null && !dt.isVazio())
                {
                    String MesDt = dt.getMes();
                    // The tab index counts from 0, so the month of the date itself stays enabled.
                    // For example, month 03 enables JAN, FEV and MAR.
                    boolean HabilitarRede = !MesDt.isEmpty() && i < Integer.valueOf(MesDt);
                    getTabbedPane().setEnabledAt(i, HabilitarRede);
                }
            }
        }
        // When the selected month has ended up disabled, the selection moves to the first enabled
        // tab; if none is enabled, firstEnabled stays 0 and JAN is selected. Regular declarations
        // skip both branches above and reach this check with the enabled states left by earlier
        // calls.
        if (!getTabbedPane().isEnabledAt(getTabbedPane().getSelectedIndex()))
        {
            int firstEnabled = 0;
            for (int i = 0; i < mesMaximo; i++)
            {
                if (getTabbedPane().isEnabledAt(i))
                {
                    firstEnabled = i;
                    break;
                }
            }
            getTabbedPane().setSelectedIndex(firstEnabled);
        }
    }

    @Override
    public final String getTituloAba()
    {
        return "Titular";
    }

    /**
     * Every month panel receives the same item, so all twelve tabs work on one dependent item.
     */
    public final void preencherMeses(ItemRendaVariavelDependente rv)
    {
        janeiro.setItemRendaVariavel(rv);
        fevereiro.setItemRendaVariavel(rv);
        marco.setItemRendaVariavel(rv);
        abril.setItemRendaVariavel(rv);
        maio.setItemRendaVariavel(rv);
        junho.setItemRendaVariavel(rv);
        julho.setItemRendaVariavel(rv);
        agosto.setItemRendaVariavel(rv);
        setembro.setItemRendaVariavel(rv);
        outubro.setItemRendaVariavel(rv);
        novembro.setItemRendaVariavel(rv);
        dezembro.setItemRendaVariavel(rv);
    }

    @Override
    public final void onOpen()
    {
    }

    @Override
    public final boolean onClose()
    {
        // Clearing the static instance makes the next obterInstancia build a new panel; true is
        // returned without any check.
        instancia = null;
        return true;
    }

    @Override
    public final void onSave()
    {
    }

    @Override
    public final void onReset()
    {
    }

    @Override
    public final void onUpdate()
    {
    }

    @Override
    public final void onDeclarationChanged(DeclaracaoIRPF novaDec)
    {
    }

    @Override
    public final void onShow()
    {
    }

    @Override
    public final void onHide()
    {
    }
}
