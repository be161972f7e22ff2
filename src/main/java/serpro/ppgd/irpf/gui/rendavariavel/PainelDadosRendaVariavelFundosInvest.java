/*
 * Groups investment-fund operations into two tabs, titular and dependents, and keeps the window
 * title and help key in step with the selected tab. createTabs captures the open declaration
 * weakly and passes it to the dependents list, which uses it for new items. setupLayout and
 * getLabel index the title array by the selected tab, so the array needs one entry per tab, in tab
 * order.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.lang.ref.WeakReference;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDadosRendaVariavelFundosInvest extends PainelComAbasAb
{
    private static final long serialVersionUID = 1L;

    private PainelAbaRendaVariavelFundosInvestTitular titular;
    private PainelAbaRendaVariavelFundosInvestDependentesLista dependentes;

    /**
     * Referência fraca à declaração para permitir o GC
     */
    private WeakReference<DeclaracaoIRPF> declaracaoRef;

    public PainelDadosRendaVariavelFundosInvest()
    {
        super("/icones/png40px/RV_invimob.png");
        // The help key is set once at construction; setupLayout sets it again for whichever tab is
        // selected then.
        atualizarAjuda();
        getTabbedPane().setName("tabRendaVariavelFundosInvest");
    }

    @Override
    protected final void createTabs()
    {
        // The declaration open when the tabs are built is the one the dependents list gives to the
        // items it creates.
        declaracaoRef = new WeakReference<DeclaracaoIRPF>(GerenciadorTelas.getDeclaracao());
        titular = new PainelAbaRendaVariavelFundosInvestTitular(this);
        dependentes = new PainelAbaRendaVariavelFundosInvestDependentesLista(this, declaracaoRef.get());
        
        getTabbedPane().addTab("Titular", titular);
        getTabbedPane().addTab("Dependentes", dependentes);
    }

    @Override
    protected final void setupLayout()
    {
        GerenciadorTelas.setTituloPainel(this.getLabel());
        // Tab 0 uses the titular help key, and any other index asks the dependents list for its
        // key, so createTabs must have run first.
        GerenciadorTelas.setAjuda(getTabbedPane().getSelectedIndex() == 0
                ? "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações em Fundos de Investimento Imobiliário"
                : dependentes.getChaveAjuda());
        atualizarAjuda();
    }

    @Override
    protected final String[] defineTabTitles()
    {
        String[] s = new String[] { "Renda Variável - Operações de Fundos de Investimento Imobiliário - Titular",
                "Renda Variável - Operações de Fundos de Investimento Imobiliário - Dependentes" };
        return s;
    }

    @Override
    public final String getLabel()
    {
        // Selected index 0 gives the titular title and 1 gives the dependents title.
        return PainelDadosRendaVariavelFundosInvest.this.getTabTitles()[PainelDadosRendaVariavelFundosInvest.this.getTabbedPane()
                .getSelectedIndex()];
    }

    private void atualizarAjuda()
    {
        if (getTabbedPane().getSelectedIndex() == 0)
        {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                    "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações em Fundos de Investimento Imobiliário");
        }
        else
        {
            PlataformaPPGD.getPlataforma().setHelpID(this, dependentes.getChaveAjuda());
        }
    }

    @Override
    public final JComponent getComponent()
    {
        return getTabbedPane();
    }

    @Override
    public final String getTooltip()
    {
        return "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações em Fundos de Investimento Imobiliário";
    }

    @Override
    public final boolean isEmpty2()
    {
        // Always reports true, whatever the fund collections hold.
        return true;
    }
}
