package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo das listas de rendimentos (titular ou dependentes): uma linha por rendimento e, ao final,
 * a linha dos totais. A lista dos dependentes tem a coluna do CPF do dependente logo após o item.
 */
public abstract class ModeloRendimentosListaAb<T extends ObjetoNegocio> extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	private final String[] colunas;

	private final boolean dependentes;

	/** Posição em colunas da primeira coluna somada na linha dos totais. */
	private final int primeiroValor;

	protected ModeloRendimentosListaAb(Colecao<? extends T> rendimentos, boolean dependentes, String[] colunas, int primeiroValor) {
		super(rendimentos);
		this.dependentes = dependentes;
		this.colunas = colunas;
		this.primeiroValor = primeiroValor;
	}

	/**
	 * Informação do rendimento na posição campo de colunas; -1 é o CPF do dependente.
	 */
	protected abstract Informacao getInformacao(T rendimento, int campo);

	/**
	 * Valor somado na linha dos totais, para campo a partir de primeiroValor.
	 */
	protected abstract Valor valor(T rendimento, int campo);

	@Override
	public final int getColumnCount() {
		// A dependents' list gains one column, the dependent's CPF, placed right after the first.
		return dependentes ? colunas.length + 1 : colunas.length;
	}

	/**
	 * Posição da coluna em colunas; -1 é a coluna do CPF do dependente.
	 */
	private int campo(int coluna) {
		if (!dependentes || coluna == 0) {
			return coluna;
		}
		// With dependents, column 0 stays 0 and column 1 is the CPF (-1). Column n > 1 maps to n -
		// 1, so column 3 reads colunas[2].
		return coluna - 1 == 0 ? -1 : coluna - 1;
	}

	@Override
	public final String getColumnName(int coluna) {
		int campo = campo(coluna);
		return campo < 0 ? "CPF do dependente" : colunas[campo];
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		int campo = campo(coluna);
		// Every row but the last is a rendimento; the last row holds the totals.
		if (linha < getRowCount() - 1) {
			return campo == 0 ? super.getInformacaoAt(linha, coluna) : getInformacao((T) getObjeto(linha), campo);
		}
		if (campo == 0) {
			return totalLabel;
		}
		if (campo < primeiroValor) {
			return null;
		}
		// Sums the column over every item of the collection, starting from a new Valor. An empty
		// list gives that unfilled Valor.
		Valor total = new Valor();
		for (Object rendimento : getColecao().itens()) {
			total.append('+', valor((T) rendimento, campo));
		}
		return total;
	}
}
