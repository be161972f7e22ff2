/*
 * Shows the operation tab of a movable-asset sale: natureza, sale date, payment-by-instalment and
 * partial-sale answers, values received in earlier years, foreign tax, and a flip component that
 * switches between the Brazil and abroad value panels. The constructor binds every field to the
 * AlienacaoBemMovel taken from the tab container, attaches listener objects that receive this
 * panel, and then sets the initial visibility. The package-level methods are the hooks those
 * listeners can reach. atualizaNatureza governs the fields that depend on the chosen natureza and
 * on the sale year, atualizaPaineis governs the Brazil or abroad split and the earlier-years box,
 * and recalcula asks the business object to recompute. atualizar runs the whole refresh in order
 * when the tab is shown again.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * Aba "Operação" da alienação de bem móvel: natureza, data, forma de recebimento e os valores da
 * operação no Brasil (PainelOperacaoBrasil) ou no exterior (PainelOperacaoExterior).
 */
public class PainelAbaOperacaoBemMovel extends PainelDemonstrativoAb implements Aba {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, like editNatureza, so other classes in this package can read them.
	 */
	AlienacaoBemMovel alienacao;
	JAutoCompleteEditCodigo editNatureza;

	private PainelOperacaoBrasil painelOperacaoBrasil;
	private PainelOperacaoExterior painelOperacaoExterior;
	private JFlipComponentes flipOperacao;
	private JEditData dataAlienacao;
	private JEditData dataTransitoJulgado;
	private JEditValor valorRecebidoAnosAnteriores;
	private JEditValor corretagemAnosAnteriores;
	private JEditValor valorLiquidoAnosAnteriores;
	private JEditValor ganhoCapitalAnterior;
	private JEditValor valorImpostoExterior;
	private JButtonGroupPanel grupoAPrazo;
	private JButtonGroupPanel grupoMotivo;
	private JButtonGroupPanel grupoParcial;
	private PPGDRadioItem radioPrazoSim;
	private PPGDRadioItem radioPrazoNao;
	private PPGDRadioItem radioDecisaoJudicial;
	private PPGDRadioItem radioEscritura;
	private PPGDRadioItem radioParcialSim;
	private PPGDRadioItem radioParcialNao;
	private JPanel painelConteudo;
	private JPanel painelMotivo;
	private JPanel painelDataTransito;
	private JPanel painelAnosAnteriores;
	private JPanel painelParcial;
	private JPanel painelImpostoExterior;
	private JLabel lblTitulo;
	private JLabel lblNatureza;
	private JLabel lblData;
	private JLabel lblDataTransito;
	private JLabel lblMotivo;
	private JLabel lblAPrazo;
	private JLabel lblParcial;
	private JLabel lblGanhoAnterior;
	private JLabel lblValorRecebido;
	private JLabel lblCorretagem;
	private JLabel lblValorLiquido;
	private JLabel lblImpostoExterior;

	public PainelAbaOperacaoBemMovel(TabContentActions abas) {
		this.alienacao = (AlienacaoBemMovel) ((PainelComAbasAb) abas).getBusinessObject();
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Opera\u00e7\u00e3o");

		// The two value panels receive this panel and must exist before initComponents, which
		// places them in flipOperacao.
		painelOperacaoBrasil = new PainelOperacaoBrasil(this, alienacao);
		painelOperacaoExterior = new PainelOperacaoExterior(this, alienacao);
		initComponents();

		// The net earlier-years value is not typed by the user; atualizaTotais derives it as
		// received minus brokerage.
		alienacao.getValorLiquidoRecebidoAnosAnteriores().setReadOnly(true);
		editNatureza.setInformacao(alienacao.getNatureza());
		// Fields are bound before the listeners are added and before atualizaNatureza reads the
		// natureza combo, which needs its selection in place.
		atualizaDados();

		((JComboBox) editNatureza.getComponenteEditor()).addItemListener(new NaturezaComboItemListener(this));
		editNatureza.getComponenteFoco().addFocusListener(new NaturezaFocusListener(this));
		dataAlienacao.getComponenteFoco().addFocusListener(new DataFocusListener(this));
		dataTransitoJulgado.getComponenteFoco().addFocusListener(new RecalculoFocusListener(this));
		valorRecebidoAnosAnteriores.getComponenteFoco().addFocusListener(new ValorFocusListener(this));
		corretagemAnosAnteriores.getComponenteFoco().addFocusListener(new CorretagemFocusListener(this));
		ganhoCapitalAnterior.getComponenteFoco().addFocusListener(new AlienacaoFocusListener(this));
		valorImpostoExterior.getComponenteFoco().addFocusListener(new CotacaoFocusListener(this));
		grupoAPrazo.addGroupPanelListener(new GroupPanelAtualizaListener(this));
		grupoMotivo.addGroupPanelListener(new GroupPanelAtualizaPainelListener(this));
		grupoParcial.addGroupPanelListener(new GroupPanelAtualizaListener(this));
		radioDecisaoJudicial.addActionListener(new BotaoAcaoListener(this));

		// Sets the initial visibility of the cause-of-death, partial-sale and earlier-years parts
		// from the data just bound.
		atualizaNatureza();
		atualizaPaineis();
	}

