/*
 * Displays the installment-sale tax calculation for the AlienacaoBemImovel held by the enclosing
 * tab panel. The screen has a table of received parcels, a header asking whether the final parcel
 * arrived and on what date, a swappable final-computation panel, and a footer of adjustment values
 * bound to alienacaoBem.getAjuste(). The constructor builds the three computation sub-panels, lays
 * everything out, binds the fields and then calls atualizarExibicao. The origin-of-income code
 * (national, foreign or both) decides which sub-panel is shown, which column widths apply and
 * which detail panel a selected parcel opens. The mudouEnquadramento flag decides both the table
 * model and the column layout, so the two must stay in agreement.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import classes.Crc32Calculator;
import classes.AnoBase;
import classes.InformacaoTableModel;
import classes.Mensagens;

import java.awt.event.FocusEvent;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo.PainelApuracaoFinalExteriorAmbas;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/**
 * List panel whose table rows are the parcels of one alienation; it extends PainelListaAb and
 * overrides the base class hooks for building the table model, the table and its column widths.
 */
public class PainelCalculoImpostoAPrazoExterior extends PainelListaAb {
	/**
	 * Enclosing tab container, also cast to PainelComAbasAb wherever the business object is read,
	 * so it must be a PainelComAbasAb at run time.
	 */
	private TabContentActions painelAbas;
	/**
	 * Reassigned on every getModeloTabela call, so it tracks whatever business object the tab
	 * panel currently holds rather than only the one seen in the constructor.
	 */
	private AlienacaoBemImovel alienacaoBem;
	/**
	 * The three computation panels fill slots A, B and C of flipComponentes; exactly one of them
	 * is made visible by atualizarExibicao according to the origin code.
	 */
	private PainelApuracaoFinalExteriorBrasil painelApuracaoBrasil;
	private PainelApuracaoFinalExteriorME painelApuracaoME;
	private PainelApuracaoFinalExteriorAmbas painelApuracaoAmbas;
	private JEditValor campoAliquotaMedia;
	private JEditData campoDataUltimaParcela;
	private JEditValor campoGanhoCapitalTotal;
	private JEditValor campoImpostoDevido;
	private JEditValor campoImpostoDevidoUltimaParcela;
	private JEditValor campoImpostoDevidoParcelasAnteriores;
	private JEditValor campoImpostoPagoExterior;
	private JEditValor campoImpostoPago;
	private JEditValor campoSaldoImpostoDevidoBrasil;
	/**
	 * Holds the three computation panels and shows one at a time; slot A is national, B foreign
	 * currency, C both.
	 */
	private JFlipComponentes flipComponentes;
	/**
	 * Package-private so the static focus handlers at the end of this class can trigger its
	 * validation.
	 */
	JButtonGroupPanel grupoUltimaParcela;
	private javax.swing.JLabel labelImpostoTotalDevido;
	private javax.swing.JLabel labelImpostoTotalPagoBrasil;
	private javax.swing.JLabel labelImpostoPagoExterior;
	private javax.swing.JLabel labelImpostoTotalDevidoBrasil;
	private javax.swing.JLabel labelImpostoDevidoParcelasAnteriores;
	private javax.swing.JLabel labelImpostoDevidoUltimaParcela;
	private javax.swing.JLabel labelParcelaFinalRecebida;
	private javax.swing.JLabel labelUnidadePercentual;
	private javax.swing.JLabel labelDataUltimaParcela;
	private javax.swing.JLabel labelAliquotaMedia;
	private javax.swing.JLabel labelRealImpostoPago;
	private javax.swing.JLabel labelGanhoCapitalTotal;
	private javax.swing.JLabel labelRealImpostoDevido;
	private javax.swing.JLabel labelRealGanhoCapital;
	private javax.swing.JLabel labelRealImpostoPagoExterior;
	private javax.swing.JLabel labelRealImpostoTotalBrasil;
	private javax.swing.JLabel labelRealImpostoDevidoAnteriores;
	private javax.swing.JLabel labelRealImpostoDevidoUltima;
	private javax.swing.JPanel painelConteudo;
	private javax.swing.JPanel painelPrincipal;
	private javax.swing.JPanel painelCabecalho;
	private javax.swing.JScrollPane scrollTabela;

	private javax.swing.JScrollPane scrollConteudo;
	/**
	 * Red line under the table, managed by atualizarMensagem, which either shows a message or
	 * hides it.
	 */
	private javax.swing.JLabel labelMensagemIsencao;
	private javax.swing.JLabel labelAjuste;
	private javax.swing.JPanel painelRodape;
	/**
	 * Both radios are package-private because the static focus handlers compare the focus event's
	 * opposite component against them.
	 */
	PPGDRadioItem radioNao;
	PPGDRadioItem radioSim;
	/**
	 * Built by montarTabela as a TabelaParcelas and cast to FiltroTabela wherever rows, selection
	 * or columns are read.
	 */
	private ComponenteTabela tabela;

