package classes;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.Informacao;

/**
 * Editor de célula que edita a informação da célula num campo do framework (JEditCampo).
 */
public class FieldCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private final JEditCampo campo;

	public FieldCellEditor(JEditCampo campo) {
		this.campo = campo;
	}

	/**
	 * Campo do framework que edita a célula.
	 */
	public JEditCampo getModel() {
		return campo;
	}

	/**
	 * getModel, getCampo and getEditorComponent all return the same field.
	 */
	public JEditCampo getCampo() {
		return campo;
	}

	public JEditCampo getEditorComponent() {
		return campo;
	}

	/**
	 * Componente que recebe o foco e as teclas dentro do campo (a caixa de texto).
	 */
	public JComponent getComponent() {
		return campo.getComponenteFoco();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		if (value instanceof Informacao) {
			campo.setInformacao((Informacao) value);
		} else {
			// The previous cell's Informacao is unbound first, so the text set below is not
			// written into it. A null value shows as empty text.
			campo.setInformacao(null);
			campo.setConteudo(value == null ? "" : value.toString());
		}
		return campo;
	}

	/**
	 * O texto digitado: os modelos das tabelas gravam-no na informação da célula (setValueAt).
	 */
	@Override
	public Object getCellEditorValue() {
		return campo.getConteudo();
	}

	@Override
	public boolean stopCellEditing() {
		// Only a field bound to an Informacao is set. setarCampo runs before
		// super.stopCellEditing, which notifies the table.
		if (campo.getInformacao() != null) {
			campo.setarCampo();
		}
		return super.stopCellEditing();
	}
}
