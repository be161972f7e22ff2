/*
 * Holds the common and day-trade variable income demonstrative as a two-tab container, Titular at
 * index 0 and Dependentes at index 1. In each tab layout, only the selected tab holds its real
 * panel and the other holds an empty placeholder. createTabs builds both real panels and starts
 * tab 1 on a placeholder. setupLayout swaps real panels and placeholders by the selected index,
 * then pushes the label, explanatory text, message and help ID to GerenciadorTelas and the
 * platform. The two placeholders are static, so all instances share them. Both are rebuilt lazily
 * after isValido clears them.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.PainelAtualizavel;

import java.lang.ref.WeakReference;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelDadosRendaVariavelOpComunsDayTrade extends PainelComAbasAb 
implements PainelAtualizavel {
    private static final long serialVersionUID = 1L;
    /**
     * Placeholders are static, so every instance shares them. They are created lazily and set back
     * to null by isValido.
     */
    private static DummyPanel dummyTitular;
    private static DummyPanel dummyDependentes;
    private PainelDadosRendaVariavel titularPanel;
    private PainelAbaRendaVariavelDependentesLista dependentesPanel;
    /**
     * The weak reference does not keep the declaration reachable by itself.
     */
    private WeakReference<DeclaracaoIRPF> declaracaoRef;
    
    public PainelDadosRendaVariavelOpComunsDayTrade() {
        super("/icones/png40px/RV_daytrade.png");
        configurarAjuda();
        getTabbedPane().setName("tabRendaVariavel");
        // Registers this panel with GerenciadorTelas as a declaration listener. setDeclaracao
        // below has an empty body.
        GerenciadorTelas.addDeclaracaoListener(this);
    }

    public PainelDadosRendaVariavelOpComunsDayTrade(final String nomeAba) {
        // Runs the default constructor first so the tabs exist, then enables the named tab. The
        // dependents detail screen uses this with "Dependentes".
        this();
        setTabEnabled(nomeAba, true);
    }

    @Override
    protected final void createTabs() {
        DeclaracaoIRPF irpf = GerenciadorTelas.getDeclaracao();
        declaracaoRef = new WeakReference<>(irpf);
        titularPanel = new PainelDadosRendaVariavel(this);
        // get() returns the declaration here, because the local irpf still holds it strongly.
        dependentesPanel = new PainelAbaRendaVariavelDependentesLista(this, declaracaoRef.get());
        getTabbedPane().addTab("Titular", titularPanel);
        // Tab 1 starts on a placeholder. dependentesPanel is only placed in the pane by
        // setupLayout when a tab other than 0 is selected.
        getTabbedPane().addTab("Dependentes", getDummyPanel());
    }

    @Override
    protected final void setupLayout() {
        // With index 0, tab 0 shows titularPanel and tab 1 shows dummyDependentes. Any other index
        // shows dummyTitular in tab 0 and dependentesPanel in tab 1.
        if (getTabbedPane().getSelectedIndex() == 0) {
            getTabbedPane().setComponentAt(1, getDummyPanel());
            getTabbedPane().setComponentAt(0, titularPanel);
        } else {
            // Recreated on demand because isValido may have cleared it.
            if (dummyTitular == null) {
                dummyTitular = new DummyPanel();
            }
            getTabbedPane().setComponentAt(0, dummyTitular);
            getTabbedPane().setComponentAt(1, dependentesPanel);
        }
        GerenciadorTelas.notificaTexto(getLabel());
        // Both branches produce the same HTML text. The year comes from
        // ConstantesGlobais.EXERCICIO_ANTERIOR.
        GerenciadorTelas.notifyPainelTitulo(getTabbedPane().getSelectedIndex() == 0 ? getTextoExplicativo() : 
        	"<html>Este demonstrativo deve ser preenchido pelo contribuinte pessoa física, residente ou " +
        		"domiciliado no Brasil, que durante o ano-calendário de "+ConstantesGlobais.EXERCICIO_ANTERIOR+" efetuou no Brasil:<br><br>" +
        		"a) alienação de ações no mercado à vista em bolsa de valores;<br>" +
        		"b) alienação de ouro, ativo financeiro, no mercado disponível ou à vista em bolsa de mercadorias, "
        		+ "    de futuro ou diretamente junto a instituições financeiras;<br>" +
        		"c) operações nos mercados a termo, de opções e futuro, realizadas em bolsa de valores, " +
        		"    de mercadorias e de futuros, com qualquer ativo.<br>" +
        		"d) operações realizadas em mercados de liquidação futura, fora de bolsa, inclusive com opções flexíveis.</html>");
        GerenciadorTelas.notifyPainelMensagem(getTabbedPane().getSelectedIndex() == 0 ?
                "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade"
                : "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade");
        // The help ID is set again after every layout change, and not only in the constructor.
        configurarAjuda();
    }

    @Override
    protected final String[] defineTabTitles() {
        // Order must match the addTab order in createTabs, because getLabel indexes this array by
        // the selected tab.
        return new String[]{"Renda Variável - Ganhos Líquidos ou Perdas em Operações Comuns/Day-Trade - Titular", 
        		"Renda Variável - Ganhos Líquidos ou Perdas em Operações Comuns/Day-Trade - Dependentes"};
    }

    @Override
    public final void reset() { }

    // Libera os painéis vazios compartilhados entre as instâncias.
    @Override
    public final boolean isValido() {
        dummyTitular = null;
        dummyDependentes = null;
        return true;
    }

    @Override
    public final String getLabel() {
        // The selected index selects the title, for example 1 gives the Dependentes title.
        // JTabbedPane reports -1 when no tab is selected, which is outside this array.
        return getTabTitles()[getTabbedPane().getSelectedIndex()];
    }

    @Override
    public final String getHelpText() {
        return getTextoExplicativo();
    }

    private void configurarAjuda() {
    	// Both branches set the same help ID.
    	if (getTabbedPane().getSelectedIndex() == 0) {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                    "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade");
    	} else {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                    "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade");
    	}
    }

    @Override
    public final void save() { }

    @Override
    public final boolean isPainelHabilitado() {
        return true;
    }

    private static String getTextoExplicativo() {
        return "<html>Este demonstrativo deve ser preenchido pelo contribuinte pessoa física, residente ou " +
        		"domiciliado no Brasil, que durante o ano-calendário de "+ConstantesGlobais.EXERCICIO_ANTERIOR+" efetuou no Brasil:<br><br>" +
        		"a) alienação de ações no mercado à vista em bolsa de valores;<br>" +
        		"b) alienação de ouro, ativo financeiro, no mercado disponível ou à vista em bolsa de mercadorias, "
        		+ "    de futuro ou diretamente junto a instituições financeiras;<br>" +
        		"c) operações nos mercados a termo, de opções e futuro, realizadas em bolsa de valores, " +
        		"    de mercadorias e de futuros, com qualquer ativo.<br>" +
        		"d) operações realizadas em mercados de liquidação futura, fora de bolsa, inclusive com opções flexíveis.</html>";
    }

    @Override
    public final JComponent getComponent() {
        // The tabbed pane itself is the component shown for this screen.
        return getTabbedPane();
    }

    @Override
    public final String getTooltip() {
        return "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade";
    }

    @Override
    public final void setDeclaracao(DeclaracaoIRPF declaracao) { }
    @Override
    public final void refresh() { }
    @Override
    public final void validar() { }
    
    /**
     * Creates the shared dependents placeholder on first use, or after isValido has cleared it.
     * Later calls return the same instance.
     */
    private static DummyPanel getDummyPanel() {
        if (dummyDependentes == null) {
    		dummyDependentes = new DummyPanel();
    	}
    	return dummyDependentes;
    }

	@Override
	public final void close() {	}
	
	@Override
	public final void finish() {}

	public final boolean isPermiteNovo() {
		return true;
	}

    /**
     * Empty demonstrative panel used only as tab content. Its constructor is private, so only the
     * enclosing class creates it.
     */
    static class DummyPanel extends PainelDemonstrativoAb implements Aba {
        private static final long serialVersionUID = 1L;

        private DummyPanel() { }

        @Override
        public final String getTituloAba() {
            // Returns no title of its own; the container's titles come from defineTabTitles.
            return null;
        }
    }
}
