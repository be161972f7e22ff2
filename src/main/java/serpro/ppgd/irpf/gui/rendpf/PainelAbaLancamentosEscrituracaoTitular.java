/*
 * Shows one month's bookkeeping entries (Conta records) for the declaration holder's income in a
 * sortable table, with a toolbar for adding, editing and removing them. The month's ContasMes is
 * taken from the open declaration's getRendPFTitular accounts through IRPFFacade, wrapped in a
 * ContasMesTableModel, and put into a table that initComponents then embeds in the layout. Adding
 * appends a Conta carrying the open declaration's CPF and then opens
 * PainelAbaEscrituracaoDetalheTitular on it. Editing opens the same panel on the selected Conta.
 * Removal changes the model's collection directly and refreshes the table.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AnoBase;
import classes.Mensagens;
import classes.LancamentosEscrituracao;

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
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.JIRPFToolbar;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ContasMes;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Painel aba lançamentos do titular
 */
public class PainelAbaLancamentosEscrituracaoTitular extends PainelAbaAb implements LancamentosEscrituracao, Aba {

	/**
	 * Parent tab container, handed on to every detail panel this class opens.
	 */
	private TabContentActions tabbedParent;
	/**
	 * Month key for this tab. It selects the ContasMes and supplies the month part of each new
	 * entry's date through ContasMes.obterIndiceAsString.
	 */
	private String mesAno;

	private JPanel tablePanel;
	/**
	 * Held raw-typed; the code casts it to FiltroTabela for selection, sorting, model and column
	 * access.
	 */
	@SuppressWarnings("rawtypes")
	private ComponenteTabela table;
	private JScrollPane spTabela;
	private JLabel lblRendTA;
	private JIRPFToolbar toolbar;

	/**
	 * The table is built before initComponents, which places it in the scroll pane and creates the
	 * toolbar. Column widths and listeners come after, because they need both.
	 */
	@SuppressWarnings("unchecked")
	public PainelAbaLancamentosEscrituracaoTitular(TabContentActions tabbedParent, String mesAno) {
		super(tabbedParent);
		this.tabbedParent = tabbedParent;
		this.mesAno = mesAno;

        // Data comes from the declaration currently open in IRPFFacade, not from the parent tab.
        ContasMes contasMes = IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getContasAno().obterMesEscrituracaoAbaSelecionada(mesAno);
        ContasMesTableModel dataModel = new ContasMesTableModel(contasMes);
		
        Integer[] camposTabela = new Integer[1];
        camposTabela[0] = 0;
        table = new ComponenteTabela(dataModel, 0, camposTabela);

        table.titulosColunas = new String[] {"Data", "Titular do Pagamento", "Histórico", "Valor"};

		initComponents();

		((FiltroTabela)table).setRowHeight(30);
		// Only the first three of the four columns get preferred widths; the value column keeps
		// its default width.
		TableColumnModel columnModel =  ((FiltroTabela)table).getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(210);
		columnModel.getColumn(1).setPreferredWidth(230);
		columnModel.getColumn(2).setPreferredWidth(150);

		CodigoRendPF.configurarTabela(table, this);

		((FiltroTabela)table).getSelectionModel().addListSelectionListener(toolbar);

		// The toolbar gets this panel as its listener; it also listens to table selection changes,
		// registered just above.
		toolbar.addListener(this);

		// An initial cell selection is attempted only when the month has entries.
		if (((FiltroTabela)table).getModel().getRowCount() > 0) {
			((FiltroTabela)table).selectCell(1,0);
		}
		((FiltroTabela)table).setDefaultRenderer(Informacao.class, new InformacaoCellRenderer(1));
		// White viewport, so the space below the last row matches the table panel.
		spTabela.getViewport().setBackground(Color.white);

		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelo Titular");
	}

	@Override
	public final FiltroTabela getTable() {
		return (FiltroTabela) this.table;
	}

