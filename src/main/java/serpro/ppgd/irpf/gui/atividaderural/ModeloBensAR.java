/*
 * Shows the rural-activity assets as a five-column table whose last row is a total. Data rows read
 * fields of each BemAR directly. The total of column 4 is summed afresh on every read instead of
 * being taken from a stored value.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.atividaderural.ColecaoBemAR;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de bens da atividade rural: uma linha por bem e, ao final, a linha de total dos
 * valores.
 */
public final class ModeloBensAR extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ModeloBensAR(ColecaoBemAR bens) {
		super(bens);
	}

	@Override
	public final int getColumnCount() {
		return 5;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "Código";
		case 2:
			return "País";
		case 3:
			return "Discriminação";
		case 4:
			return "<html><center>Valor<br>R$</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		ColecaoBemAR bens = (ColecaoBemAR) getColecao();
		// Every row except the last maps to the item at the same index. The last row,
		// getRowCount() - 1, is the total line, so the row count includes one more row than the
		// collection has items.
		if (linha < getRowCount() - 1) {
			BemAR bem = bens.itens().get(linha);
			switch (coluna) {
			case 0:
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return bem.getCodigo();
			case 2:
				return bem.getPais();
			case 3:
				return bem.getDiscriminacao();
			case 4:
				return bem.getValor();
			default:
				return null;
			}
		}
		switch (coluna) {
		case 0:
			return totalLabel;
		case 4:
			// Example: values of 1.000,00 and 250,00 give 1.250,00 in the total cell. An empty
			// collection returns a new Valor that no append has touched. Every other column of the
			// total row returns null, except column 0, which shows the label.
			Valor total = new Valor();
			for (BemAR bem : bens.itens()) {
				total.append('+', bem.getValor());
			}
			return total;
		default:
			return null;
		}
	}
}
