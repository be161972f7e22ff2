/*
 * Table of the participants who share one asset in an estate inventory: each row shows a
 * participant's CPF/CNPJ, name and percentage. The final row shows the collection's total
 * percentage, taken from getTotais.
 */
package serpro.ppgd.irpf.gui.bens;

import serpro.ppgd.irpf.bens.ColecaoItemPercentualParticipacaoInventario;
import serpro.ppgd.irpf.bens.ItemPercentualParticipacaoInventario;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de participações no inventário de um bem: um herdeiro ou meeiro por linha e, ao
 * final, a linha do total dos percentuais.
 */
public final class ModeloParticipacoesInventario extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ModeloParticipacoesInventario(ColecaoItemPercentualParticipacaoInventario participacoes) {
		super(participacoes);
	}

	@Override
	public final int getColumnCount() {
		return 4;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "CPF/CNPJ";
		case 2:
			return "Nome";
		case 3:
			return "<html><center>Participação<br>(%)</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		ColecaoItemPercentualParticipacaoInventario participacoes = (ColecaoItemPercentualParticipacaoInventario) getColecao();
		// The last row is the total line, so participants occupy rows 0 to getRowCount() - 2.
		if (linha < getRowCount() - 1) {
			ItemPercentualParticipacaoInventario item = participacoes.itens().get(linha);
			switch (coluna) {
			case 0:
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return item.getNi();
			case 2:
				return item.getNome();
			case 3:
				return item.getPercentual();
			default:
				return null;
			}
		}
		switch (coluna) {
		case 0:
			return totalLabel;
		case 3:
			// Only the percentage column has a total, and its value comes from the collection
			// instead of being summed here.
			return participacoes.getTotais();
		default:
			return null;
		}
	}
}
