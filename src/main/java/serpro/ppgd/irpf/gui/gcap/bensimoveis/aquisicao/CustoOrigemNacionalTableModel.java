/*
 * Five-column table model for the national-origin part of each acquisition instalment. The columns
 * are the date, the cost in dollars, the dollar rate, the cost in reais and that cost's share of
 * the real total. Each cell comes from the ParcelaAquisicao at that row of the container
 * collection.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class CustoOrigemNacionalTableModel extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	public CustoOrigemNacionalTableModel(ObjetoNegocio container) {
		super(container);
	}

	@Override
	public final int getColumnCount() {
		return 5;
	}

	@Override
	public final Informacao getInformacaoAt(int rowParam, int columnParam) {
		// Works only when the container is a Colecao of ParcelaAquisicao; the row index is used
		// unchecked.
		Colecao wrapper = (Colecao) getObjetoNegocio();
		ParcelaAquisicao data = (ParcelaAquisicao) wrapper.itens().get(rowParam);
		switch (columnParam) {
		case 0:
			return (Informacao) data.getData();
		case 1:
			return data.getCustoAquisicaoOrigemNacionalDolar();
		case 2:
			return data.getCotacaoDolar();
		case 3:
			return data.getCustoAquisicaoOrigemNacionalReal();
		// Column 4 unwraps the percentage holder. Indexes 1 to 4 match the full model's
		// national-origin columns, so both views show the same fields in the same order.
		case 4:
			return data.getPercentualCustoTotalReal().getInformacao();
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
			return "<html><center>Desdobramento do Custo<br>de Aquisição (US$)</center></html>";
		case 2:
			return "<html><center>Cotação do<br>Dólar</center></html>";
		case 3:
			return "<html><center>Desdobramento do Custo<br>de Aquisição (R$)</center></html>";
		case 4:
			return "<html><center>% Custo Unitário /<br>Custo Total</center></html>";
		default:
			return "";
		}
	}
}
