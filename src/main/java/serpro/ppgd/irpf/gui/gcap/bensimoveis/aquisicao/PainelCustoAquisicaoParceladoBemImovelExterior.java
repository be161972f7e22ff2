/*
 * Chooses which instalment list to show for the acquisition cost of a property abroad, based on
 * the income-origin code of the acquisition. The constructor builds three list panels, one per
 * origin code, each given the acquisition's parcel collection and the alienation, plus an empty
 * panel. It stacks all four in a JFlipComponentes. atualizarPainel compares the origin code, flips
 * to the matching panel and tells that panel to refresh.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;

public class PainelCustoAquisicaoParceladoBemImovelExterior extends JPanel {
  
	private static final long serialVersionUID = 1L;
	private AlienacaoBemImovel                          alienacao                = null;
	private PainelListaCustoAquisicaoParceladoBemImovelExteriorMN painelMoedaNacional;
	private PainelListaCustoAquisicaoParceladoBemImovelExteriorME painelMoedaEstrangeira;
	private PainelListaCustoAquisicaoParceladoBemImovelExteriorAM painelAmbasMoedas;
	private PainelVazio                                  painelVazio;
	private TabContentActions                           container;
	private String                                      titulo;
	private JFlipComponentes                            painelAlternado;

	public PainelCustoAquisicaoParceladoBemImovelExterior(TabContentActions container, String titulo,AlienacaoBemImovel alienacao) {
		this.container  = container;
		this.titulo     = titulo; 
		this.alienacao  = alienacao;
		painelMoedaNacional = new PainelListaCustoAquisicaoParceladoBemImovelExteriorMN(this.container, this.titulo, this.alienacao.getBemImovel().getAquisicao().getParcelasAquisicao(), this.alienacao);
		painelMoedaEstrangeira = new PainelListaCustoAquisicaoParceladoBemImovelExteriorME(this.container, this.titulo, this.alienacao.getBemImovel().getAquisicao().getParcelasAquisicao(), this.alienacao);
		painelAmbasMoedas = new PainelListaCustoAquisicaoParceladoBemImovelExteriorAM(this.container, this.titulo, this.alienacao.getBemImovel().getAquisicao().getParcelasAquisicao(), this.alienacao);
		// The panels are built once here; atualizarPainel only switches between them and never
		// rebuilds them.
		painelVazio = new PainelVazio();
		inicializaComponentes();
	}
	
	private void inicializaComponentes() {
		// Slots A to D hold national currency, foreign currency, both currencies and the empty
		// panel, and atualizarPainel depends on this order.
		painelAlternado = new JFlipComponentes();
		painelAlternado.setComponenteA(painelMoedaNacional);
		painelAlternado.setComponenteB(painelMoedaEstrangeira);
		painelAlternado.setComponenteC(painelAmbasMoedas);
		painelAlternado.setComponenteD(painelVazio);
		
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(painelAlternado, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(painelAlternado, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));		
	}	

	/**
	 * Compares the unformatted origin code against the three Aquisicao constants in turn. For
	 * example, a code equal to STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA shows slot B and
	 * calls refreshValues on the foreign-currency panel. The constructor never calls this method,
	 * so a caller must invoke it whenever the origin changes.
	 */
	public final void atualizarPainel() {
		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(this.alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			painelAlternado.exibeComponenteA();
			painelMoedaNacional.atualizaTotais();	
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(this.alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			painelAlternado.exibeComponenteB();
			painelMoedaEstrangeira.refreshValues();			
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(this.alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			painelAlternado.exibeComponenteC();		
			painelAmbasMoedas.refreshValues();			
		} else { 
			painelAlternado.exibeComponenteD();
		} 
	}
}
