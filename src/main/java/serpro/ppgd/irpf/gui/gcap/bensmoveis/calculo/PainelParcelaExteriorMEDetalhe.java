/*
 * Lets the user view and edit one installment (ParcelaAlienacaoBem) of a deferred sale of a
 * movable asset, with amounts in US$ and R$. The constructor keeps the installment, its sale, the
 * tab to return to and the calculation panel, and snapshots the installment with obterCopia. It
 * then builds the widgets in initComponents and binds them to the installment in placeComponents.
 * save checks the installment for error-level pendencies, may ask the small-value question once,
 * removes blank installments, and returns to the tab with the calculation panel rebuilt and
 * refreshed. close restores the installment from the snapshot and returns without touching the
 * calculation panel.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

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
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class PainelParcelaExteriorMEDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * The installment being edited; every field is bound to this object in placeComponents, and
	 * both save and close leave it in place rather than replacing it.
	 */
	private ParcelaAlienacaoBem parcela = null;
	/**
	 * Snapshot taken in the constructor before any field is bound; it is never shown on screen and
	 * is read only by close, which restores parcela from it.
	 */
	private ParcelaAlienacaoBem copiaParcela = null;
	/**
	 * Sale that owns the installment; it supplies the installment collection cleaned by save and
	 * close, the tab title, and the small-value answer that save may fill in.
	 */
	private AlienacaoBemMovel alienacaoBem;
	/**
	 * Tab content shown again by both save (when no error pendency exists) and close.
	 */
	private TabContentActions painelPrincipal;
	/**
	 * Calculation panel rebuilt and refreshed by save; close does not touch it.
	 */
	private PainelCalculoImpostoAPrazoExterior painelCalculo;
	/**
	 * Guards the small-value question in save: cleared only in placeComponents, which runs once
	 * from the constructor, and set after the question is asked, so it is asked at most once in
	 * this panel's life.
	 */
	private boolean perguntaRespondida;
	private JButtonMensagem botaoMensagem;
	private JEditValor campoAliquotaMedia;
	private JEditValor campoCotacaoDolar;
	private JEditValor campoCustoAquisicaoDolar;
	private JEditValor campoCustoCorretagemDolar;
	private JEditData campoDataRecebimento;
	private JEditValor campoGanhoCapitalDolar;
	private JEditValor campoGanhoCapitalReal;
	private JEditValor campoImpostoDevido;
	private JEditValor campoImpostoDevidoBrasil;
	private JEditValor campoImpostoPagoBrasil;
	private JEditValor campoImpostoPagoExterior;
	private JEditValor campoValorLiquidoDolar;
	private JEditValor campoValorRecebidoDolar;
	/**
	 * Package-private so the focus handlers and the group listener, which receive this panel, can
	 * reach it; also returned by getComponent.
	 */
	JButtonGroupPanel grupoUltimaParcela;
	private JLabel unidadeValorRecebido;
	private JLabel rotuloCustoCorretagem;
	private JLabel rotuloValorLiquido;
	private JLabel rotuloCotacaoDolar;
	private JLabel rotuloGanhoCapitalReal;
	private JLabel rotuloCustoAquisicao;
	private JLabel unidadeCustoAquisicao;
	private JLabel rotuloGanhoCapitalDolar;
	private JLabel rotuloAliquotaMedia;
	private JLabel unidadePercentual;
	private JLabel unidadeReaisImposto;
	private JLabel unidadeDolarCorretagem;
	private JLabel rotuloImpostoDevido;
	private JLabel unidadeReaisPagoExterior;
	private JLabel rotuloImpostoPagoExterior;
	private JLabel unidadeReaisDevidoBrasil;
	private JLabel rotuloImpostoDevidoBrasil;
	private JLabel unidadeReaisPagoBrasil;
	private JLabel rotuloImpostoPagoBrasil;
	private JLabel unidadeDolarValorLiquido;
	private JLabel unidadeReaisCotacao;
	private JLabel rotuloUltimaParcela;
	private JLabel unidadeReaisGanhoCapitalReal;
	private JLabel unidadeDolarAquisicao;
	private JLabel rotuloDataRecebimento;
	private JLabel rotuloValorRecebido;
	private JPanel painelDados;
	private JLabel rotuloTituloDados;
	/**
	 * Package-private because radioSimFocusLost and radioNaoFocusLost compare the focus event's
	 * opposite component with these two radios.
	 */
	PPGDRadioItem radioNao;
	PPGDRadioItem radioSim;

	/** Cria o painel de detalhe das parcelas, a partir de um bem móvel.
	 * 	@param comp Painel principal da aba do bem móvel.
	 * 	@param principal Painel de cálculo do imposto a prazo no exterior.
	 * 	@param alienacaoBemMovel Alienação de bem móvel.
	 * 	@param parcela Parcela da alienação. */
	public PainelParcelaExteriorMEDetalhe(TabContentActions comp, PainelCalculoImpostoAPrazoExterior principal, AlienacaoBemMovel alienacaoBemMovel, ParcelaAlienacaoBem parcela) {
		this.painelPrincipal = comp;
		this.alienacaoBem = alienacaoBemMovel;
		this.parcela = parcela;
		// parcela must not be null, since obterCopia is called on it here; the copy is taken
		// before placeComponents binds any field, so it holds the values as they were on opening.
		copiaParcela = parcela.obterCopia();
		this.painelCalculo = principal;
		// The help path is the same text that getTooltip returns.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Adquirentes");
		// initComponents must run before placeComponents, because placeComponents calls
		// setInformacao on fields that only exist after initComponents creates them; swapping the
		// calls would throw a NullPointerException.
		initComponents();
		placeComponents();
	}

	/** Cria o painel dos componentes. */
	private void initComponents() {

		// All widgets are created first, because the layout groups built further down refer to
		// every one of them and a null component cannot be added.
		painelDados = new JPanel();
		rotuloDataRecebimento = new JLabel();
		campoDataRecebimento = new JEditData();
		rotuloUltimaParcela = new JLabel();
		grupoUltimaParcela = new JButtonGroupPanel();
		radioSim = new PPGDRadioItem();
		radioNao = new PPGDRadioItem();
		botaoMensagem = new JButtonMensagem();
		rotuloValorRecebido = new JLabel();
		campoValorRecebidoDolar = new JEditValor();
		unidadeValorRecebido = new JLabel();
		unidadeDolarCorretagem = new JLabel();
		rotuloCustoCorretagem = new JLabel();
		campoCustoCorretagemDolar = new JEditValor();
		unidadeDolarValorLiquido = new JLabel();
		rotuloValorLiquido = new JLabel();
		campoValorLiquidoDolar = new JEditValor();
		unidadeReaisCotacao = new JLabel();
		rotuloCotacaoDolar = new JLabel();
		campoCotacaoDolar = new JEditValor();
		unidadeReaisGanhoCapitalReal = new JLabel();
		rotuloGanhoCapitalReal = new JLabel();
		campoGanhoCapitalReal = new JEditValor();
		unidadeDolarAquisicao = new JLabel();
		rotuloCustoAquisicao = new JLabel();
		campoCustoAquisicaoDolar = new JEditValor();
		campoGanhoCapitalDolar = new JEditValor();
		unidadeCustoAquisicao = new JLabel();
		rotuloGanhoCapitalDolar = new JLabel();
		rotuloAliquotaMedia = new JLabel();
		campoAliquotaMedia = new JEditValor();
		unidadePercentual = new JLabel();
		unidadeReaisImposto = new JLabel();
		campoImpostoDevido = new JEditValor();
		rotuloImpostoDevido = new JLabel();
		unidadeReaisPagoBrasil = new JLabel();
		campoImpostoPagoBrasil = new JEditValor();
		rotuloImpostoPagoBrasil = new JLabel();
		rotuloImpostoPagoExterior = new JLabel();
		unidadeReaisPagoExterior = new JLabel();
		campoImpostoPagoExterior = new JEditValor();
		rotuloImpostoDevidoBrasil = new JLabel();
		unidadeReaisDevidoBrasil = new JLabel();
		campoImpostoDevidoBrasil = new JEditValor();

		rotuloTituloDados = new JLabel();

		// The data area is white with a thin light border, which sets it off from the green title
		// placed above it.
		painelDados.setBackground(new Color(255, 255, 255));
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		// HTML text lets the label carry a red asterisk; the same markup marks the
		// last-installment question, the amount received and the exchange rate as required fields.
		rotuloDataRecebimento.setText("<html>Data de Recebimento da Parcela:<font color=red>*</font></html>");

		rotuloUltimaParcela.setText("<html>Esta é a última parcela? <font color=red>*</font></html>");

		// The message button is attached to the radio group, so the group's validation results
		// have a button to report through.
		grupoUltimaParcela.setButtonMensagem(botaoMensagem);
		grupoUltimaParcela.setButtonMensagem(botaoMensagem);
		grupoUltimaParcela.setBorder(null);
		// The listener receives this panel, giving it access to the package-private group and
		// radios.
		grupoUltimaParcela.addGroupPanelListener(new PainelParcelaExteriorMEListener(this));

		radioSim.setBackground(new Color(255, 255, 255));
		radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioSim.setText("Sim");
		// Selecting Sim stores Logico.SIM in the group's information; Não below stores Logico.NAO.
		radioSim.setValorSelecionadoTrue(Logico.SIM);
		// Each radio gets its own focus handler; the pair of static methods at the end of the
		// class is written for exactly these two radios.
		radioSim.addFocusListener(new PainelParcelaExteriorMEFocusLostHandler(this));

		radioNao.setBackground(new Color(255, 255, 255));
		radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioNao.setText("Não");
		radioNao.setValorSelecionadoTrue(Logico.NAO);
		radioNao.addFocusListener(new PainelParcelaExteriorMEFocusLostSecondHandler(this));

		// Sim and Não sit side by side with an unrelated-size gap between them; the trailing
		// container gap absorbs extra width, and vertically both radios stretch to the group's
		// height.
		GroupLayout gl_grupoUltimaParcela = new GroupLayout(grupoUltimaParcela);
		grupoUltimaParcela.setLayout(gl_grupoUltimaParcela);
		gl_grupoUltimaParcela.setHorizontalGroup(
			gl_grupoUltimaParcela.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_grupoUltimaParcela.createSequentialGroup()
					.addComponent(radioSim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(radioNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		gl_grupoUltimaParcela.setVerticalGroup(
			gl_grupoUltimaParcela.createParallelGroup(Alignment.LEADING)
				.addComponent(radioNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(radioSim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);

		botaoMensagem.setText("jButtonMensagem1");

		rotuloValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
		// A one-pixel bottom matte border under each row label draws a light separator line, so
		// each row reads as label, unit and field.
		rotuloValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		// Unit labels are right-aligned so the unit text sits against its field rather than
		// against the label.
		unidadeValorRecebido.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeValorRecebido.setText("(US$)");

		unidadeDolarCorretagem.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeDolarCorretagem.setText("(US$)");

		rotuloCustoCorretagem.setText("Custo de Corretagem");
		rotuloCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadeDolarValorLiquido.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeDolarValorLiquido.setText("(US$)");

		rotuloValorLiquido.setText("Valor Líquido Recebido");
		rotuloValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadeReaisCotacao.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeReaisCotacao.setText("(R$)");

		rotuloCotacaoDolar.setText("<html>Cotação do Dólar na Data do Recebimento da Parcela <font color=red>*</font></html>");
		rotuloCotacaoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadeReaisGanhoCapitalReal.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeReaisGanhoCapitalReal.setText("(R$)");

		rotuloGanhoCapitalReal.setText("Ganho de Capital");
		rotuloGanhoCapitalReal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadeDolarAquisicao.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeDolarAquisicao.setText("(US$)");

		rotuloCustoAquisicao.setText("Custo de Aquisição Proporcional");
		rotuloCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadeCustoAquisicao.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeCustoAquisicao.setText("(US$)");

		rotuloGanhoCapitalDolar.setText("Ganho de Capital");
		rotuloGanhoCapitalDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		rotuloAliquotaMedia.setText("Alíquota Média");
		rotuloAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadePercentual.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadePercentual.setText("(%)");

		unidadeReaisImposto.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeReaisImposto.setText("(R$)");

		rotuloImpostoDevido.setText("Imposto Devido");
		rotuloImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadeReaisPagoBrasil.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeReaisPagoBrasil.setText("(R$)");

		rotuloImpostoPagoBrasil.setText("Imposto Pago no Brasil");
		rotuloImpostoPagoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		rotuloImpostoPagoExterior.setText("Imposto Pago no Exterior Passível de Compensação");
		rotuloImpostoPagoExterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadeReaisPagoExterior.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeReaisPagoExterior.setText("(R$)");

		rotuloImpostoDevidoBrasil.setText("Imposto Devido no Brasil");
		rotuloImpostoDevidoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		unidadeReaisDevidoBrasil.setHorizontalAlignment(SwingConstants.RIGHT);
		unidadeReaisDevidoBrasil.setText("(R$)");

		// Horizontally the first row holds the question, radios, message button, date label and a
		// 115-pixel date field; the other rows are label, unit (mostly 36 wide) and a 146-wide
		// field. The exchange-rate label's group ends with a 200-pixel gap while its unit and
		// field start after a 524-pixel gap. Since the vertical layout puts all three on one
		// baseline row, the long label and its field share a line without overlapping.
		GroupLayout gl_painelDados = new GroupLayout(painelDados);
		painelDados.setLayout(gl_painelDados);
		gl_painelDados.setHorizontalGroup(
			gl_painelDados.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_painelDados.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_painelDados.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_painelDados.createSequentialGroup()
							.addComponent(rotuloUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(grupoUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(rotuloDataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(campoDataRecebimento, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
							.addContainerGap())
						.addGroup(gl_painelDados.createSequentialGroup()
							.addComponent(rotuloValorRecebido)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(unidadeValorRecebido)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(campoValorRecebidoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
						.addGroup(GroupLayout.Alignment.TRAILING, gl_painelDados.createSequentialGroup()
							.addGroup(gl_painelDados.createParallelGroup(Alignment.LEADING)
								.addComponent(rotuloCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(rotuloValorLiquido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
							.addGap(6)
							.addGroup(gl_painelDados.createParallelGroup(Alignment.LEADING, false)
								.addGroup(gl_painelDados.createSequentialGroup()
									.addComponent(unidadeDolarValorLiquido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(campoValorLiquidoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
								.addGroup(GroupLayout.Alignment.TRAILING, gl_painelDados.createSequentialGroup()
									.addComponent(unidadeDolarCorretagem, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(campoCustoCorretagemDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))
						.addGroup(gl_painelDados.createSequentialGroup()
							.addComponent(rotuloGanhoCapitalReal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(unidadeReaisGanhoCapitalReal, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(campoGanhoCapitalReal, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
						.addGroup(GroupLayout.Alignment.TRAILING, gl_painelDados.createSequentialGroup()
							.addGroup(gl_painelDados.createParallelGroup(Alignment.TRAILING)
								.addComponent(rotuloImpostoDevido, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(rotuloAliquotaMedia, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(rotuloGanhoCapitalDolar, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(rotuloCustoAquisicao, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
							.addPreferredGap(ComponentPlacement.RELATED)
							.addGroup(gl_painelDados.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_painelDados.createSequentialGroup()
									.addComponent(unidadeReaisImposto, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(campoImpostoDevido, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
								.addGroup(gl_painelDados.createSequentialGroup()
									.addComponent(unidadePercentual, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(campoAliquotaMedia, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
								.addGroup(gl_painelDados.createSequentialGroup()
									.addComponent(unidadeCustoAquisicao, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(campoGanhoCapitalDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
								.addGroup(gl_painelDados.createSequentialGroup()
									.addComponent(unidadeDolarAquisicao, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(campoCustoAquisicaoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))
						.addGroup(GroupLayout.Alignment.TRAILING, gl_painelDados.createSequentialGroup()
							.addComponent(rotuloCotacaoDolar)
							.addGap(200))
						.addGroup(GroupLayout.Alignment.TRAILING, gl_painelDados.createSequentialGroup()
							.addGap(524)
							.addComponent(unidadeReaisCotacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(campoCotacaoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
						.addGroup(GroupLayout.Alignment.TRAILING, gl_painelDados.createSequentialGroup()
							.addGroup(gl_painelDados.createParallelGroup(Alignment.LEADING)
								.addComponent(rotuloImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(rotuloImpostoPagoExterior, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(rotuloImpostoDevidoBrasil, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
							.addPreferredGap(ComponentPlacement.RELATED)
							.addGroup(gl_painelDados.createParallelGroup(Alignment.LEADING)
								.addComponent(unidadeReaisPagoExterior, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
								.addComponent(unidadeReaisDevidoBrasil, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
								.addComponent(unidadeReaisPagoBrasil, GroupLayout.Alignment.TRAILING))
							.addPreferredGap(ComponentPlacement.RELATED)
							.addGroup(gl_painelDados.createParallelGroup(Alignment.LEADING, false)
								.addComponent(campoImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, 146, Short.MAX_VALUE)
								.addComponent(campoImpostoDevidoBrasil, GroupLayout.DEFAULT_SIZE, 146, Short.MAX_VALUE)
								.addComponent(campoImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
							.addGap(2))))
		);
		// The vertical order fixes the visible row order: received, brokerage, net, acquisition
		// cost, gain in US$, exchange rate, gain in R$, average rate, tax due, tax paid abroad,
		// tax due in Brazil and tax paid in Brazil. This order differs from the order of the
		// horizontal groups, so a new row has to be added to both groups.
		gl_painelDados.setVerticalGroup(
			gl_painelDados.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_painelDados.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_painelDados.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_painelDados.createParallelGroup(Alignment.TRAILING, false)
							.addComponent(campoDataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addComponent(grupoUltimaParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(rotuloUltimaParcela, GroupLayout.Alignment.LEADING)
							.addComponent(rotuloDataRecebimento, GroupLayout.Alignment.LEADING))
						.addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoValorRecebidoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeValorRecebido)
						.addComponent(rotuloValorRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoCustoCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeDolarCorretagem)
						.addComponent(rotuloCustoCorretagem))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoValorLiquidoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeDolarValorLiquido)
						.addComponent(rotuloValorLiquido))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoCustoAquisicaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeDolarAquisicao)
						.addComponent(rotuloCustoAquisicao))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoGanhoCapitalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeCustoAquisicao)
						.addComponent(rotuloGanhoCapitalDolar))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoCotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeReaisCotacao)
						.addComponent(rotuloCotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoGanhoCapitalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeReaisGanhoCapitalReal)
						.addComponent(rotuloGanhoCapitalReal))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoAliquotaMedia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadePercentual)
						.addComponent(rotuloAliquotaMedia))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoImpostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeReaisImposto)
						.addComponent(rotuloImpostoDevido))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoImpostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeReaisPagoExterior)
						.addComponent(rotuloImpostoPagoExterior))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoImpostoDevidoBrasil, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeReaisDevidoBrasil)
						.addComponent(rotuloImpostoDevidoBrasil))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_painelDados.createParallelGroup(Alignment.BASELINE)
						.addComponent(campoImpostoPagoBrasil, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(unidadeReaisPagoBrasil)
						.addComponent(rotuloImpostoPagoBrasil))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		
		// The title uses a bold 15-point font, is centred, and is coloured green.
		rotuloTituloDados.setFont(new Font("DejaVu Sans", Font.BOLD, 15));
		rotuloTituloDados.setForeground(new Color(107, 151, 9));
		rotuloTituloDados.setHorizontalAlignment(SwingConstants.CENTER);
		rotuloTituloDados.setText("Dados da Parcela");

		// The panel itself stacks the title over the data panel; only the data panel grows
		// vertically, and both take the full width inside the container gaps.
		GroupLayout gl_this = new GroupLayout(this);
		this.setLayout(gl_this);
		gl_this.setHorizontalGroup(
			gl_this.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(gl_this.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_this.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(rotuloTituloDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addContainerGap())
		);
		gl_this.setVerticalGroup(
			gl_this.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(gl_this.createSequentialGroup()
					.addContainerGap()
					.addComponent(rotuloTituloDados)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addContainerGap())
		);
		
	}

	/** Associa os campos às informações da parcela. */
	private void placeComponents() {

		// Every field is bound to parcela itself and never to copiaParcela, so the copy stays
		// untouched until close uses it.
		grupoUltimaParcela.setInformacao(parcela.getUltimaParcela());
		campoDataRecebimento.setInformacao(parcela.getDataRecebimento());
		campoValorRecebidoDolar.setInformacao(parcela.getValorRecebidoDolar());
		campoCustoCorretagemDolar.setInformacao(parcela.getCustoCorretagemDolar());
		campoValorLiquidoDolar.setInformacao(parcela.getValorLiquidoAlienacaoDolar());
		campoCustoAquisicaoDolar.setInformacao(parcela.getCustoAquisicaoProporcionalOrigemMEDolar());
		campoGanhoCapitalDolar.setInformacao(parcela.getGanhoCapital1ProporcionalOrigemMEDolar());
		campoCotacaoDolar.setInformacao(parcela.getCotacaoDolar());
		campoGanhoCapitalReal.setInformacao(parcela.getGanhoCapital1ProporcionalOrigemMEReal());
		campoAliquotaMedia.setInformacao(parcela.getAliquotaMedia());
		campoImpostoDevido.setInformacao(parcela.getImpostoDevido());
		campoImpostoPagoExterior.setInformacao(parcela.getImpostoPagoExterior());
		// The "due in Brazil" field shows getImpostoDevido2 and the "paid in Brazil" field shows
		// getImpostoPago, while campoImpostoDevido above shows getImpostoDevido; the field names
		// do not follow the getter names one to one.
		campoImpostoDevidoBrasil.setInformacao(parcela.getImpostoDevido2());
		campoImpostoPagoBrasil.setInformacao(parcela.getImpostoPago());
		
		// Both radios start disabled, so on this screen the last-installment answer is only
		// displayed from the installment's value and cannot be clicked.
		radioSim.setEnabled(false);
		radioNao.setEnabled(false);
		
		// Clearing the flag here makes save ask the small-value question again only for a newly
		// built panel.
		perguntaRespondida = false;

	}
	
	/**
	 * Same help path that the constructor registers with setHelpID.
	 */
	@Override
	public final String getTooltip() {
		return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Adquirentes";
	}

	@Override
	public final String getLabel() {
		return "Direitos/Bens Móveis - Cálculo do Imposto - Parcela da Alienação a Prazo";
	}

	/**
	 * Reports the tab as locked, unconditionally.
	 */
	@Override
	public final boolean isAbaBloqueada() {
		return true;
	}

	/**
	 * The tab title is the movable asset's specification in unformatted form, read through
	 * alienacaoBem, so the sale must have its asset set.
	 */
	@Override
	public final String getTituloAba() {
		return alienacaoBem.getBemMovel().getEspecificacao().naoFormatado();
	}

	/**
	 * The radio group is the component this panel hands to the framework.
	 */
	@Override
	public final JComponent getComponent() {
		return grupoUltimaParcela;
	}

	/**
	 * Visibility and enabling are constant; this panel never hides or disables itself.
	 */
	@Override
	public final boolean isPainelVisivel() {
		return true;
	}

	@Override
	public final boolean isPainelHabilitado() {
		return true;
	}

	@Override
	public final void save() {

		// Only the installment is checked here, not the whole sale, so pendencies elsewhere in the
		// sale do not block this save.
		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(parcela);
		// Keeps at most one pendency: the first with ERRO severity. Pendencies of any other
		// severity never block. For a list whose first entry is not an error and whose second and
		// third are errors, the second is the one shown.
		Pendencia pendenciaBloqueante = null;

		/* Só mostra uma mensagem. */
		for (Pendencia pendencia : pendencias) {
			if (pendencia.getSeveridade() == RetornoValidacao.ERRO) {
				pendenciaBloqueante = pendencia;
				break;
			}
		}

		// An ERRO-severity issue ends the save here, before the collection is cleaned and before the
		// screen changes, so the user stays on this panel with the data as typed.
		if (pendenciaBloqueante != null) {

			// Only the first blocking message is shown, with a null parent component.
			Mensagens.exibirMensagem(null, pendenciaBloqueante.getMsg());
			return;

		} else if (!perguntaRespondida && alienacaoBem.getBemGrandeValor().isVazio() && alienacaoBem.podeResponderPerguntaPequenoValorNoExteriorPorParcelas() && (!parcela.getValorRecebidoDolar().isVazio() && !parcela.getCotacaoDolar().isVazio())) {

			/* Enquanto a resposta sobre o pequeno valor estiver em branco, pergunta ao usuário uma única vez por edição. */

			String mesAno = alienacaoBem.getDataAlienacao().getMes() + "/" + alienacaoBem.getDataAlienacao().getAno();
			// The question is asked only when all four hold: not yet asked here, the sale's
			// large-value answer is still blank, the sale allows asking it per installment, and
			// both the received amount and the exchange rate are filled. mesAno joins the sale
			// date's month and year with a slash, and total is a fixed formatted amount passed as
			// text.
			final String total = "35.000,00";
			// The month/year, the total and the word "operação" are passed as arguments for the
			// message key; a confirmation stores SIM in the sale's large-value field.
			if (Mensagens.confirmar("perguntaBemPequenoValorSemhtml", new String[]{mesAno, total, "operação"})) {

				/* Se o campo ainda não foi preenchido, coloca a resposta: */
				alienacaoBem.getBemGrandeValor().setConteudo(Logico.SIM);

			} else {

				/* Resposta negativa: grava a resposta e avisa que o imposto devido fica zerado. */
				alienacaoBem.getBemGrandeValor().setConteudo(Logico.NAO);
				// After NAO is stored, a second message tells the user that the tax due becomes
				// zero.
				Mensagens.exibirMensagem("impostoDevidoZeroPorBemPequenoValor");
			}
			// The flag is set whichever answer was given, so a repeated save from this panel skips
			// the question.
			perguntaRespondida = true;
		}

		// Blank installments are removed from the sale's collection only after validation passed,
		// so a blocked save keeps them; close performs the same cleanup.
		alienacaoBem.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
		// The calculation panel is rebuilt before the tab is shown and its table refreshed after,
		// so the returning tab shows totals that include this installment's saved values.
		painelCalculo.inicializarComponentes();
		GerenciadorTelas.exibePainel(painelPrincipal);
		painelCalculo.refreshTable();

	}

	@Override
	public final void close() {
		// Restoring from the snapshot undoes every edit made through the bound fields before blank
		// installments are removed; unlike save, no pendency check runs and the calculation panel
		// is neither rebuilt nor refreshed.
		this.parcela.restaurar(this.copiaParcela);
		alienacaoBem.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
		GerenciadorTelas.exibePainel(painelPrincipal);

	}

	/** Valida o grupo quando o foco sai da opção "Sim" para fora das opções. */
	static void radioSimFocusLost(PainelParcelaExteriorMEDetalhe painel, FocusEvent evt) {
		// Moving focus from Sim to Não does not validate, so switching between the two options
		// stays quiet; focus going anywhere else, including a null opposite component when focus
		// leaves the window, triggers the group's validation.
		if (evt.getOppositeComponent() != painel.radioNao) {
			painel.grupoUltimaParcela.chamaValidacao();
		}
	}

	/** Valida o grupo quando o foco sai da opção "Não" para fora das opções. */
	static void radioNaoFocusLost(PainelParcelaExteriorMEDetalhe painel, FocusEvent evt) {
		// Mirror of the Sim case: only a move from Não to Sim skips validation, and every other
		// destination validates the group.
		if (evt.getOppositeComponent() != painel.radioSim) {
			painel.grupoUltimaParcela.chamaValidacao();
		}
	}
}
