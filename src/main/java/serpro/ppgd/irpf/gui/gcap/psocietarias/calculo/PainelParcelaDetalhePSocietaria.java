/*
 * Displays one installment of a deferred-payment sale of a shareholding, with an editor bound to
 * each of the installment's data objects. The constructor snapshots the installment before
 * building the form. close() restores that snapshot and so discards edits. save() keeps edits only
 * when verificarPendencias reports no ERRO-severity issue. Both exits remove blank installments
 * from the sale's collection and return to the parent tab; only save refreshes the calculation
 * panel's table. The two static helpers run validation of the last-installment group when focus
 * leaves one radio item for anything other than its sibling.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import classes.Mensagens;

import java.awt.event.FocusEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * The tab is always locked, visible and enabled, since those three methods return constants. The
 * tab title comes from the shareholding's name, while the window label and tooltip are fixed
 * strings.
 */
public class PainelParcelaDetalhePSocietaria extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Live installment being edited: each editor in initialize gets one of its data objects, save
	 * validates it, and close rolls it back from copiaParcela.
	 */
	private ParcelaAlienacao parcelaAlienacao = null;
	/**
	 * Snapshot from obterCopia, taken in the constructor before any editor exists. It holds the
	 * installment exactly as it was when the panel opened, and close passes it to restaurar to
	 * undo changes.
	 */
	private ParcelaAlienacao copiaParcela = null;
	/**
	 * Sale that owns the installment. It supplies the tab title and the installment collection
	 * that save and close purge of blank records.
	 */
	private AlienacaoParticipacaoSocietaria participacaoSocietaria;
	/**
	 * Panel that GerenciadorTelas.exibePainel shows again when this panel is left through save or
	 * close.
	 */
	private TabContentActions painelPai;
	/**
	 * Calculation panel whose table save refreshes after a successful save; close does not touch
	 * it.
	 */
	private PainelCalculoImpostoAPrazoPSocietaria painelCalculo;
	/**
	 * Message button that is attached to grupoUltimaParcela and placed to its right in the first
	 * row of the form.
	 */
	private JButtonMensagem botaoMensagem;
	private JEditValor aliquotaMedia;
	private JEditValor custoAquisicaoProporcional;
	private JEditValor custoCorretagem;
	private JEditData dataRecebimento;
	private JEditValor ganhoCapital;
	private JEditValor impostoDevidoAntesCompensacao;
	private JEditValor impostoDevidoFinal;
	private JEditValor impostoPago;
	private JEditValor irrfFonte;
	private JEditValor valorLiquidoRecebido;
	private JEditValor valorRecebido;
	/**
	 * Package-private, like radioSim and radioNao, so other code in this package can reach it. It
	 * holds the yes/no last-installment value, is what getComponent returns, and is the target of
	 * chamaValidacao in the focus helpers.
	 */
	JButtonGroupPanel grupoUltimaParcela;

	private JLabel lblUnidadeValorRecebido;
	private JLabel lblCustoAquisicao;
	private JLabel lblGanhoCapital;
	private JLabel lblAliquotaMedia;
	private JLabel lblImpostoAntesCompensacao;
	private JLabel lblIrrfFonte;
	private JLabel lblUnidadeCorretagem;
	private JLabel lblCustoCorretagem;
	private JLabel lblValorLiquido;
	private JLabel lblUnidadeValorLiquido;
	private JLabel lblImpostoDevido;
	private JLabel lblUnidadeCustoAquisicao;
	private JLabel lblImpostoPago;
	private JLabel lblUnidadeImpostoDevido;
	private JLabel lblUnidadeImpostoPago;
	private JLabel lblUnidadeGanhoCapital;
	private JLabel lblUnidadeAliquota;
	private JLabel lblUltimaParcela;
	private JLabel lblUnidadeImpostoAntes;
	private JLabel lblUnidadeIrrf;
	private JLabel lblDataRecebimento;
	private JLabel lblValorRecebido;
	private JPanel painelDados;
	private JLabel lblTituloDados;
	/**
	 * Both radio items are compared by identity against FocusEvent.getOppositeComponent in the
	 * static helpers, so these exact instances must stay in the group.
	 */
	PPGDRadioItem radioNao;
	PPGDRadioItem radioSim;

	/**
	 * parcelaAlienacao_ must be non-null, because obterCopia is called on it at once. The fields
	 * are set before initialize, which reads parcelaAlienacao when it binds the editors.
	 */
	public PainelParcelaDetalhePSocietaria(TabContentActions painelPai_,
			PainelCalculoImpostoAPrazoPSocietaria painelCalculo_,
			AlienacaoParticipacaoSocietaria participacaoSocietaria_,
			ParcelaAlienacao parcelaAlienacao_) {
		super();
		painelPai = painelPai_;
		participacaoSocietaria = participacaoSocietaria_;
		parcelaAlienacao = parcelaAlienacao_;
		// The copy is taken before initialize binds any editor, so it cannot contain edits made in
		// this panel. Moving it later would let close restore already-changed values.
		copiaParcela = parcelaAlienacao_.obterCopia();
		painelCalculo = painelCalculo_;
		// Registers this panel under a help topic path; getTooltip returns the same path string.
		PlataformaPPGD
				.getPlataforma()
				.setHelpID(
						this,
						"Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Adquirentes");
		initialize();
	}

	@Override
	public final String getTooltip() {
		return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Adquirentes";
	}

	@Override
	public final String getLabel() {
		return "Participações Societárias - Cálculo do Imposto - Parcela da Alienação a Prazo";
	}

	/**
	 * Unconditionally true, so no state of the installment or the sale changes whether the tab is
	 * locked.
	 */
	@Override
	public final boolean isAbaBloqueada() {
		return true;
	}

	/**
	 * The tab title is the shareholding's name in unformatted form. participacaoSocietaria, its
	 * shareholding and its name must all be non-null, or this call throws.
	 */
	@Override
	public final String getTituloAba() {
		return participacaoSocietaria.getParticipacaoSocietaria().getNome().naoFormatado();
	}

	/**
	 * Returns the last-installment radio group rather than this panel or the data card.
	 */
	@Override
	public final JComponent getComponent() {
		return grupoUltimaParcela;
	}

	@Override
	public final boolean isPainelVisivel() {
		return true;
	}

	@Override
	public final boolean isPainelHabilitado() {
		return true;
	}

	/**
	 * Saving never copies values back, because the editors already work on parcelaAlienacao.
	 * Saving only decides whether the user may leave. For example, if the issues are [lower
	 * severity, ERRO A, ERRO B], only A's message appears, the method returns, the panel stays
	 * open and the edits remain in the installment. If the list is empty or holds only lower
	 * severities, blank records are removed, the parent panel is shown and the table is refreshed.
	 */
	@Override
	public final void save() {
		// Untyped List of Pendencia, so each element is cast in the loop below.
		List pendencias = FabricaUtilitarios.verificarPendencias(parcelaAlienacao);
		Pendencia pendenciaCompleta = null;
		// Stops at the first ERRO-severity pending issue, so only one message is shown even when
		// several apply. Issues of lower severity do not block saving.
		for (Iterator its = pendencias.iterator(); its.hasNext();) {
			Pendencia pendencia = (Pendencia) its.next();
			if (pendencia.getSeveridade() == RetornoValidacao.ERRO) {
				pendenciaCompleta = pendencia;
				break;
			}
		}
		if (pendenciaCompleta != null) {
			// The message is shown with a null parent component. The early return leaves the panel
			// open with the edits intact, so the user can correct them, or discard them with
			// close.
			Mensagens.exibirMensagem(null, pendenciaCompleta.getMsg());
			return;
		} else {
			// Blank installments are purged before the parent is shown and the table refreshed, so
			// the refreshed table reflects the collection without them.
			participacaoSocietaria.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
			// The parent panel is displayed first and its table refreshed afterwards; neither step
			// depends on the installment's issues beyond the check above.
			GerenciadorTelas.exibePainel(painelPai);
			painelCalculo.atualizaTabela();
			return;
		}
	}

	/**
	 * Runs no validation. Edits are undone by restoring the constructor-time snapshot, then blank
	 * installments are purged and the parent is shown. The table is not refreshed here, unlike in
	 * save.
	 */
	@Override
	public final void close() {
		// Returns the same installment object to its state at construction, so editors bound to it
		// and the collection that holds it see the original values again.
		parcelaAlienacao.restaurar(copiaParcela);
		participacaoSocietaria.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
		GerenciadorTelas.exibePainel(painelPai);
	}

	/**
	 * Builds the form in a fixed order: create every component, set texts and borders, lay out the
	 * radio group, then the data card, then the title over the card. It then binds each editor to
	 * the installment and finally disables the radio items. Layouts must come after creation
	 * because GroupLayout receives the component instances directly.
	 */
	private void initialize() {
		painelDados = new JPanel();
		lblDataRecebimento = new JLabel();
		dataRecebimento = new JEditData();
		lblUltimaParcela = new JLabel();
		grupoUltimaParcela = new JButtonGroupPanel();
		radioSim = new PPGDRadioItem();
		radioNao = new PPGDRadioItem();
		botaoMensagem = new JButtonMensagem();
		lblValorRecebido = new JLabel();
		valorRecebido = new JEditValor();
		lblUnidadeValorRecebido = new JLabel();
		lblUnidadeCustoAquisicao = new JLabel();
		lblCustoAquisicao = new JLabel();
		custoAquisicaoProporcional = new JEditValor();
		lblUnidadeGanhoCapital = new JLabel();
		lblGanhoCapital = new JLabel();
		ganhoCapital = new JEditValor();
		lblUnidadeAliquota = new JLabel();
		lblAliquotaMedia = new JLabel();
		aliquotaMedia = new JEditValor();
		lblUnidadeImpostoAntes = new JLabel();
		lblImpostoAntesCompensacao = new JLabel();
		impostoDevidoAntesCompensacao = new JEditValor();
		lblUnidadeIrrf = new JLabel();
		lblIrrfFonte = new JLabel();
		irrfFonte = new JEditValor();
		lblUnidadeCorretagem = new JLabel();
		lblCustoCorretagem = new JLabel();
		custoCorretagem = new JEditValor();
		lblValorLiquido = new JLabel();
		lblUnidadeValorLiquido = new JLabel();
		valorLiquidoRecebido = new JEditValor();
		lblImpostoDevido = new JLabel();
		lblImpostoPago = new JLabel();
		lblUnidadeImpostoDevido = new JLabel();
		lblUnidadeImpostoPago = new JLabel();
		impostoDevidoFinal = new JEditValor();
		impostoPago = new JEditValor();
		lblTituloDados = new JLabel();

		// The data card is white with a light-blue 1-pixel line border; the radio items below use
		// the same white background to blend into it.
		painelDados.setBackground(new java.awt.Color(255, 255, 255));
		painelDados.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		// The red asterisk marks a required field. Only the date, last-installment and
		// amount-received labels carry it.
		lblDataRecebimento
				.setText("<html>Data de Recebimento da Parcela:<font color=red>*</font></html>");

		lblUltimaParcela.setText("<html>Esta é a última parcela? <font color=red>*</font></html>");

		grupoUltimaParcela.setButtonMensagem(botaoMensagem);

		grupoUltimaParcela.setButtonMensagem(botaoMensagem);
		grupoUltimaParcela.setBorder(null);		
		// A PainelParcelaGroupListener that receives this panel is registered for the group's
		// events.
		grupoUltimaParcela.addGroupPanelListener( new PainelParcelaGroupListener(this) );

		radioSim.setBackground(new java.awt.Color(255, 255, 255));
		radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioSim.setText("Sim");
		// setValorSelecionadoTrue sets the value the group stores when this item is chosen:
		// Logico.SIM for "Sim" and Logico.NAO for "Não".
		radioSim.setValorSelecionadoTrue(Logico.SIM);
		// Each radio item gets its own focus listener class, built with this panel so it can reach
		// the package-private group and radio fields.
		radioSim
				.addFocusListener(new PainelParcelaFocusLostListener(PainelParcelaDetalhePSocietaria.this));

		radioNao.setBackground(new java.awt.Color(255, 255, 255));
		radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioNao.setText("Não");
		radioNao.setValorSelecionadoTrue(Logico.NAO);
		radioNao
				.addFocusListener(new PainelParcelaSecondFocusLostListener(
						PainelParcelaDetalhePSocietaria.this));

		// The radio group's own layout places "Sim" and "Não" side by side at preferred size with
		// an unrelated gap, and a trailing gap that absorbs any extra width. Vertically, both
		// items stretch to the group's height.
		GroupLayout grupoUltimaParcelaLayout = new GroupLayout(grupoUltimaParcela);
		grupoUltimaParcela.setLayout(grupoUltimaParcelaLayout);
		grupoUltimaParcelaLayout.setHorizontalGroup(grupoUltimaParcelaLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						grupoUltimaParcelaLayout.createSequentialGroup().addComponent(radioSim,
								GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.ComponentPlacement.UNRELATED).addComponent(radioNao,
								GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE).addContainerGap(
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		grupoUltimaParcelaLayout.setVerticalGroup(grupoUltimaParcelaLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(

		radioNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(

		radioSim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		botaoMensagem.setText("jButtonMensagem1");

		lblValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
		// A 1-pixel light-gray bottom matte border underlines each field label; every label in the
		// value rows below gets the same border.
		lblValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new java.awt.Color(230, 230, 230)));

		lblUnidadeValorRecebido.setText("(R$)");

		// The "(R$)" unit is right-aligned so it sits next to the value field.
		lblUnidadeCustoAquisicao.setHorizontalAlignment(SwingConstants.RIGHT);
		lblUnidadeCustoAquisicao.setText("(R$)");

		lblCustoAquisicao.setText("Custo de Aquisição Proporcional");
		lblCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new java.awt.Color(230, 230, 230)));

		lblUnidadeGanhoCapital.setText("(R$)");

		lblGanhoCapital.setText("Ganho de Capital ");
		lblGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new java.awt.Color(230, 230, 230)));

		lblUnidadeAliquota.setText("(%)");

		lblAliquotaMedia.setText("Alíquota Média");
		lblAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(
				230, 230, 230)));

		lblUnidadeImpostoAntes.setText("(R$)");

		lblImpostoAntesCompensacao.setText("Imposto Devido Antes da Compensação");
		lblImpostoAntesCompensacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new java.awt.Color(230, 230, 230)));

		lblUnidadeIrrf.setText("(R$)");

		lblIrrfFonte.setText("IR na Fonte (Lei 11.033/2004)");
		lblIrrfFonte.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230,
				230, 230)));

		// Right-aligned like the acquisition-cost unit, so "(R$)" hugs the field when its
		// stretchable cell widens.
		lblUnidadeCorretagem.setHorizontalAlignment(SwingConstants.RIGHT);
		lblUnidadeCorretagem.setText("(R$)");

		lblCustoCorretagem.setText("Custo de Corretagem");
		lblCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new java.awt.Color(230, 230, 230)));

		lblValorLiquido.setText("Valor Líquido Recebido");
		lblValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(
				230, 230, 230)));

		// Right-aligned for the same reason as the brokerage unit, since the liquid-value unit
		// cell also stretches up to Short.MAX_VALUE.
		lblUnidadeValorLiquido.setHorizontalAlignment(SwingConstants.RIGHT);
		lblUnidadeValorLiquido.setText("(R$)");

		lblImpostoDevido.setText("Imposto Devido");
		lblImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(
				230, 230, 230)));

		lblImpostoPago.setText("Imposto Pago");
		lblImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(
				230, 230, 230)));

		lblUnidadeImpostoDevido.setText("(R$)");

		lblUnidadeImpostoPago.setText("(R$)");

		// Horizontal layout of the data card. The first row chains the last-installment label,
		// group, message button, date label and a 115-pixel date editor, then a 0-to-max gap that
		// absorbs extra width. Every value row is a stretchable label, a unit label and a
		// 146-pixel editor. Rows are grouped so labels and units share columns:
		// received/brokerage/liquid (9-pixel gap), acquisition cost/capital gain, and tax due/tax
		// paid (6-pixel gap).
		GroupLayout painelDadosLayout = new GroupLayout(painelDados);
		painelDados.setLayout(painelDadosLayout);
		// Horizontal nesting decides only column alignment, not row order; the top-to-bottom order
		// is set by the vertical group below.
		painelDadosLayout
				.setHorizontalGroup(painelDadosLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelDadosLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelDadosLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addGroup(
																painelDadosLayout
																		.createSequentialGroup()
																		.addComponent(
																				lblUltimaParcela,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				grupoUltimaParcela,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				botaoMensagem,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				lblDataRecebimento,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				dataRecebimento,
																				GroupLayout.PREFERRED_SIZE,
																				115,
																				GroupLayout.PREFERRED_SIZE)
																		.addGap(0, 0,
																				Short.MAX_VALUE))
														.addGroup(
																painelDadosLayout
																		.createSequentialGroup()
																		.addComponent(
																				lblAliquotaMedia,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				lblUnidadeAliquota)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				aliquotaMedia,
																				GroupLayout.PREFERRED_SIZE,
																				146,
																				GroupLayout.PREFERRED_SIZE))
														.addGroup(
																painelDadosLayout
																		.createSequentialGroup()
																		.addComponent(
																				lblImpostoAntesCompensacao,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				lblUnidadeImpostoAntes)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				impostoDevidoAntesCompensacao,
																				GroupLayout.PREFERRED_SIZE,
																				146,
																				GroupLayout.PREFERRED_SIZE))
														.addGroup(
																painelDadosLayout
																		.createSequentialGroup()
																		.addComponent(
																				lblIrrfFonte,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(lblUnidadeIrrf)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				irrfFonte,
																				GroupLayout.PREFERRED_SIZE,
																				146,
																				GroupLayout.PREFERRED_SIZE))
														.addGroup(
																javax.swing.GroupLayout.Alignment.TRAILING,
																painelDadosLayout
																		.createSequentialGroup()
																		.addGroup(
																				painelDadosLayout
																						.createParallelGroup(
																								javax.swing.GroupLayout.Alignment.TRAILING)

																						.addComponent(
																								lblCustoAquisicao,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								lblGanhoCapital,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelDadosLayout
																						.createParallelGroup(
																								javax.swing.GroupLayout.Alignment.LEADING,
																								false)
																						.addGroup(
																								javax.swing.GroupLayout.Alignment.TRAILING,
																								painelDadosLayout
																										.createSequentialGroup()
																										.addComponent(
																												lblUnidadeGanhoCapital)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												ganhoCapital,
																												GroupLayout.PREFERRED_SIZE,
																												146,
																												GroupLayout.PREFERRED_SIZE))
																						.addGroup(
																								javax.swing.GroupLayout.Alignment.TRAILING,
																								painelDadosLayout
																										.createSequentialGroup()
																										.addComponent(
																												lblUnidadeCustoAquisicao,
																												GroupLayout.DEFAULT_SIZE,
																												GroupLayout.DEFAULT_SIZE,
																												Short.MAX_VALUE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												custoAquisicaoProporcional,
																												GroupLayout.PREFERRED_SIZE,
																												146,
																												GroupLayout.PREFERRED_SIZE))))
														.addGroup(
																javax.swing.GroupLayout.Alignment.TRAILING,
																painelDadosLayout
																		.createSequentialGroup()
																		.addGroup(
																				painelDadosLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING)
																						.addComponent(
																								lblImpostoDevido,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								lblImpostoPago,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE))
																		.addGap(6, 6, 6)
																		.addGroup(
																				painelDadosLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING)
																						.addComponent(
																								lblUnidadeImpostoDevido)
																						.addComponent(
																								lblUnidadeImpostoPago))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelDadosLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING)
																						.addComponent(
																								impostoDevidoFinal,
																								GroupLayout.PREFERRED_SIZE,
																								146,
																								GroupLayout.PREFERRED_SIZE)
																						.addComponent(
																								impostoPago,
																								GroupLayout.PREFERRED_SIZE,
																								146,
																								GroupLayout.PREFERRED_SIZE)))
														.addGroup(
																javax.swing.GroupLayout.Alignment.TRAILING,
																painelDadosLayout
																		.createSequentialGroup()
																		.addGroup(
																				painelDadosLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING)
																						.addComponent(
																								lblValorRecebido)
																						.addComponent(
																								lblCustoCorretagem,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								lblValorLiquido,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE))
																		.addGap(9, 9, 9)
																		.addGroup(
																				painelDadosLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING,
																								false)
																						.addGroup(
																								painelDadosLayout
																										.createSequentialGroup()
																										.addComponent(
																												lblUnidadeValorLiquido,
																												GroupLayout.DEFAULT_SIZE,
																												GroupLayout.DEFAULT_SIZE,
																												Short.MAX_VALUE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												valorLiquidoRecebido,
																												GroupLayout.PREFERRED_SIZE,
																												146,
																												GroupLayout.PREFERRED_SIZE))
																						.addGroup(
																								javax.swing.GroupLayout.Alignment.TRAILING,
																								painelDadosLayout
																										.createSequentialGroup()
																										.addComponent(
																												lblUnidadeValorRecebido)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												valorRecebido,
																												GroupLayout.PREFERRED_SIZE,
																												146,
																												GroupLayout.PREFERRED_SIZE))
																						.addGroup(
																								javax.swing.GroupLayout.Alignment.TRAILING,
																								painelDadosLayout
																										.createSequentialGroup()
																										.addComponent(
																												lblUnidadeCorretagem,
																												GroupLayout.DEFAULT_SIZE,
																												GroupLayout.DEFAULT_SIZE,
																												Short.MAX_VALUE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												custoCorretagem,
																												GroupLayout.PREFERRED_SIZE,
																												146,
																												GroupLayout.PREFERRED_SIZE)))))));
		// Vertical layout of the data card. The first row aligns the date, group and both
		// first-row labels, with the message button beside them. Each following row is
		// baseline-aligned, in this order: amount received, brokerage, liquid value, acquisition
		// cost, capital gain, average rate, tax before offset, IRRF, tax due, tax paid. The bottom
		// gap is 17 pixels and can grow, so the rows keep their height when the panel is taller.
		painelDadosLayout
				.setVerticalGroup(painelDadosLayout
						.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(
						painelDadosLayout
								.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.LEADING)
												.addGroup(
														painelDadosLayout
																.createParallelGroup(
																		javax.swing.GroupLayout.Alignment.TRAILING,
																		false)
																.addComponent(dataRecebimento,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(grupoUltimaParcela,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		Short.MAX_VALUE)
																.addComponent(
																		lblUltimaParcela,
																		javax.swing.GroupLayout.Alignment.LEADING)
																.addComponent(
																		lblDataRecebimento,
																		javax.swing.GroupLayout.Alignment.LEADING))
												.addComponent(botaoMensagem,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(valorRecebido,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeValorRecebido)
												.addComponent(lblValorRecebido,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(custoCorretagem,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeCorretagem)
												.addComponent(lblCustoCorretagem))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(valorLiquidoRecebido,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeValorLiquido)
												.addComponent(lblValorLiquido))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(custoAquisicaoProporcional,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeCustoAquisicao)
												.addComponent(lblCustoAquisicao))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(ganhoCapital,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeGanhoCapital)
												.addComponent(lblGanhoCapital))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(aliquotaMedia,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeAliquota)
												.addComponent(lblAliquotaMedia))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(impostoDevidoAntesCompensacao,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeImpostoAntes)
												.addComponent(lblImpostoAntesCompensacao))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(irrfFonte, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeIrrf)
												.addComponent(lblIrrfFonte))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(impostoDevidoFinal,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeImpostoDevido)
												.addComponent(lblImpostoDevido))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										painelDadosLayout
												.createParallelGroup(
														javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(impostoPago,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lblUnidadeImpostoPago)
												.addComponent(lblImpostoPago))
								.addContainerGap(17, Short.MAX_VALUE)));

		// Section title in bold 15-point DejaVu Sans, green and centered across the full width.
		lblTituloDados.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 15));
		lblTituloDados.setForeground(new java.awt.Color(107, 151, 9));
		lblTituloDados.setHorizontalAlignment(SwingConstants.CENTER);
		lblTituloDados.setText("Dados da Parcela");

		// Outer layout: the title sits above the data card, both span the width between container
		// gaps, and only the data card grows vertically.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap().addGroup(
						layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
								painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE).addComponent(lblTituloDados,
								GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap().addComponent(lblTituloDados).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(painelDados,
						GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));
		// Binding runs after all layouts are built. The editor names do not all match the getters:
		// valorLiquidoRecebido shows getValorLiquidoAlienacao, ganhoCapital shows
		// getGanhoCapital1Proporcional, impostoDevidoAntesCompensacao shows getImpostoDevido, and
		// impostoDevidoFinal shows getImpostoDevido2. Keep these pairs together when changing
		// fields.
		grupoUltimaParcela.setInformacao(parcelaAlienacao.getUltimaParcela());
		dataRecebimento.setInformacao(parcelaAlienacao.getDataRecebimento());
		valorRecebido.setInformacao(parcelaAlienacao.getValorRecebido());
		custoCorretagem.setInformacao(parcelaAlienacao.getCustoCorretagem());
		valorLiquidoRecebido.setInformacao(parcelaAlienacao.getValorLiquidoAlienacao());
		custoAquisicaoProporcional.setInformacao(parcelaAlienacao.getCustoAquisicaoProporcional());
		ganhoCapital.setInformacao(parcelaAlienacao.getGanhoCapital1Proporcional());
		aliquotaMedia.setInformacao(parcelaAlienacao.getAliquotaMedia());
		impostoDevidoAntesCompensacao.setInformacao(parcelaAlienacao.getImpostoDevido());
		irrfFonte.setInformacao(parcelaAlienacao.getIrrfLei110332004());
		impostoDevidoFinal.setInformacao(parcelaAlienacao.getImpostoDevido2());
		impostoPago.setInformacao(parcelaAlienacao.getImpostoPago());
		// Both radio items are disabled after the group is bound. The stored last-installment
		// value is shown, but the user cannot change it on this panel.
		radioSim.setEnabled(false);
		radioNao.setEnabled(false);
	}

	// valida o grupo quando o foco sai de "Sim" para fora do grupo
	static void validaFocoPerdidoExcetoNao(PainelParcelaDetalhePSocietaria painel, FocusEvent evt) {
		// The check compares object identity. If focus moves from "Sim" to "Não", validation is
		// skipped, so a change of choice inside the group is not validated midway. If focus goes
		// to any other component, or the opposite component is null (for example when focus leaves
		// the window), validation runs.
		if (evt.getOppositeComponent() != painel.radioNao) {
			painel.grupoUltimaParcela.chamaValidacao();
		}
	}

	// valida o grupo quando o foco sai de "Não" para fora do grupo
	static void validaFocoPerdidoExcetoSim(PainelParcelaDetalhePSocietaria painel, FocusEvent evt) {
		// Mirror of the helper above. Focus moving from "Não" to "Sim" skips validation, while any
		// other destination, including a null opposite component, triggers chamaValidacao on the
		// group.
		if (evt.getOppositeComponent() != painel.radioSim) {
			painel.grupoUltimaParcela.chamaValidacao();
		}
	}

}
