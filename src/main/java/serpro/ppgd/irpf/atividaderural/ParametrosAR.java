/*
 * Reads the year's rural-activity parameters by name from the ar_parametros table.
 */
package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Parametros da atividade rural do ano (tabela ar_parametros).
 */
public final class ParametrosAR {

	private ParametrosAR() {
	}

	/**
	 * Returns column 1 of the first row whose column 0 equals the name; an unknown name throws
	 * IllegalStateException instead of returning null.
	 */
	public static String obter(String nome) {
		for (ElementoTabela linha : ElementoTabela.carregaTabela("ar_parametros"))
			if (linha.getConteudo(0).equals(nome))
				return linha.getConteudo(1);
		throw new IllegalStateException("Parâmetro inexistente na tabela ar_parametros: " + nome);
	}
}
