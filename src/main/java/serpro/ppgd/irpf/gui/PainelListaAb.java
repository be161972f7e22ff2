/*
 * Abstract base for list screens: a table in a scroll pane above a toolbar. Subclasses supply the
 * model, column count, visible columns, table factory, column setup, help key and deletion
 * confirmation text. The no-argument constructor and reinicializar run identical setup that builds
 * the components and links the toolbar to table selection. refresh removes blank records and
 * redraws the table. clear deletes the selected rows after confirmation.
 */
package serpro.ppgd.irpf.gui;

import classes.Crc32Calculator;
import classes.Mensagens;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

public abstract class PainelListaAb extends PainelPrincipalAb {
	private static final long serialVersionUID = 1l;
	private JIRPFToolbar toolbar;
	private JScrollPane scrollPane;
	private ComponenteTabela tabela;

	/**
	 * Does no setup: the table, scroll pane and toolbar are created only by the no-argument
	 * constructor or by reinicializar.
	 */
	public PainelListaAb(boolean incluir, boolean editar) {
		if (toolbar != null) {
			toolbar.setVisible(false);
		}
	}

	/**
	 * Needs the toolbar to have been built first, or it throws NullPointerException.
	 */
	public final void renomearBotoesToolbar() {
		this.toolbar.getNewButton().setText("Importar");
		this.toolbar.getEditButton().setText("Abrir");
	}
	
	public final void ocultarToolbar() {
		if (this.toolbar != null) {
			this.toolbar.setVisible(false);
		}
	}

	/**
	 * Calls abstract methods from the constructor, so subclass overrides run before the subclass's
	 * own field initializers and must not depend on them.
	 */
	public PainelListaAb() {
		PlataformaPPGD.getPlataforma().setHelpID(this, getChaveAjuda());
		this.inicializarComponentes();
		this.getPainelNI().setRowHeight(30);
		this.configurarColunas();
		Crc32Calculator.configureTable(getPainelNI(), this);
		// The toolbar listens to table selection; this must happen after the table is created in
		// inicializarComponents.
		this.getPainelNI().getSelectionModel()
				.addListSelectionListener(this.toolbar);

		if (this.getPainelNI().getModel().getRowCount() > 0) {
			this.getPainelNI().selectCell(1, 0);
		}
	}

	/**
	 * Repeats the constructor's setup. It creates a new toolbar, scroll pane and table and
	 * installs a new layout, so any references to the previous ones become stale.
	 */
	public void reinicializar() {
		
		PlataformaPPGD.getPlataforma().setHelpID(this, getChaveAjuda());
		this.inicializarComponentes();
		this.getPainelNI().setRowHeight(30);
		this.configurarColunas();
		Crc32Calculator.configureTable(getPainelNI(), this);
		this.getPainelNI().getSelectionModel()
				.addListSelectionListener(this.toolbar);

		if (this.getPainelNI().getModel().getRowCount() > 0) {
			this.getPainelNI().selectCell(1, 0);
		}
	}

	private void inicializarComponentes() {
		this.toolbar = new JIRPFToolbar();
		this.scrollPane = new JScrollPane();
		// The table comes from the subclass factory and must exist before it is placed in the
		// scroll pane below.
		tabela = this.criarTabela(getModeloTabela(), getNumeroColunas(),
				getColunasVisiveis());

		setBackground(new Color(241, 245, 249));

		this.toolbar.addListener(this);

		this.scrollPane.setViewportView(this.tabela);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.LEADING)
				.add(
						layout.createSequentialGroup()
								.addContainerGap()
								.add(
										layout.createParallelGroup(GroupLayout.LEADING)
												.add(this.scrollPane,
														GroupLayout.DEFAULT_SIZE,
														578, Short.MAX_VALUE)
												.add(GroupLayout.TRAILING, this.toolbar,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(
						GroupLayout.TRAILING,
						layout.createSequentialGroup()
								.addContainerGap()
								.add(this.scrollPane,
										GroupLayout.DEFAULT_SIZE, 285,
										Short.MAX_VALUE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(this.toolbar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)));
	}

	@Override
	public FiltroTabela getPainelNI() {
		return this.tabela;
	}

	protected abstract void configurarColunas();

	protected abstract ComponenteTabela criarTabela(ModeloTabela modeloTabela,
			int numeroColunas, Integer[] colunasVisiveis);

	protected abstract String getChaveAjuda();

	protected abstract ModeloTabela getModeloTabela();

	protected abstract int getNumeroColunas();

	protected abstract Integer[] getColunasVisiveis();

	/**
	 * Ao exibir a tela ou a aba, a tabela relê o modelo.
	 */
	@Override
	public void refresh() {
		atualizarModelo();
	}

	/**
	 * If the model's business object is a Colecao, blank records are removed first; firing the
	 * data change then makes the table reread everything. The model must be a GridTableModel, or
	 * the cast fails.
	 */
	public void atualizarModelo() {
		if (((GridTableModel) this.getPainelNI().getModel())
				.getObjetoNegocio() instanceof Colecao) {
			((Colecao) ((GridTableModel) this.getPainelNI().getModel())
					.getObjetoNegocio()).excluirRegistrosEmBranco();
		}
		((GridTableModel) getPainelNI().getModel()).fireTableDataChanged();
	}

	@Override
	public void clear() {
		// Deletes the selected rows after confirmation, keeping only those that podeRemover
		// accepts.
		FiltroTabela tabela = this.getPainelNI();        

		// Em tabelas de parcelas, a última linha não pode ser excluída
		boolean tabelaParcelas = tabela instanceof TabelaParcelas;
		
		// Only the lowest selected row is tested against the last row here. In a parcel table of 5
		// rows with rows 1 and 4 selected, the test passes (1 < 4). The loop then skips row 4 and
		// deletes only row 1.
		if (tabela.getSelectedRowCount() > 0 && (!tabelaParcelas || tabela.getSelectedRow() < tabela.getRowCount() - 1)) {
			int[] rows = tabela.getSelectedRows();

			if (Mensagens.confirmar(this.getMensagemConfirmacao(),
					this.getArgumentosConfirmacao())) {
				ModeloTabela model = (ModeloTabela) tabela.getModel();

				List<Integer> lista = new ArrayList<Integer>();
				
				for (int row : rows) {
					if (tabelaParcelas && row >= tabela.getRowCount() - 1) {
						continue;
					}
					
					// Converts the view index to the model index, because sorting or filtering
					// reorders the rows. This assumes the table's sorter is a TableRowSorter.
					int m = ((TableRowSorter) tabela.getRowSorter()).convertRowIndexToModel(row);
					
					if (podeRemover(model.getObjeto(m))) {
						// Model indexes are collected and deleted in one call; if every row is
						// vetoed, the array is empty.
						lista.add(new Integer(m));	
					}
				}
				model.excluirLinhas(lista.toArray(new Integer[lista.size()]));
			}
		} else {
			// Reached when nothing is selected, or when a parcel table has only its last row as
			// the lowest selection.
			Mensagens.exibirErro("ErroSelecioneItem");
		}
	}

	/**
	 * Hook for subclasses to keep a row from being deleted; the default accepts every object.
	 */
	public boolean podeRemover(ObjetoNegocio obj) {
		return true;
	}

	public abstract String getMensagemConfirmacao();

	public abstract String[] getArgumentosConfirmacao();


	@Override
	public final JComponent getComponent() {
		return this.toolbar.getNewButton();
	}

	@Override
	public String getTooltip() {
		return this.getChaveAjuda();
	}
}
