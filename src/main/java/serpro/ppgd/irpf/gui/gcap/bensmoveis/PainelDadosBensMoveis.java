/*
 * Shows one movable-asset alienation as a set of tabs: identification, buyers, operation,
 * assessment, tax calculation and consolidation. The constructor builds the tabs, sets the help
 * topic, shows a notice when the alienation asks for it, and enables the buyers tab only when
 * buyers are required. When setupLayout runs, it sets the screen title and help text for the
 * selected tab and refreshes that tab's panel, so each later tab works from current data. The tab
 * indexes used there come from the order in which createTabs adds the tabs.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis;

import classes.Mensagens;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.adquirente.PainelAbaListaAdquirente;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.apuracao.PainelAbaApuracaoBemMovel;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo.PainelAbaCalculoImpostoBemMovel;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.consolidacao.PainelAbaConsolidacao;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao.PainelAbaIdentificacaoBemMovel;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao.PainelAbaOperacaoBemMovel;

public class PainelDadosBensMoveis extends PainelComAbasAb {
	/**
	 * Shared by the screen title in setupLayout and by getLabel.
	 */
	private static String tituloPainel = "Direitos/Bens M\u00f3veis";

	private static final long serialVersionUID = 1L;
	
	private PainelAbaIdentificacaoBemMovel painelIdentificacao;
	private PainelAbaListaAdquirente painelAdquirentes;
	private PainelAbaOperacaoBemMovel painelOperacao;
	private PainelAbaApuracaoBemMovel painelApuracao;
	private PainelAbaCalculoImpostoBemMovel painelCalculoImposto;
	private PainelAbaConsolidacao painelConsolidacao;
	/**
	 * Kept so the constructor and getTituloAba can query the alienation being edited.
	 */
	private AlienacaoBemMovel alienacao;
	
	public PainelDadosBensMoveis(AlienacaoBemMovel alienacao) {
		super(alienacao);
		this.alienacao = alienacao;
		// The tabs must exist before the help topic is chosen and before tabs are enabled by
		// title.
		createTabs();
		updateHelpTopic();		
		
		setTabEnabled("Identificação/Aquisição", true);		
		
		// Shows the notice once, while the panel is being built, when the alienation reports it
		// should be shown.
		if(alienacao.deveExibirMensagemValorecebidoAnoAnterior()){
			Mensagens.exibirMensagem("infoValorRecebidoAnosAnteriores");
		}		
		// Tabs are found by their title strings, so renaming a tab here, in createTabs or in
		// defineTabTitles means changing every place.
		this.habilitarAba("Adquirentes", this.alienacao.isAdquirenteRequerido());
	}
	
	
	@Override
	protected final void createTabs() {
		// Panels are built in a different order from the one in which they are added; only the
		// addTab order below sets the tab indexes.
		this.painelIdentificacao = new PainelAbaIdentificacaoBemMovel(this);
		this.painelAdquirentes = new PainelAbaListaAdquirente(this);
		this.painelApuracao = new PainelAbaApuracaoBemMovel(this);	
		this.painelCalculoImposto = new PainelAbaCalculoImpostoBemMovel(this);
		this.painelOperacao = new PainelAbaOperacaoBemMovel(this);
		this.painelConsolidacao = new PainelAbaConsolidacao(this);


		// The resulting indexes are 0 Identificação/Aquisição, 1 Adquirentes, 2 Operação, 3
		// Apuração, 4 Cálculo do Imposto and 5 Consolidação, and setupLayout and updateHelpTopic
		// depend on them.
		getTabbedPane().addTab("Identificação/Aquisição", this.painelIdentificacao);								
		getTabbedPane().addTab("Adquirentes", this.painelAdquirentes);								
		getTabbedPane().addTab("Operação", this.painelOperacao);
		getTabbedPane().addTab("Apuração", this.painelApuracao);
		getTabbedPane().addTab("Cálculo do Imposto", this.painelCalculoImposto);
		getTabbedPane().addTab("Consolidação", this.painelConsolidacao);		
	}
	
	@Override
	protected final void setupLayout() {		
		GerenciadorTelas.setTituloPainel(tituloPainel);
		String tooltip = "";
		// Any index outside 0 to 5 leaves the tooltip as the empty string.
		switch (getTabbedPane().getSelectedIndex()) {
		case 0:
			tooltip = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o";	
			break;
			
		case 1:
			tooltip = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes";			
			break;

		case 2:
			tooltip = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Opera\u00e7\u00e3o";			
			break;
			
		case 3:
			tooltip = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o";				
			break;

		case 4:
			tooltip = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o";
			break;

		case 5:
			tooltip = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o";
			break;
		}		
		GerenciadorTelas.setAjuda(tooltip);
		
		// Only tabs 2 to 5 are refreshed when selected; each calls its own refresh method so it
		// shows values entered on earlier tabs.
		if (getTabbedPane().getSelectedIndex() == 2){			
			this.painelOperacao.atualizar();
		} 
		
		if (getTabbedPane().getSelectedIndex() == 3){			
			this.painelApuracao.atualizarExibicao();
		}
		if (getTabbedPane().getSelectedIndex() == 4){			
			this.painelCalculoImposto.atualizar();
		}
		if (getTabbedPane().getSelectedIndex() == 5){
			this.painelConsolidacao.atualizar();
		}
		// Runs last so the help ID follows the tab that is selected at that moment.
		updateHelpTopic();
	}

	@Override
	protected final String[] defineTabTitles() {
		// Same titles in the same order as the addTab calls in createTabs.
		return new String[] {"Identificação/Aquisição","Adquirentes", "Operação" ,"Apuração", "Cálculo do Imposto", "Consolidação" };
	}


	public final String getLabel() {
		return tituloPainel;
	}

	@Override
	public final String getTooltip() {		
		return "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o";
	}
	
	
	private void updateHelpTopic() {
		String s = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o";
		// Only tabs 1 and 2 get their own topic; index 0 and any other index keep the
		// Identificação topic set above.
		if (getTabbedPane().getSelectedIndex() != 0) {
			if (getTabbedPane().getSelectedIndex() == 1) {
				s = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes";
			} else if (getTabbedPane().getSelectedIndex() == 2) {
				s = "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Opera\u00e7\u00e3o";
			}
			
		}
		PlataformaPPGD.getPlataforma().setHelpID(this, s);
	}


	public final boolean possuiVoltar() {
		return true;
	}


	public final void voltar() {
		// Going back returns to the list of movable assets instead of to the previous screen.
		GerenciadorTelas.abrirPainelPorClasse(Constantes.BENS_MOVEIS);		
	}
	
	@Override
	public final boolean isAbaBloqueada() {
		return true;
	}


	@Override
	public final String getTituloAba() {
		// The tab is titled with the asset specification without formatting.
		return this.alienacao.getBemMovel().getEspecificacao().naoFormatado();
	}

}
