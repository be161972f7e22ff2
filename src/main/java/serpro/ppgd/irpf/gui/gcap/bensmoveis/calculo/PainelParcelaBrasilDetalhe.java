/*
 * Displays one installment (ParcelaAlienacao) of a movable-asset sale as a form tab. The
 * constructor first takes a snapshot copy of the installment, then builds the components and binds
 * each field to the matching installment value. save checks the installment's pendencies: on the
 * first ERRO it shows the message and stays open; otherwise it purges blank installments from the
 * sale, returns to the parent panel and refreshes the calculation panel's table. close instead
 * restores the installment from the snapshot, purges blank records and returns without a refresh.
 * perdeuFocoSim and perdeuFocoNao run validation on the Sim/Não group only when focus leaves the
 * pair.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import classes.Mensagens;

import java.awt.event.FocusEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class PainelParcelaBrasilDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;
	/**
	 * Installment whose values the fields are bound to; close resets it from parcelaCopia.
	 */
	private ParcelaAlienacao parcela = null;
	/**
	 * Snapshot taken once, in the constructor, before any field is bound; save never refreshes it,
	 * so close always reverts to the state at opening.
	 */
	private ParcelaAlienacao parcelaCopia = null;
	/**
	 * Owning sale: supplies the tab title and the installment collection that both save and close
	 * purge of blank records.
	 */
	private AlienacaoBemMovel alienacao;
	/**
	 * Panel shown again after a successful save or after close.
	 */
	private TabContentActions painelPai;
	/**
	 * Its table is refreshed only by a save that passes the pendency check; close does not refresh
	 * it.
	 */
	private PainelCalculoImpostoAPrazoBrasil painelCalculo;

	public PainelParcelaBrasilDetalhe(TabContentActions painelPai, PainelCalculoImpostoAPrazoBrasil painelCalculoImpostoAPrazo, AlienacaoBemMovel alienacao, ParcelaAlienacao parcela) {
		this.painelPai = painelPai;
		this.alienacao = alienacao;
		this.parcela = parcela;
		// Copy taken before initComponents and the bindings, so it holds the installment exactly
		// as it was when the panel opened.
		this.parcelaCopia = parcela.obterCopia();
		this.painelCalculo = painelCalculoImpostoAPrazo;
		// The tooltip text doubles as the help ID for this panel.
		PlataformaPPGD.getPlataforma().setHelpID(this, getTooltip());
		// Must run before the setInformacao calls below, because every component field is null
		// until initComponents creates it.
		initComponents();
		// The group panel receives the logical last-installment value; the radios map it to
		// Logico.SIM and Logico.NAO through setValorSelecionadoTrue in initComponents.
		this.ultimaParcelaPanel.setInformacao(this.parcela.getUltimaParcela());
		this.dataRecebimento.setInformacao(this.parcela.getDataRecebimento());
		this.valorRecebido.setInformacao(this.parcela.getValorRecebido());
		this.custoCorretagem.setInformacao(this.parcela.getCustoCorretagem());
		this.valorLiquido.setInformacao(this.parcela.getValorLiquidoAlienacao());
		this.custoAquisicaoProporcional.setInformacao(this.parcela.getCustoAquisicaoProporcional());
		this.ganhoCapitalProporcional.setInformacao(this.parcela.getGanhoCapital1Proporcional());
		this.aliquotaMedia.setInformacao(this.parcela.getAliquotaMedia());
		this.impostoDevido.setInformacao(this.parcela.getImpostoDevido());
		this.impostoPago.setInformacao(this.parcela.getImpostoPago());
		// Both radios are disabled, so the last-installment answer is displayed but cannot be
		// changed from this panel.
		this.radioSim.setEnabled(false);
		this.radioNao.setEnabled(false);
	}

	@Override
	public final String getTooltip() {
		return "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes";
	}

	@Override
	public final boolean isAbaBloqueada() {
		// Returns true unconditionally, whatever the installment's state.
		return true;
	}

	@Override
	public final String getTituloAba() {
		// The title is the sold asset's unformatted specification; the getter chain needs the
		// asset and its specification to be non-null.
		return this.alienacao.getBemMovel().getEspecificacao().naoFormatado();
	}

	@Override
	public final JComponent getComponent() {
		// Returns the Sim/Não group panel rather than the whole form.
		return this.ultimaParcelaPanel;
	}

	@Override
	public final boolean isPainelVisivel() {
		// Constant true; the panel is never reported as hidden.
		return true;
	}

	@Override
	public final boolean isPainelHabilitado() {
		// Constant true; the panel is never reported as disabled.
		return true;
	}

	/**
	 * Verifica as pend\u00eancias da parcela. Havendo pend\u00eancia de severidade ERRO, exibe
	 * a mensagem e interrompe; caso contr\u00e1rio exclui as parcelas em branco e
	 * retorna ao painel pai.
	 */
	@Override
	public final void save() {
		// Procura a primeira pend\u00eancia de severidade ERRO
		List erros = FabricaUtilitarios.verificarPendencias(parcela);
		// Stays null when no pendency has severity ERRO, including when the list is empty;
		// pendencies of any other severity do not block saving.
		Pendencia primeira = null;
		// Raw iteration with a cast to Pendencia, stopping at the first ERRO; for a list [warning,
		// error A, error B], only A's message is shown.
		for (Iterator it = erros.iterator(); it.hasNext();) {
			Pendencia erro = ((Pendencia) it.next());
			if (erro.getSeveridade() == RetornoValidacao.ERRO) {
				primeira = erro;
				break;
			}
		}

		// Returning here leaves the panel open and the installment collection untouched, so the
		// user can correct the data.
		if (primeira != null) {
			// Shown with a null parent component.
			Mensagens.exibirMensagem(null, primeira.getMsg());
			return;
		}

		// Exclui as parcelas em branco.
		alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();

		// The parent is shown before the calculation table is refreshed, so the table is rebuilt
		// after blank installments have already been removed.
		GerenciadorTelas.exibePainel(painelPai);
		painelCalculo.atualizarTabela();
	}

	@Override
	public final void close() {
		// Discards every edit made since opening; after this, blank records are purged just as in
		// save, but no pendency check or table refresh runs.
		this.parcela.restaurar(this.parcelaCopia);
		this.alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
		GerenciadorTelas.exibePainel(painelPai);
	}

	// Valida o grupo Sim/N\u00e3o, exceto quando o foco passa para o bot\u00e3o 'N\u00e3o'.
	void perdeuFocoSim(FocusEvent e) {
		// getOppositeComponent is the component gaining focus, or null when focus leaves the
		// window; null is not radioNao, so validation runs in that case. Moving from Sim to Não
		// skips it.
		if (e.getOppositeComponent() != radioNao) {
			ultimaParcelaPanel.chamaValidacao();
		}
	}

	// Valida o grupo Sim/N\u00e3o, exceto quando o foco passa para o bot\u00e3o 'Sim'.
	void perdeuFocoNao(FocusEvent e) {
		// Mirror of perdeuFocoSim: moving from Não to Sim skips validation, so validation runs
		// only once focus leaves both buttons.
		if (e.getOppositeComponent() != radioSim) {
			ultimaParcelaPanel.chamaValidacao();
		}
	}

	/**
	 * Creates every component first, then configures them, then builds the GroupLayouts; the
	 * layout code refers to all the fields, so creation must come first.
	 */
	private void initComponents() {
		painelDadosParcela = new javax.swing.JPanel();
		labelDataRecebimento = new javax.swing.JLabel();
		dataRecebimento = new serpro.ppgd.gui.xbeans.JEditData();
		labelUltimaParcela = new javax.swing.JLabel();
		ultimaParcelaPanel = new JButtonGroupPanel();
		radioSim = new PPGDRadioItem();
		radioNao = new PPGDRadioItem();
		botaoMensagem = new JButtonMensagem();
		labelValorRecebido = new javax.swing.JLabel();
		valorRecebido = new serpro.ppgd.gui.xbeans.JEditValor();
		unidadeValorRecebido = new javax.swing.JLabel();
		unidadeCustoAquisicao = new javax.swing.JLabel();
		labelCustoAquisicao = new javax.swing.JLabel();
		custoAquisicaoProporcional = new serpro.ppgd.gui.xbeans.JEditValor();
		unidadeGanhoCapital = new javax.swing.JLabel();
		labelGanhoCapital = new javax.swing.JLabel();
		ganhoCapitalProporcional = new serpro.ppgd.gui.xbeans.JEditValor();
		unidadeAliquota = new javax.swing.JLabel();
		labelAliquotaMedia = new javax.swing.JLabel();
		aliquotaMedia = new serpro.ppgd.gui.xbeans.JEditValor();
		unidadeImpostoDevido = new javax.swing.JLabel();
		labelImpostoDevido = new javax.swing.JLabel();
		impostoDevido = new serpro.ppgd.gui.xbeans.JEditValor();
		unidadeImpostoPago = new javax.swing.JLabel();
		labelImpostoPago = new javax.swing.JLabel();
		impostoPago = new serpro.ppgd.gui.xbeans.JEditValor();
		unidadeCustoCorretagem = new javax.swing.JLabel();
		labelCustoCorretagem = new javax.swing.JLabel();
		custoCorretagem = new serpro.ppgd.gui.xbeans.JEditValor();
		labelValorLiquido = new javax.swing.JLabel();
		unidadeValorLiquido = new javax.swing.JLabel();
		valorLiquido = new serpro.ppgd.gui.xbeans.JEditValor();
		tituloDadosParcela = new javax.swing.JLabel();

		painelDadosParcela.setBackground(new java.awt.Color(255, 255, 255));
		painelDadosParcela.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		labelDataRecebimento.setText("<html>Data de Recebimento da Parcela:<font color=red>*</font></html>");
		labelUltimaParcela.setText("<html>Esta \u00e9 a \u00faltima parcela? <font color=red>*</font></html>");
		// Links the message button to the group panel that holds the Sim/Não radios.
		ultimaParcelaPanel.setButtonMensagem(botaoMensagem);

		ultimaParcelaPanel.setButtonMensagem(botaoMensagem);
		ultimaParcelaPanel.setBorder(null);
		// The group listener receives this detail panel, not the calculation panel.
		ultimaParcelaPanel.addGroupPanelListener(new PainelParcelaBrasilListener(PainelParcelaBrasilDetalhe.this));
		radioSim.setBackground(new java.awt.Color(255, 255, 255));
		radioSim.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioSim.setText("Sim");
		// Selecting Sim stands for Logico.SIM and selecting Não stands for Logico.NAO; together
		// they translate the two buttons into the logical value bound in the constructor.
		radioSim.setValorSelecionadoTrue(Logico.SIM);
		// The focus handler gets this panel so it can reach the focus methods and the
		// package-visible radios.
		radioSim.addFocusListener(new PainelParcelaBrasilFocusLostHandler(PainelParcelaBrasilDetalhe.this));

		radioNao.setBackground(new java.awt.Color(255, 255, 255));
		radioNao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioNao.setText("N\u00e3o");
		radioNao.setValorSelecionadoTrue(Logico.NAO);

		// Separate handler for Não, also given this panel.
		radioNao.addFocusListener(new PainelParcelaBrasilFocusLostSecondHandler(PainelParcelaBrasilDetalhe.this));

		// Sim, then Não after an unrelated gap; the trailing container gap absorbs extra width.
		// Vertically, both radios stretch to the group's height.
		javax.swing.GroupLayout groupradio = new javax.swing.GroupLayout(ultimaParcelaPanel);
		ultimaParcelaPanel.setLayout(groupradio);
		groupradio.setHorizontalGroup(groupradio.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(groupradio.createSequentialGroup().addComponent(radioSim, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(radioNao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		groupradio.setVerticalGroup(groupradio.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(radioNao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(radioSim, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		botaoMensagem.setText("jButtonMensagem1");

		labelValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
		labelValorRecebido.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		unidadeValorRecebido.setText("(R$)");

		unidadeCustoAquisicao.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		unidadeCustoAquisicao.setText("(R$)");

		labelCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o Proporcional");
		labelCustoAquisicao.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		unidadeGanhoCapital.setText("(R$)");

		labelGanhoCapital.setText("Ganho de Capital");
		labelGanhoCapital.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		unidadeAliquota.setText("(%)");

		labelAliquotaMedia.setText("Al\u00edquota M\u00e9dia");
		labelAliquotaMedia.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		unidadeImpostoDevido.setText("(R$)");

		labelImpostoDevido.setText("Imposto Devido");
		labelImpostoDevido.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		unidadeImpostoPago.setText("(R$)");

		labelImpostoPago.setText("Imposto Pago");
		labelImpostoPago.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		unidadeCustoCorretagem.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		unidadeCustoCorretagem.setText("(R$)");

		labelCustoCorretagem.setText("Custo de Corretagem");
		labelCustoCorretagem.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		labelValorLiquido.setText("Valor L\u00edquido Recebido");
		labelValorLiquido.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		unidadeValorLiquido.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		unidadeValorLiquido.setText("(R$)");

		// The first row holds the question label, the radio group, the message button, the date
		// label and a 115-pixel date field. Each later row holds a label, a unit label and a
		// 146-pixel value field; labels given 561 or Short.MAX_VALUE as their maximum take up the
		// extra width.
		javax.swing.GroupLayout painelDadosParcelaLayout = new javax.swing.GroupLayout(painelDadosParcela);
		painelDadosParcela.setLayout(painelDadosParcelaLayout);
		painelDadosParcelaLayout.setHorizontalGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(painelDadosParcelaLayout.createSequentialGroup().addContainerGap().addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(painelDadosParcelaLayout.createSequentialGroup().addComponent(labelUltimaParcela, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(ultimaParcelaPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(botaoMensagem, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(labelDataRecebimento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(dataRecebimento, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE)).addGroup(painelDadosParcelaLayout.createSequentialGroup().addComponent(labelValorRecebido).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(unidadeValorRecebido).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(valorRecebido, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(painelDadosParcelaLayout.createSequentialGroup().addComponent(labelAliquotaMedia, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(unidadeAliquota).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(aliquotaMedia, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(painelDadosParcelaLayout.createSequentialGroup().addComponent(labelImpostoDevido, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(unidadeImpostoDevido).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(impostoDevido, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(painelDadosParcelaLayout.createSequentialGroup().addComponent(labelImpostoPago, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(unidadeImpostoPago).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(impostoPago, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelDadosParcelaLayout.createSequentialGroup().addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addComponent(labelCustoAquisicao, javax.swing.GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE).addComponent(labelGanhoCapital, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelDadosParcelaLayout.createSequentialGroup().addComponent(unidadeGanhoCapital).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(ganhoCapitalProporcional, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelDadosParcelaLayout.createSequentialGroup().addComponent(unidadeCustoAquisicao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(custoAquisicaoProporcional, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))).addGroup(painelDadosParcelaLayout.createSequentialGroup().addComponent(labelCustoCorretagem, javax.swing.GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(unidadeCustoCorretagem, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(custoCorretagem, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(painelDadosParcelaLayout.createSequentialGroup().addComponent(labelValorLiquido, javax.swing.GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(unidadeValorLiquido, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(valorLiquido, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))));

		// Vertical order decides the rows on screen: question/date row, received value, brokerage,
		// net value, acquisition cost, capital gain, average rate, tax due, tax paid. This differs
		// from the order of the horizontal groups.
		painelDadosParcelaLayout.setVerticalGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(painelDadosParcelaLayout.createSequentialGroup().addContainerGap().addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false).addComponent(dataRecebimento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(ultimaParcelaPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(labelUltimaParcela, javax.swing.GroupLayout.Alignment.LEADING).addComponent(labelDataRecebimento, javax.swing.GroupLayout.Alignment.LEADING)).addComponent(botaoMensagem, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(valorRecebido, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(unidadeValorRecebido).addComponent(labelValorRecebido, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(custoCorretagem, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(unidadeCustoCorretagem).addComponent(labelCustoCorretagem)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(valorLiquido, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(unidadeValorLiquido).addComponent(labelValorLiquido)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(custoAquisicaoProporcional, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(unidadeCustoAquisicao).addComponent(labelCustoAquisicao)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(ganhoCapitalProporcional, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(unidadeGanhoCapital).addComponent(labelGanhoCapital)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(aliquotaMedia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(unidadeAliquota).addComponent(labelAliquotaMedia)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(impostoDevido, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(unidadeImpostoDevido).addComponent(labelImpostoDevido)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(painelDadosParcelaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(impostoPago, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(unidadeImpostoPago).addComponent(labelImpostoPago)).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Bold 15-point title in green, centred above the data panel.
		tituloDadosParcela.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 15));
		tituloDadosParcela.setForeground(new java.awt.Color(107, 151, 9));
		tituloDadosParcela.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		tituloDadosParcela.setText("Dados da Parcela");

		// Outer layout: title above the data panel; both stretch horizontally, and the data panel
		// takes the extra vertical space.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(painelDadosParcela, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(tituloDadosParcela, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));

		layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(tituloDadosParcela).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(painelDadosParcela, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
	}

	/**
	 * Component fields are assigned only in initComponents, so they are null until the constructor
	 * calls it.
	 */
	private javax.swing.JLabel labelValorRecebido, unidadeValorRecebido;

	private javax.swing.JLabel labelCustoAquisicao;

	private serpro.ppgd.gui.xbeans.JEditValor custoAquisicaoProporcional;

	private javax.swing.JLabel labelGanhoCapital;

	private serpro.ppgd.gui.xbeans.JEditValor ganhoCapitalProporcional;

	private javax.swing.JLabel unidadeGanhoCapital;

	private javax.swing.JLabel labelAliquotaMedia;

	private serpro.ppgd.gui.xbeans.JEditValor aliquotaMedia;

	private javax.swing.JLabel unidadeAliquota;

	private javax.swing.JPanel painelDadosParcela;

	private javax.swing.JLabel labelDataRecebimento;

	private serpro.ppgd.gui.xbeans.JEditData dataRecebimento;

	private javax.swing.JLabel labelUltimaParcela;

	private javax.swing.JLabel labelImpostoDevido;

	private serpro.ppgd.gui.xbeans.JEditValor impostoDevido;

	private javax.swing.JLabel unidadeImpostoDevido;

	private javax.swing.JLabel labelImpostoPago;

	private serpro.ppgd.gui.xbeans.JEditValor impostoPago;

	private javax.swing.JLabel unidadeImpostoPago;

	private javax.swing.JLabel labelCustoCorretagem, unidadeCustoCorretagem;

	private serpro.ppgd.gui.xbeans.JEditValor custoCorretagem;

	private javax.swing.JLabel labelValorLiquido;

	private serpro.ppgd.gui.xbeans.JEditValor valorLiquido;

	private serpro.ppgd.gui.xbeans.JEditValor valorRecebido;

	private javax.swing.JLabel tituloDadosParcela;

	private JButtonMensagem botaoMensagem;

	/**
	 * Not private, so other classes in the package can reach it; the constructor binds it to the
	 * last-installment value.
	 */
	JButtonGroupPanel ultimaParcelaPanel;

	private javax.swing.JLabel unidadeValorLiquido, unidadeCustoAquisicao;

	/**
	 * Not private, like ultimaParcelaPanel; perdeuFocoSim and perdeuFocoNao compare the opposite
	 * component against these references.
	 */
	PPGDRadioItem radioSim, radioNao;
}
