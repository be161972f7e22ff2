package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;

/**
 * Classe base para os tabelas de itens de colecao.
 *
 * Mesmo comportamento que ModeloTabela, mas dá suporte para adicionar uma linha de totais ao final
 * da tabela.
 *
 *
 */
public abstract class ModeloTabelaBase extends ModeloTabela {
	private static final long serialVersionUID = 1L;

	/**
	 * Texto mostrado ao final da tabela, indicando a linha de total (soma dos valores das colunas).
	 */
	protected Alfa totalLabel = new Alfa("Total");

	public ModeloTabelaBase(Colecao entity) {
		super(entity);
		// Replaces the constructor text, so the totals row shows "TOTAL".
		totalLabel.setConteudo("TOTAL");
	}

	/**
	 * Retorna o número de linhas da tabela.
	 *
	 * <P>
	 *
	 * O número de linhas é o número de linhas do modelo base mais uma, para guardar a
	 * linha de resultados.
	 *
	 * @see javax.swing.table.TableModel#getRowCount()
	 * @return Retorna o número de linhas.
	 */
	@Override
	public int getRowCount() {
		// One row after the collection items holds the totals, so an empty collection still has
		// one row. Subclasses treat row getRowCount() - 1 as the totals row.
		return super.getRowCount() + 1;
	}
}
