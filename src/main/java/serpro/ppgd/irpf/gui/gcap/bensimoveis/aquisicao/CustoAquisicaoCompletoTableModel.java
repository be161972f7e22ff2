/*
 * Table model that lists every acquisition instalment in seven columns: the date, four
 * national-origin cost fields and two foreign-origin fields. Each cell is read on demand from the
 * ParcelaAquisicao at that row of the container collection. The model holds no state beyond the
 * container.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class CustoAquisicaoCompletoTableModel extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	public CustoAquisicaoCompletoTableModel(ObjetoNegocio container) {
		super(container);
	}

	@Override
	public final int getColumnCount() {
		return 7;
	}

	@Override
	public final Informacao getInformacaoAt(int rowParam, int columnParam) {
		// The container passed to the constructor must be a Colecao of ParcelaAquisicao, or these
		// casts fail on every cell read.
		Colecao wrapper = (Colecao) getObjetoNegocio();
		ParcelaAquisicao data = (ParcelaAquisicao) wrapper.itens().get(rowParam);
		// These column indexes must match CustoAquisicaoTable's grouping, which puts 1 to 4 under
		// the national-origin header and 5 and 6 under the foreign-origin header.
		switch (columnParam) {
		case 0:
			return (Informacao) data.getData();
		case 1:
			return data.getCustoAquisicaoOrigemNacionalDolar();
		case 2:
			return data.getCotacaoDolar();
		case 3:
			return data.getCustoAquisicaoOrigemNacionalReal();
		case 4:
			// The percentage getters return a holder, so the Informacao inside it is returned here
			// and in column 6.
			return data.getPercentualCustoTotalReal().getInformacao();
		case 5:
			return data.getCustoAquisicaoOrigemMEDolar();
		case 6:
			return data.getPercentualCustoTotalDolar().getInformacao();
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
		case 5:
			// This label repeats column 1's text; only the group header above each column tells
			// the two apart.
			return "<html><center>Desdobramento do Custo<br>de Aquisição (US$)</center></html>";
		case 6:
			return "<html><center>% Custo Unitário /<br>Custo Total</center></html>";
		default:
			return "";
		}
	}
}
