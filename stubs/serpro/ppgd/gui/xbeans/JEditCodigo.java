// Stand-in for the outside PPGD framework: combo edit field of a Codigo, listing its ElementoTabela rows.
package serpro.ppgd.gui.xbeans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

public class JEditCodigo extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private final JComboBox<Object> combo;

	public JEditCodigo() {
		this(new JComboBox<Object>());
	}

	protected JEditCodigo(JComboBox<Object> combo) {
		this.combo = combo;
		combo.addItemListener(new OuvinteSelecao());
		instalaEditor(combo, combo, combo);
	}

	@Override
	protected void informacaoAlterada() {
		setAtualizandoTela(true);
		try {
			// The table is refilled in a new model that keeps the row chosen before: the combo fires
			// no item event, so a refresh of the table is not read as a cleared choice.
			DefaultComboBoxModel<Object> modelo = new DefaultComboBoxModel<Object>();
			if (informacao instanceof Codigo) {
				for (ElementoTabela elemento : ((Codigo) informacao).getColecaoElementoTabela()) {
					modelo.addElement(elemento);
				}
			}
			int anterior = modelo.getIndexOf(combo.getSelectedItem());
			modelo.setSelectedItem(anterior < 0 ? null : modelo.getElementAt(anterior));
			combo.setModel(modelo);
		} finally {
			setAtualizandoTela(false);
		}
	}

	private int indiceDoCodigo(String codigo) {
		if (codigo == null || codigo.isEmpty()) {
			return -1;
		}
		for (int i = 0; i < combo.getItemCount(); i++) {
			Object item = combo.getItemAt(i);
			if (item instanceof ElementoTabela && ((ElementoTabela) item).getConteudo(0).equals(codigo)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void atualizaTela() {
		int indice = informacao == null ? -1 : indiceDoCodigo(informacao.naoFormatado());
		if (indice == combo.getSelectedIndex() && (indice >= 0 || !combo.isEditable())) {
			return;
		}
		setAtualizandoTela(true);
		try {
			combo.setSelectedIndex(indice);
			if (indice < 0 && combo.isEditable()) {
				combo.getEditor().setItem("");
			}
		} finally {
			setAtualizandoTela(false);
		}
	}

	@Override
	protected void implementaSetarCampo() {
		Object selecionado = combo.getSelectedItem();
		if (selecionado instanceof ElementoTabela) {
			informacao.setConteudo(((ElementoTabela) selecionado).getConteudo(0));
		} else if (selecionado == null || selecionado.toString().trim().isEmpty()) {
			if (!combo.isEditable() || combo.getEditor().getItem() == null
					|| combo.getEditor().getItem().toString().trim().isEmpty()) {
				informacao.clear();
			}
		}
	}

	@Override
	public String getConteudo() {
		Object selecionado = combo.getSelectedItem();
		if (selecionado instanceof ElementoTabela) {
			return ((ElementoTabela) selecionado).getConteudo(0);
		}
		return selecionado == null ? "" : selecionado.toString();
	}

	@Override
	public void setConteudo(String conteudo) {
		if (informacao != null) {
			informacao.setConteudo(conteudo == null ? "" : conteudo);
			atualizaTela();
		} else {
			combo.setSelectedIndex(indiceDoCodigo(conteudo));
		}
	}

	private final class OuvinteSelecao implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED && !isAtualizandoTela()) {
				setarCampo();
			}
		}
	}
}
