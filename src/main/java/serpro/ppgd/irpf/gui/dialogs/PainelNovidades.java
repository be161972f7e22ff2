/*
 * Builds one shared Swing panel that lists the program's new features as titles, each followed by
 * an HTML description that starts hidden. The constructor creates every label, lays them out with
 * GroupLayout on an image background panel, attaches hover, focus and click listeners to each
 * title, and presets the "do not show again" checkbox from a stored preference. Each title's click
 * listener receives the matching description label, and the close button's listener receives this
 * panel. closeButtonActionPerformed writes the checkbox state back under the same preference key
 * and hides the enclosing dialog, so the panel must be inside a JDialog by the time it is closed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.AnoBase;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Only getInstance can create the panel, because the constructor is private. All state, such as
 * the checkbox selection and which descriptions are visible, lives on that one object and carries
 * over between showings.
 */
public class PainelNovidades extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Created on the first getInstance call and never reset, so the constructor and its preference
	 * read run at most once.
	 */
	private static PainelNovidades instance = null;

	/**
	 * Padrão de projeto singleton - Obtém a única instância do painel de novidades
	 * 
	 * @return - A instância única do painel
	 */
	public static PainelNovidades getInstance() {
		// The first call builds every component and reads the preference. Later calls return the
		// same object with its checkbox and description visibility left as they were.
		if (instance == null) {
			instance = new PainelNovidades();
		}
		return instance;
	}

	private JButton closeButton;
	/**
	 * Package-private rather than private, unlike the other components. closeButtonActionPerformed
	 * reads it to decide which boolean to store.
	 */
	JCheckBox hideCheckBox;
	private JLabel titleLabel;
	private JLabel programTitleLabel;
	private JLabel entryDescLabel;
	private JLabel assetsDescLabel;
	private JLabel prepaidAccountsDescLabel;
	private JLabel donationsDescLabel;
	private JLabel accumulatedIncomeDescLabel;
	private JLabel debitDescLabel;
	private JLabel preFilledDescLabel;
	private JLabel domesticContributionDescLabel;
	private JLabel entryTitleLabel;
	private JLabel assetsTitleLabel;
	private JLabel prepaidAccountsTitleLabel;
	private JLabel donationsTitleLabel;
	private JLabel accumulatedIncomeTitleLabel;
	private JLabel debitTitleLabel;
	private JLabel preFilledTitleLabel;
	private JLabel domesticContributionTitleLabel;
	/**
	 * Hosts every label. The layout it sets for itself is replaced in this constructor by the
	 * GroupLayout built below.
	 */
	private PainelNovidadesBackground background;

	/**
	 * Construtor privado para garantir o padrão singleton
	 */
	private PainelNovidades() {

		// All components are created before any layout group is built, because the groups hold
		// direct references to them.
		background = new PainelNovidadesBackground();
		titleLabel = new JLabel();
		programTitleLabel = new JLabel();
		hideCheckBox = new JCheckBox();
		closeButton = new JButton();
		entryTitleLabel = new JLabel();
		entryDescLabel = new JLabel();
		assetsTitleLabel = new JLabel();
		assetsDescLabel = new JLabel();
		prepaidAccountsTitleLabel = new JLabel();
		prepaidAccountsDescLabel = new JLabel();
		donationsTitleLabel = new JLabel();
		donationsDescLabel = new JLabel();
		accumulatedIncomeTitleLabel = new JLabel();
		accumulatedIncomeDescLabel = new JLabel();
		debitTitleLabel = new JLabel();
		debitDescLabel = new JLabel();
		preFilledTitleLabel = new JLabel();
		preFilledDescLabel = new JLabel();
		domesticContributionTitleLabel = new JLabel();
		domesticContributionDescLabel = new JLabel();

		setBackground(Color.white);
		setBorder(null);

		// The new font keeps the label's default style with bold added and is 20 points larger.
		// For example, a 12-point default becomes 32-point bold.
		titleLabel.setFont(titleLabel.getFont().deriveFont(titleLabel.getFont().getStyle() | Font.BOLD,
				titleLabel.getFont().getSize() + 20));
		titleLabel.setForeground(new Color(87, 184, 237));
		titleLabel.setText(classes.AnoBase.getExercicio());

		// A fixed family, bold, 24-point font rather than one from FontesUtil. If that family is
		// not installed, Java falls back to its default font.
		programTitleLabel.setFont(new Font("Ubuntu", Font.BOLD, 24)); // NOI18N
		programTitleLabel.setForeground(new Color(0, 74, 106));
		programTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		programTitleLabel.setText("Novidades do Programa");
		// The heading gets the same 1-pixel empty border that installFocusBorder gives the feature
		// titles.
		programTitleLabel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		hideCheckBox.setText("Não mostrar esta tela novamente");
		hideCheckBox.setContentAreaFilled(false);

		closeButton.setText("Fechar");
		// The listener is given this panel instance rather than the button.
		closeButton.addActionListener(new NovidadesActionListener(this));

		entryTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		// Each title label loads its own ImageIcon from the same resource. The leading slash
		// resolves the path from the classpath root rather than from this class's package.
		entryTitleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
		entryTitleLabel.setText("Tela de Entrada");

		entryDescLabel.setFont(FontesUtil.FONTE_MENOR);
		// The text block strips its common leading indentation, so the source tabs do not reach
		// the label. JLabel renders the value as HTML because it starts with <html>.
		entryDescLabel.setText(
				"""
						<html><p><strong>O que você deseja fazer?</strong>
						  <br>
						  <br>Criação e acompanhamento das declarações por meio das abas:
						  <br>
						  <br>- <u>Nova</u> - Permite criar novas declarações (Declaração de Ajuste Anual, Declaração Final de Espólio ou Declaração de Saída Definitiva do País) a partir da declaração de 2019, da  declaração Pré-Preenchida ou de declaração em branco;
						  <br>
						  <br>- <u>Em Preenchimento</u> - Permite o acompanhamento das declarações que ainda estão sendo trabalhadas. Funções disponíveis: Abrir, Excluir, Entregar, Imprimir Declaração, Salvar On-Line, Recuperar On-Line e Gravar Cópia de Segurança; e
						  <br>
						  <br>- <u>Transmitidas</u> - Permite o acompanhamento das declarações que já foram transmitidas. Funções
						disponíveis: Retificar, Imprimir Declaração, Imprimir Recibo de Entrega,
						Imprimir Darf do IRPF e Gravar Cópia de Segurança e Recibo de Entrega.
						<br>
						<br>
						Possibilidade de pesquisar por nome nas abas em preenchimento e transmitidas.
						</p></html>""");

		assetsTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		assetsTitleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
		assetsTitleLabel.setText("Bens e Direitos");

		assetsDescLabel.setFont(FontesUtil.FONTE_MENOR);
		// This text uses HTML character entities instead of literal accented characters. Both
		// render the same inside an HTML label.
		assetsDescLabel.setText(
				"""
						<html><p>Para determinados bens e direitos &eacute; obrigat&oacute;rio:<br />- marcar se eles pertencem ao titular ou ao dependente; e<br />- preencher o campo espec&iacute;fico com o CNPJ ou CPF relacionado ao bem ou direito informado.<br /><br />Ao selecionar os c&oacute;digos "41 - Caderneta de poupan&ccedil;a" e "61 - Dep&oacute;sito banc&aacute;rio em conta corrente no pa&iacute;s" &eacute; poss&iacute;vel selecionar ou informar o c&oacute;digo no campo banco.</p></html>""");

		prepaidAccountsTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		prepaidAccountsTitleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
		prepaidAccountsTitleLabel.setText("Contas Pré-Cadastradas");

		prepaidAccountsDescLabel.setFont(FontesUtil.FONTE_MENOR);
		prepaidAccountsDescLabel.setText(
				"""
						<html><p>Pode ser selecionado na tela "<u>Cálculo do Imposto</u>" do "<u>Resumo da Declaração</u>" por meio do campo "<u>Contas pré cadastradas</u>" algum dos bancos informados na Ficha "<u>Bens e Direitos</u>" nos Códigos "<u>41 - Caderneta de poupança</u>" ou "<u>61 - &nbsp;Depósito bancário em conta corrente no País</u>" para Débito automático ou Crédito da Restituição.
						  <br>Condições:
						  <br>- somente bancos autorizados pela Secretaria especial da Receita Federal do Brasil; e
						  <br>- que conste na Ficha "Bens e Direitos" como conta do titular da declaração.
						</p></html>""");

		donationsTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		donationsTitleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
		donationsTitleLabel.setText("Doações Diretamente na Declaração - Fundos controlados pelos Conselhos do Idoso");

		donationsDescLabel.setFont(FontesUtil.FONTE_MENOR);
		donationsDescLabel.setText(
				"""
						<html>
						<p>É possível doar diretamente na declaração aos Fundos controlados pelos Conselhos Nacional, Distrital, estaduais ou municipais do Idoso.</p>
						<br>
						<p>As deduções relativas aos Fundos controlados pelos Conselhos do Idoso efetuadas diretamente na declaração não podem exceder a 3% do valor do imposto sobre a renda devido apurado na declaração.</p>
						<br>
						<p>O somatório das deduções diretamente na declaração "Criança e Adolescente" e "Idoso" estão limitadas a 6% do imposto sobre a Renda devido apurado na declaração em conjunto com as doações efetuadas no decorrer do ano-calendário de 2019 relativas ao Estatuto da Criança e do Adolescente, Incentivo à Cultura, Incentivo à Atividade Audiovisual, Incentivo ao Desporto e Fundos controlados pelos Conselhos do Idoso.</p>
						</html>""");

		accumulatedIncomeTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		accumulatedIncomeTitleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
		accumulatedIncomeTitleLabel.setText("Rendimentos Recebidos Acumuladamente - Isenção 65 anos");

		accumulatedIncomeDescLabel.setFont(FontesUtil.FONTE_MENOR);
		// A plain single-line literal. Like the text blocks, it renders as HTML because of its
		// <html> prefix.
		accumulatedIncomeDescLabel.setText(
				"<html><p>É possível informar na ficha Rendimentos Recebidos Acumuladamente o valor da parcela isenta 65 anos. Essa isenção somente será aplicada caso o contribuinte selecione a opção Ajuste Anual como forma de tributação do Rendimento Recebido Acumuladamente. Caso seja selecionada a opção tributação exclusiva na fonte, essa parcela será somada ao rendimento tributável.</p></html>");

		debitTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		debitTitleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
		debitTitleLabel.setText("Débito Automático da 1ª Quota");

		debitDescLabel.setFont(FontesUtil.FONTE_MENOR);
		debitDescLabel.setText(
				"<html><p>Foi ampliado o prazo para seleção de débito automático da quota única ou a partir da primeira quota para 10/04/2020.</p></html>");

		preFilledTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		preFilledTitleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
		preFilledTitleLabel.setText("Declaração Pré-Preenchida");

		preFilledDescLabel.setFont(FontesUtil.FONTE_MENOR);
		preFilledDescLabel.setText(
				"""
						<html>
						<p>Pode ser obtida diretamente do PGD IRPF 2020 por meio da opção "Iniciar Declaração a partir da Pré-Preenchida" da Aba "Nova" da Tela de Entrada.</p>
						<br>
						<p>Para obter a declaração Pré-Preenchida é necessário o uso de certificado digital do próprio contribuinte ou de seu procurador.</p>
						<br>
						<p>Além dos dados da declaração do ano anterior e os dados da Dirf, Dmed e Dimob, a declaração Pré-Preenchida agora inclui também os dados financeiros do contribuinte declarados em Dirf.</p>
						</html>""");

		domesticContributionTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		domesticContributionTitleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
		domesticContributionTitleLabel.setText("Contribuição Previdenciária Empregador Doméstico");

		domesticContributionDescLabel.setFont(FontesUtil.FONTE_MENOR);
		domesticContributionDescLabel.setText(
				"""
						<html>
						<p>Por falta de previsão legal não é mais dedutível o valor da Contribuição patronal paga à Previdência Social pelo empregador doméstico.</p>
						<br>
						<p>Foi excluído o código "50 - Contribuição patronal paga à Previdência Social pelo empregador doméstico" da ficha de Pagamentos Efetuados.</p>
						</html>""");

		// Lays out the content inside the background panel, not directly in this panel.
		GroupLayout jPanel2Layout = new GroupLayout(background);
		background.setLayout(jPanel2Layout);
		// Horizontal axis: the year title sits after a fixed 168-pixel gap at a fixed width of
		// 184. The feature titles share one leading column. The checkbox and the 92-pixel close
		// button are separated by a stretchable gap, with 53 pixels after the button. The heading
		// is fixed at 665 with a trailing gap of 0 to 25. The descriptions sit right-aligned in a
		// trailing column at fixed widths of 599 (600 for the entry text), after a gap that
		// absorbs extra width.
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel2Layout
				.createSequentialGroup().addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
						.addGroup(jPanel2Layout.createSequentialGroup().addGroup(jPanel2Layout
								.createParallelGroup(Alignment.LEADING)
								.addGroup(jPanel2Layout.createSequentialGroup().addGap(168, 168, 168).addComponent(
										titleLabel, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE))
								.addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
										.addComponent(entryTitleLabel)))
								.addGap(0, 0, Short.MAX_VALUE))
						.addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
								.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
										.addGroup(jPanel2Layout.createSequentialGroup()
												.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
														.addComponent(accumulatedIncomeTitleLabel)
														.addComponent(debitTitleLabel)
														.addComponent(preFilledTitleLabel)
														.addComponent(domesticContributionTitleLabel)
														.addComponent(assetsTitleLabel)
														.addComponent(prepaidAccountsTitleLabel)
														.addComponent(donationsTitleLabel))
												.addGap(0, 0, Short.MAX_VALUE))
										.addGroup(jPanel2Layout.createSequentialGroup().addComponent(hideCheckBox)
												.addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
												.addComponent(closeButton, GroupLayout.PREFERRED_SIZE, 92,
														GroupLayout.PREFERRED_SIZE)
												.addGap(53, 53, 53)))))
								.addContainerGap())
						.addGroup(jPanel2Layout.createSequentialGroup()
								.addComponent(programTitleLabel, GroupLayout.PREFERRED_SIZE, 665,
										GroupLayout.PREFERRED_SIZE)
								.addGap(0, 25, Short.MAX_VALUE))
						.addGroup(jPanel2Layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE)
								.addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
										.addComponent(domesticContributionDescLabel, GroupLayout.PREFERRED_SIZE, 599,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(preFilledDescLabel, GroupLayout.PREFERRED_SIZE, 599,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(debitDescLabel, GroupLayout.PREFERRED_SIZE, 599,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(accumulatedIncomeDescLabel, GroupLayout.PREFERRED_SIZE, 599,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(donationsDescLabel, GroupLayout.PREFERRED_SIZE, 599,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(prepaidAccountsDescLabel, GroupLayout.PREFERRED_SIZE, 599,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(assetsDescLabel, GroupLayout.PREFERRED_SIZE, 599,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(entryDescLabel, GroupLayout.PREFERRED_SIZE, 600,
												GroupLayout.PREFERRED_SIZE))
								.addContainerGap(-1, Short.MAX_VALUE)));
		// Vertical axis: a single sequence stacks the year title (fixed at 56 high), an 18-pixel
		// gap and the heading. Then comes each title followed directly by its description at
		// preferred height (-1 is DEFAULT_SIZE). A stretchable gap then pushes the
		// baseline-aligned checkbox and button to the bottom. GroupLayout by default leaves
		// invisible components out, so hidden descriptions take no vertical space.
		jPanel2Layout.setVerticalGroup(jPanel2Layout
				.createParallelGroup(Alignment.TRAILING).addGroup(jPanel2Layout.createSequentialGroup()
						.addContainerGap().addComponent(titleLabel, GroupLayout.PREFERRED_SIZE, 56,
								GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18).addComponent(programTitleLabel).addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(entryTitleLabel).addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(entryDescLabel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(assetsTitleLabel)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(assetsDescLabel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(prepaidAccountsTitleLabel)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(prepaidAccountsDescLabel, GroupLayout.PREFERRED_SIZE, -1,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(donationsTitleLabel)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(donationsDescLabel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(accumulatedIncomeTitleLabel)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(accumulatedIncomeDescLabel, GroupLayout.PREFERRED_SIZE, -1,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(debitTitleLabel)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(debitDescLabel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(preFilledTitleLabel)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(preFilledDescLabel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(domesticContributionTitleLabel)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(domesticContributionDescLabel, GroupLayout.PREFERRED_SIZE, -1,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
						.addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(hideCheckBox).addComponent(closeButton))
						.addContainerGap()));
		// The outer layout lets the background fill this panel on both axes. Its minimum and
		// preferred sizes come from the background, and its maximum is unbounded.
		GroupLayout layout = new GroupLayout(this);

		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(background, -1, -1,
				Short.MAX_VALUE));

		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(background, -1, -1,
				Short.MAX_VALUE));

		// Only the eight feature titles get hover and focus listeners. The year title, the heading
		// and the descriptions get none.
		this.installFocusBorder(entryTitleLabel);
		this.installFocusBorder(assetsTitleLabel);
		this.installFocusBorder(prepaidAccountsTitleLabel);
		this.installFocusBorder(donationsTitleLabel);
		this.installFocusBorder(accumulatedIncomeTitleLabel);
		this.installFocusBorder(debitTitleLabel);
		this.installFocusBorder(preFilledTitleLabel);
		this.installFocusBorder(domesticContributionTitleLabel);

		// Pairs each title with its own description, so every title ends up with both a hover and
		// a toggle mouse listener. Adding a feature needs a title/description field pair, entries
		// in both layout axes, a call in each of these two blocks, and a line in hideDescriptions.
		this.bindDescription(entryTitleLabel, entryDescLabel);
		this.bindDescription(assetsTitleLabel, assetsDescLabel);
		this.bindDescription(prepaidAccountsTitleLabel, prepaidAccountsDescLabel);
		this.bindDescription(donationsTitleLabel, donationsDescLabel);
		this.bindDescription(accumulatedIncomeTitleLabel, accumulatedIncomeDescLabel);
		this.bindDescription(debitTitleLabel, debitDescLabel);
		this.bindDescription(preFilledTitleLabel, preFilledDescLabel);
		this.bindDescription(domesticContributionTitleLabel, domesticContributionDescLabel);

		// A missing key reads as false, so on first run the checkbox starts unchecked. The branch
		// copies the stored value into the checkbox.
		if (GerenciadorTelas.getPreferences().getBoolean(GerenciadorTelas.chaveNaoExibirNovidades, false)) {
			hideCheckBox.setSelected(true);
		} else {
			hideCheckBox.setSelected(false);
		}

		// Runs last, so the panel is first laid out with only the titles showing.
		hideDescriptions();
	}

	/**
	 * Obtém o título da janela de novidades
	 * 
	 * @return String contendo o título da janela de novidades
	 */
	public static String getWindowTitle() {
		// Static, so a caller can get the title without building the panel. The result is the
		// fixed prefix, the product name, a space, and the exercise from AnoBase.
		return "Novidades do " + AnoBase.getNomeProduto() + " " + AnoBase.getExercicio();
	}

	/**
	 * Hides all eight description labels. It is final, so it cannot be overridden even though the
	 * constructor calls it. Being public, it can also be called on the shared instance to collapse
	 * descriptions left open from an earlier showing.
	 */
	public final void hideDescriptions() {
		entryDescLabel.setVisible(false);
		assetsDescLabel.setVisible(false);
		prepaidAccountsDescLabel.setVisible(false);
		donationsDescLabel.setVisible(false);
		accumulatedIncomeDescLabel.setVisible(false);
		debitDescLabel.setVisible(false);
		preFilledDescLabel.setVisible(false);
		domesticContributionDescLabel.setVisible(false);
	}

	/**
	 * Adds a click listener to the title that holds this panel and the description it acts on.
	 * Apart from this listener, the two labels are not linked.
	 */
	private void bindDescription(JComponent component, JComponent description) {
		component.addMouseListener(new NovidadesToggleMouseListener(this, description));
	}

	/**
	 * Gives a title label a 1-pixel empty border, then attaches a hover mouse listener and a focus
	 * listener, each given this panel and the label.
	 */
	private void installFocusBorder(JComponent component) {
		component.setBorder(BorderFactory.createLineBorder(new Color(76, 76, 76)));
		component.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		component.addMouseListener(new NovidadesHoverMouseListener(this, component));
		component.addFocusListener(new NovidadesFocusBorderListener(this, component));
	}

	/**
	 * Grava a preferência de não exibir novidades e fecha o diálogo que contém o painel
	 */
	static void closeButtonActionPerformed(PainelNovidades panel, ActionEvent event) {
		// Stores the checkbox state under the key the constructor reads, overwriting any earlier
		// value. The event argument is unused. The dialog is then hidden rather than disposed, so
		// it can be made visible again. The root must be a JDialog, or the cast throws
		// ClassCastException. A panel with no window ancestor gives a null root and a
		// NullPointerException.
		if (panel.hideCheckBox.isSelected()) {
			GerenciadorTelas.getPreferences().putBoolean(GerenciadorTelas.chaveNaoExibirNovidades, true);
		} else {
			GerenciadorTelas.getPreferences().putBoolean(GerenciadorTelas.chaveNaoExibirNovidades, false);
		}
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}
}
