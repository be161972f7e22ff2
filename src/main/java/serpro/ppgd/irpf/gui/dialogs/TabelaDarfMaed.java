/*
 * Shows a read-only, sortable table of declarations with CPF, name and delivery date, and keeps
 * the File for each row in a separate list. The list and the table model grow and shrink together,
 * so the same model index reaches both. Callers that start from a selected view row must convert
 * it to a model index before calling remover or getArquivo, because the row sorter can reorder the
 * view.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.io.File;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

/**
 * Tabela das declarações entregues em atraso (CPF, nome, data da entrega) do painel do Darf da
 * multa por atraso; guarda, por linha, o arquivo da declaração.
 */
final class TabelaDarfMaed extends JScrollPane {

	private static final long serialVersionUID = 1L;

	/**
	 * Every cell refuses edits, so the three columns can only change through adicionar and
	 * remover.
	 */
	private final DefaultTableModel modelo = new DefaultTableModel(new String[] { "CPF", "Nome", "Entregue em" }, 0) {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int linha, int coluna) {
			return false;
		}
	};

	/**
	 * Parallel to the model rows: entry i is the file of model row i. Any path that adds or
	 * removes a row must touch this list at the same index.
	 */
	private final java.util.List<File> arquivos = new java.util.ArrayList<File>();

	private final JTable tabela = new JTable(modelo);

	TabelaDarfMaed() {
		// Sorting reorders only the view, never the model or this list, so indices passed to
		// remover and getArquivo are model indices.
		tabela.setRowSorter(new TableRowSorter<DefaultTableModel>(modelo));
		tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tabela.getTableHeader().setReorderingAllowed(false);
		tabela.setRowHeight(24);
		tabela.getColumnModel().getColumn(0).setPreferredWidth(110);
		tabela.getColumnModel().getColumn(1).setPreferredWidth(330);
		tabela.getColumnModel().getColumn(2).setPreferredWidth(100);
		setViewportView(tabela);
		getViewport().setBackground(Color.WHITE);
	}

	final JTable getTabela() {
		return tabela;
	}

	final void adicionar(String cpf, String nome, String dataEntrega, File arquivoDeclaracao) {
		// The file goes in before the row, because addRow notifies listeners at once; a listener
		// that reacts to the new row already finds its file at the same index.
		arquivos.add(arquivoDeclaracao);
		modelo.addRow(new Object[] { cpf, nome, dataEntrega });
	}

	final void remover(int linhaModelo) {
		// ArrayList.remove throws on a bad index before the model is touched, so an out-of-range
		// call leaves the list and the table still aligned.
		arquivos.remove(linhaModelo);
		modelo.removeRow(linhaModelo);
	}

	final File getArquivo(int linhaModelo) {
		// Expects a model index from 0 to getQuantidade() - 1; any other value throws
		// IndexOutOfBoundsException.
		return arquivos.get(linhaModelo);
	}

	final int getQuantidade() {
		return modelo.getRowCount();
	}
}