	/**
	 * Builds a borderless white radio that stores valor in its group's Informacao when it is
	 * selected.
	 */
	private PPGDRadioItem criarRadio(String texto, String valor) {
		PPGDRadioItem radio = new PPGDRadioItem();
		radio.setBackground(Color.white);
		radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radio.setText(texto);
		radio.setValorSelecionadoTrue(valor);
		return radio;
	}

	/**
	 * Places a and b side by side at their preferred sizes (-2/-1/-2 are GroupLayout
	 * PREFERRED_SIZE/DEFAULT_SIZE) with a trailing gap that can stretch to Short.MAX_VALUE
	 * (32767).
	 */
	private JButtonGroupPanel criarGrupo(PPGDRadioItem a, PPGDRadioItem b) {
		JButtonGroupPanel grupo = new JButtonGroupPanel();
		grupo.setBorder(null);
		grupo.setBackground(Color.white);
		GroupLayout layout = new GroupLayout(grupo);
		grupo.setLayout(layout);
		layout.setHorizontalGroup(layout.createSequentialGroup().addComponent(a, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(b, -2, -1, -2).addContainerGap(-1, 32767));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(a, -2, -1, -2).addComponent(b, -2, -1, -2));
		return grupo;
	}

	/**
	 * Stacks rotulo over campo and fixes campo's width at largura, because its minimum and maximum
	 * are both PREFERRED_SIZE; for example, 141 keeps the transit-date field at 141 pixels.
	 */
	private JPanel criarPainelCampo(JLabel rotulo, String texto, java.awt.Component campo, int largura) {
		JPanel painel = new JPanel();
		painel.setBackground(Color.white);
		rotulo.setText(texto);
		GroupLayout layout = new GroupLayout(painel);
		painel.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotulo, -2, -1, -2).addComponent(campo, -2, largura, -2));
		layout.setVerticalGroup(layout.createSequentialGroup().addComponent(rotulo, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campo, -2, -1, -2));
		return painel;
	}

	private void initComponents() {
		lblTitulo = new JLabel();
		lblNatureza = new JLabel();
		lblData = new JLabel();
		lblDataTransito = new JLabel();
		lblMotivo = new JLabel();
		lblAPrazo = new JLabel();
		lblParcial = new JLabel();
		lblGanhoAnterior = new JLabel();
		lblValorRecebido = new JLabel();
		lblCorretagem = new JLabel();
		lblValorLiquido = new JLabel();
		lblImpostoExterior = new JLabel();
		editNatureza = new JAutoCompleteEditCodigo();
		dataAlienacao = new JEditData();
		dataTransitoJulgado = new JEditData();
		valorRecebidoAnosAnteriores = new JEditValor();
		corretagemAnosAnteriores = new JEditValor();
		valorLiquidoAnosAnteriores = new JEditValor();
		ganhoCapitalAnterior = new JEditValor();
		valorImpostoExterior = new JEditValor();
		radioPrazoSim = criarRadio("Sim", Logico.SIM);
		radioPrazoNao = criarRadio("N\u00e3o", Logico.NAO);
		// Decisão Judicial stores SIM and Escritura Pública stores NAO; atualizaDataMotivo relies
		// on SIM meaning a court decision.
		radioDecisaoJudicial = criarRadio("Decis\u00e3o Judicial", Logico.SIM);
		radioEscritura = criarRadio("Escritura P\u00fablica", Logico.NAO);
		radioParcialSim = criarRadio("Sim", Logico.SIM);
		radioParcialNao = criarRadio("N\u00e3o", Logico.NAO);
		grupoAPrazo = criarGrupo(radioPrazoSim, radioPrazoNao);
		grupoMotivo = criarGrupo(radioDecisaoJudicial, radioEscritura);
		grupoParcial = criarGrupo(radioParcialSim, radioParcialNao);
		// Only slots A (Brazil) and B (abroad) are filled; atualizaPaineis always shows one of the
		// two.
		flipOperacao = new JFlipComponentes();
		flipOperacao.setComponenteA(painelOperacaoBrasil);
		flipOperacao.setComponenteB(painelOperacaoExterior);

		// The motive group and the transit date each sit in their own panel so that
		// atualizaNatureza and atualizaDataMotivo can hide them as a whole.
		painelMotivo = criarPainelCampo(lblMotivo, "<html>Dados sobre: <font color=red>*</font></html>", grupoMotivo, 300);
		painelDataTransito = criarPainelCampo(lblDataTransito, "<html>Data do tr\u00e2nsito em julgado <font color=red>*</font></html>", dataTransitoJulgado, 141);
		// Holds the partial-sale question and the previous-gain field; the panel and the field are
		// hidden separately.
		painelParcial = new JPanel();
		painelParcial.setBackground(Color.white);
		lblParcial.setText("<html>A aliena\u00e7\u00e3o foi parcial? <font color=red>*</font></html>");
		lblGanhoAnterior.setText("<html>Ganho de capital em aliena\u00e7\u00e3o anterior (R$)</html>");
		GroupLayout parcialLayout = new GroupLayout(painelParcial);
		painelParcial.setLayout(parcialLayout);
		parcialLayout.setHorizontalGroup(parcialLayout.createSequentialGroup()
				.addGroup(parcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblParcial, -2, -1, -2).addComponent(grupoParcial, -2, -1, -2))
				.addGap(34, 34, 34)
				.addGroup(parcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblGanhoAnterior, -2, -1, -2).addComponent(ganhoCapitalAnterior, -2, 144, -2)));
		parcialLayout.setVerticalGroup(parcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(parcialLayout.createSequentialGroup().addComponent(lblParcial, -2, -1, -2).addComponent(grupoParcial, -2, -1, -2))
				.addGroup(parcialLayout.createSequentialGroup().addComponent(lblGanhoAnterior, -2, -1, -2).addComponent(ganhoCapitalAnterior, -2, -1, -2)));

		// Shown only by atualizaPaineis, when the sale is from an earlier year and was paid by
		// instalments.
		painelAnosAnteriores = new JPanel();
		painelAnosAnteriores.setBackground(Color.white);
		painelAnosAnteriores.setBorder(BorderFactory.createTitledBorder(null, "Valores recebidos em anos anteriores", 0, 0, null, new Color(0, 74, 106)));
		lblValorRecebido.setText("Valor recebido - (R$)");
		lblCorretagem.setText("Custo de corretagem - (R$)");
		lblValorLiquido.setText("Valor l\u00edquido - (R$)");
		GroupLayout anterioresLayout = new GroupLayout(painelAnosAnteriores);
		painelAnosAnteriores.setLayout(anterioresLayout);
		anterioresLayout.setHorizontalGroup(anterioresLayout.createSequentialGroup().addContainerGap()
				.addGroup(anterioresLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblValorRecebido).addComponent(valorRecebidoAnosAnteriores, -2, 144, -2))
				.addGap(18, 18, 18)
				.addGroup(anterioresLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblCorretagem).addComponent(corretagemAnosAnteriores, -2, 144, -2))
				.addGap(18, 18, 18)
				.addGroup(anterioresLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblValorLiquido).addComponent(valorLiquidoAnosAnteriores, -2, 144, -2))
				.addContainerGap(-1, 32767));
		anterioresLayout.setVerticalGroup(anterioresLayout.createSequentialGroup()
				.addGroup(anterioresLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblValorRecebido).addComponent(lblCorretagem).addComponent(lblValorLiquido))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(anterioresLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(valorRecebidoAnosAnteriores, -2, -1, -2).addComponent(corretagemAnosAnteriores, -2, -1, -2).addComponent(valorLiquidoAnosAnteriores, -2, -1, -2))
				.addContainerGap());

		painelImpostoExterior = criarPainelCampo(lblImpostoExterior, "<html>Imposto pago no exterior - (R$)</html>", valorImpostoExterior, 144);
		painelImpostoExterior.setBorder(BorderFactory.createTitledBorder(null, "Imposto Pago no Exterior", 0, 0, new Font("Dialog", Font.PLAIN, 12), new Color(0, 102, 153)));

		lblNatureza.setText("<html>Natureza <font color=red>*</font></html>");
		lblAPrazo.setText("<html>A aliena\u00e7\u00e3o foi a prazo/presta\u00e7\u00e3o? <font color=red>*</font></html>");
		lblData.setText("<html>Data de Aliena\u00e7\u00e3o <font color=red>*</font></html>");

		painelConteudo = new JPanel();
		painelConteudo.setBackground(Color.white);
		painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GroupLayout conteudoLayout = new GroupLayout(painelConteudo);
		painelConteudo.setLayout(conteudoLayout);
		conteudoLayout.setHorizontalGroup(conteudoLayout.createSequentialGroup().addContainerGap()
				.addGroup(conteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(conteudoLayout.createSequentialGroup()
								.addGroup(conteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblNatureza, -2, -1, -2).addComponent(editNatureza, -2, 363, -2))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelMotivo, -2, -1, -2))
						.addGroup(conteudoLayout.createSequentialGroup()
								.addGroup(conteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblAPrazo, -2, -1, -2).addComponent(grupoAPrazo, -2, -1, -2))
								.addGap(40, 40, 40)
								.addGroup(conteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblData, -2, -1, -2).addComponent(dataAlienacao, -2, 141, -2))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelDataTransito, -2, -1, -2))
						.addComponent(flipOperacao, -1, -1, 32767)
						.addComponent(painelAnosAnteriores, -1, -1, 32767)
						.addComponent(painelParcial, -1, -1, 32767)
						.addComponent(painelImpostoExterior, -1, -1, 32767))
				.addContainerGap());
		// The flip component starts at 114 pixels high and can grow, while the panels below keep
		// their preferred heights.
		conteudoLayout.setVerticalGroup(conteudoLayout.createSequentialGroup().addContainerGap()
				.addGroup(conteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(conteudoLayout.createSequentialGroup().addComponent(lblNatureza, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(editNatureza, -2, 19, -2))
						.addComponent(painelMotivo, -2, -1, -2))
				.addGap(18, 18, 18)
				.addGroup(conteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(conteudoLayout.createSequentialGroup().addComponent(lblAPrazo, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(grupoAPrazo, -2, -1, -2))
						.addGroup(conteudoLayout.createSequentialGroup().addComponent(lblData, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dataAlienacao, -2, -1, -2))
						.addComponent(painelDataTransito, -2, -1, -2))
				.addGap(18, 18, 18)
				.addComponent(flipOperacao, -1, 114, 32767)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(painelAnosAnteriores, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(painelParcial, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(painelImpostoExterior, -2, -1, -2)
				.addContainerGap(-1, 32767));

		lblTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
		lblTitulo.setForeground(new Color(107, 151, 9));
		lblTitulo.setText("Dados da Opera\u00e7\u00e3o");

		setBorder(BorderFactory.createTitledBorder(""));
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblTitulo, -2, 148, -2).addComponent(painelConteudo, -1, -1, 32767))
				.addContainerGap());
		layout.setVerticalGroup(layout.createSequentialGroup().addGap(6, 6, 6).addComponent(lblTitulo)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelConteudo, -1, -1, 32767).addContainerGap());
	}

	/**
	 * Chamado quando a aba é selecionada: reflete na tela as alterações feitas nas outras abas.
	 */
	public final void atualizar() {
		// The order matters: fields are rebound first so that atualizaNatureza and atualizaPaineis
		// read current values.
		atualizaDados();
		atualizaNatureza();
		atualizaPaineis();
	}

	/**
	 * Liga (de novo) os campos da aba às informações da alienação, o que atualiza o que é exibido.
	 */
	final void atualizaDados() {
		// Calling setInformacao again also covers data replaced while another tab was open.
		dataAlienacao.setInformacao(alienacao.getDataAlienacao());
		dataTransitoJulgado.setInformacao(alienacao.getDataTransitoJulgado());
		grupoMotivo.setInformacao(alienacao.getMotivoTransmissaoCausaMortisDecisaoJudicial());
		grupoAPrazo.setInformacao(alienacao.getAlienacaoAPrazo());
		grupoParcial.setInformacao(alienacao.getAlienacaoParcial());
		ganhoCapitalAnterior.setInformacao(alienacao.getGanhoCapitalAlienacaoAnterior());
		valorRecebidoAnosAnteriores.setInformacao(alienacao.getValorRecebidoAnosAnteriores());
		corretagemAnosAnteriores.setInformacao(alienacao.getCorretagemAnosAnteriores());
		valorLiquidoAnosAnteriores.setInformacao(alienacao.getValorLiquidoRecebidoAnosAnteriores());
		valorImpostoExterior.setInformacao(alienacao.getValorImpostoExteriorReal());
	}

	/**
	 * Valor líquido recebido em anos anteriores = valor recebido - corretagem.
	 */
	final void atualizaTotais() {
		// Example: received 1.000,00 and brokerage 50,00 give a net value of 950,00, stored in the
		// read-only net field.
		Valor liquido = alienacao.getValorRecebidoAnosAnteriores().operacao('-', alienacao.getCorretagemAnosAnteriores());
		alienacao.getValorLiquidoRecebidoAnosAnteriores().setConteudo(liquido);
	}

	final void recalcula() {
		// Every recomputation goes through the business object; this panel only decides when to
		// ask.
		alienacao.recalcular();
	}

	private int codigoNatureza() {
		// Assumes the natureza editor is a JComboBox; another editor type would fail with a
		// ClassCastException.
		JComboBox combo = (JComboBox) editNatureza.getComponenteEditor();
		// Returns -1 when nothing is selected, when the item is not an ElementoTabela, or when its
		// first column is not an integer; the column is trimmed first, so " 7 " reads as 7.
		if (combo.getSelectedIndex() >= 0 && combo.getSelectedItem() instanceof ElementoTabela) {
			try {
				return Integer.parseInt(((ElementoTabela) combo.getSelectedItem()).getConteudo(0).trim());
			} catch (NumberFormatException e) {
				return -1;
			}
		}
		return -1;
	}

	/**
	 * Mostra os dados da transmissão causa mortis só para essa natureza; as naturezas que não
	 * admitem alienação parcial limpam essa resposta.
	 */
	final void atualizaNatureza() {
		int codigo = codigoNatureza();
		// Decides whether the cause-of-death motive panel appears and which date label is used.
		boolean causaMortis = codigo == AlienacaoBem.CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS;
		painelMotivo.setVisible(causaMortis);
		if (causaMortis) {
			atualizaDataMotivo();
		} else {
			// Any other natureza restores the plain sale-date label and hides the transit date.
			lblData.setText("<html>Data de Aliena\u00e7\u00e3o <font color=red>*</font></html>");
			painelDataTransito.setVisible(false);
		}
		// These three naturezas never allow a partial sale.
		boolean semParcial = causaMortis || codigo == AlienacaoBem.CODIGO_NATUREZA_DOACAO_ADIANTAMENTO_LEGITIMA
				|| codigo == AlienacaoBem.CODIGO_NATUREZA_DISSOLUCAO_DA_SOCIEDADE_CONJUGAL_OU_UNIAO_ESTAVEL;
		if (semParcial || !alienacao.podeTerAlienacaoParcial()) {
			// Both the stored answer and the radio selection are cleared, so a hidden partial-sale
			// answer cannot linger in the data or on screen.
			alienacao.getAlienacaoParcial().clear();
			grupoParcial.getGroup().clearSelection();
			painelParcial.setVisible(false);
		} else {
			painelParcial.setVisible(true);
		}
		// The instalment radios are disabled for the three naturezas above and for sales from an
		// earlier year; disabling them does not change the stored answer.
		boolean prazoHabilitado = !semParcial && !alienacao.isAlienacaoEmAnoAnterior();
		radioPrazoSim.setEnabled(prazoHabilitado);
		radioPrazoNao.setEnabled(prazoHabilitado);
		// Runs last so the previous-gain field follows a partial answer that may have just been
		// cleared.
		atualizaCamposParciais();
	}

	private void atualizaDataMotivo() {
		// SIM (court decision) relabels the date and shows the transit date; NAO or a blank answer
		// uses the deed-date label and hides it.
		if (Logico.SIM.equals(alienacao.getMotivoTransmissaoCausaMortisDecisaoJudicial().naoFormatado())) {
			lblData.setText("<html>Data da decis\u00e3o judicial <font color=red>*</font></html>");
			painelDataTransito.setVisible(true);
		} else {
			lblData.setText("<html>Data da Lavratura <font color=red>*</font></html>");
			painelDataTransito.setVisible(false);
		}
	}

	private void atualizaCamposParciais() {
		// The previous-gain label and field appear only when the business object reports a partial
		// sale.
		boolean parcial = alienacao.temAlienacaoParcial();
		lblGanhoAnterior.setVisible(parcial);
		ganhoCapitalAnterior.setVisible(parcial);
	}

	/**
	 * Exibe o painel de valores do Brasil ou do exterior conforme o local de aquisição do bem.
	 */
	final void atualizaPaineis() {
		// An asset acquired in Brazil shows panel A and hides the foreign-tax box; otherwise panel
		// B and the box are shown.
		if (alienacao.getBemMovel().isAdquiridoNoBrasil()) {
			flipOperacao.exibeComponenteA();
			painelImpostoExterior.setVisible(false);
		} else {
			flipOperacao.exibeComponenteB();
			painelImpostoExterior.setVisible(true);
		}
		// Both conditions must hold: an earlier-year sale paid at once, or a current-year sale by
		// instalments, keeps the box hidden.
		painelAnosAnteriores.setVisible(alienacao.isAlienacaoEmAnoAnterior() && alienacao.isAlienacaoAPrazo());
		atualizaCamposParciais();
		// Visibility changes alter the layout, so the panel is revalidated and repainted.
		revalidate();
		repaint();
	}

	final void atualizaGrupo(GroupPanelEvent evento) {
		// Panels are refreshed before recalculating, so the layout reflects the new answer even if
		// the recalculation changes nothing visible.
		atualizaPaineis();
		recalcula();
	}

	final void atualizaGrupoPainel(GroupPanelEvent evento) {
		// Changing the motive only swaps the date label and transit-date visibility; nothing is
		// recalculated.
		atualizaDataMotivo();
	}

	final void dataFocusLost(FocusEvent evento) {
		// The date decides whether the sale is from an earlier year, which affects the instalment
		// radios and the earlier-years box, so both are refreshed before recalculating.
		atualizaNatureza();
		atualizaPaineis();
		recalcula();
	}

	final void valorFocusLost(FocusEvent evento) {
		// The net value is derived first so that recalcular sees the new received or brokerage
		// amount.
		atualizaTotais();
		recalcula();
	}

	final void corretagemFocusLost(FocusEvent evento) {
		atualizaTotais();
		recalcula();
	}

	final void cotacaoFocusLost(FocusEvent evento) {
		recalcula();
	}

	final void alienacaoFocusLost(FocusEvent evento) {
		recalcula();
	}

	final void naturezaFocusLost(FocusEvent evento) {
		// A natureza change only adjusts visibility and clears the partial-sale answer where
		// needed; no recalculation runs here.
		atualizaNatureza();
	}

	@Override
	public final javax.swing.JComponent getComponent() {
		// The natureza editor is the component this tab hands out through getComponent.
		return editNatureza;
	}
}
