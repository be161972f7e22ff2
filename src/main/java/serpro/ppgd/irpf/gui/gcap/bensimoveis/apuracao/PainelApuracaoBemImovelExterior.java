package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;

/**
 * &lt;p&gt;
 * Classe referente ao painel de apuração de bem imóvel com origem no Exterior.
 * Esse painel é apresentado quando o bem imóvel foi adquirido no Exterior.
 * O painel possui 3 combinações distintas de origem, que são:
 * &lt;/p&gt;
 * &lt;ul&gt;
 * 	&lt;li&gt;Origem Moeda Nacional;&lt;/li&gt;
 * 	&lt;li&gt;Origem Moeda Estrangeira;&lt;/li&gt;
 * 	&lt;li&gt;Origem Moeda Nacional e Estrangeira.&lt;/li&gt;
 * &lt;/ul&gt;
 *
 */
public class PainelApuracaoBemImovelExterior extends JPanel {

	private static final long serialVersionUID = 1L;
	private AlienacaoBemImovel alienacao = null;
	private PainelApuracaoBemImovelExteriorMN painelMN;
	private PainelApuracaoBemImovelExteriorME painelME;
	private PainelApuracaoBemImovelExteriorAM painelAM;
	private PainelVazio painelVazio;
	private JFlipComponentes flipComponentes;

	/**
	 * Cria o container {@link PainelApuracaoBemImovelExterior}.
	 *
	 * @param al AlienacaoBemImovel que o painel irá atualizar os dados
	 */
	public PainelApuracaoBemImovelExterior(final AlienacaoBemImovel al) {
		super();
		this.alienacao = al;
		// All three origin panels share the same alienation instance and are built only once.
		painelMN = new PainelApuracaoBemImovelExteriorMN(alienacao);
		painelME = new PainelApuracaoBemImovelExteriorME(alienacao);
		painelAM = new PainelApuracaoBemImovelExteriorAM(alienacao);
		painelVazio = new PainelVazio();

		flipComponentes = new JFlipComponentes();
		// A is national currency, B foreign currency, C both, and D the empty panel.
		// atualizaPorOrigem depends on this mapping.
		flipComponentes.setComponenteA(painelMN);
		flipComponentes.setComponenteB(painelME);
		flipComponentes.setComponenteC(painelAM);
		flipComponentes.setComponenteD(painelVazio);

		final GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// 400 and 300 are preferred sizes, and the flip area can stretch up to Short.MAX_VALUE.
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
	}

	/**
	 * Atualiza os valores do bem imóvel com origem no Exterior. A atualização varia de acordo com a origem do rendimento:
	 * &lt;ul&gt;
	 *	&lt;li&gt;Origem Moeda Nacional;&lt;/li&gt;
	 *	&lt;li&gt;Origem Moeda Estrangeira;&lt;/li&gt;
	 *	&lt;li&gt;Origem Moeda Nacional e Estrangeira.&lt;/li&gt;
	 *&lt;/ul&gt;
	 */
	public final void atualizaPorOrigem() {
		// Compares the unformatted origin code against the three known codes. Any other value
		// falls through to the empty panel.
		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			flipComponentes.exibeComponenteA();
			// Each origin panel has its own refresh method, and only the panel being shown is
			// refreshed.
			painelMN.atualizarValores();
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			flipComponentes.exibeComponenteB();
			painelME.refreshValues();
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			flipComponentes.exibeComponenteC();
			painelAM.preencherValores();
		} else {
			flipComponentes.exibeComponenteD();
		}
	}
}
