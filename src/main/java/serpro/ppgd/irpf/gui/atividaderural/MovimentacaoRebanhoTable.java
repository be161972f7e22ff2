package serpro.ppgd.irpf.gui.atividaderural;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.gui.ValorTabelaEditor;
import serpro.ppgd.negocio.Informacao;

/**
 * Tabela da movimentação do rebanho: espécies nas linhas e as quantidades nas colunas. O estoque
 * final é calculado e não se edita.
 */
public final class MovimentacaoRebanhoTable extends ValorTabelaEditor {
	private static final long serialVersionUID = 1L;

	public MovimentacaoRebanhoTable() {
		titulosColunas = new String[] { "Espécie", "Estoque inicial", "Aquisições no ano", "Nascimentos no ano",
				"Consumo e perdas", "Vendas no ano", "Estoque final" };
	}

	@Override
	protected final void initModel() {
		// The table starts with no movimentacao, so the model reports zero rows until setColecao.
		setModel(new MovimentacaoRebanhoTableModel(null));
	}

	@Override
	protected final void installRenderers() {
		setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());
	}

	@Override
	protected final void configureColumns() {
		super.configureColumns();
		TableColumnModel colunas = getColumnModel();
		// Widths are set only when all seven columns are present.
		if (colunas.getColumnCount() == 7) {
			colunas.getColumn(0).setPreferredWidth(150);
			for (int i = 1; i < 7; i++) {
				colunas.getColumn(i).setPreferredWidth(80);
			}
		}
	}

	/**
	 * Liga a tabela à movimentação do rebanho informada e atualiza os nomes das espécies lidos
	 * com F12.
	 */
	public final void setColecao(MovimentacaoRebanho movimentacao) {
		setModel(new MovimentacaoRebanhoTableModel(movimentacao));
		// There is one row label per espécie, taken from each item. A null movimentacao gives zero
		// rows, so the loop does not run.
		meses = new String[getRowCount()];
		for (int i = 0; i < meses.length; i++) {
			meses[i] = movimentacao.itens().get(i).getEspecie().formatado();
		}
		rowLabels = meses;
	}

	/**
	 * Depois das vendas (coluna 5) vai para o estoque inicial da espécie seguinte; depois da
	 * última espécie volta à primeira.
	 */
	@Override
	public final void moveToNextCell(int row, int column) {
		// Column 5 is the last editable one, since 6 is calculated. The cursor therefore wraps to
		// column 1 of the next row. For example, with 3 espécies, leaving row 2 goes to row 0.
		if (column >= 5) {
			int proximaLinha = row + 1 >= getRowCount() ? 0 : row + 1;
			// selectCell takes (column, row), while editCell takes (row, column).
			selectCell(1, proximaLinha);
			editCell(proximaLinha, 1);
		} else {
			selectCell(column + 1, row);
			editCell(row, column + 1);
		}
	}

	@Override
	protected final JTableHeader createDefaultTableHeader() {
		return new GenericMaxHeightTableHeader(this, columnModel);
	}
}
