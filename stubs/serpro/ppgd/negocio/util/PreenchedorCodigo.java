// Stand-in for the outside PPGD framework: fluent builder of a Codigo's table rows.
package serpro.ppgd.negocio.util;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

public class PreenchedorCodigo {

	private final Codigo codigo;
	private final List<ElementoTabela> linhas = new ArrayList<>();
	private ElementoTabela linhaAtual;
	private int coluna;

	public PreenchedorCodigo(Codigo codigo) {
		this.codigo = codigo;
	}

	/** Adds the next column of the current row. */
	public PreenchedorCodigo add(String valor) {
		if (linhaAtual == null) {
			linhaAtual = new ElementoTabela();
			coluna = 0;
		}
		linhaAtual.setConteudo(coluna++, valor);
		return this;
	}

	/** Closes the current row. */
	public PreenchedorCodigo EOL() {
		if (linhaAtual != null) {
			linhas.add(linhaAtual);
			linhaAtual = null;
		}
		return this;
	}

	/** Installs the rows as the Codigo's table. */
	public void aplicaAlteracoes() {
		EOL();
		codigo.setColecaoElementoTabela(new ArrayList<>(linhas));
	}
}
