// Stand-in for the outside PPGD framework: Alfa edit field with a type-ahead list of suggestions (free text allowed).
package serpro.ppgd.gui.xbeans.autocomplete;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.negocio.Alfa;

public class JAutoCompleteEditAlfa extends JEditAlfa {

	private static final long serialVersionUID = 1L;

	private final JAutoCompleteComboBox combo = new JAutoCompleteComboBox(true);

	public JAutoCompleteEditAlfa() {
		super();
		combo.addItemListener(new OuvinteSelecao());
		instalaEditor(combo, combo, combo);
		// Until a field is bound, the choice is kept in a field of its own (callers observe it).
		setInformacao(new Alfa());
	}

	/** Items offered: ElementoTabela rows (their column 0 goes to the field) or texts. */
	public void setDados(List<?> dados) {
		setAtualizandoTela(true);
		try {
			combo.carregaItens(dados);
		} finally {
			setAtualizandoTela(false);
		}
		if (informacao != null) {
			atualizaTela();
		}
	}

	@Override
	protected void atualizaTela() {
		setAtualizandoTela(true);
		try {
			String valor = informacao == null ? "" : informacao.naoFormatado();
			int indice = combo.indiceDoValor(valor, false);
			if (indice != combo.getSelectedIndex() || indice < 0) {
				combo.setSelectedIndex(indice);
				if (indice < 0) {
					combo.getEditor().setItem(valor);
				}
			}
		} finally {
			setAtualizandoTela(false);
		}
	}

	@Override
	protected void implementaSetarCampo() {
		Object selecionado = combo.getSelectedItem();
		String texto = getConteudo();
		if (selecionado != null && combo.getSelectedIndex() >= 0 && selecionado.toString().equals(texto)) {
			informacao.setConteudo(JAutoCompleteComboBox.valorDoItem(selecionado));
		} else {
			informacao.setConteudo(texto);
		}
	}

	@Override
	public String getConteudo() {
		Object texto = combo.getEditor().getItem();
		return texto == null ? "" : texto.toString();
	}

	@Override
	public void setConteudo(String conteudo) {
		if (informacao != null) {
			informacao.setConteudo(conteudo == null ? "" : conteudo);
			atualizaTela();
		} else {
			combo.getEditor().setItem(conteudo);
		}
	}

	private final class OuvinteSelecao implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED && !isAtualizandoTela() && informacao != null
					&& informacao.isHabilitado() && !informacao.isReadOnly()) {
				informacao.setConteudo(JAutoCompleteComboBox.valorDoItem(e.getItem()));
			}
		}
	}
}