	/**
	 * The order inside this constructor matters: sub-panels first, then components, then bindings,
	 * then the first display refresh.
	 */
	public PainelCalculoImpostoAPrazoExterior(TabContentActions painelAbas) {
		// Both flags go to the PainelListaAb constructor; their meaning is defined there.
		super(false, false);
		this.painelAbas = painelAbas;
		// Reading the business object here is needed before the sub-panels are built, since each
		// of them receives it.
		alienacaoBem = (AlienacaoBemImovel) ((PainelComAbasAb) this.painelAbas)
				.getBusinessObject();
		// These must exist before initComponents, because initComponents places them into
		// flipComponentes; built later, the flip slots would receive null.
		painelApuracaoBrasil = new PainelApuracaoFinalExteriorBrasil(
				this.alienacaoBem);
		painelApuracaoME = new PainelApuracaoFinalExteriorME(this.alienacaoBem);
		painelApuracaoAmbas = new PainelApuracaoFinalExteriorAmbas(
				this.alienacaoBem);
		// Creates every field used by the bindings below, so setInformacao calls before this line
		// would fail on null fields.
		initComponents();
		// The radio group and the date field are bound to the alienation itself, while the footer
		// fields below are bound to its adjustment object.
		grupoUltimaParcela.setInformacao((Informacao) alienacaoBem.getTemUltimaParcela());
		campoDataUltimaParcela.setInformacao((Informacao) alienacaoBem
				.getDataRecebimentoUltimaParcela());
		// Each footer field shows one value of the adjustment; changes to those values reach the
		// screen through these bindings.
		campoGanhoCapitalTotal.setInformacao(alienacaoBem.getAjuste()
				.getGanhoCapitalTotal());
		campoAliquotaMedia.setInformacao((Informacao) alienacaoBem.getAjuste()
				.getAliquotaMedia());
		campoImpostoDevido.setInformacao(alienacaoBem.getAjuste()
				.getImpostoDevido());
		campoImpostoPagoExterior.setInformacao(alienacaoBem.getAjuste()
				.getImpostoPagoExterior());
		// This field is laid out on the row whose label reads total tax due in Brazil, even though
		// it is bound to getImpostoDevido2.
		campoImpostoDevidoUltimaParcela.setInformacao(alienacaoBem.getAjuste()
				.getImpostoDevido2());
		// The saldo field bound two lines below sits on the row labelled tax due on the last
		// parcel; the layout, not the field name, decides what the user reads beside it.
		campoImpostoDevidoParcelasAnteriores.setInformacao(alienacaoBem
				.getAjuste().getImpostoDevidoNoBrasilRelativoParcelasAnteriores());
		campoSaldoImpostoDevidoBrasil.setInformacao(alienacaoBem.getAjuste()
				.getSaldoImpostoDevidoNoBrasil());
		campoImpostoPago.setInformacao(alienacaoBem.getAjuste().getImpostoPago());

		// Chooses the visible computation panel and applies the column widths that match the
		// current model.
		atualizarExibicao();
		// The radios are disabled right after binding, so the user cannot change the answer
		// through this panel; its value comes from the bound Informacao.
		radioSim.setEnabled(false);
		radioNao.setEnabled(false);
	}

