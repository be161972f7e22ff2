/*
 * Lists rural income and expenses abroad by country: one ReceitaDespesa per row, plus a closing
 * total row. Columns 2 to 5 show amounts in the original currency and in dollars, read directly
 * from each item.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.exterior.ColecaoReceitasDespesas;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de receitas e despesas da atividade rural no exterior: uma linha por país e, ao
 * final, o total do resultado em dólares.
 */
public final class ReceitasDespesasTableModel extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ReceitasDespesasTableModel(ColecaoReceitasDespesas receitasDespesas) {
		super(receitasDespesas);
	}

	@Override
	public final int getColumnCount() {
		return 6;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "País";
		case 2:
			return "<html><center>Receita bruta total<br>Moeda original</center></html>";
		case 3:
			return "<html><center>Despesas de custeio / investimento<br>Total - Moeda original</center></html>";
		case 4:
			return "<html><center>Resultado I total<br>Moeda original</center></html>";
		case 5:
			return "<html><center>Resultado I total<br>US$</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		ColecaoReceitasDespesas colecao = (ColecaoReceitasDespesas) getColecao();
		// The last row is reserved for totals, so data rows run from 0 to getRowCount() - 2.
		if (linha < getRowCount() - 1) {
			ReceitaDespesa item = colecao.itens().get(linha);
			switch (coluna) {
			case 0:
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return item.getPais();
			case 2:
				return item.getReceitaBruta();
			case 3:
				return item.getDespesaCusteio();
			case 4:
				return item.getResultadoIMoedaOriginal();
			case 5:
				return item.getResultadoI_EmDolar();
			default:
				return null;
			}
		}
		switch (coluna) {
		case 0:
			return totalLabel;
		case 5:
			// Only the dollar result column has a total, taken from the collection's getTotais.
			// The original-currency columns return null on the total row.
			return colecao.getTotais();
		default:
			return null;
		}
	}
}
