/*
 * Shows one month's bookkeeping entries (Conta records) for a dependent's income in a sortable
 * table, with a toolbar for adding, editing and removing them. The constructor finds the month's
 * ContasMes, wraps it in a ContasMesTableModel and builds the table before initComponents, because
 * initComponents places that table into the scroll pane. Adding appends a new Conta to the month's
 * list and then opens PainelAbaEscrituracaoDetalheDependentes on it. Editing opens the same detail
 * panel on the selected Conta. Removal works directly on the model's collection and then refreshes
 * the table.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AnoBase;
import classes.LancamentosEscrituracao;
import classes.Mensagens;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.JIRPFToolbar;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ContasMes;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Painel aba lançamentos dos dependentes
 */
public class PainelAbaLancamentosEscrituracaoDependentes extends PainelAbaAb implements LancamentosEscrituracao {

	/**
	 * Parent tab container. The constructor casts it to PainelComAbasAb, so it must be of that
	 * type, and it is passed on to every detail panel this class opens.
	 */
	private TabContentActions tabbedParent;
	/**
	 * Dependent whose unformatted CPF is written into new entries and whose yearly accounts
	 * receive them.
	 */
	private ItemRendPFDependente dependente;
	/**
	 * Month key for this tab. It selects the ContasMes shown and, through
	 * ContasMes.obterIndiceAsString, supplies the month part of each new entry's date.
	 */
	private String mesAno;

	private JPanel tablePanel;
	/**
	 * Held raw-typed; the code casts it to FiltroTabela wherever it needs selection, sorting,
	 * model or column access.
	 */
	@SuppressWarnings("rawtypes")
	private ComponenteTabela table;
	private JScrollPane spTabela;
	private JLabel lblRendTA;
	private JIRPFToolbar toolbar;

	/**
	 * The order matters: model and table first, then initComponents, which embeds the table and
	 * creates the toolbar, then column setup and listeners, which need both the table and the
	 * toolbar.
	 */
	@SuppressWarnings("unchecked")
	public PainelAbaLancamentosEscrituracaoDependentes(TabContentActions tabbedParent, String mesAno, ItemRendPFDependente dependente) {
		super(tabbedParent);
		this.tabbedParent = tabbedParent;
		this.mesAno = mesAno;
		this.dependente = dependente;

		PainelComAbasAb p = (PainelComAbasAb) tabbedParent;
        // The table's data comes from the parent tab's business object, which must be an
        // ItemRendPFDependente.
        ItemRendPFDependente itemRendPFDependente = (ItemRendPFDependente) p.getBusinessObject();
        ContasMes contasMes = itemRendPFDependente.getRendimentos().getContasAno().obterMesEscrituracaoAbaSelecionada(mesAno);
        ContasMesTableModel dataModel = new ContasMesTableModel(contasMes);

        Integer[] camposTabela = new Integer[1];
        camposTabela[0] = 0;
        table = new ComponenteTabela(dataModel, 0, camposTabela);
    	table.titulosColunas = new String[] {"Item", "Código", "Nome", "Data de Nascimento", "CPF"};

		initComponents();

		// A CPF with no matching dependent in the declaration gives null, which the check below
		// skips.
		Dependente dep = IRPFFacade.getInstancia().getDeclaracao().getDependentes().getDependenteByCpf(dependente.getCpf().naoFormatado());
		if (dep != null) {
			dep.getNome().naoFormatado();
		}

		((FiltroTabela)table).setRowHeight(30);
		// Only the first three columns get preferred widths; any further column keeps its default
		// width.
		TableColumnModel columnModel = ((FiltroTabela)table).getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(210);
		columnModel.getColumn(1).setPreferredWidth(230);
		columnModel.getColumn(2).setPreferredWidth(150);

		CodigoRendPF.configurarTabela(table, this);

		((FiltroTabela)table).getSelectionModel().addListSelectionListener(toolbar);

		// The toolbar gets this panel as its listener; it is also registered above for table
		// selection changes.
		toolbar.addListener(this);

		// An initial cell selection is attempted only when the month has at least one entry; an
		// empty month starts with nothing selected.
		if (((FiltroTabela)table).getModel().getRowCount() > 0) {
			((FiltroTabela)table).selectCell(1,0);
		}
		((FiltroTabela)table).setDefaultRenderer(Informacao.class, new InformacaoCellRenderer(1));
		// White viewport, so the empty area below the last row matches the white table panel.
		spTabela.getViewport().setBackground(Color.white);

		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas de Livro Caixa e Carnê-leão/Livro Caixa - Escrituração");
	}

	/**
	 * The cast assumes the ComponenteTabela instance is a FiltroTabela, as do the casts throughout
	 * this class.
	 */
	@Override
    public final FiltroTabela getTable() {
    	return (FiltroTabela) table;
    }

	@Override
    public final String getMesAno() {
    	return mesAno;
    }

	@Override
    public final TabContentActions getTabbedParent() {
		return tabbedParent;
	}

	/**
	 * Returns the toolbar's new-entry button rather than the panel itself.
	 */
	@Override
    public final JComponent getComponent() {
		return toolbar.getNewButton();
	}

	@Override
    public final String getLabel() {
		return PainelDadosEscrituracao.TITULO_DEPENDENTES;
	}

