// Stand-in for the outside PPGD framework: combo box with type-ahead (swingx AutoCompleteDecorator).
package serpro.ppgd.gui.xbeans.autocomplete;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import serpro.ppgd.negocio.ElementoTabela;

public class JAutoCompleteComboBox extends JComboBox<Object> {

	private static final long serialVersionUID = 1L;

	/** Only items of the list can be chosen. */
	public JAutoCompleteComboBox() {
		this(false);
	}

	/** <code>textoLivre</code>: text that matches no item may also be typed. */
	public JAutoCompleteComboBox(boolean textoLivre) {
		super();
		setEditable(textoLivre);
		AutoCompleteDecorator.decorate(this);
	}

	public JTextComponent getTextComponent() {
		return (JTextComponent) getEditor().getEditorComponent();
	}

	/** Replaces the items. */
	void carregaItens(List<?> itens) {
		removeAllItems();
		if (itens != null) {
			for (Object item : itens) {
				addItem(item);
			}
		}
		setSelectedIndex(-1);
	}

	/** Value an item gives to the bound field: column 0 of a table row, or the item's text. */
	static String valorDoItem(Object item) {
		if (item instanceof ElementoTabela) {
			return ((ElementoTabela) item).getConteudo(0);
		}
		return item == null ? "" : item.toString();
	}

	/** Index of the item whose value is <code>valor</code> (compared on digits only when <code>soDigitos</code>); -1 if none. */
	int indiceDoValor(String valor, boolean soDigitos) {
		if (valor == null || valor.isEmpty()) {
			return -1;
		}
		String procurado = soDigitos ? valor.replaceAll("[^0-9]", "") : valor;
		for (int i = 0; i < getItemCount(); i++) {
			String v = valorDoItem(getItemAt(i));
			if (soDigitos) {
				v = v.replaceAll("[^0-9]", "");
			}
			if (v.equals(procurado)) {
				return i;
			}
		}
		return -1;
	}
}
