/*
 * Reacts to a change of a dependent item's selected CPF. It shows the dependent panel when the CPF
 * belongs to a declared dependent and is used by only one income item. When the CPF is repeated,
 * it warns, clears the item's CPF and empties the combo selection. Any other value hides the
 * panel.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteComboBox;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Observador;

final class DependenteCpfObservador extends Observador {

	private PainelAbaEscrituracaoDependente escrituracao;
	private final ItemRendPFDependente item;

	DependenteCpfObservador(PainelAbaEscrituracaoDependente escrituracao, ItemRendPFDependente item) {
		this.escrituracao = escrituracao;
		this.item = item;
	}

	@Override
	public final void notifica(Object objetoObservado, String caminhoAtributo, Object valorAtributoAntigo, Object valorAtributoNovo) {
		Object cpfSelecionado = valorAtributoNovo;

		// All three conditions must hold to keep the panel in play: an open declaration, a CPF
		// registered among the dependents, and a non-empty value. Otherwise the else branch hides
		// the panel.
		if (GerenciadorTelas.getDeclaracao() != null
				&& GerenciadorTelas.getDeclaracao().getDependentes().isExisteCpf(cpfSelecionado.toString())
				&& cpfSelecionado.toString().length() > 0) {

			boolean dependenteDuplicado = GerenciadorTelas.getDeclaracao().getRendPFDependente()
					.possuiMaisDeUmDependenteComCPF(cpfSelecionado.toString());

			if (dependenteDuplicado) {
				Mensagens.exibirAviso("rendpf_dependente_duplicado");
				// Clears the model value first and then resets the combo to no selection, so the
				// item and the editor both end with no CPF.
				item.getCpf().clear();
				JAutoCompleteComboBox combo = (JAutoCompleteComboBox) this.escrituracao.campoCpf.getComponenteEditor();
				combo.setSelectedIndex(-1);
			} else {
				escrituracao.painelDependentes.setVisible(true);
			}

		} else {
			escrituracao.painelDependentes.setVisible(false);
		}
	}
}
