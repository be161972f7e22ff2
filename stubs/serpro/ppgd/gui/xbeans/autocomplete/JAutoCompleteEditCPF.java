// Stand-in for the outside PPGD framework: CPF edit field with a type-ahead list of known CPFs.
package serpro.ppgd.gui.xbeans.autocomplete;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import serpro.ppgd.gui.xbeans.JEditCPF;

public class JAutoCompleteEditCPF extends JEditCPF {

	private static final long serialVersionUID = 1L;

	private final JAutoCompleteComboBox combo = new JAutoCompleteComboBox(true);

	public JAutoCompleteEditCPF() {
		super();
		combo.addItemListener(new OuvinteSelecao());
		instalaEditor(combo, combo, combo);
	}

	/** Items offered: ElementoTabela rows (column 0 = CPF) or texts holding a CPF. */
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
			int indice = combo.indiceDoValor(valor, true);
			if (indice != combo.getSelectedIndex() || indice < 0) {
				combo.setSelectedIndex(indice);
				if (indice < 0) {
					combo.getEditor().setItem(informacao == null ? "" : informacao.formatado());
				}
			}
		} finally {
			setAtualizandoTela(false);
		}
	}

	@Override
	protected void exibeTexto(String texto) {
		if (combo == null) {
			// still inside the constructor of JEditCPF
			super.exibeTexto(texto);
			return;
		}
		combo.getEditor().setItem(texto);
	}

	@Override
	protected void implementaSetarCampo() {
		Object selecionado = combo.getSelectedItem();
		String texto = getConteudo();
		if (selecionado != null && combo.getSelectedIndex() >= 0 && selecionado.toString().equals(texto)) {
			informacao.setConteudo(JAutoCompleteComboBox.valorDoItem(selecionado));
		} else {
			informacao.setConteudo(texto.replaceAll("[^0-9]", ""));
		}
	}

	@Override
	public String getConteudo() {
		if (combo == null) {
			return super.getConteudo();
		}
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
