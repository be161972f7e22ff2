package serpro.ppgd.irpf.gui;

import classes.FieldCellEditor;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import serpro.ppgd.gui.xbeans.JEditValor;

/**
 * Tabela base do programa: guarda a tecla que iniciou uma edição, confirma a célula editada com
 * Enter ou na perda de foco do editor e oferece ganchos para o cabeçalho, as colunas e os
 * renderizadores das subclasses.
 */
public class FiltroTabela extends JTable {
	private static final long serialVersionUID = 1L;

	/**
	 * Tecla digitada com a tabela em foco, colocada no editor quando ele recebe o foco. Um espaço
	 * indica que não há tecla pendente.
	 */
	public char pendingKeyChar = ' ';

	/**
	 * Nomes das linhas e das colunas lidos com F12 (editor de valores).
	 */
	public String[] rowLabels;
	public String[] columnLabels;

	/**
	 * Nomes das linhas e das colunas lidos com F12 (tabelas de itens).
	 */
	public String[] columnTips;
	public String[] columnNames;

	/**
	 * Títulos das colunas da tabela.
	 */
	public String[] titulosColunas;

	private final FieldCellEditor fieldEditor;

	private KeyListener keyHandler;

	/**
	 * Verdadeiro depois que o construtor termina; a JTable troca o modelo durante a própria
	 * construção, antes de a subclasse estar pronta para os ganchos.
	 */
	private boolean construida;

	/**
	 * installRenderers and usesTooltips run inside the constructor. A subclass override runs
	 * before that subclass's own fields are initialized.
	 */
	public FiltroTabela() {
		super();
		fieldEditor = new FieldCellEditor(new JEditValor());

		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// A key typed on the table moves focus into the cell editor.
		setSurrendersFocusOnKeystroke(true);
		// JTable ends the edit when focus leaves the table.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		keyHandler = new EditorKeyHandler(this);
		addKeyListener(keyHandler);

		Component editor = fieldEditor.getComponent();
		editor.addFocusListener(new EditorFocusListener(this));
		editor.addKeyListener(new EnterCommitKeyHandler(this));

		if (usesTooltips()) {
			addMouseMotionListener(new TooltipMouseMotionListener(this));
		}

		installRenderers();
		construida = true;
	}

	/**
	 * Troca o modelo e reaplica o cabeçalho, a configuração e o agrupamento das colunas.
	 */
	@Override
	public void setModel(TableModel modelo) {
		super.setModel(modelo);
		// Skipped while JTable's constructor sets its first model. The hooks run on later model
		// changes.
		if (construida) {
			initHeader();
			// Columns are created from the model only when the column model is empty. Existing
			// columns are kept.
			if (getColumnModel().getColumnCount() == 0) {
				createDefaultColumnsFromModel();
			}
			configureColumns();
			buildColumnGroups();
		}
	}

	/**
	 * Instala o modelo de colunas e o cabeçalho da tabela.
	 */
	protected void initHeader() {
		getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Configura largura, editores e formato das colunas.
	 */
	protected void configureColumns() {
		// nenhuma configuração adicional.
	}

	/**
	 * Agrupa as colunas sob títulos comuns, quando o cabeçalho permite.
	 */
	protected void buildColumnGroups() {
		// sem grupos de colunas.
	}

	/**
	 * Registra os renderizadores das células.
	 */
	protected void installRenderers() {
		setDefaultRenderer(Object.class, new RenderizadorCelula());
	}

	/**
	 * Células cujo valor é um componente (painéis com ícones) usam o renderizador registrado para a
	 * classe do componente, mesmo quando o modelo declara a coluna como Object.
	 */
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// Only applies when the column has no renderer of its own. A renderer set on the column
		// always wins.
		if (getColumnModel().getColumn(column).getCellRenderer() == null) {
			Object valor = getValueAt(row, column);
			if (valor instanceof JComponent) {
				return getDefaultRenderer(valor.getClass());
			}
		}
		return super.getCellRenderer(row, column);
	}

	/**
	 * Indica se a tabela mostra o conteúdo das células em dicas.
	 */
	protected boolean usesTooltips() {
		return false;
	}

	public KeyListener getKeyHandler() {
		return keyHandler;
	}

	public void setKeyHandler(KeyListener keyHandler) {
		this.keyHandler = keyHandler;
	}

	/**
	 * Editor de campo das células da tabela.
	 */
	public FieldCellEditor getFieldEditor() {
		return fieldEditor;
	}

	/**
	 * Seleciona a célula e a torna visível.
	 */
	public void selectCell(int column, int row) {
		if (row < 0 || row >= getRowCount() || column < 0 || column >= getColumnCount()) {
			return;
		}
		changeSelection(row, column, false, false);
		Rectangle area = getCellRect(row, column, true);
		scrollRectToVisible(area);
	}

	/**
	 * Inicia a edição da célula e passa o foco ao editor.
	 */
	public void startEditAt(int row, int column) {
		// Focus moves only if editing actually started.
		if (editCellAt(row, column)) {
			Component editor = getEditorComponent();
			if (editor != null) {
				editor.requestFocusInWindow();
			}
		}
	}

	/**
	 * Confirma a célula depois que a edição terminou: a célula é redesenhada com o novo valor.
	 */
	public void commitEditAt(int row, int column) {
		if (row < 0 || column < 0 || row >= getRowCount() || column >= getColumnCount()) {
			return;
		}
		repaint(getCellRect(row, column, true));
	}

	/**
	 * O editor da célula perdeu o foco: a linha é redesenhada.
	 */
	public void editorLostFocusAt(int column, int row) {
		// The column is not used. The whole row, at full table width, is repainted.
		if (row < 0 || row >= getRowCount()) {
			return;
		}
		Rectangle area = getCellRect(row, 0, true);
		area.width = getWidth();
		repaint(area);
	}
}
