package serpro.ppgd.irpf.gui;

import classes.FieldCellEditor;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Grade de valores mensais: cada célula é uma informação do modelo, a coluna 0 traz o título da
 * linha e as demais são editadas com o editor de valores. Depois de confirmar uma célula, o
 * cursor avança para a próxima (moveToNextCell).
 */
public abstract class ValorTabelaEditor extends FiltroTabela {
	private static final long serialVersionUID = 1L;

	/**
	 * Títulos das colunas de valores (na ordem das colunas do modelo).
	 */
	protected String[] linhas;

	/**
	 * Títulos das linhas (meses).
	 */
	protected String[] meses;

	public ValorTabelaEditor() {
		super();
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setCellSelectionEnabled(true);
		getTableHeader().setResizingAllowed(false);

		// The inherited key handler is removed before the TypingKeyHandler is added, so only one
		// handler receives keys.
		removeKeyListener(getKeyHandler());
		setKeyHandler(new TypingKeyHandler(this));
		addKeyListener(getKeyHandler());
		// Enter confirma e avança pelos tratadores de tecla (moveToNextCell); a ação padrão da
		// JTable desceria mais uma linha.
		getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");

		// This runs before the subclass is constructed. Its field initializers have not run yet,
		// so initModel cannot rely on them.
		initModel();
	}

	/**
	 * Cria o modelo da tabela (chamado no construtor, antes do corpo do construtor da subclasse).
	 */
	protected abstract void initModel();

	/**
	 * Coloca o editor de cada coluna.
	 */
	@Override
	protected void configureColumns() {
		super.configureColumns();
		TableColumnModel colunas = getColumnModel();
		for (int i = 0; i < colunas.getColumnCount(); i++) {
			colunas.getColumn(i).setCellEditor(getColumnEditor(i));
		}
	}

	/**
	 * Editor da coluna: o editor de valores.
	 */
	protected TableCellEditor getColumnEditor(int column) {
		return getValorEditor();
	}

	/**
	 * Editor das células de valor.
	 */
	public FieldCellEditor getValorEditor() {
		return getFieldEditor();
	}

	@Override
	protected boolean usesTooltips() {
		return true;
	}

	/**
	 * Os nomes lidos com F12 vêm dos títulos das linhas e das colunas, definidos pela subclasse.
	 */
	@Override
	public void addNotify() {
		super.addNotify();
		// The labels are copied each time the table is added to a hierarchy, so later changes to
		// meses or linhas appear only at the next addNotify. titulosColunas, when set, takes
		// precedence over linhas.
		rowLabels = meses;
		columnLabels = titulosColunas != null ? titulosColunas : linhas;
	}

	/**
	 * Inicia a edição da célula (linha, coluna).
	 */
	public void editCell(int row, int column) {
		startEditAt(row, column);
	}

	/**
	 * Confirma a célula editada e avança para a próxima.
	 */
	@Override
	public void commitEditAt(int row, int column) {
		// The order is check, commit, then move. The cursor advances even when the value was
		// cleared.
		validateIntegerDigits(row, column);
		super.commitEditAt(row, column);
		moveToNextCell(row, column);
	}

	@Override
	public void editorLostFocusAt(int column, int row) {
		validateIntegerDigits(row, column);
		super.editorLostFocusAt(column, row);
	}

	/**
	 * Recusa um valor com mais dígitos inteiros do que a informação da célula admite.
	 */
	protected void validateIntegerDigits(int row, int column) {
		// Out-of-range indices, such as -1 when nothing is being edited, are ignored.
		if (row < 0 || column < 0 || row >= getRowCount() || column >= getColumnCount()) {
			return;
		}
		// View indices are converted because the table can be sorted.
		Informacao informacao = ((GridTableModel) getModel()).getInformacaoAt(convertRowIndexToModel(row),
				convertColumnIndexToModel(column));
		if (!(informacao instanceof Valor) || informacao.isVazio()) {
			return;
		}
		Valor valor = (Valor) informacao;
		// Only the integer part counts, without sign or decimals. For example, -12345.67 gives
		// 12345, which is five digits and is rejected if four are allowed.
		BigDecimal inteiro = valor.getConteudo().abs().setScale(0, RoundingMode.DOWN);
		if (inteiro.toPlainString().length() > valor.getDigitosInteiros()) {
			// An oversized value is cleared with a beep, and only that cell is repainted.
			Toolkit.getDefaultToolkit().beep();
			valor.clear();
			Rectangle area = getCellRect(row, column, true);
			repaint(area);
		}
	}

	/**
	 * Seleciona e edita a próxima célula depois de (linha, coluna).
	 */
	public void moveToNextCell(int row, int column) {
		int proximaColuna = column + 1;
		int proximaLinha = row;
		// Past the last column, the cursor goes to column 1 of the next row, skipping title column
		// 0. After the last row it wraps to row 0. With 13 columns, (2,12) becomes (3,1).
		if (proximaColuna >= getColumnCount()) {
			proximaColuna = 1;
			proximaLinha = row + 1 >= getRowCount() ? 0 : row + 1;
		}
		// selectCell takes the column first, unlike editCell and isCellEditable.
		selectCell(proximaColuna, proximaLinha);
		// A cell that is not editable is selected but not edited.
		if (isCellEditable(proximaLinha, proximaColuna)) {
			editCell(proximaLinha, proximaColuna);
		}
	}
}