	/**
	 * Builds a Conta stamped with the dependent's unformatted CPF and a month-year value made by
	 * joining the month index string and AnoBase.obterAno(), in that order.
	 */
	@Override
    public final void addEntry() {
		ContasMesTableModel dataModel = (ContasMesTableModel) ((FiltroTabela) table).getModel();

    	Conta conta = new Conta();
    	conta.getCpfContribuinte().setConteudo(this.dependente.getCpf().naoFormatado());
    	conta.getDataMesAno().setConteudo(ContasMes.obterIndiceAsString(mesAno)+AnoBase.obterAno());

    	// The month is looked up again from the dependent's accounts, and the new Conta is added
    	// before the detail panel opens, so that panel edits an entry already in the collection.
    	ContasMes contasMes = this.dependente.getRendimentos().getContasAno().obterMesEscrituracaoAbaSelecionada(mesAno);
		contasMes.itens().add(conta);

		GerenciadorTelas.exibePainel(new PainelAbaEscrituracaoDetalheDependentes(tabbedParent, conta, this.dependente, mesAno, true));
		// Tells the table its data changed, so the appended row is shown.
		dataModel.fireTableDataChanged();
	}

	/**
	 * Shows a message and stops when there is no selected row or the selected view index lies
	 * outside the row count.
	 */
	@Override
    public final void editEntry() {
		if (((FiltroTabela)table).getSelectedRow() < 0 || ((FiltroTabela)table).getSelectedRow() >= ((FiltroTabela)table).getRowCount()) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		// Converts the view row to a model row because the table can be sorted; without this, a
		// sorted table would open the wrong Conta.
		int index = ((TableRowSorter)((FiltroTabela)table).getRowSorter()).convertRowIndexToModel(((FiltroTabela)table).getSelectedRow());
		GridTableModel tableModel = (GridTableModel) ((FiltroTabela)table).getModel();
		ContasMes contasMes = (ContasMes) tableModel.getColecao();
		Conta conta = contasMes.recuperarLista().get(index);

		// The final false argument marks an existing entry; addEntry passes true for a new one.
		GerenciadorTelas.exibePainel(new PainelAbaEscrituracaoDetalheDependentes(tabbedParent, conta, this.dependente, mesAno, false));
	}


	/**
	 * Requires a selection and a confirmation. It first collects the selected objects and then
	 * removes them with a single removeAll, because removing by index one at a time would shift
	 * later indices: with model rows 1 and 3 selected, removing row 1 first would move the old row
	 * 3 to index 2.
	 */
	@Override
	public final void removeEntries() {
		FiltroTabela table = this.table;
		if (table.getSelectedRowCount() <= 0) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		int[] selectedRows = table.getSelectedRows();
		boolean ok = Mensagens.confirmar("ConfirmaExcluirItens1", new String[] { "Lançamento(s)" });
		if (!ok)
			return;

		List<ObjetoNegocio> toRemove = new ArrayList<>(selectedRows.length);
		Colecao c = null;
		for (int i : selectedRows) {
			int index2 = ((TableRowSorter)table.getRowSorter()).convertRowIndexToModel(i);
			ModeloTabela model = (ModeloTabela) table.getModel();
			c = model.getColecao();
			toRemove.add((ObjetoNegocio) c.itens().get(index2));
		}
		// c is not null here, because the selected-row check above guarantees at least one loop
		// pass.
		c.itens().removeAll(toRemove);
		((ModeloTabela) table.getModel()).fireTableDataChanged();
	}

	/**
	 * Delegates to ContasMes.removerContasEmBranco on the model's collection; unlike the other
	 * entry methods, it does not fire a table change event.
	 */
	@Override
    public final void removeBlankEntries() {
		ModeloTabela model = (ModeloTabela) ((FiltroTabela) this.table).getModel();
		ContasMes contasMes = (ContasMes) model.getColecao();
		contasMes.removerContasEmBranco();
	}

	/**
	 * Creates the components and lays them out: a centered title on top, the table panel
	 * stretching in the middle, and the toolbar right-aligned at the bottom. The table must
	 * already exist because it becomes the scroll pane's view.
	 */
	private void initComponents() {
        tablePanel = new JPanel();
        spTabela = new JScrollPane();
        lblRendTA = new JLabel();
        toolbar = new JIRPFToolbar();
        setBackground(new Color(241, 245, 249));

        tablePanel.setBackground(Color.white);
        tablePanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        spTabela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        spTabela.setViewportView((FiltroTabela)table);
        GroupLayout tablePanelLayout = new GroupLayout(tablePanel);
        tablePanel.setLayout(tablePanelLayout);
        // The scroll pane fills the table panel inside the container gaps. It prefers a width of
        // 673 and a height of 294 and can grow without limit in both directions.
        tablePanelLayout.setHorizontalGroup(
            tablePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, tablePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(spTabela, GroupLayout.DEFAULT_SIZE, 673, Short.MAX_VALUE)
                .addContainerGap())
        );
        tablePanelLayout.setVerticalGroup(
            tablePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(tablePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(spTabela, GroupLayout.DEFAULT_SIZE, 294, Short.MAX_VALUE)
                .addContainerGap())
        );

        this.lblRendTA.setFont(FontesUtil.FONTE_TITULO_MAIOR);
        this.lblRendTA.setForeground(new Color(26, 135, 191));
        this.lblRendTA.setHorizontalAlignment(SwingConstants.CENTER);
        // The title ends with the month key through the %1$s placeholder.
        this.lblRendTA.setText(String.format("Rendimentos do Trabalho Não Assalariado - %1$s", mesAno));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The gap with a zero minimum and unbounded maximum pushes the toolbar to the trailing
        // edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(tablePanel, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblRendTA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(lblRendTA)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(tablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

}
