/*
 * Monthly editing grid for rural-activity revenue and expenses, with thirteen rows for January to
 * December plus Total and three columns: a label column, then gross revenue, then costing and
 * investment expense. The model wraps a ReceitasDespesas. initModel binds a shared instance, and
 * setColecao swaps in the caller's collection. Value columns get the value editor, and
 * moveToNextCell moves left to right, then down, and wraps from December back to January.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import javax.swing.JPanel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

import serpro.ppgd.irpf.atividaderural.brasil.ReceitasDespesas;
import serpro.ppgd.irpf.gui.ValorTabelaEditor;
import serpro.ppgd.irpf.gui.rendpf.FormatoLinhaRenderer;
import serpro.ppgd.irpf.gui.rendpf.PainelTotalRenderer;
import serpro.ppgd.negocio.Informacao;

public final class RuralActivityTable extends ValorTabelaEditor {

	private static final long serialVersionUID = 1;

	/**
	 * Static, so one instance is shared by every table of this class as the initial model data
	 * until setColecao replaces it.
	 */
	private static final ReceitasDespesas receitasDespesas = new ReceitasDespesas();

	public RuralActivityTable() {
		installRenderers();
		titulosColunas = new String[] { "", "Receita bruta", "Despesa de custeio e investimento" };
		// One label per row: index 0 is January, 11 is December and 12 is Total.
		this.meses = new String[] { "Janeiro", "Fevereiro", "Março", "Abril",
				"Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro",
				"Novembro", "Dezembro", "Total" };
	}

	@Override
	protected final void installRenderers() {
		// Cells whose column class is JPanel use the total-panel renderer, and Informacao cells
		// use the row-format renderer.
		setDefaultRenderer(JPanel.class, new PainelTotalRenderer());
		setDefaultRenderer(Informacao.class, new FormatoLinhaRenderer());
	}

	@Override
	protected final void initModel() {
		setModel(new RuralActivityTableModel(receitasDespesas));
	}

	@Override
	protected final TableCellEditor getColumnEditor(int column) {
		// Column 0 keeps the inherited editor; columns 1 and 2 use the value editor.
		if (column == 0)
			return super.getColumnEditor(column);
		else
			return getValorEditor();
	}
	
	// After the last column of December, wraps back to the first row.
	@Override
	public final void moveToNextCell(int row, int column) {
		// selectCell takes the column first and editCell takes the row first. For example, row 3
		// column 2 moves to row 4 column 1, and row 3 column 1 moves to row 3 column 2.
		if (column == 2 && row == 11) {
			selectCell(1, 0);
			editCell((0), 1);
		} else if (column == 2) {
			selectCell(1, row + 1);
			editCell(row + 1, 1);
		} else {
			selectCell(column + 1, row);
			editCell(row, column + 1);
		}
	}

	/**
	 * Liga a tabela às receitas e despesas informadas.
	 */
	public final void setColecao(ReceitasDespesas colecao) {
		setModel(new RuralActivityTableModel(colecao));
	}

	@Override
	protected final JTableHeader createDefaultTableHeader() {
		// The header sizes its height to the tallest column title, so the long expense title gets
		// room.
		return new RuralActivityTableHeader(this, columnModel);
	}


}
