/*
 * Shows goods and rights in five columns with a closing total row. Data rows read each Bem's code,
 * description and its values for the two years. The total row takes the two totals from the Bens
 * collection instead of summing them here.
 */
package serpro.ppgd.irpf.gui.bens;

import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de bens e direitos: um bem por linha e, ao final, a linha dos totais das duas
 * situações.
 */
public final class ModeloBens extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ModeloBens(Bens bens) {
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
			return "Discriminação";
		case 3:
			// The year headers here are literal text, not values read from ConstantesGlobais.
			return "<html><center>Situação em<br>31/12/2018 (R$)</center></html>";
		case 4:
			return "<html><center>Situação em<br>31/12/2019 (R$)</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		Bens bens = (Bens) getColecao();
		// Rows above the last map to the Bem at the same index. The last row gives the label in
		// column 0 and the totals in columns 3 and 4; its other columns return null.
		if (linha < getRowCount() - 1) {
			Bem bem = bens.itens().get(linha);
			switch (coluna) {
			case 0:
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return bem.getCodigo();
			case 2:
				return bem.getDiscriminacao();
			case 3:
				return bem.getValorExercicioAnterior();
			case 4:
				return bem.getValorExercicioAtual();
			default:
				return null;
			}
		}
		switch (coluna) {
		case 0:
			return totalLabel;
		case 3:
			return bens.getTotalExercicioAnterior();
		case 4:
			return bens.getTotalExercicioAtual();
		default:
			return null;
		}
	}
}
