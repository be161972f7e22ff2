package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

/**
 * Importação do Carnê-Leão, do titular (sem item) ou de um dependente: abre a ficha Importações,
 * onde o arquivo é escolhido.
 */
public final class AcaoImportarCarneLeao extends ActionBase {

	private static final long serialVersionUID = 1L;

	private final ItemRendPFDependente item;

	public AcaoImportarCarneLeao() {
		this(null);
	}

	public AcaoImportarCarneLeao(ItemRendPFDependente item) {
		super("Carnê-Leão");
		this.item = item;
	}

	/**
	 * performAction opens the Importações form the same way with or without an item.
	 */
	public ItemRendPFDependente getItem() {
		return item;
	}

	/**
	 * Clicks are ignored while no declaration is open.
	 */
	@Override
	public boolean canExecute() {
		return GerenciadorTelas.temDeclaracaoAberta();
	}

	@Override
	protected void performAction(ActionEvent e) {
		GerenciadorTelas.abrirPainelPorClasse(FormIds.importacoes);
	}
}
