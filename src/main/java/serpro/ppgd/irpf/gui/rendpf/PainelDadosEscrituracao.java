/*
 * Top-level tabbed screen for taxable income received from individuals and from abroad, with one
 * tab for the holder and one for the dependents' list. Most of the texts it shows depend on the
 * selected tab index: getTooltip delegates to that tab's panel, getLabel picks the title, and
 * setupLayout pushes both to GerenciadorTelas and to the platform help. createTabs has to run
 * before getTooltip can delegate, because it creates the two child panels. The screen also
 * supplies a key and an action for importing Carnê-Leão data.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AcaoImportarCarneLeao;

import javax.swing.Action;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDadosEscrituracao extends PainelComAbasAb
{
    private PainelDadosEscrituracaoTitular titular;
    private PainelDadosDependentesLista dependentes;
    /**
     * These texts are public and not final. The aliases below copy the values at class
     * initialization, so reassigning one of these later does not change its alias.
     */
    public static String TITULO_RENDIMENTOS_TITULAR = "Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelo Titular";
    public static String TITULO_RENDIMENTOS_DEPENDENTES = "Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
    public static String NOME_ABA_TITULAR = "Titular";
    public static String NOME_ABA_DEPENDENTES = "Dependentes";
    public static String TITULO_TITULAR = TITULO_RENDIMENTOS_TITULAR;
    public static String TITULO_DEPENDENTES = TITULO_RENDIMENTOS_DEPENDENTES;
    public static String ABA_DEPENDENTES = NOME_ABA_DEPENDENTES;
    public static String GRUPO_TITULAR = NOME_ABA_TITULAR;
    public static String GRUPO_DEPENDENTES = NOME_ABA_DEPENDENTES;

    public PainelDadosEscrituracao()
    {
        super("/icones/png40px/DE_rend_pf.png");
        PlataformaPPGD.getPlataforma().setHelpID(this, getTooltip());
    }

    public PainelDadosEscrituracao(String aba)
    {
        this();
        // Hands the requested tab name to setTabEnabled, then sets the help ID again, since
        // getTooltip depends on which tab is selected.
        setTabEnabled(aba, true);
        PlataformaPPGD.getPlataforma().setHelpID(this, getTooltip());
    }
    
    @Override
    public final String getTooltip()
    {
        // Index 0 is the holder tab and 1 the dependents tab, matching the order in createTabs.
        // Any other index, such as -1 when nothing is selected, yields an empty string.
        switch(getTabbedPane().getSelectedIndex())
        {
            case 0:
                return titular.getTooltip();
            case 1:
                return dependentes.getTooltip();
            default:
        }
        return "";
    }

    @Override
    protected final void createTabs()
    {
        titular = new PainelDadosEscrituracaoTitular(this);
        dependentes = new PainelDadosDependentesLista(this);

        getTabbedPane().addTab(NOME_ABA_TITULAR, titular);
        getTabbedPane().addTab(NOME_ABA_DEPENDENTES, dependentes);
    }
    
    @Override
    public final void reset()
    {
        super.reset();
        // After the base reset, gives focus to the selected tab's panel. Each cast relies on the
        // tab order set by createTabs.
        switch (getTabbedPane().getSelectedIndex())
        {
            case 0:
                PainelDadosEscrituracaoTitular panelTitular = (PainelDadosEscrituracaoTitular) getTabbedPane().getSelectedComponent();
                panelTitular.getComponent().requestFocus();
                return;
            case 1:
                PainelDadosDependentesLista panelDependentes = (PainelDadosDependentesLista) getTabbedPane().getSelectedComponent();
                panelDependentes.getComponent().requestFocus();
                return;
            default:
        }
    }
    
    @Override
    protected final void setupLayout()
    {
        GerenciadorTelas.setTituloPainel(getLabel());
        // Only the holder tab gets focus here, while the help text and help ID are set for
        // whichever tab is selected.
        if (getTabbedPane().getSelectedIndex() == 0)
        {
            PainelDadosEscrituracaoTitular panelTitular = (PainelDadosEscrituracaoTitular) getTabbedPane().getSelectedComponent();
            panelTitular.getComponent().requestFocus();
        }
        GerenciadorTelas.setAjuda(getTooltip());
        PlataformaPPGD.getPlataforma().setHelpID(this, this.getTooltip());
    }
    
    @Override
    protected final String[] defineTabTitles()
    {
        return new String[] {NOME_ABA_TITULAR, NOME_ABA_DEPENDENTES};
    }
    
    @Override
    public final String getLabel()
    {
        // Any index other than 0, including -1, gives the dependents' title.
        if (getTabbedPane().getSelectedIndex() == 0)
        {
            return TITULO_RENDIMENTOS_TITULAR;
        }
        return TITULO_RENDIMENTOS_DEPENDENTES;
    }

	@Override
	public final boolean isModified() {
		// A constant result: no state is consulted.
		return true;
	}
	@Override
	public final String getKey() {
		return "Importar Dados do Carnê-Leão";
	}
	@Override
	public final Action getAction() {
		// A new action object is created on every call.
		return new AcaoImportarCarneLeao();
	}
	@Override
	public final boolean isEmpty2() {
		// Constant result, like isModified.
		return true;
	}

}
