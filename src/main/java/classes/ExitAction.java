package classes;

import serpro.ppgd.cacheni.CacheNI;

/**
 * Sair do programa: grava a recuperação de nomes, fecha a declaração aberta e encerra.
 */
public final class ExitAction extends TaskAction {

	private static final long serialVersionUID = 1L;

	public ExitAction() {
		super();
		putValue(NAME, "Sair");
	}

	@Override
	protected void executaTarefa() {
		// This task saves only the CacheNI instance.
		CacheNI.getInstancia().salvar();
	}
}
