/*
 * Three-column table model for the foreign-currency part of each acquisition instalment: the date,
 * the cost in US dollars and that cost's share of the dollar total. Cells are fetched on each call
 * from the ParcelaAquisicao at the row index.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class CustoOrigemEstrangeiraTableModel extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	public CustoOrigemEstrangeiraTableModel(ObjetoNegocio container) {
		super(container);
	}

	@Override
	public final int getColumnCount() {
		return 3;
	}

	@Override
	public final Informacao getInformacaoAt(int rowParam, int columnParam) {
		// The container must be a Colecao of ParcelaAquisicao. The row index goes straight to its
		// item list with no bounds check here.
		Colecao wrapper = (Colecao) getObjetoNegocio();
		ParcelaAquisicao data = (ParcelaAquisicao) wrapper.itens().get(rowParam);
		switch (columnParam) {
		case 0:
			return (Informacao) data.getData();
		case 1:
			return data.getCustoAquisicaoOrigemMEDolar();
		case 2:
			// Returns the dollar percentage unwrapped to its Informacao.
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
			return "<html><center>% Custo Unitário /<br>Custo Total</center></html>";
		default:
			return "";
		}
	}
}
