/*
 * Edits one installment of a deferred-payment movable-asset alienation that mixes national and
 * foreign-currency resources. The constructor snapshots the installment, builds a three-column
 * grid (caption, national origin, foreign origin) through the linha helpers, binds each field to
 * the installment's Valor objects and attaches focus-lost handlers to the four money fields.
 * save() refuses to continue while an ERRO pending issue exists. It may then ask the small-value
 * question once per panel instance, drops blank installments, reinitialises the calculation panel
 * and returns to the parent screen. close() restores the snapshot and returns without
 * recalculating.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Detalhe de uma parcela de alienação a prazo de bem móvel adquirido com recursos em moeda nacional
 * e estrangeira: valores recebidos em dólar, cotação e o ganho de cada origem. Edita a parcela
 * diretamente; save() mantém as alterações e close() as desfaz.
 */
public class PainelParcelaExteriorAmbasDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private ParcelaAlienacaoBem parcela;
	/**
	 * Snapshot taken in the constructor; close() restores the installment from it.
	 */
	private ParcelaAlienacaoBem copiaParcela;
	private AlienacaoBemMovel alienacao;
	private TabContentActions painelPai;
	private PainelCalculoImpostoAPrazoExterior calculoExterior;
	/**
	 * Set once the small-value question has been answered in save(), so later saves on the same
	 * panel do not ask again.
	 */
	private boolean perguntaPequenoValorFeita;

	JButtonGroupPanel grupoSimNao;
	PPGDRadioItem radioSim;
	PPGDRadioItem radioNao;
	private JButtonMensagem botaoMensagem;
	private JEditData dataRecebimento;
	private JEditValor valorRecebidoDolar;
	private JEditValor custoCorretagemDolar;
	private JEditValor cotacaoDolar;
	private JEditValor impostoPagoExterior;
	private JEditValor impostoPago;
	private JLabel rotuloCustoAquisicao;
	private JEditValor custoAquisicaoMN;
	private JEditValor custoAquisicaoME;

	private JPanel painelDados;
	private GroupLayout layoutDados;
	/**
	 * Shared layout groups of painelDados that every linha call appends to. They are built at the
	 * start of the grid section of initComponents, before the first row is added.
	 */
	private GroupLayout.ParallelGroup colunaRotulos;
	private GroupLayout.ParallelGroup colunaMN;
	private GroupLayout.ParallelGroup colunaME;
	private GroupLayout.SequentialGroup linhas;

	public PainelParcelaExteriorAmbasDetalhe(TabContentActions painelPai, PainelCalculoImpostoAPrazoExterior calculoExterior,
			AlienacaoBemMovel alienacao, ParcelaAlienacaoBem parcela) {
		super();
		this.painelPai = painelPai;
		this.calculoExterior = calculoExterior;
		this.alienacao = alienacao;
		this.parcela = parcela;
		// A cópia é tirada antes de ligar os campos, para que close() desfaça tudo o que for editado.
		this.copiaParcela = parcela.obterCopia();
		PlataformaPPGD.getPlataforma().setHelpID(this, getTooltip());
		initComponents();
		carregarDados();
		// Each of the four fields gets its own handler instance bound to this panel.
		// getComponenteFoco() is used so the listener sits on the inner component that actually
		// receives focus.
		valorRecebidoDolar.getComponenteFoco().addFocusListener(new PainelParcelaExteriorAmbasFocusLostHandler(this));
		cotacaoDolar.getComponenteFoco().addFocusListener(new PainelParcelaExteriorAmbasFocusLostHandler(this));
		custoCorretagemDolar.getComponenteFoco().addFocusListener(new PainelParcelaExteriorAmbasFocusLostHandler(this));
		impostoPagoExterior.getComponenteFoco().addFocusListener(new PainelParcelaExteriorAmbasFocusLostHandler(this));
		perguntaPequenoValorFeita = false;
	}

	/**
	 * Creates a JEditValor and binds it to the given Informacao.
	 */
	private JEditValor campo(Informacao informacao) {
		JEditValor campo = new JEditValor();
		campo.setInformacao(informacao);
		return campo;
	}

	/**
	 * Acrescenta uma linha à grade: rótulo, campo da origem nacional e campo da origem estrangeira
	 * (cada um pode faltar). Devolve os componentes da linha, para controlar a visibilidade.
	 */
	private JComponent[] linha(JLabel rotulo, JComponent mn, JComponent me) {
		// A null mn or me is simply not added to its column or to the row. The returned array then
		// holds that null in position 1 or 2.
		colunaRotulos.addComponent(rotulo);
		GroupLayout.ParallelGroup vertical = layoutDados.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(rotulo);
		if (mn != null) {
			// Value cells are fixed at 144 wide, so the national and foreign columns keep a steady
			// width.
			colunaMN.addComponent(mn, -2, 144, -2);
			vertical.addComponent(mn, -2, -1, -2);
		}
		if (me != null) {
			colunaME.addComponent(me, -2, 144, -2);
			vertical.addComponent(me, -2, -1, -2);
		}
		// A related gap follows every row, so the caller only has to close the sequence once after
		// the last row.
		linhas.addGroup(vertical).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
		return new JComponent[] { rotulo, mn, me };
	}

	private JComponent[] linha(String texto, JComponent mn, JComponent me) {
		// The text is wrapped in html tags so markup such as the red asterisk for required fields
		// is rendered.
		return linha(new JLabel("<html>" + texto + "</html>"), mn, me);
	}

	private void initComponents() {
		// Components are created before the grid so carregarDados can bind them afterwards.
		// custoAquisicaoMN/ME are created empty at 436-437 and bound only in carregarDados.
		grupoSimNao = new JButtonGroupPanel();
		radioSim = new PPGDRadioItem();
		radioNao = new PPGDRadioItem();
		botaoMensagem = new JButtonMensagem();
		dataRecebimento = new JEditData();
		rotuloCustoAquisicao = new JLabel();

		radioSim.setBackground(Color.white);
		radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioSim.setText("Sim");
		// Each radio carries the Logico value it stands for, so the group writes SIM or NAO to the
		// bound Informacao.
		radioSim.setValorSelecionadoTrue(Logico.SIM);
		radioSim.addFocusListener(new PainelParcelaExteriorAmbasFocusLostSecondHandler(this));
		radioNao.setBackground(Color.white);
		radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioNao.setText("N\u00e3o");
		radioNao.setValorSelecionadoTrue(Logico.NAO);
		radioNao.addFocusListener(new PainelParcelaExteriorAmbasFocusLostThirdHandler(this));
		grupoSimNao.setBorder(null);
		grupoSimNao.setBackground(Color.white);
		// The message button is given to the group, and both are placed side by side in
		// grupoComMensagem.
		grupoSimNao.setButtonMensagem(botaoMensagem);
		grupoSimNao.addGroupPanelListener(new PainelParcelaExteriorAmbasListener(this));
		GroupLayout grupoLayout = new GroupLayout(grupoSimNao);
		grupoSimNao.setLayout(grupoLayout);
		grupoLayout.setHorizontalGroup(grupoLayout.createSequentialGroup().addComponent(radioSim, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(radioNao, -2, -1, -2).addContainerGap(-1, 32767));
		grupoLayout.setVerticalGroup(grupoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(radioSim, -2, -1, -2).addComponent(radioNao, -2, -1, -2));

		painelDados = new JPanel();
		painelDados.setBackground(Color.white);
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		layoutDados = new GroupLayout(painelDados);
		painelDados.setLayout(layoutDados);
		// Created before any linha call; linha would fail with a NullPointerException if these
		// were still null.
		colunaRotulos = layoutDados.createParallelGroup(GroupLayout.Alignment.LEADING);
		colunaMN = layoutDados.createParallelGroup(GroupLayout.Alignment.LEADING);
		colunaME = layoutDados.createParallelGroup(GroupLayout.Alignment.LEADING);
		linhas = layoutDados.createSequentialGroup().addContainerGap();

		JPanel grupoComMensagem = new JPanel();
		grupoComMensagem.setBackground(Color.white);
		GroupLayout mensagemLayout = new GroupLayout(grupoComMensagem);
		grupoComMensagem.setLayout(mensagemLayout);
		mensagemLayout.setHorizontalGroup(mensagemLayout.createSequentialGroup().addComponent(grupoSimNao, -2, -1, -2).addComponent(botaoMensagem, -2, -1, -2));
		mensagemLayout.setVerticalGroup(mensagemLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(grupoSimNao, -2, -1, -2).addComponent(botaoMensagem, -2, -1, -2));

		linha("Esta \u00e9 a \u00faltima parcela? <font color=red>*</font>", grupoComMensagem, null);
		linha("Data de recebimento da parcela <font color=red>*</font>", dataRecebimento, null);
		// Header row: an empty caption, with bold column titles in the national and foreign
		// columns.
		linha(new JLabel(""), new JLabel("<html><b>Origem nacional</b></html>"), new JLabel("<html><b>Origem em moeda estrangeira</b></html>"));
		valorRecebidoDolar = campo(parcela.getValorRecebidoDolar());
		linha("Valor recebido (US$) <font color=red>*</font>", valorRecebidoDolar, null);
		custoCorretagemDolar = campo(parcela.getCustoCorretagemDolar());
		linha("Custo de corretagem (US$)", custoCorretagemDolar, null);
		linha("Valor l\u00edquido (US$)", campo(parcela.getValorLiquidoAlienacaoDolar()), null);
		cotacaoDolar = campo(parcela.getCotacaoDolar());
		linha("Cota\u00e7\u00e3o do d\u00f3lar na data do recebimento (R$) <font color=red>*</font>", cotacaoDolar, null);
		linha("Valor l\u00edquido (R$)", campo(parcela.getValorLiquidoAlienacaoReal()), null);
		custoAquisicaoMN = new JEditValor();
		custoAquisicaoME = new JEditValor();
		// This row's caption text and both field bindings are set later in carregarDados.
		linha(rotuloCustoAquisicao, custoAquisicaoMN, custoAquisicaoME);
		// The capital gain row is the only one besides the cost row that fills both origin
		// columns.
		linha("Ganho de capital 1 (R$)", campo(parcela.getGanhoCapital1ProporcionalOrigemNacionalReal()),
				campo(parcela.getGanhoCapital1ProporcionalOrigemMEReal()));
		linha("Ganho de capital total (R$)", campo(parcela.getGanhoCapital1ProporcionalTotalReal()), null);
		linha("Al\u00edquota m\u00e9dia (%)", campo(parcela.getAliquotaMedia()), null);
		linha("Imposto devido (R$)", campo(parcela.getImpostoDevido()), null);
		impostoPagoExterior = campo(parcela.getImpostoPagoExterior());
		linha("Imposto pago no exterior (R$)", impostoPagoExterior, null);
		linha("Imposto devido no Brasil (R$)", campo(parcela.getImpostoDevido2()), null);
		impostoPago = campo(parcela.getImpostoPago());
		linha("Imposto pago no Brasil (R$)", impostoPago, null);
		// Closes the vertical sequence after the trailing related gap of the last row.
		linhas.addContainerGap();

		// The final container gap can grow to 32767, so extra width falls to the right of the
		// foreign-origin column.
		layoutDados.setHorizontalGroup(layoutDados.createSequentialGroup().addContainerGap().addGroup(colunaRotulos)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(colunaMN)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(colunaME).addContainerGap(-1, 32767));
		layoutDados.setVerticalGroup(linhas);

		JLabel rotuloTitulo = new JLabel();
		rotuloTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
		rotuloTitulo.setForeground(new Color(107, 151, 9));
		rotuloTitulo.setText("Parcela da Aliena\u00e7\u00e3o a Prazo");
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotuloTitulo).addComponent(painelDados, -1, -1, 32767))
				.addContainerGap());
		// The data panel keeps its preferred height (-2), and the last gap pushes spare space
		// below it.
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap().addComponent(rotuloTitulo)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelDados, -2, -1, -2).addContainerGap(-1, 32767));
	}

	private void carregarDados() {
		// Must run after initComponents, since every component it touches is created there.
		grupoSimNao.setInformacao(parcela.getUltimaParcela());
		dataRecebimento.setInformacao(parcela.getDataRecebimento());
		rotuloCustoAquisicao.setText("<html>Custo de aquisi\u00e7\u00e3o (R$ / US$)</html>");
		custoAquisicaoMN.setInformacao(parcela.getCustoAquisicaoProporcionalOrigemNacionalReal());
		custoAquisicaoME.setInformacao(parcela.getCustoAquisicaoProporcionalOrigemMEDolar());
		// A resposta sobre a última parcela é exibida, mas não pode ser alterada nesta tela.
		radioSim.setEnabled(false);
		radioNao.setEnabled(false);
	}

	/**
	 * Recalcula a alienação na fila de eventos.
	 */
	public final void recalcula() {
		// The recalculation is queued on the event dispatch thread, so it runs after the event
		// currently being handled finishes.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				alienacao.recalcular();
			}
		});
	}

	// Valida o grupo apenas quando o foco não passa para a outra opção
	void radioSimFocusLost(FocusEvent evt) {
		// Moving focus from Sim directly to Não skips validation, because the group has not been
		// left. Moving from Sim to any other component validates.
		if (evt.getOppositeComponent() != radioNao) {
			grupoSimNao.chamaValidacao();
		}
	}

	// Valida o grupo apenas quando o foco não passa para a outra opção
	void radioNaoFocusLost(FocusEvent evt) {
		// Mirror of radioSimFocusLost: the move from Não to Sim is ignored, and any other
		// destination triggers validation.
		if (evt.getOppositeComponent() != radioSim) {
			grupoSimNao.chamaValidacao();
		}
	}

	@Override
	public final String getLabel() {
		return "Direitos/Bens M\u00f3veis - C\u00e1lculo do Imposto - Parcela da Aliena\u00e7\u00e3o a Prazo";
	}

	@Override
	public final String getTooltip() {
		return "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o";
	}

	@Override
	public final boolean isAbaBloqueada() {
		return true;
	}

	@Override
	public final String getTituloAba() {
		return alienacao.getBemMovel().getEspecificacao().naoFormatado();
	}

	@Override
	public final JComponent getComponent() {
		// The Sim/Não group is the component this panel hands back to its caller.
		return grupoSimNao;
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
	 * Pendência de severidade ERRO impede a gravação; a pergunta do bem de pequeno valor é feita
	 * uma vez por abertura; parcelas em branco são removidas e o cálculo é atualizado.
	 */
	@Override
	public final void save() {
		// Only the first ERRO pending issue is shown, and the method returns with nothing saved or
		// navigated. Pending issues of other severities do not block.
		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(parcela);
		for (Pendencia pendencia : pendencias) {
			if (pendencia.getSeveridade() == RetornoValidacao.ERRO) {
				Mensagens.exibirErro(null, pendencia.getMsg());
				return;
			}
		}
		// All five conditions must hold: not yet asked on this panel, getBemGrandeValor() still
		// empty, the alienation allows the question by installments, and both the dollar amount
		// and the rate are filled.
		if (!perguntaPequenoValorFeita && alienacao.getBemGrandeValor().isVazio()
				&& alienacao.podeResponderPerguntaPequenoValorNoExteriorPorParcelas()
				&& !parcela.getValorRecebidoDolar().isVazio() && !parcela.getCotacaoDolar().isVazio()) {
			// Month and year of the alienation date, joined with a slash, are inserted into the
			// confirmation message together with the fixed amount and word.
			String mesAno = alienacao.getDataAlienacao().getMes() + "/" + alienacao.getDataAlienacao().getAno();
			// Confirming stores SIM. Declining stores NAO and shows the zero-tax warning. The flag
			// is set either way.
			if (Mensagens.confirmar("perguntaBemPequenoValorSemhtml", new String[] { mesAno, "35.000,00", "opera\u00e7\u00e3o" })) {
				alienacao.getBemGrandeValor().setConteudo(Logico.SIM);
			} else {
				alienacao.getBemGrandeValor().setConteudo(Logico.NAO);
				Mensagens.exibirAviso("impostoDevidoZeroPorBemPequenoValor");
			}
			perguntaPequenoValorFeita = true;
		}
		// Blank installments are removed before inicializarComponentes and refreshTable, so the
		// refreshed calculation panel no longer shows them.
		alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
		calculoExterior.inicializarComponentes();
		GerenciadorTelas.exibePainel(painelPai);
		calculoExterior.refreshTable();
	}

	@Override
	public final void close() {
		// The restore undoes every edit made through the bound fields. Blank records are then
		// dropped, and the parent is shown without reinitialising the calculation panel.
		parcela.restaurar(copiaParcela);
		alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
		GerenciadorTelas.exibePainel(painelPai);
	}
}
