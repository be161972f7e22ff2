/*
 * Three-column table model that lists each acquisition instalment's date, its cost in reais and
 * its share of the total cost. Every cell is read straight from the ParcelaAquisicao at that row
 * of the container collection.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class CustoAquisicaoTableModel extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	public CustoAquisicaoTableModel(ObjetoNegocio container) {
		super(container);
	}

	@Override
	public final int getColumnCount() {
		return 3;
	}

	@Override
	public final Informacao getInformacaoAt(int rowParam, int columnParam) {
		// Requires the container to be a Colecao holding ParcelaAquisicao items; any other type
		// fails these casts.
		Colecao wrapper = (Colecao) getObjetoNegocio();
		ParcelaAquisicao data = (ParcelaAquisicao) wrapper.itens().get(rowParam);
		switch (columnParam) {
		case 0:
			return (Informacao) data.getData();
		case 1:
			return data.getCustoAquisicao();
		case 2:
			// Unwraps the percentage holder and returns the Informacao inside it.
			return data.getPercentualCustoTotal().getInformacao();
		default:
			return null;
		}
	}

	@Override
	public final String getColumnName(int column) {
		switch (column) {
		case 0:
			return "<html><center>Data</center></html>";
		case 1:
			return "<html><center>Desdobramento do Custo<br>de Aquisição (R$)</center></html>";
		case 2:
			return "<html><center>% Custo Unitário /<br>Custo Total</center></html>";
		default:
			return "";
		}
	}
}
