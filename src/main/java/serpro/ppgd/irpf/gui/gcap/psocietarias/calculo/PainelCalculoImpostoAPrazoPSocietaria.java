/*
 * Shows, as a tab of a parent tabbed panel, the tax calculation for a shareholding sale received
 * in instalments. It displays a sortable table of the sale's instalments, a red notice when the
 * due tax is empty, a yes/no group and a date for whether the final instalment was received, and
 * an embedded panel for earlier years. The constructor reads the sale from the parent, builds and
 * lays out the widgets, then binds the yes/no group and the date editor to fields of the sale.
 * Calling refreshView with a row selected opens a detail panel for that instalment. Nothing in
 * this file calls atualizaTabela or atualizaImpostoDevidoVisivel, so whoever owns the panel runs
 * them after the data changes.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import classes.Crc32Calculator;
import classes.AnoBase;
import classes.InformacaoTableModel;
import classes.Mensagens;

import java.awt.Color;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacao;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacao;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.irpf.gui.gcap.PainelAlienacaoAnosAnteriores;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/**
 * Este painel contém uma visualização com resumo dos valores calculados para
 * determinado bem.
 */
public class PainelCalculoImpostoAPrazoPSocietaria extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Parent tab container; it must also be a PainelComAbasAb, because both the constructor and
	 * getModeloTabela cast it to that type to reach the business object, and any other type fails
	 * the cast.
	 */
	private TabContentActions painelPai;

	/**
	 * Sale whose instalments and tax values are shown; first set from the parent in the
	 * constructor and read again from the parent on every getModeloTabela call.
	 */
	private AlienacaoParticipacaoSocietaria alienacao;

	/**
	 * Date editor bound, after initComponents, to the sale's receipt date for the last instalment.
	 */
	private JEditData dataUltimaParcela;

	/**
	 * Package-private so the static focus helpers at the end can call its validation; bound to the
	 * sale's flag saying whether the last instalment was received.
	 */
	JButtonGroupPanel grupoTemUltimaParcela;

	private JLabel lblDataUltimaParcela;

	private JLabel lblParcelaFinal;

	private JPanel painelParcelaFinal;

	private JPanel painelConteudo;

	private JScrollPane scrollTabela;

	/**
	 * Red warning switched by atualizaImpostoDevidoVisivel; a new JLabel starts visible, so the
	 * warning shows until that method first runs.
	 */
	private JLabel lblImpostoZero;

	/**
	 * Earlier-years panel placed above the table; setAnosAnterioresVisible shows or hides it.
	 */
	private PainelAlienacaoAnosAnteriores painelAnosAnteriores;

	/**
	 * The two radios live inside grupoTemUltimaParcela and are package-private because the static
	 * focus helpers compare the focus target against them.
	 */
	PPGDRadioItem radioNao;

	PPGDRadioItem radioSim;

	/**
	 * Assigned only in initComponents from createTableModel, so it is always a TabelaParcelas; the
	 * code casts it to FiltroTabela wherever rows, model or columns are read.
	 */
	private ComponenteTabela tabela;

	/**
	 * Order matters: painelPai and alienacao must be set before initComponents, because
	 * getModeloTabela reads the parent and the earlier-years panel is built with alienacao. The
	 * bindings come afterwards because the group and the date editor exist only once
	 * initComponents has run.
	 */
	public PainelCalculoImpostoAPrazoPSocietaria(TabContentActions painelPai) {
		super(false, false);
		this.painelPai = painelPai;
		alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) this.painelPai)
				.getBusinessObject();

		this.initComponents();

		grupoTemUltimaParcela.setInformacao((Informacao) alienacao.getTemUltimaParcela());
		dataUltimaParcela.setInformacao((Informacao) alienacao
				.getDataRecebimentoUltimaParcela());

		// Both radios start disabled, so the stored answer is displayed but cannot be changed from
		// this panel.
		radioSim.setEnabled(false);
		radioNao.setEnabled(false);
	}

	public final void setAnosAnterioresVisible(boolean visivel) {
		painelAnosAnteriores.setVisible(visivel);
	}

	/**
	 * Creates the widgets, lays them out with four nested GroupLayouts (radio pair,
	 * final-instalment row, content panel, this panel), then sets up the table. Calling it again
	 * replaces every widget, including the table and the earlier-years panel.
	 */
	public final void initComponents() {
		PlataformaPPGD.getPlataforma()
				.setHelpID(
						this,
						"Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel");

		painelConteudo = new JPanel();
		scrollTabela = new JScrollPane();
		// The model reaches the sale through getModeloTabela; column 0 is passed as both the
		// default sort column and the only key column.
		this.tabela = createTableModel(getModeloTabela(), 0,
				this.getColunasVisiveis());

		lblImpostoZero = new JLabel();
		painelParcelaFinal = new JPanel();
		lblParcelaFinal = new JLabel();
		lblDataUltimaParcela = new JLabel();
		dataUltimaParcela = new JEditData();
		grupoTemUltimaParcela = new JButtonGroupPanel();
		radioSim = new PPGDRadioItem();
		radioNao = new PPGDRadioItem();

		// By this point getModeloTabela has already re-read alienacao from the parent, so this
		// panel receives the same sale as the table.
		painelAnosAnteriores = new PainelAlienacaoAnosAnteriores(alienacao);

		setBackground(new Color(241, 245, 249));

		painelConteudo.setBackground(java.awt.Color.white);
		painelConteudo.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));

		scrollTabela
				.setBorder(javax.swing.BorderFactory
						.createLineBorder(new java.awt.Color(211, 222, 232)));
		scrollTabela.setViewportView(tabela);

		lblImpostoZero.setForeground(java.awt.Color.red);
		lblImpostoZero.setText(Mensagens.getMensagem("impostoDevidoZero"));

		painelParcelaFinal.setBackground(java.awt.Color.white);
		painelParcelaFinal.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));

		// The question names the year before AnoBase.getAno(): if that returns N, the label asks
		// about N - 1.
		lblParcelaFinal.setText("A prestação/parcela final foi recebida em "
				+ String.valueOf(AnoBase.getAno() - 1) + "?");

		lblDataUltimaParcela.setText("Data de Recebimento da Última Parcela");

		grupoTemUltimaParcela.setBorder(null);
		grupoTemUltimaParcela
				.addGroupPanelListener(new GrupoPainelListener(this));

		radioSim.setBackground(new java.awt.Color(255, 255, 255));
		radioSim.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0,
				0));
		radioSim.setText("Sim");
		// Each radio carries the Logico value it stands for in the bound field, SIM for this one
		// and NAO for the other.
		radioSim.setValorSelecionadoTrue(Logico.SIM);
		// Each radio's focus listener is paired with a static helper at the end, which validates
		// the group only when focus leaves the pair.
		radioSim.addFocusListener(new ValidaFocoPerdidoExcetoNao(this));

		radioNao.setBackground(new java.awt.Color(255, 255, 255));
		radioNao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0,
				0));
		radioNao.setText("Não");
		radioNao.setValorSelecionadoTrue(Logico.NAO);
		radioNao.addFocusListener(new ValidaFocoPerdidoExcetoSim(this));

		// Radio pair layout: Sim then Não on one row at their preferred sizes, with a stretching
		// gap taking any spare width after them.
		org.jdesktop.layout.GroupLayout gl_grupoTemUltimaParcela = new org.jdesktop.layout.GroupLayout(
				grupoTemUltimaParcela);
		grupoTemUltimaParcela.setLayout(gl_grupoTemUltimaParcela);
		gl_grupoTemUltimaParcela.setHorizontalGroup(gl_grupoTemUltimaParcela
				.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(gl_grupoTemUltimaParcela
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
								Short.MAX_VALUE)));

		gl_grupoTemUltimaParcela.setVerticalGroup(gl_grupoTemUltimaParcela
				.createParallelGroup(
						org.jdesktop.layout.GroupLayout.LEADING)
				.add(org.jdesktop.layout.GroupLayout.TRAILING, radioNao,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE)
				.add(org.jdesktop.layout.GroupLayout.TRAILING, radioSim,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE));

		// Final-instalment row: question label, a fixed 17-pixel gap, the radios, the date label
		// and a 119-pixel date editor; vertically a 16-pixel top gap, with the two labels aligned
		// on their baseline.
		org.jdesktop.layout.GroupLayout gl_painelParcelaFinal = new org.jdesktop.layout.GroupLayout(
				painelParcelaFinal);
		painelParcelaFinal.setLayout(gl_painelParcelaFinal);
		gl_painelParcelaFinal
				.setHorizontalGroup(gl_painelParcelaFinal
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(gl_painelParcelaFinal
								.createSequentialGroup()
								.addContainerGap()
								.add(lblParcelaFinal)
								.add(17, 17, 17)
								.add(grupoTemUltimaParcela,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(lblDataUltimaParcela)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(dataUltimaParcela,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										119,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addContainerGap(
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		gl_painelParcelaFinal
				.setVerticalGroup(gl_painelParcelaFinal
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(gl_painelParcelaFinal
								.createSequentialGroup()
								.add(16, 16, 16)
								.add(gl_painelParcelaFinal
										.createParallelGroup(
												org.jdesktop.layout.GroupLayout.LEADING)
										.add(grupoTemUltimaParcela,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(dataUltimaParcela,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(gl_painelParcelaFinal
												.createParallelGroup(
														org.jdesktop.layout.GroupLayout.BASELINE)
												.add(lblParcelaFinal)
												.add(lblDataUltimaParcela)))
								.addContainerGap(
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		// Content panel stacks the earlier-years panel, a 12-pixel gap, the table, the zero-tax
		// warning and the final-instalment row. The table (preferred height 150) is the only part
		// that grows vertically; the table and the final-instalment row prefer 620 pixels of width
		// and stretch.
		org.jdesktop.layout.GroupLayout gl_painelConteudo = new org.jdesktop.layout.GroupLayout(
				painelConteudo);
		painelConteudo.setLayout(gl_painelConteudo);
		gl_painelConteudo
				.setHorizontalGroup(gl_painelConteudo
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(gl_painelConteudo
								.createSequentialGroup()
								.addContainerGap()
								.add(gl_painelConteudo
										.createParallelGroup(
												org.jdesktop.layout.GroupLayout.LEADING)
										.add(scrollTabela,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												620, Short.MAX_VALUE)
										.add(painelParcelaFinal,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												620, Short.MAX_VALUE)
										.add(gl_painelConteudo
												.createSequentialGroup()
												.add(lblImpostoZero)
												.add(0, 0, Short.MAX_VALUE))
										.add(painelAnosAnteriores,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												0, Short.MAX_VALUE))
								.addContainerGap()));

		gl_painelConteudo.setVerticalGroup(gl_painelConteudo
				.createParallelGroup(
						org.jdesktop.layout.GroupLayout.LEADING)
				.add(gl_painelConteudo
						.createSequentialGroup()
						.addContainerGap()
						.add(painelAnosAnteriores,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.add(12, 12, 12)
						.add(scrollTabela,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								150, Short.MAX_VALUE)
						.addPreferredGap(
								org.jdesktop.layout.LayoutStyle.UNRELATED)
						.add(lblImpostoZero)
						.addPreferredGap(
								org.jdesktop.layout.LayoutStyle.UNRELATED)
						.add(painelParcelaFinal,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addContainerGap()));

		// Outer layout fills this panel with the content panel inside the standard container gaps
		// on every side.
		org.jdesktop.layout.GroupLayout GLayout = new org.jdesktop.layout.GroupLayout(
				this);
		this.setLayout(GLayout);
		GLayout.setHorizontalGroup(GLayout
				.createParallelGroup(
						org.jdesktop.layout.GroupLayout.LEADING)
				.add(GLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(painelConteudo,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)
						.addContainerGap()));
		GLayout.setVerticalGroup(GLayout
				.createParallelGroup(
						org.jdesktop.layout.GroupLayout.LEADING)
				.add(GLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(painelConteudo,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)
						.addContainerGap()));

		((FiltroTabela) tabela).setRowHeight(30);
		// Must run after the table is created; the widths it sets assume the nine columns titled
		// in createTableModel.
		configurarColunas();

		// Registra este painel para receber as ações relacionadas à tabela.
		Crc32Calculator.configureTable(tabela, this);

		// With an empty instalment collection no cell is selected, so refreshView then reports
		// that no item is chosen.
		if (((FiltroTabela) tabela).getModel().getRowCount() > 0)
			((FiltroTabela) tabela).selectCell(1, 0);

	}

	/**
	 * Picks the due-tax value by sale type: for a cash sale the calculation's getImpostoDevido,
	 * otherwise the instalment collection's getImpostoDevido2Total. The red warning shows exactly
	 * when the chosen value is empty.
	 */
	public final void atualizaImpostoDevidoVisivel() {
		if (alienacao.isAlienacaoAVista()) {
			if (alienacao.getCalculoImposto().getImpostoDevido().isVazio())
				lblImpostoZero.setVisible(true);
			else
				lblImpostoZero.setVisible(false);
		} else {
			if (alienacao.getColecaoParcelaAlienacao().getImpostoDevido2Total()
					.isVazio())
				lblImpostoZero.setVisible(true);
			else
				lblImpostoZero.setVisible(false);
		}
	}

	@Override
	protected final void configurarColunas() {
		// Sets preferred widths for columns 0 to 8, one per title given in createTableModel; the
		// model needs at least nine columns, because getColumn fails on a missing index.
		TableColumnModel columnModel = ((FiltroTabela) tabela).getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(90);
		columnModel.getColumn(1).setPreferredWidth(100);
		columnModel.getColumn(2).setPreferredWidth(100);
		columnModel.getColumn(3).setPreferredWidth(100);
		columnModel.getColumn(4).setPreferredWidth(100);
		columnModel.getColumn(5).setPreferredWidth(100);
		columnModel.getColumn(6).setPreferredWidth(100);
		columnModel.getColumn(7).setPreferredWidth(110);
		columnModel.getColumn(8).setPreferredWidth(100);
	}

	/**
	 * Shared by initComponents and criarTabela so both build the same table type with the same
	 * nine titles, in the order the widths in configurarColunas assume.
	 */
	private static TabelaParcelas createTableModel(ModeloTabela model,
			int defaultSortCol, Integer[] keyColumns) {
		TabelaParcelas tpMoveis = new TabelaParcelas(model, defaultSortCol,
				keyColumns);
		
		tpMoveis.titulosColunas = new String[]{
				"Data Parcela",
				"Valor Recebido-(R$)",
				"% Ganho sobre Valor Alienação<",
				"Ganho de Capital Proporcional",
				"% Alíquota Média de Imposto Devido",
				"Imposto Devido-(R$)",
				"IR na Fonte (Lei 11.033/2004)-(R$)",
				"Imposto Devido Após Compensação-(R$)",
				"Imposto Pago-(R$)"};
		return tpMoveis;
	}

	@Override
	protected final String getChaveAjuda() {
		return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel";
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		// Re-reads the sale from the parent on every call so the field follows the parent's
		// current business object; each call returns a new model over that sale's instalment
		// collection.
		alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) painelPai)
				.getBusinessObject();
		return new ParcelaAlienacaoTableModel(alienacao.getColecaoParcelaAlienacao());
	}

	@Override
	protected final int getNumeroColunas() {
		return 0;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		// Only column 0, the same column initComponents passes as the default sort column.
		return new Integer[] { 0 };
	}

	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "parcela(s)" };
	}

	@Override
	public final FiltroTabela getPainelNI() {
		return (FiltroTabela) this.tabela;
	}

	@Override
	public final void onShow() {
	}

	/**
	 * Opens the detail panel for the selected instalment. The view row goes through the row sorter
	 * because sorting can reorder rows: with three rows sorted in reverse, view row 0 converts to
	 * model row 2, and that index is then looked up in the collection's item list. With no
	 * selection an error message is shown instead.
	 */
	@Override
	public final void refreshView() {
		if (((FiltroTabela) this.tabela).getSelectedRow() >= 0) {
			int selectedRow = ((FiltroTabela) this.tabela).getSelectedRow();
			TableRowSorter sorter = (TableRowSorter) ((FiltroTabela) this.tabela)
					.getRowSorter();
			int linhaModelo = sorter.convertRowIndexToModel(selectedRow);
			// The same table model is cast to ParcelaAlienacaoTableModel here and to
			// InformacaoTableModel in atualizaTabela, so it has to satisfy both types.
			ParcelaAlienacaoTableModel modeloParcelas = (ParcelaAlienacaoTableModel) ((FiltroTabela) this.tabela)
					.getModel();
			ColecaoParcelaAlienacao colecao = (ColecaoParcelaAlienacao) modeloParcelas
					.getColecao();
			ParcelaAlienacao parcela = colecao.itens().get(
					linhaModelo);
			GerenciadorTelas.exibePainel(new PainelParcelaDetalhePSocietaria(
					painelPai, this, alienacao, parcela));
		} else {
			Mensagens.exibirErro("ErroSelecioneItem");
		}
	}

	/**
	 * Signals that the whole data set changed, so the table re-reads every row from the collection
	 * after instalments are edited or recalculated.
	 */
	public final void atualizaTabela() {
		InformacaoTableModel model = (InformacaoTableModel) ((FiltroTabela) tabela)
				.getModel();
		model.fireTableDataChanged();
	}

	/**
	 * Base-class table factory; it delegates to the same static builder, so any table the
	 * superclass creates matches the one built in initComponents.
	 */
	@Override
	protected final ComponenteTabela criarTabela(ModeloTabela tableModel,
			int defaultSortCol, Integer[] keyColumns) {
		return createTableModel(tableModel, defaultSortCol, keyColumns);
	}

	// Valida o grupo quando o foco sai do botão "Sim" para fora do botão "Não".
	static void validaFocoExcetoParaNao(PainelCalculoImpostoAPrazoPSocietaria painel,
			FocusEvent evt) {
		// Skipping the check when focus moves to Não lets the user switch between the two answers
		// without a validation running in between.
		if (evt.getOppositeComponent() != painel.radioNao) {
			painel.grupoTemUltimaParcela.chamaValidacao();
		}
	}

	// Valida o grupo quando o foco sai do botão "Não" para fora do botão "Sim".
	static void validaFocoExcetoParaSim(PainelCalculoImpostoAPrazoPSocietaria painel,
			FocusEvent evt) {
		// Same rule as the helper above, for focus moving from Não to Sim.
		if (evt.getOppositeComponent() != painel.radioSim) {
			painel.grupoTemUltimaParcela.chamaValidacao();
		}
	}

}