	@Override
    public final String getLabel() {
		return PainelDadosEscrituracao.TITULO_TITULAR;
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
	 * Returns the toolbar's new-entry button rather than the panel.
	 */
	@Override
    public final JComponent getComponent() {
		return toolbar.getNewButton();
	}

	/**
	 * The new Conta gets the CPF of the open declaration's identifier, unformatted, and a
	 * month-year value formed by joining the month index string and AnoBase.obterAno(), in that
	 * order.
	 */
	@Override
	public final void addEntry() {
		ContasMesTableModel dataModel = (ContasMesTableModel) ((FiltroTabela) table).getModel();

        Conta conta = new Conta();
        conta.getCpfContribuinte().setConteudo(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf().naoFormatado());
        conta.getDataMesAno().setConteudo(ContasMes.obterIndiceAsString(mesAno)+AnoBase.obterAno());

        // The Conta is added to the month's list before the detail panel opens, so that panel
        // edits an entry already in the collection.
        ContasMes contasMes = IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getContasAno().obterMesEscrituracaoAbaSelecionada(mesAno);
		contasMes.itens().add(conta);

		GerenciadorTelas.exibePainel(new PainelAbaEscrituracaoDetalheTitular(tabbedParent, conta, mesAno, true));
		// Refreshes the table so the appended row is shown.
		dataModel.fireTableDataChanged();
	}

	/**
	 * Shows a message and stops unless a row is selected within the current row count.
	 */
	@Override
    public final void editEntry() {
		if (((FiltroTabela)table).getSelectedRow() < 0 || ((FiltroTabela)table).getSelectedRow() >= ((FiltroTabela)table).getRowCount()) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		// Maps the sorted view row to its model row, so the Conta taken from the collection
		// matches the row the user selected.
		int index = ((TableRowSorter)((FiltroTabela)table).getRowSorter()).convertRowIndexToModel(((FiltroTabela)table).getSelectedRow());
		GridTableModel tableModel = (GridTableModel) ((FiltroTabela)table).getModel();
		ContasMes contasMes = (ContasMes) tableModel.getColecao();
		Conta conta = contasMes.recuperarLista().get(index);

		// false marks an existing entry, where addEntry passes true.
		GerenciadorTelas.exibePainel(new PainelAbaEscrituracaoDetalheTitular(tabbedParent, conta, mesAno, false));
	}

	/**
	 * Requires a selection and a confirmation. It then gathers the selected objects first and
	 * removes them all at once, because removing by index in a loop would shift the remaining
	 * indices: with model rows 1 and 3 selected, deleting row 1 first would leave the old row 3 at
	 * index 2.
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
		// Each selected view row is converted to its model row before it is looked up in the
		// collection.
		for (int i : selectedRows) {
			int index2 = ((TableRowSorter)table.getRowSorter()).convertRowIndexToModel(i);
			@SuppressWarnings("rawtypes")
			ModeloTabela model = (ModeloTabela) table.getModel();
			c = model.getColecao();
			toRemove.add((ObjetoNegocio) c.itens().get(index2));
		}
		// c cannot be null here, since the selection check ensures the loop ran at least once.
		c.itens().removeAll(toRemove);
		((ModeloTabela) table.getModel()).fireTableDataChanged();
	}

	/**
	 * Delegates to ContasMes.removerContasEmBranco without firing a table change event.
	 */
	@Override
    public final void removeBlankEntries() {
		@SuppressWarnings("rawtypes")
		ModeloTabela model = (ModeloTabela) ((FiltroTabela) this.table).getModel();
		ContasMes contasMes = (ContasMes) model.getColecao();
		contasMes.removerContasEmBranco();
	}

	/**
	 * Lays out a centered title on top, the stretching table panel in the middle and the toolbar
	 * right-aligned at the bottom. The table has to exist before this runs because it becomes the
	 * scroll pane's view.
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
        tablePanelLayout.setHorizontalGroup(
            tablePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, tablePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(spTabela, GroupLayout.DEFAULT_SIZE, 673, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The scroll pane prefers a height of 347 here and a width of 673, and can grow without
        // limit in both directions.
        tablePanelLayout.setVerticalGroup(
            tablePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(tablePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(spTabela, GroupLayout.DEFAULT_SIZE, 347, Short.MAX_VALUE)
                .addContainerGap())
        );

        this.lblRendTA.setFont(FontesUtil.FONTE_TITULO_MAIOR);
        this.lblRendTA.setForeground(new Color(26, 135, 191));
        this.lblRendTA.setHorizontalAlignment(SwingConstants.CENTER);
        // The title ends with the month key through %1$s.
        this.lblRendTA.setText(String.format("Rendimentos do Trabalho Não Assalariado - %1$s", mesAno));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The zero-minimum gap with unbounded maximum pushes the toolbar to the trailing edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(tablePanel, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(lblRendTA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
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