	/**
	 * Builds and lays out every component, then installs the table, sets its column widths and
	 * preselects a cell when rows exist; it reads painelAbas through getModeloTabela, so
	 * painelAbas must be set before this runs.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed"
	// desc="Generated Code">//GEN-BEGIN:initComponents
	public final void initComponents() {
		// The help key passed here is the same string that getChaveAjuda returns; change both
		// together.
		PlataformaPPGD.getPlataforma()
				.setHelpID(
						this,
						"Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel");
		painelPrincipal = new javax.swing.JPanel();
		scrollTabela = new javax.swing.JScrollPane();
		// getModeloTabela runs here and refreshes alienacaoBem; column 0 is passed as the sort
		// column and getColunasVisiveis supplies the column index array.
		tabela = montarTabela(getModeloTabela(), 0,
				getColunasVisiveis());
		scrollConteudo = new javax.swing.JScrollPane();
		painelConteudo = new javax.swing.JPanel();
		painelCabecalho = new javax.swing.JPanel();
		labelParcelaFinalRecebida = new javax.swing.JLabel();
		labelDataUltimaParcela = new javax.swing.JLabel();
		campoDataUltimaParcela = new JEditData();
		grupoUltimaParcela = new JButtonGroupPanel();
		radioSim = new PPGDRadioItem();
		radioNao = new PPGDRadioItem();
		flipComponentes = new JFlipComponentes();
		painelRodape = new javax.swing.JPanel();
		campoAliquotaMedia = new serpro.ppgd.gui.xbeans.JEditValor();
		campoImpostoDevido = new serpro.ppgd.gui.xbeans.JEditValor();
		labelAliquotaMedia = new javax.swing.JLabel();
		labelUnidadePercentual = new javax.swing.JLabel();
		campoImpostoPago = new serpro.ppgd.gui.xbeans.JEditValor();
		labelRealImpostoPago = new javax.swing.JLabel();
		labelRealImpostoDevido = new javax.swing.JLabel();
		labelImpostoTotalDevido = new javax.swing.JLabel();
		campoGanhoCapitalTotal = new serpro.ppgd.gui.xbeans.JEditValor();
		labelRealGanhoCapital = new javax.swing.JLabel();
		labelAjuste = new javax.swing.JLabel();
		labelGanhoCapitalTotal = new javax.swing.JLabel();
		labelImpostoTotalPagoBrasil = new javax.swing.JLabel();
		labelImpostoDevidoParcelasAnteriores = new javax.swing.JLabel();
		campoImpostoDevidoParcelasAnteriores = new JEditValor();
		labelRealImpostoDevidoAnteriores = new javax.swing.JLabel();
		labelImpostoDevidoUltimaParcela = new javax.swing.JLabel();
		campoSaldoImpostoDevidoBrasil = new serpro.ppgd.gui.xbeans.JEditValor();
		labelRealImpostoDevidoUltima = new javax.swing.JLabel();
		labelImpostoPagoExterior = new javax.swing.JLabel();
		labelRealImpostoPagoExterior = new javax.swing.JLabel();
		campoImpostoPagoExterior = new serpro.ppgd.gui.xbeans.JEditValor();
		labelImpostoTotalDevidoBrasil = new javax.swing.JLabel();
		labelRealImpostoTotalBrasil = new javax.swing.JLabel();
		campoImpostoDevidoUltimaParcela = new serpro.ppgd.gui.xbeans.JEditValor();
		labelMensagemIsencao = new javax.swing.JLabel();
		setBackground(new java.awt.Color(241, 245, 249));
		painelPrincipal.setBackground(new java.awt.Color(255, 255, 255));
		painelPrincipal.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));
		scrollTabela.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));
		scrollTabela.setViewportView(tabela);
		scrollConteudo.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));
		// A fixed preferred height of 800 makes the content pane scroll inside the window rather
		// than grow the whole panel.
		scrollConteudo
				.setPreferredSize(new java.awt.Dimension(654, 800));
		painelConteudo.setBackground(new java.awt.Color(255, 255, 255));
		painelConteudo.setBorder(null);
		painelCabecalho.setBackground(new java.awt.Color(255, 255, 255));
		painelCabecalho.setBorder(null);
		// The question names the year before the base year: if AnoBase.getAno() returns 2021, the
		// label asks about 2020.
		labelParcelaFinalRecebida.setText("A presta\u00e7\u00e3o/parcela final foi recebida em "
						+ (AnoBase.getAno() - 1) + "?");
		labelDataUltimaParcela.setText("Data de Recebimento da \u00daltima Parcela");
		grupoUltimaParcela.setBorder(null);
		// The listener receives this panel so it can react when the Sim/Não group changes.
		grupoUltimaParcela.addGroupPanelListener(new PrazoExteriorPanelListener(this));
		radioSim.setBackground(new java.awt.Color(255, 255, 255));
		radioSim.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioSim.setText("Sim");
		radioSim.setOpaque(true);
		// Each radio maps its selected state to a Logico constant, which is the value written into
		// the bound temUltimaParcela information.
		radioSim.setValorSelecionadoTrue(Logico.SIM);
		// Sim and Não get different focus handlers, each given this panel; see radioSimFocusLost
		// and radioNaoFocusLost for the rule that skips validation when focus just moves between
		// the two radios.
		radioSim.addFocusListener(new PrazoExteriorFocusLostHandler(this));
		radioNao.setBackground(new java.awt.Color(255, 255, 255));
		radioNao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioNao.setText("N\u00e3o");
		radioNao.setOpaque(true);
		radioNao.setValorSelecionadoTrue(Logico.NAO);
		// Paired with the handler on radioSim so that moving focus between Sim and Não does not
		// validate mid-choice.
		radioNao.addFocusListener(new PrazoExteriorOtherFocusLostHandler(this));
		// Sim and Não sit side by side with an unrelated-size gap, and the trailing container gap
		// lets the group stretch horizontally.
		org.jdesktop.layout.GroupLayout grupoUltimaParcelaLayout = new org.jdesktop.layout.GroupLayout(
				grupoUltimaParcela);
		grupoUltimaParcela.setLayout(grupoUltimaParcelaLayout);
		grupoUltimaParcelaLayout
				.setHorizontalGroup(grupoUltimaParcelaLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(
								grupoUltimaParcelaLayout
										.createSequentialGroup()
										.add(radioSim,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.UNRELATED)
										.add(radioNao,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.addContainerGap(
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												java.lang.Short.MAX_VALUE)));
		grupoUltimaParcelaLayout.setVerticalGroup(grupoUltimaParcelaLayout
				.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(org.jdesktop.layout.GroupLayout.TRAILING,
						radioNao,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						java.lang.Short.MAX_VALUE)
				.add(org.jdesktop.layout.GroupLayout.TRAILING,
						radioSim,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						java.lang.Short.MAX_VALUE));
		// The header is one row: question, a 17-pixel gap, the radios, the date label and a date
		// field of 119 pixels preferred width.
		org.jdesktop.layout.GroupLayout painelCabecalhoLayout = new org.jdesktop.layout.GroupLayout(
				painelCabecalho);
		painelCabecalho.setLayout(painelCabecalhoLayout);
		painelCabecalhoLayout
				.setHorizontalGroup(painelCabecalhoLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelCabecalhoLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(labelParcelaFinalRecebida)
								.add(17, 17, 17)
								.add(grupoUltimaParcela,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(labelDataUltimaParcela)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(campoDataUltimaParcela,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										119,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addContainerGap(
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										java.lang.Short.MAX_VALUE)));
		painelCabecalhoLayout
				.setVerticalGroup(painelCabecalhoLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(labelDataUltimaParcela,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								java.lang.Short.MAX_VALUE)
						.add(painelCabecalhoLayout
								.createSequentialGroup()
								.add(painelCabecalhoLayout
										.createParallelGroup(
												org.jdesktop.layout.GroupLayout.LEADING)
										.add(campoDataUltimaParcela,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(labelParcelaFinalRecebida,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												20,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.add(0, 0, java.lang.Short.MAX_VALUE))
						.add(grupoUltimaParcela,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								java.lang.Short.MAX_VALUE));
		// The flip holder is placed between header and footer in the content panel, so switching
		// panels changes only the middle of the screen.
		flipComponentes.setBackground(new java.awt.Color(255, 255, 255));
		flipComponentes.setBorder(null);
		// Slot order must match atualizarExibicao: A for national, B for foreign currency, C for
		// both.
		flipComponentes.setComponenteA(painelApuracaoBrasil);
		flipComponentes.setComponenteB(painelApuracaoME);
		flipComponentes.setComponenteC(painelApuracaoAmbas);
		painelRodape.setBackground(new java.awt.Color(255, 255, 255));
		labelAliquotaMedia.setText("Al\u00edquota M\u00e9dia");
		labelAliquotaMedia.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
		labelUnidadePercentual.setText("(%)");
		labelRealImpostoPago.setText("(R$)");
		labelRealImpostoDevido.setText("(R$)");
		labelImpostoTotalDevido.setText("Imposto Total Devido");
		labelImpostoTotalDevido.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
		labelRealGanhoCapital.setText("(R$)");
		// Only the Ajuste heading uses a bold 14-point font, marking the start of the footer
		// block.
		labelAjuste.setFont(new java.awt.Font("FreeSans", java.awt.Font.BOLD, 14));
		labelAjuste.setText("Ajuste");
		labelGanhoCapitalTotal.setText("Ganho de Capital Total");
		labelGanhoCapitalTotal.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
		labelImpostoTotalPagoBrasil.setText("Imposto Total Pago no Brasil");
		labelImpostoTotalPagoBrasil.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
		labelImpostoDevidoParcelasAnteriores
				.setText("Imposto Devido Relativo \u00e0s Parcelas Anteriores");
		labelImpostoDevidoParcelasAnteriores
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0,
						new java.awt.Color(230, 230, 230)));
		labelRealImpostoDevidoAnteriores.setText("(R$)");
		labelImpostoDevidoUltimaParcela.setText("Imposto Devido na \u00daltima Parcela");
		labelImpostoDevidoUltimaParcela.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
		labelRealImpostoDevidoUltima.setText("(R$)");
		labelImpostoPagoExterior
				.setText("Imposto Pago no Exterior Pass\u00edvel de Compensa\u00e7\u00e3o");
		labelImpostoPagoExterior.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
		labelRealImpostoPagoExterior.setText("(R$)");
		labelImpostoTotalDevidoBrasil.setText("Imposto Total Devido no Brasil");
		labelImpostoTotalDevidoBrasil.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
		labelRealImpostoTotalBrasil.setText("(R$)");
		// The footer is a grid of label, unit and value columns; the value fields share widths
		// near 143 pixels so their right edges line up.
		org.jdesktop.layout.GroupLayout painelRodapeLayout = new org.jdesktop.layout.GroupLayout(
				painelRodape);
		painelRodape.setLayout(painelRodapeLayout);
		painelRodapeLayout
				.setHorizontalGroup(painelRodapeLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelRodapeLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelRodapeLayout
										.createParallelGroup(
												org.jdesktop.layout.GroupLayout.LEADING)
										.add(painelRodapeLayout
												.createSequentialGroup()
												.add(labelAjuste)
												.add(0, 0, java.lang.Short.MAX_VALUE))
										.add(painelRodapeLayout
												.createSequentialGroup()
												.add(painelRodapeLayout
														.createParallelGroup(
																org.jdesktop.layout.GroupLayout.LEADING)
														.add(org.jdesktop.layout.GroupLayout.TRAILING,
																painelRodapeLayout
																		.createSequentialGroup()
																		.add(labelImpostoTotalPagoBrasil,
																				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																				java.lang.Short.MAX_VALUE)
																		.add(44,
																				44,
																				44)
																		.add(campoImpostoPago,
																				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
																				143,
																				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
														.add(org.jdesktop.layout.GroupLayout.TRAILING,
																painelRodapeLayout
																		.createSequentialGroup()
																		.add(painelRodapeLayout
																				.createParallelGroup(
																						org.jdesktop.layout.GroupLayout.LEADING)
																				.add(painelRodapeLayout
																						.createSequentialGroup()
																						.add(painelRodapeLayout
																								.createParallelGroup(
																										org.jdesktop.layout.GroupLayout.LEADING)
																								.add(org.jdesktop.layout.GroupLayout.TRAILING,
																										labelImpostoTotalDevido,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE)
																								.add(org.jdesktop.layout.GroupLayout.TRAILING,
																										labelAliquotaMedia,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE)
																								.add(labelGanhoCapitalTotal,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE))
																						.addPreferredGap(
																								org.jdesktop.layout.LayoutStyle.RELATED)
																						.add(painelRodapeLayout
																								.createParallelGroup(
																										org.jdesktop.layout.GroupLayout.LEADING,
																										false)
																								.add(labelRealImpostoDevido,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE)
																								.add(labelUnidadePercentual,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE)
																								.add(labelRealGanhoCapital,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE)))
																				.add(painelRodapeLayout
																						.createSequentialGroup()
																						.add(labelImpostoPagoExterior,
																								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																								java.lang.Short.MAX_VALUE)
																						.addPreferredGap(
																								org.jdesktop.layout.LayoutStyle.RELATED)
																						.add(labelRealImpostoPagoExterior))
																				.add(painelRodapeLayout
																						.createSequentialGroup()
																						.add(labelImpostoTotalDevidoBrasil,
																								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																								java.lang.Short.MAX_VALUE)
																						.addPreferredGap(
																								org.jdesktop.layout.LayoutStyle.RELATED)
																						.add(labelRealImpostoTotalBrasil)))
																		.addPreferredGap(
																				org.jdesktop.layout.LayoutStyle.RELATED)
																		.add(painelRodapeLayout
																				.createParallelGroup(
																						org.jdesktop.layout.GroupLayout.LEADING)
																				.add(campoImpostoDevidoUltimaParcela,
																						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
																						142,
																						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																				.add(org.jdesktop.layout.GroupLayout.TRAILING,
																						painelRodapeLayout
																								.createParallelGroup(
																										org.jdesktop.layout.GroupLayout.LEADING,
																										false)
																								.add(campoImpostoDevido,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										143,
																										java.lang.Short.MAX_VALUE)
																								.add(campoAliquotaMedia,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE)
																								.add(campoGanhoCapitalTotal,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE)
																								.add(campoImpostoPagoExterior,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																										java.lang.Short.MAX_VALUE))))
														.add(org.jdesktop.layout.GroupLayout.TRAILING,
																painelRodapeLayout
																		.createSequentialGroup()
																		.add(12, 12, 12)
																		.add(painelRodapeLayout
																				.createParallelGroup(
																						org.jdesktop.layout.GroupLayout.LEADING)
																				.add(labelImpostoDevidoUltimaParcela,
																						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																						java.lang.Short.MAX_VALUE)
																				.add(labelImpostoDevidoParcelasAnteriores,
																						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																						java.lang.Short.MAX_VALUE))
																		.addPreferredGap(
																				org.jdesktop.layout.LayoutStyle.RELATED)
																		.add(painelRodapeLayout
																				.createParallelGroup(
																						org.jdesktop.layout.GroupLayout.LEADING)
																				.add(org.jdesktop.layout.GroupLayout.TRAILING,
																						painelRodapeLayout
																								.createParallelGroup(
																										org.jdesktop.layout.GroupLayout.LEADING)
																								.add(labelRealImpostoDevidoUltima)
																								.add(painelRodapeLayout
																										.createSequentialGroup()
																										.add(labelRealImpostoDevidoAnteriores)
																										.addPreferredGap(
																												org.jdesktop.layout.LayoutStyle.RELATED)
																										.add(campoImpostoDevidoParcelasAnteriores,
																												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
																												143,
																												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																								.add(labelRealImpostoPago))
																				.add(org.jdesktop.layout.GroupLayout.TRAILING,
																						campoSaldoImpostoDevidoBrasil,
																						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
																						143,
																						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
												.addContainerGap()))));
		// Rows run top to bottom as ganho, aliquota, imposto devido, imposto pago no exterior,
		// total devido no Brasil, parcelas anteriores, ultima parcela and imposto pago; each row
		// is baseline-aligned so labels and values share a text line.
		painelRodapeLayout
				.setVerticalGroup(painelRodapeLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelRodapeLayout
										.createSequentialGroup()
										.add(labelAjuste)
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(painelRodapeLayout
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(labelGanhoCapitalTotal)
												.add(campoGanhoCapitalTotal,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(labelRealGanhoCapital))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(painelRodapeLayout
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(labelAliquotaMedia)
												.add(campoAliquotaMedia,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(labelUnidadePercentual))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(painelRodapeLayout
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(labelImpostoTotalDevido)
												.add(campoImpostoDevido,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(labelRealImpostoDevido))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(painelRodapeLayout
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(campoImpostoPagoExterior,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(labelRealImpostoPagoExterior)
												.add(labelImpostoPagoExterior))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(painelRodapeLayout
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(campoImpostoDevidoUltimaParcela,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(labelRealImpostoTotalBrasil)
												.add(labelImpostoTotalDevidoBrasil))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(painelRodapeLayout
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(campoImpostoDevidoParcelasAnteriores,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(labelRealImpostoDevidoAnteriores)
												.add(labelImpostoDevidoParcelasAnteriores))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(painelRodapeLayout
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(labelImpostoDevidoUltimaParcela)
												.add(campoSaldoImpostoDevidoBrasil,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(labelRealImpostoDevidoUltima))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(painelRodapeLayout
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(campoImpostoPago,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(labelRealImpostoPago)
												.add(labelImpostoTotalPagoBrasil))
										.addContainerGap()));
		// Header and footer stretch to the full width; the flip holder stretches too, but keeps a
		// container gap on its right.
		org.jdesktop.layout.GroupLayout painelConteudoLayout = new org.jdesktop.layout.GroupLayout(
				painelConteudo);
		painelConteudo.setLayout(painelConteudoLayout);
		painelConteudoLayout
				.setHorizontalGroup(painelConteudoLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelCabecalho,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								java.lang.Short.MAX_VALUE)
						.add(painelRodape,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								java.lang.Short.MAX_VALUE)
						.add(painelConteudoLayout
								.createSequentialGroup()
								.add(flipComponentes,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										java.lang.Short.MAX_VALUE)
								.addContainerGap()));
		// The flip holder has a minimum preferred height of 231 and may grow without limit, so
		// extra vertical space goes to the computation panel, not to the header or footer.
		painelConteudoLayout.setVerticalGroup(painelConteudoLayout
				.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(painelConteudoLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(painelCabecalho,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(
								org.jdesktop.layout.LayoutStyle.UNRELATED)
						.add(flipComponentes,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								231, java.lang.Short.MAX_VALUE)
						.addPreferredGap(
								org.jdesktop.layout.LayoutStyle.RELATED)
						.add(painelRodape,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)));
		// The content panel is scrolled as a whole, so header, computation panel and footer scroll
		// together.
		scrollConteudo.setViewportView(painelConteudo);
		// The placeholder text is replaced or hidden by atualizarMensagem before the user sees it,
		// since the constructor refreshes the display right after building the components.
		labelMensagemIsencao.setFont(new java.awt.Font("Ubuntu", java.awt.Font.PLAIN, 12));
		labelMensagemIsencao.setForeground(new java.awt.Color(255, 0, 0));
		labelMensagemIsencao.setText("Mensagem Isen\u00e7\u00e3o");
		// The table, the message line and the scrolled content share one left column inside the
		// white bordered main panel.
		org.jdesktop.layout.GroupLayout painelPrincipalLayout = new org.jdesktop.layout.GroupLayout(
				painelPrincipal);
		painelPrincipal.setLayout(painelPrincipalLayout);
		painelPrincipalLayout
				.setHorizontalGroup(painelPrincipalLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelPrincipalLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelPrincipalLayout
										.createParallelGroup(
												org.jdesktop.layout.GroupLayout.LEADING)
										.add(scrollTabela)
										.add(scrollConteudo,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												721, java.lang.Short.MAX_VALUE)
										.add(labelMensagemIsencao,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												java.lang.Short.MAX_VALUE))
								.addContainerGap()));
		painelPrincipalLayout
				.setVerticalGroup(painelPrincipalLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelPrincipalLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(scrollTabela,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										230,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(labelMensagemIsencao,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										31,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(10, 10, 10)
								.add(scrollConteudo,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										502, java.lang.Short.MAX_VALUE)
								.addContainerGap()));
		// The white main panel is inset by container gaps inside the grey outer background set
		// earlier.
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(
				this);
		this.setLayout(layout);
		layout
				.setHorizontalGroup(layout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(layout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelPrincipal,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										java.lang.Short.MAX_VALUE)
								.addContainerGap()));
		layout
				.setVerticalGroup(layout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(layout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelPrincipal,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										java.lang.Short.MAX_VALUE)
								.addContainerGap()));
		((FiltroTabela) tabela).setRowHeight(30);
		// Widths are applied here for the model chosen during table construction.
		configurarColunas();
		// Receives both the table and this panel; what it configures is defined in that class.
		Crc32Calculator.configureTable(tabela, this);
		// A cell is preselected only when the model has rows, so an empty parcel list leaves
		// nothing selected.
		if (((FiltroTabela) tabela).getModel().getRowCount() > 0) {
			((FiltroTabela) tabela).selectCell(1, 0);
		}
	}// </editor-fold>//GEN-END:initComponents

	/**
	 * Refreshes table data, the values of the computation panel for the current origin, and the
	 * message line; unlike atualizarExibicao it does not switch which flip slot is visible and
	 * does not reapply column widths.
	 */
	public final void atualizar() {
		// getModeloTabela builds a fresh model and refreshes alienacaoBem before the origin code
		// below is read.
		tabela.setModel(getModeloTabela());

		// Atualiza a apura\u00e7\u00e3o final conforme a origem dos rendimentos
		String codigoOrigem = alienacaoBem.obterCodigoOrigemRendimentos()
				.naoFormatado();
		// Each origin code calls a different refresh method on its own panel; an origin that
		// matches none of the three refreshes no panel.
		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL
				.equals(codigoOrigem)) {
			painelApuracaoBrasil.refreshValues();
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA
				.equals(codigoOrigem)) {
			painelApuracaoME.atualizarExibicao();
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA
				.equals(codigoOrigem)) {
			painelApuracaoAmbas.atualizarTextos();
		}

