/*
 * Shows one participation-sale record as a seven-tab detail panel. The constructor stores the
 * record, builds the tabs, sets the help id for the selected tab, and adjusts tab availability
 * from the record's state. setupLayout and reset map the selected tab index to a status text and a
 * help id. Both follow the tab order fixed in createTabs. Tab index 5, the tax calculation tab, is
 * disabled when sale term, nature or sale date is empty, and it is refreshed whenever setupLayout
 * runs with it selected.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias;

import classes.Mensagens;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.gcap.psocietarias.adquirente.PainelAbaListaAdquirentePSocietaria;
import serpro.ppgd.irpf.gui.gcap.psocietarias.apuracao.PainelAbaApuracaoPsocietaria;
import serpro.ppgd.irpf.gui.gcap.psocietarias.aquisicao.PainelAbaListaApuracaoCustoAquisicao;
import serpro.ppgd.irpf.gui.gcap.psocietarias.calculo.PainelAbaCalculoImpostoPSocietaria;
import serpro.ppgd.irpf.gui.gcap.psocietarias.consolidacao.PainelAbaConsolidacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.gcap.psocietarias.identificacao.PainelAbaIdentificacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.gcap.psocietarias.operacao.PainelAbaOperacaoParticipacaoSocietaria;

public class PainelDadosPSocietarias extends PainelComAbasAb {

    /** Número gerado automaticamente para esse Serializable. */
    private static final long serialVersionUID = 1L;

    /**
     * Shared title, pushed as status text by setupLayout and returned by getLabel.
     */
    private static String tituloPainel = "Participações Societárias";

    private PainelAbaIdentificacaoParticipacaoSocietaria abaIdentificacao;
    private PainelAbaListaAdquirentePSocietaria abaAdquirentes;
    private PainelAbaOperacaoParticipacaoSocietaria abaOperacao;
    private PainelAbaListaApuracaoCustoAquisicao abaCustoAquisicao;
    private PainelAbaApuracaoPsocietaria abaApuracao;
    private PainelAbaCalculoImpostoPSocietaria abaCalculoImposto;
    private PainelAbaConsolidacaoParticipacaoSocietaria abaConsolidacao;

    /**
     * Record being edited. createTabs reads its required fields and getTituloAba reads its company
     * name.
     */
    private AlienacaoParticipacaoSocietaria alienacao;

    /**
     * Construtor do painel de dados detalhados da participação.
     */
    public PainelDadosPSocietarias(AlienacaoParticipacaoSocietaria pAlienacao) {
        super(pAlienacao);
        // Must be assigned before createTabs runs, because createTabs reads this field and would
        // fail on null.
        alienacao = pAlienacao;

        // reset runs after the tabs exist, so the help id matches the tab selected at start.
        createTabs(); reset(); setTabEnabled("Identificação", true);

        // The informational message appears each time a panel is built for a record that asks for
        // it.
        if (alienacao.deveExibirMensagemValorecebidoAnoAnterior()) {
        	Mensagens.exibirMensagem("infoValorRecebidoAnosAnteriores");
        }

        // The Adquirentes tab is usable only when the record says buyers are required.
        habilitarAba("Adquirentes", alienacao.isAdquirenteRequerido());
    }

    @Override
    protected final void createTabs() {

    	// Each tab gets this panel as its parent.
    	abaIdentificacao = new PainelAbaIdentificacaoParticipacaoSocietaria(this);
    	abaAdquirentes = new PainelAbaListaAdquirentePSocietaria(this);
    	abaCustoAquisicao = new PainelAbaListaApuracaoCustoAquisicao(this);
    	abaApuracao = new PainelAbaApuracaoPsocietaria(this);
    	abaCalculoImposto = new PainelAbaCalculoImpostoPSocietaria(this);
    	abaOperacao = new PainelAbaOperacaoParticipacaoSocietaria(this);
    	abaConsolidacao = new PainelAbaConsolidacaoParticipacaoSocietaria(this);

    	// This addTab order fixes the indices 0 to 6 that setupLayout, reset and setEnabledAt(5)
    	// rely on. Reordering tabs means updating all of them.
    	getTabbedPane().addTab("Identificação", abaIdentificacao);
    	getTabbedPane().addTab("Adquirentes", abaAdquirentes);
    	getTabbedPane().addTab("Apuração do Custo de Aquisição", abaCustoAquisicao);
    	getTabbedPane().addTab("Operação", abaOperacao);
    	getTabbedPane().addTab("Apuração", abaApuracao);
    	getTabbedPane().addTab("Cálculo do Imposto", abaCalculoImposto);
    	getTabbedPane().addTab("Consolidação", abaConsolidacao);

    	// All three fields must be filled. If any one is empty, the tax calculation tab stays
    	// disabled.
    	boolean temDadosObrigatorios =
    		(!alienacao.getAlienacaoAPrazo().isVazio()
    				&& !alienacao.getNatureza().isVazio()
    				&& !alienacao.getDataAlienacao().isVazio());
    	if (!temDadosObrigatorios) {
    		// Index 5 is "Cálculo do Imposto" in the order above.
    		getTabbedPane().setEnabledAt(5, false);
    	}
    }

    @Override
    protected final void setupLayout() {
        // Base help path. Every tab except Identificação appends "/" and its title to it.
        String str = "Instruções para o Preenchimento/Fichas do Programa " +
                     "Ganhos de Capital/Alienação de Participação Societária";
        GerenciadorTelas.notificaTexto(tituloPainel);
        String painelMensagem;
        // Maps the selected index to the same sub-path reset uses. For example, index 2 gives the
        // base path plus "/Apuração do Custo de Aquisição".
        int aba = getTabbedPane().getSelectedIndex();
        // =======================================
        // Identificação
        // =======================================
        if (aba == 0) {
            painelMensagem = str;
        }
        // =======================================
        // Adquirentes
        // =======================================
        else if (aba == 1) {
            painelMensagem = str + "/Adquirentes";
        }
        // =======================================
        // Apuração do Custo de Aquisição
        // =======================================
        else if (aba == 2) {
            painelMensagem = str + "/Apuração do Custo de Aquisição";
        }
        // =======================================
        // Operação
        // =======================================
        else if (aba == 3) {
            painelMensagem = str + "/Operação";
        }
        // =======================================
        // Apuração
        // =======================================
        else if (aba == 4) {
            painelMensagem = str + "/Apuração";
        }
        // =======================================
        // Cálculo do Imposto
        // =======================================
        else if (aba == 5) {
            painelMensagem = str + "/Cálculo do Imposto";
        }
        // =======================================
        // Consolidação
        // =======================================
        else if (aba == 6) {
            painelMensagem = str + "/Consolidação";
        }
        else
        	painelMensagem = "";

        GerenciadorTelas.notifyPainelMensagem(painelMensagem);

        // =======================================
        // Quando ativa a aba de cálculo do imposto, atualiza
        // a exibição dessa aba
        // =======================================
        if (getTabbedPane().getSelectedIndex() == 5)
        	abaCalculoImposto.atualizarExibicao();

        // Keeps the help id in step with the tab just selected.
        reset();
    }

    @Override
    protected final String[] defineTabTitles() {
        return new String[] {
            "Identificação", "Operação", "Consolidação", "Adquirentes",
            "Apuração do Custo de Aquisição", "Apuração", "Cálculo do Imposto"
        };
    }

    public final String getLabel() {
        return tituloPainel;
    }

    @Override
    public final String getTooltip() {
        return "Instruções para o Preenchimento/Fichas do Programa Ganhos " +
               "de Capital/Alienação de Participação Societária";
    }

    /**
     * Atualiza o help id conforme a aba selecionada.
     */
    public final void reset() {
        // Index 0 uses the bare base path. Indices 1 to 5 append their tab title, for example
        // index 3 yields the base path plus "/Operação".
        if (getTabbedPane().getSelectedIndex() == 0) {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções para o Preenchimento/Fichas do Programa " +
                "Ganhos de Capital/Alienação de Participação Societária");
        }
        else if (getTabbedPane().getSelectedIndex() == 1) {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções para o Preenchimento/Fichas do Programa " +
                "Ganhos de Capital/Alienação de Participação Societária" +
                "/Adquirentes");
        }
        else if (getTabbedPane().getSelectedIndex() == 2) {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções para o Preenchimento/Fichas do Programa " +
                "Ganhos de Capital/Alienação de Participação Societária" +
                "/Apuração do Custo de Aquisição");
        }
        else if (getTabbedPane().getSelectedIndex() == 3) {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções para o Preenchimento/Fichas do Programa " +
                "Ganhos de Capital/Alienação de Participação Societária" +
                "/Operação");
        }
        else if (getTabbedPane().getSelectedIndex() == 4) {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções para o Preenchimento/Fichas do Programa " +
                "Ganhos de Capital/Alienação de Participação Societária" +
                "/Apuração");
        }
        else if (getTabbedPane().getSelectedIndex() == 5) {
            PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções para o Preenchimento/Fichas do Programa " +
                "Ganhos de Capital/Alienação de Participação Societária" +
                "/Cálculo do Imposto");
        }
        else {
            // Covers index 6 and every other value, including -1, so the Consolidação help id is
            // the fallback.
            PlataformaPPGD.getPlataforma().setHelpID(this,
                    "Instruções para o Preenchimento/Fichas do Programa " +
                    "Ganhos de Capital/Alienação de Participação Societária" +
                    "/Consolidação");
        }
    }

    public final boolean permiteAjuda() {
        return true;
    }

    public final void exibirAjuda() {
        GerenciadorTelas.abrirPainelPorClasse(Constantes.PAINEL_PSOCIETARIAS);
    }

    @Override
    public final boolean isAbaBloqueada() {
        return true;
    }

    @Override
    public final String getTituloAba() {
        // The tab title is the record's company name, unformatted.
        return alienacao.getParticipacaoSocietaria().getNome().naoFormatado();
    }

}
