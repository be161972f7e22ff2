/*
 * Shows the cost-entry panel for a foreign property without reform, chosen by the income origin
 * code of the acquisition. Four panels share one JFlipComponentes: national currency, foreign
 * currency, both currencies, and an empty placeholder. The three cost panels all receive the same
 * AlienacaoBemImovel. atualizarComponente shows one of them and refreshes only that one.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;

public class PainelCustoAquisicaoBemImovelExterior extends JPanel {
	private static final long serialVersionUID = 1L;
	//Variáveis de trabalho
	private AlienacaoBemImovel alienacao = null;
	private PainelCustoAquisicaoBemImovelExteriorMN painelCustoMN;
	private PainelCustoAquisicaoBemImovelExteriorME painelCustoME;
	private PainelCustoAquisicaoBemImovelExteriorAM painelCustoAM;
	private PainelVazio painelVazio;
	/**
	 * Slots A to D are filled once in initComponents. atualizarComponente addresses them by
	 * letter, so the order of the setComponente calls matters.
	 */
	private JFlipComponentes flipComponentes;
                     
	public PainelCustoAquisicaoBemImovelExterior(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
		initComponents();
	}
	
	private void initComponents() {
    	this.painelCustoMN = new PainelCustoAquisicaoBemImovelExteriorMN(alienacao);
    	this.painelCustoME = new PainelCustoAquisicaoBemImovelExteriorME(alienacao);
    	this.painelCustoAM = new PainelCustoAquisicaoBemImovelExteriorAM(alienacao);
    	this.painelVazio = new PainelVazio();
    	
        this.flipComponentes = new JFlipComponentes();
    	
        this.flipComponentes.setComponenteA(this.painelCustoMN);
        this.flipComponentes.setComponenteB(this.painelCustoME);
        this.flipComponentes.setComponenteC(this.painelCustoAM);
        this.flipComponentes.setComponenteD(this.painelVazio);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The flip fills the whole panel, preferring 400 by 300 px and growing without limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.flipComponentes, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.flipComponentes, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
        	
	}
	
	/**
	 * Each equals call puts the constant first, so a null origin code falls through every branch
	 * to empty slot D. The both-currency panel is reloaded through carregarDados, while the
	 * national and foreign panels use atualizaCustoAquisicao.
	 */
	public final void atualizarComponente() {
		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			this.flipComponentes.exibeComponenteA();
			this.painelCustoMN.atualizaCustoAquisicao();
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			this.flipComponentes.exibeComponenteB();
			this.painelCustoME.atualizaCustoAquisicao();
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
			this.flipComponentes.exibeComponenteC();
			this.painelCustoAM.carregarDados();
		} else {
			this.flipComponentes.exibeComponenteD();
		}
	}
}