		// Runs last, so the message reflects the alienation state after the table and panel have
		// been refreshed.
		atualizarMensagem();
	}

	/**
	 * Picks the message by precedence: with no last-parcel date, exemption cases show the zero-tax
	 * message; otherwise a classification-change message wins; otherwise the zero-tax message
	 * shows only when no tax due was computed.
	 */
	public final void atualizarMensagem() {
		// Assigned inside the else-if condition below, so it holds the change message only on that
		// branch.
		String mensagem = null;

		// Data de recebimento da \u00faltima parcela ainda n\u00e3o informada
		if (alienacaoBem.getDataRecebimentoUltimaParcela()
				.isVazio()) {
			// Read only on the no-date branch, where it is compared against the two reduction
			// codes.
			int enquadramento = alienacaoBem
					.obterEnquadramentoInicial();
			// True when any one of four conditions holds: expected loss, reduction for a single
			// property, reduction for a low-value property, or the full amount reinvested.
			boolean isencao = false;
			// preju\u00edzo, redu\u00e7\u00e3o de \u00fanico im\u00f3vel ou de pequeno valor,
			// ou valor reaplicado totalmente
			if (alienacaoBem.isPrevisaoPrejuizo()
					|| (enquadramento == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL)
					|| (enquadramento == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR)
					|| alienacaoBem.getPerguntas()
							.isValorReaplicadoTotalmente()) {
				// For example, with no date set and REDUCAO_UNICO_IMOVEL as the initial
				// classification, the zero-tax message is shown even if no loss is expected.
				isencao = true;
			}

			// The zero-tax text is looked up by key in Mensagens under the name impostoDevidoZero.
			if (isencao) {
				labelMensagemIsencao.setVisible(true);
				labelMensagemIsencao.setText(Mensagens.getMensagem("impostoDevidoZero"));
			} else {
				// The text is reset to a single space before hiding, so a stale message is never
				// left in the label.
				labelMensagemIsencao.setText(" ");
				labelMensagemIsencao.setVisible(false);
			}

		}
		else if ((mensagem = alienacaoBem.obterMensagemMudancaEnquadramento()) != null) {
			// caso tenha mensagem a ser exibida, exibir
			labelMensagemIsencao.setVisible(true);
			// Reached only when a last-parcel date is set and obterMensagemMudancaEnquadramento
			// returns a non-null text, which is then shown as is.
			labelMensagemIsencao.setText(mensagem);
		} else {
			// Imposto devido n\u00e3o apurado
			if (alienacaoBem.getAjuste().getImpostoDevido()
					.isVazio()) {
				// With a date set and no classification message, an empty tax-due value on the
				// adjustment is what triggers the zero-tax message.
				labelMensagemIsencao.setVisible(true);
				labelMensagemIsencao.setText(Mensagens.getMensagem("impostoDevidoZero"));
			} else {
				labelMensagemIsencao.setText(" ");
				labelMensagemIsencao.setVisible(false);
			}
		}
	}

	/**
	 * Full redisplay: new table model, correct flip slot, refresh of that slot's panel, then
	 * column widths for the new model.
	 */
	public final void atualizarExibicao() {
		// Replacing the model happens before the widths are set at the end, so the widths apply to
		// the columns of the new model.
		tabela.setModel(getModeloTabela());
		String codigoOrigem = alienacaoBem.obterCodigoOrigemRendimentos()
				.naoFormatado();
		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL
				.equals(codigoOrigem)) {
			// National origin shows slot A; each branch first flips and then refreshes the panel
			// it just made visible.
			flipComponentes.exibeComponenteA();
			painelApuracaoBrasil.refreshValues();
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA
				.equals(codigoOrigem)) {
			flipComponentes.exibeComponenteB();
			painelApuracaoME.atualizarExibicao();
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA
				.equals(codigoOrigem)) {
			flipComponentes.exibeComponenteC();
			painelApuracaoAmbas.atualizarTextos();
		}
		// Must run after the model swap above, because the widths it sets are per column of the
		// current model.
		configurarColunas();
	}

	/**
	 * Sets preferred widths by position, using the same mudouEnquadramento flag that chose the
	 * model, so the column counts assumed here depend on that model.
	 */
	@Override
	protected final void configurarColunas() {
		// Column positions below are indices into this column model; each getColumn call needs the
		// model to have at least that many columns.
		TableColumnModel columnModel = ((FiltroTabela) tabela)
				.getColumnModel();
		// houve mudan\u00e7a de enquadramento
		if (alienacaoBem.mudouEnquadramento()) {
			// nacional
			if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL
					.equals(alienacaoBem
							.obterCodigoOrigemRendimentos()
							.naoFormatado())) {

				// Changed classification, national origin: eight columns, indices 0 to 7, with 80
				// for the first and third and 105 for the rest.
				columnModel.getColumn(0).setPreferredWidth(80);
				columnModel.getColumn(1).setPreferredWidth(105);
				columnModel.getColumn(2).setPreferredWidth(80);
				columnModel.getColumn(3).setPreferredWidth(105);
				columnModel.getColumn(4).setPreferredWidth(105);
				columnModel.getColumn(5).setPreferredWidth(105);
				columnModel.getColumn(6).setPreferredWidth(105);
				columnModel.getColumn(7).setPreferredWidth(105);
			}
			// estrangeira
			else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(alienacaoBem
					.obterCodigoOrigemRendimentos()
					.naoFormatado())) {

				// Changed classification, foreign currency: seven columns, indices 0 to 6, the
				// last widened to 150.
				columnModel.getColumn(0).setPreferredWidth(80);
				columnModel.getColumn(1).setPreferredWidth(105);
				columnModel.getColumn(2).setPreferredWidth(105);
				columnModel.getColumn(3).setPreferredWidth(80);
				columnModel.getColumn(4).setPreferredWidth(105);
				columnModel.getColumn(5).setPreferredWidth(105);
				columnModel.getColumn(6).setPreferredWidth(150);
			}
			// nacional e estrangeira
			else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA
					.equals(alienacaoBem
							.obterCodigoOrigemRendimentos()
							.naoFormatado())) {

				// Changed classification, both origins: five columns, 80 for the first and 110 for
				// the others.
				columnModel.getColumn(0).setPreferredWidth(80);
				columnModel.getColumn(1).setPreferredWidth(110);
				columnModel.getColumn(2).setPreferredWidth(110);
				columnModel.getColumn(3).setPreferredWidth(110);
				columnModel.getColumn(4).setPreferredWidth(110);
			}
		}
		// sem mudan\u00e7a de enquadramento
		else {
			// nacional
			if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL
					.equals(alienacaoBem
							.obterCodigoOrigemRendimentos()
							.naoFormatado())) {
				// Unchanged classification, national origin: eleven columns, indices 0 to 10; the
				// wider layout matches the model that keeps all columns.
				columnModel.getColumn(0).setPreferredWidth(80);
				columnModel.getColumn(1).setPreferredWidth(105);
				columnModel.getColumn(2).setPreferredWidth(80);
				columnModel.getColumn(3).setPreferredWidth(105);
				columnModel.getColumn(4).setPreferredWidth(105);
				columnModel.getColumn(5).setPreferredWidth(105);
				columnModel.getColumn(6).setPreferredWidth(105);
				columnModel.getColumn(7).setPreferredWidth(105);
				columnModel.getColumn(8).setPreferredWidth(80);
				columnModel.getColumn(9).setPreferredWidth(90);
				columnModel.getColumn(10).setPreferredWidth(90);
			}
			// estrangeira
			else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA
					.equals(alienacaoBem
							.obterCodigoOrigemRendimentos()
							.naoFormatado())) {
				// Unchanged classification, foreign currency: ten columns, indices 0 to 9.
				columnModel.getColumn(0).setPreferredWidth(80);
				columnModel.getColumn(1).setPreferredWidth(105);
				columnModel.getColumn(2).setPreferredWidth(105);
				columnModel.getColumn(3).setPreferredWidth(80);
				columnModel.getColumn(4).setPreferredWidth(105);
				columnModel.getColumn(5).setPreferredWidth(105);
				columnModel.getColumn(6).setPreferredWidth(105);
				columnModel.getColumn(7).setPreferredWidth(90);
				columnModel.getColumn(8).setPreferredWidth(80);
				columnModel.getColumn(9).setPreferredWidth(80);
			}
			// nacional e estrangeira
			else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA
					.equals(alienacaoBem
							.obterCodigoOrigemRendimentos()
							.naoFormatado())) {
				// Unchanged classification, both origins: eight columns, indices 0 to 7; an
				// unmatched origin code leaves all widths untouched.
				columnModel.getColumn(0).setPreferredWidth(80);
				columnModel.getColumn(1).setPreferredWidth(110);
				columnModel.getColumn(2).setPreferredWidth(110);
				columnModel.getColumn(3).setPreferredWidth(110);
				columnModel.getColumn(4).setPreferredWidth(110);
				columnModel.getColumn(5).setPreferredWidth(110);
				columnModel.getColumn(6).setPreferredWidth(80);
				columnModel.getColumn(7).setPreferredWidth(80);
			}
		}
	}

	/**
	 * Static factory shared by initComponents and criarTabela, so both paths produce the same kind
	 * of table with the same title list.
	 */
	private static TabelaParcelas montarTabela(ModeloTabela modelo,
			int indiceColunaOrdenacao, Integer[] indicesColunas) {
		TabelaParcelas tabelaParcelas = new TabelaParcelas(modelo,
				indiceColunaOrdenacao, indicesColunas);

		// Seven titles are set no matter which model is in use, while the models shown in
		// configurarColunas have between five and eleven columns.
		String[] nomesColunas = {
				"Data Parcela",
				"Valor Recebido-(R$)",
				"% Ganho sobre Valor Aliena\u00e7\u00e3o<",
				"Ganho de Capital Proporcional",
				"% Al\u00edquota M\u00e9dia de Imposto Devido",
				"Imposto Devido-(R$)", "Imposto Pago-(R$)" };
		// The titles are assigned directly to a field of TabelaParcelas after construction rather
		// than passed to its constructor.
		tabelaParcelas.titulosColunas = nomesColunas;
		return tabelaParcelas;
	}

	/**
	 * Must equal the help key registered at the top of initComponents.
	 */
	@Override
	protected final String getChaveAjuda() {
		return "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel";
	}

	/**
	 * Besides returning a new model, this reassigns alienacaoBem, so every caller that builds a
	 * model also picks up the tab panel's current business object.
	 */
	@Override
	protected final ModeloTabela getModeloTabela() {
		alienacaoBem = (AlienacaoBemImovel) ((PainelComAbasAb) painelAbas)
				.getBusinessObject();
		// A changed classification selects ParcelasAlienacaoTableModel, whose smaller column
		// layout configurarColunas handles in its first branch.
		if (alienacaoBem.mudouEnquadramento()) {
			return new ParcelasAlienacaoTableModel(
					alienacaoBem);
		}
		// a tabela deve conter todas as colunas
		return new ParcelaAlienacaoDolarTableModel(
				alienacaoBem);
	}

	@Override
	protected final int getNumeroColunas() {
		return 0;
	}

	/**
	 * Only column index 0 is passed as the visible-column list when the table is built in
	 * initComponents.
	 */
	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[] { Integer.valueOf(0) };
	}

	/**
	 * Returns a message key and, below, the argument list used with it when confirming deletion of
	 * items.
	 */
	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "parcela(s)" };
	}

	/**
	 * Exposes the same table this panel built, so the base class works on the table shown here.
	 */
	@Override
	public final FiltroTabela getPainelNI() {
		return tabela;
	}

	/**
	 * Intentionally empty: nothing is refreshed when the panel is shown, so callers use atualizar
	 * or atualizarExibicao.
	 */
	@Override
	public final void onShow() {
		// N\u00e3o faz nada.
	}

	/**
	 * Opens the detail panel for the selected parcel, choosing the national, foreign-currency or
	 * combined detail view by origin code; with no selection it shows an error message instead.
	 */
	@Override
	public final void refreshView() {
		// getSelectedRow returns -1 when nothing is selected, which routes to the error message
		// branch.
		if (((FiltroTabela) tabela).getSelectedRow() >= 0) {
			int indiceSelecionado = ((FiltroTabela) tabela)
					.getSelectedRow();
			// The selected row is a view index; converting it through the row sorter gives the
			// model index, so after sorting, view row 0 might map to model row 3 and the right
			// parcel is still opened.
			int indiceItem = ((TableRowSorter<?>) ((FiltroTabela) tabela)
					.getRowSorter()).convertRowIndexToModel(indiceSelecionado);
			// This cast assumes the current model is a ParcelaAlienacaoDolarTableModel; criarModelo returns
			// ParcelasAlienacaoTableModel when the classification changed, so that
			// class must be assignable to this one for editing to work in that case.
			ParcelaAlienacaoDolarTableModel modeloTabela = (ParcelaAlienacaoDolarTableModel) ((FiltroTabela) tabela)
					.getModel();
			// The parcel collection comes from the model itself, so its item order matches the
			// model indices produced above.
			ColecaoParcelaAlienacaoBem colecaoParcelas = (ColecaoParcelaAlienacaoBem) modeloTabela
					.getColecao();
			// The item index is the converted model index, not the view index.
			ParcelaAlienacaoBem parcela = (ParcelaAlienacaoBem) colecaoParcelas
					.itens().get(indiceItem);
			String codigoOrigem = alienacaoBem
					.obterCodigoOrigemRendimentos().naoFormatado();
			// Each detail panel receives the tab container, this panel, the alienation and the
			// parcel; an origin matching none of the three opens nothing and shows no message.
			if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL
					.equals(codigoOrigem)) {
				GerenciadorTelas
						.exibePainel(new PainelParcelaExteriorNacionalDetalhe(
								painelAbas, this, alienacaoBem,
								parcela));
			} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA
					.equals(codigoOrigem)) {
				GerenciadorTelas
						.exibePainel(new PainelParcelaExteriorMEDetalhe(painelAbas,
								this, alienacaoBem, parcela));
			} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA
					.equals(codigoOrigem)) {
				GerenciadorTelas
						.exibePainel(new PainelParcelaExteriorAmbasDetalhe(
								painelAbas, this, alienacaoBem,
								parcela));
			}
		} else {
			// Shown only when no row is selected.
			Mensagens.exibirMensagem("ErroSelecioneItem");
		}
	}

	/**
	 * Intentionally empty; this panel keeps nothing of its own to reset.
	 */
	@Override
	public final void clear() {
	}

	/**
	 * Tells the current model that all of its data changed so the table repaints every row without
	 * a new model being built; column widths stay as they are.
	 */
	public final void atualizarDados() {
		InformacaoTableModel modeloTabela = (InformacaoTableModel) ((FiltroTabela) tabela)
				.getModel();
		// The model must be an InformacaoTableModel for this cast to succeed.
		modeloTabela.fireTableDataChanged();
	}

	/**
	 * Base class hook; delegates to montarTabela so any table the base class builds is the same
	 * TabelaParcelas used by initComponents.
	 */
	@Override
	protected final ComponenteTabela criarTabela(ModeloTabela modelo,
			int indiceColunaOrdenacao, Integer[] indicesColunasSemClasse) {
		return montarTabela(modelo, indiceColunaOrdenacao, indicesColunasSemClasse);
	}

	// Valida o grupo quando o foco sai do "Sim" para fora do par de op\u00e7\u00f5es
	static void radioSimFocusLost(PainelCalculoImpostoAPrazoExterior painel,
			FocusEvent evento) {
		// Validation is skipped only when focus goes straight to Não; focus moving anywhere else,
		// including a null opposite component such as another window, triggers it.
		if (evento.getOppositeComponent() != painel.radioNao) {
			painel.grupoUltimaParcela.chamaValidacao();
		}
	}

	// Valida o grupo quando o foco sai do "N\u00e3o" para fora do par de op\u00e7\u00f5es
	static void radioNaoFocusLost(PainelCalculoImpostoAPrazoExterior painel,
			FocusEvent evento) {
		// Mirror of radioSimFocusLost: moving from Não to Sim does not validate, any other focus
		// target does.
		if (evento.getOppositeComponent() != painel.radioSim) {
			painel.grupoUltimaParcela.chamaValidacao();
		}
	}
}
