/*
 * Builds the foreign-origin identification screen for an AlienacaoBemMovel. An Identificação box
 * holds the specification. An Aquisição box holds the acquisition date, the origin-of-funds
 * picker, the dollar quote and a JFlipComponentes that shows one of four acquisition sub-panels.
 * The constructor creates the sub-panels, lays everything out, binds editors to the model and
 * shows the sub-panel for the stored origin. It then listens to the origin combo, so each new
 * selection swaps the sub-panel and toggles the quote fields. A focus listener on the
 * specification refreshes the panel title through GerenciadorTelas.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.aquisicao.PainelAquisicaoMoedaEstrangeira;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.aquisicao.PainelAquisicaoMoedaNacional;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.aquisicao.PainelIAquisicaoAmbasMoedas;

public class PainelIdentificacaoExterior extends javax.swing.JPanel {
	/** A variável que representa o bem móvel que a tela irá trabalhar **/
	AlienacaoBemMovel bemMovel;

	/** Os painéis compostos utilizados na composição da tela **/
	private PainelAquisicaoMoedaNacional painelMoedaNacional; // Painel A
	private PainelAquisicaoMoedaEstrangeira painelMoedaEstrangeira; // Painel B
	private PainelIAquisicaoAmbasMoedas painelAmbasMoedas; // Painel C
	/**
	 * Shown when the origin code matches none of the three Aquisicao origin codes.
	 */
	private PainelVazio painelVazio; //Painel D
	
	/** Variáveis que representam os componentes da tela **/
	private JEditValor cotacaoDolar;
	private JEditData dataAquisicao;
	private JEditAlfa especificacao;
	/**
	 * Its editor component is cast to JComboBox both in the constructor and in
	 * exibePainelAquisicao. The selected index decides which sub-panel appears.
	 */
	private JAutoCompleteEditCodigo origemRendimentos;
	/**
	 * Holds panels A to D and shows one at a time, as chosen by exibePainelAquisicao.
	 */
	private JFlipComponentes flipComponentes;
	private javax.swing.JLabel labelEspecificacao;
	private javax.swing.JLabel labelDataAquisicao;
	private javax.swing.JLabel labelOrigemRendimentos;
	private JPanel painelIdentificacao;
	private JPanel painelAquisicao;
	private JLabel labelCotacaoDolar;

	/**
	 * Cria o painel
	 * 
	 * @param tabContentActions
	 *            as ações da aba onde a tela está inserida (não utilizado)
	 * @param bemMovel
	 *            o bem móvel que a tela irá trabalhar
	 */
	public PainelIdentificacaoExterior(TabContentActions tabContentActions,
			AlienacaoBemMovel bemMovel) {
		super();
		this.bemMovel = bemMovel;
		//instancia os paineis
		this.painelMoedaNacional = new PainelAquisicaoMoedaNacional(this.bemMovel);
		this.painelMoedaEstrangeira = new PainelAquisicaoMoedaEstrangeira(this.bemMovel);
		this.painelAmbasMoedas = new PainelIAquisicaoAmbasMoedas(this.bemMovel);
		this.painelVazio = new PainelVazio();
		
		// initComponents hands the four sub-panels to flipComponentes, so they are created first.
		// preencheCampos then needs the editors that initComponents creates.
		initComponents();
		// Binding origemRendimentos before exibePainelAquisicao runs means the first sub-panel
		// shown reflects the origin already stored in the model.
		preencheCampos();
		// exibe o painel de aquisição conforme a origem dos rendimentos
		exibePainelAquisicao();
		((JComboBox)origemRendimentos.getComponenteEditor()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events act. A combo change fires DESELECTED for the old item and
				// SELECTED for the new one, so exibePainelAquisicao runs once per change.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					exibePainelAquisicao();
				}
			}
		});
		
		((JTextField) especificacao.getComponenteFoco())
				.addFocusListener(new serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao.ExteriorEspecificacaoFocusListener(this));
		
	}

	/**
	 * Converts the combo's zero-based selected index to an origin code by adding one: index 2
	 * gives 3, which is then compared with the three Aquisicao codes. With nothing selected,
	 * getSelectedIndex returns -1 and origem is 0. The dollar quote is shown only in the national
	 * and mixed branches and hidden in the other two.
	 */
	private void exibePainelAquisicao() {
		int origem = ((JComboBox)origemRendimentos.getComponenteEditor()).getSelectedIndex() + 1;
		
		// Every branch except the mixed one calls resetPercentuais on the mixed panel before
		// switching the flip panel.
		if (origem == Aquisicao.CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL) {
			painelAmbasMoedas.resetPercentuais();
			flipComponentes.exibeComponenteA();
			painelMoedaNacional.atualizarValores();
			setCotacaoVisible(true);
			
		} else if (origem == Aquisicao.CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA) {
			painelAmbasMoedas.resetPercentuais();
			flipComponentes.exibeComponenteB();
			painelMoedaEstrangeira.atualizarValores();
			setCotacaoVisible(false);
			
		} else if (origem == Aquisicao.CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA) {
			// Writes the mixed code into the model's origemRendimentos first, so
			// atualizarPercentuais(true) and atualizarValores run with that origin already stored.
			bemMovel.getBemMovel().getAquisicao().getOrigemRendimentos().setConteudo(Aquisicao.CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA);
			painelAmbasMoedas.atualizarPercentuais(true);
			flipComponentes.exibeComponenteC();
			painelAmbasMoedas.atualizarValores();
			setCotacaoVisible(true);
			
		} else {
			// Reached by any code outside the three constants. It shows the empty panel D and
			// hides the quote fields.
			painelAmbasMoedas.resetPercentuais();
			flipComponentes.exibeComponenteD();
			setCotacaoVisible(false);
		}
	}

	/**
	 * Esconde ou mostra os componentes referentes ao preenchimento da cotação
	 * 
	 * @param visible TRUE para tornar os componentes visíveis e
	 * 					 FALSE para torná-los invisíveis.
	 */
	private void setCotacaoVisible(boolean visible){
		// Label and field always change visibility together.
		labelCotacaoDolar.setVisible(visible);
		cotacaoDolar.setVisible(visible);
	}
	
	
	/**
	 * Creates the components and installs the four sub-panels into flipComponentes. It then builds
	 * three GroupLayouts: the Identificação box, the Aquisição box, and this panel, which stacks
	 * the two boxes.
	 */
	private void initComponents() {
		painelIdentificacao = new javax.swing.JPanel();
		labelEspecificacao = new javax.swing.JLabel();
		especificacao = new JEditAlfa();
		painelAquisicao = new javax.swing.JPanel();
		labelDataAquisicao = new javax.swing.JLabel();
		dataAquisicao = new JEditData();
		labelOrigemRendimentos = new javax.swing.JLabel();
		origemRendimentos = new JAutoCompleteEditCodigo();
		labelCotacaoDolar = new javax.swing.JLabel();
		flipComponentes = new JFlipComponentes();
		cotacaoDolar = new JEditValor();

		setBackground(new java.awt.Color(254, 254, 254));

		painelIdentificacao.setBackground(new java.awt.Color(255, 255, 255));
		painelIdentificacao.setBorder(javax.swing.BorderFactory
				.createTitledBorder(null, "Identificação", 0, 0, null,
						new java.awt.Color(0, 74, 106))); // NOI18N

		labelEspecificacao
				.setText("<html>Especificação <font color=red>*</font></html>");

		GroupLayout painelIdentificacaoLayout = new GroupLayout(
				painelIdentificacao);
		painelIdentificacao.setLayout(painelIdentificacaoLayout);
		painelIdentificacaoLayout
				.setHorizontalGroup(painelIdentificacaoLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								painelIdentificacaoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelIdentificacaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																labelEspecificacao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																especificacao,
																GroupLayout.PREFERRED_SIZE,
																517,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));
		painelIdentificacaoLayout
				.setVerticalGroup(painelIdentificacaoLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								painelIdentificacaoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(
												labelEspecificacao,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(
												especificacao,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));

		painelAquisicao.setBackground(new java.awt.Color(255, 255, 255));
		painelAquisicao.setBorder(javax.swing.BorderFactory.createTitledBorder(
				null, "Aquisição", 0, 0, null, new java.awt.Color(0, 74, 106))); 

		labelDataAquisicao
				.setText("<html>Data de Aquisição <font color=red>*</font></html>");

		labelOrigemRendimentos
				.setText("<html>Origem dos Rendimentos <font color=red>*</font></html>");

		labelCotacaoDolar
				.setText("<html>Cotação do dolar na data de aquisição <font color=red>*</font></html>"); // NOI18N

		// Panels A to D are assigned in the order exibePainelAquisicao uses: national, foreign,
		// both currencies, empty. The flip container itself is made non-focusable so it does not
		// take focus.
		flipComponentes.setComponenteA(painelMoedaNacional);
		flipComponentes.setComponenteB(painelMoedaEstrangeira);
		flipComponentes.setComponenteC(painelAmbasMoedas);
		flipComponentes.setComponenteD(painelVazio);
		flipComponentes.setFocusable(false);

		GroupLayout painelAquisicaoLayout = new GroupLayout(
				painelAquisicao);
		painelAquisicao.setLayout(painelAquisicaoLayout);
		// Horizontally, flipComponentes fills a full-width row. The other row holds three
		// label-over-editor columns: date at 139 pixels, origin at 421 and quote at 131, separated
		// by related gaps, with a trailing gap that starts at 0 and grows.
		painelAquisicaoLayout
				.setHorizontalGroup(painelAquisicaoLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								painelAquisicaoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelAquisicaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addGroup(painelAquisicaoLayout.createSequentialGroup()
															.addComponent(
																flipComponentes,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
															.addContainerGap())
														.addGroup(painelAquisicaoLayout.createSequentialGroup()										
															.addGroup(painelAquisicaoLayout.createParallelGroup()
																	.addComponent(dataAquisicao,
																			GroupLayout.PREFERRED_SIZE,
																			139,
																			GroupLayout.PREFERRED_SIZE)
																	.addComponent(labelDataAquisicao,
																			GroupLayout.PREFERRED_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.PREFERRED_SIZE)
															)
															.addPreferredGap(
																	LayoutStyle.ComponentPlacement.RELATED
															)
															.addGroup(painelAquisicaoLayout.createParallelGroup()
																	.addComponent(labelOrigemRendimentos,
																			GroupLayout.PREFERRED_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.PREFERRED_SIZE)
																	.addComponent(origemRendimentos,
																			GroupLayout.PREFERRED_SIZE,
																			421,
																			GroupLayout.PREFERRED_SIZE)
															)
															.addPreferredGap(
																	LayoutStyle.ComponentPlacement.RELATED
															)
															.addGroup(painelAquisicaoLayout.createParallelGroup()
																	.addComponent(cotacaoDolar,
																			GroupLayout.PREFERRED_SIZE,
																			131,
																			GroupLayout.PREFERRED_SIZE)
																	.addComponent(labelCotacaoDolar,
																			GroupLayout.PREFERRED_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.PREFERRED_SIZE)
															)
															.addGap(0, 0, Short.MAX_VALUE))
										)
						));
		// Vertically, the three columns sit in a non-resizable parallel group, with the quote
		// column aligned to the trailing edge. flipComponentes comes after an unrelated gap,
		// prefers 19 pixels and may grow.
		painelAquisicaoLayout
				.setVerticalGroup(painelAquisicaoLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								painelAquisicaoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelAquisicaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.TRAILING,
																false)
														.addGroup(painelAquisicaoLayout.createSequentialGroup()
																.addComponent(labelCotacaoDolar,
																		GroupLayout.PREFERRED_SIZE,
																		0,
																		Short.MAX_VALUE)
																.addGap(8, 8, 8)
																.addComponent(cotacaoDolar,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE))
														.addGroup(GroupLayout.Alignment.LEADING, painelAquisicaoLayout.createSequentialGroup()
																.addComponent(labelOrigemRendimentos,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(origemRendimentos,
																		GroupLayout.PREFERRED_SIZE,
																		0,
																		Short.MAX_VALUE))
														.addGroup(GroupLayout.Alignment.LEADING, painelAquisicaoLayout.createSequentialGroup()
																.addComponent(labelDataAquisicao,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(dataAquisicao,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)))
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(flipComponentes,
												GroupLayout.DEFAULT_SIZE,
												19,
												Short.MAX_VALUE)
										.addContainerGap()));

		// Both boxes stretch to full width and stack vertically at their preferred heights. A
		// trailing gap prefers 14 pixels and may grow.
		GroupLayout layout = new GroupLayout(
				this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(
				painelIdentificacao,
				GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE,
				Short.MAX_VALUE).addComponent(painelAquisicao,
				GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE,
				Short.MAX_VALUE));
		layout
				.setVerticalGroup(layout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								layout
										.createSequentialGroup()
										.addComponent(
												painelIdentificacao,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(
												painelAquisicao,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap(14, Short.MAX_VALUE)));
	}

	/**
	 * cotacaoDolar is bound even while setCotacaoVisible hides it. Hiding changes only visibility,
	 * not the value bound to the field.
	 */
	public final void preencheCampos() {
		especificacao.setInformacao(bemMovel.getBemMovel().getEspecificacao());
		dataAquisicao.setInformacao(bemMovel.getBemMovel().getAquisicao()
				.getDataAquisicao());
		origemRendimentos.setInformacao(bemMovel.getBemMovel().getAquisicao()
				.getOrigemRendimentos());
		cotacaoDolar.setInformacao(bemMovel.getBemMovel().getAquisicao()
				.getCotacaoDolarDataAquisicao());
	}
}
