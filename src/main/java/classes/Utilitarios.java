package classes;

import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Passos comuns antes de uma importacao de arquivo.
 */
public final class Utilitarios {

	private Utilitarios() {
	}

	/** Conclui a edicao em andamento e grava a declaracao aberta antes de importar dados para ela. */
	public static void preparaImportacao() {
		// With no declaration open there is nothing to save, and the import goes ahead without
		// one.
		if (GerenciadorTelas.temDeclaracaoAberta()) {
			GerenciadorTelas.salvaDeclaracaoAtual();
		}
	}
}
