/*
 * Supplies the cells and headers of a fixed nine-column table of sale instalments valued in reais,
 * with the last row showing the totals of the ColecaoParcelaAlienacaoBem passed at construction.
 * getColumnCount, getInformacaoAt and getColumnName use the same indices 0 to 8, so any change to
 * a column must be made in all three together.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Informacao;

public final class ParcelaAlienacaoBemTableModel extends ModeloTabelaBase {

	private static final long serialVersionUID = 1L;

	public ParcelaAlienacaoBemTableModel(ColecaoParcelaAlienacaoBem valores) {
		super(valores);
	}

	public final int getColumnCount() {
		return 9;
	}

	@Override
	public final Informacao getInformacaoAt(int rowIndex, int columnIndex) {
		ColecaoParcelaAlienacaoBem colecao = (ColecaoParcelaAlienacaoBem)getColecao();
		ParcelaAlienacaoBem parcela = null;
		// The last row index is the total row; every other row shows the item at rowIndex. On the
		// total row parcela is the first item, or a new empty ParcelaAlienacaoBem when the
		// collection is empty.
		boolean linhaDeTotal = (rowIndex == getRowCount() - 1);
		
		if (!linhaDeTotal)
			parcela = (ParcelaAlienacaoBem)colecao.itens().get(rowIndex);
		else
			if (colecao.itens().size() > 0)
				parcela = (ParcelaAlienacaoBem)colecao.itens().get(0);
			else
				parcela = new ParcelaAlienacaoBem();
		
		switch (columnIndex) {
			// Data
			case 0:
				if (linhaDeTotal)
					return (Informacao)totalLabel;
				else
					return parcela.getDataRecebimento();
			// Valor recebido
			case 1:
				if (!linhaDeTotal)
					return parcela.getValorRecebido();
				else
					return colecao.getValorRecebidoTotal();
			// Custo de corretagem
			case 2:
				if (!linhaDeTotal)
					return parcela.getCustoCorretagem();
				else
					return colecao.getCustoCorretagemTotal();
			// Valor liquido
			case 3:
				if (!linhaDeTotal)
					return parcela.getValorLiquidoAlienacao();
				else
					return colecao.getValorLiquidoAlienacaoTotal();
			// Custo de aquisição
			case 4:
				if (!linhaDeTotal)
					return parcela.getCustoAquisicaoProporcional();
				else
					return colecao.getCustoAquisicaoProporcionalTotal();
			// Ganho de Capital
			case 5:
				if (!linhaDeTotal)
					return parcela.getGanhoCapital1Proporcional();
				else
					return colecao.getGanho1ProporcionalTotal();
			// % Aliquota media
			case 6:
				// Unlike the other columns, this one has no total branch: on the total row it
				// shows the average rate of the first instalment, or of a new ParcelaAlienacaoBem
				// when the collection is empty.
				return parcela.getAliquotaMedia().getInformacao();
			// Imposto Devido
			case 7:
				if (!linhaDeTotal)
					return parcela.getImpostoDevido();
				else
					return colecao.getImpostoDevidoTotal();
			// Imposto pago
			case 8:
				if (!linhaDeTotal)
					return parcela.getImpostoPago();
				else
					return colecao.getImpostoPagoTotal();

		}

		// Returned for any column index other than 0 to 8.
		return null;
	}

	public final String getColumnName(int col) {

		// The headers are HTML so their line breaks render, and they follow the same index order
		// as the cells above.
		switch (col) {
			case 0:
				return "<html><center>Data Parcela<br><br></center></html>";
			case 1:
				return "<html><center>Valor<br>Recebido-(R$)<br><br></center></html>";
			case 2:
				return "<html><center>Custo de<br>Corretagem-(R$)<br><br></center></html>";
			case 3:
				return "<html><center>Valor Líquido-(R$)<br><br></center></html>";
			case 4:
				return "<html><center>Custo de Aquisição<br>Proporcional<br><br></center></html>";
			case 5:
				return "<html><center>Ganho de Capital<br>Proporcional<br><br></center></html>";
			case 6:
				return "<html><center>% Alíquota Média de<br>Imposto Devido<br><br></center></html>";
			case 7:
				return "<html><center>Imposto<br>Devido-(R$)<br><br></center></html>";
			case 8:
				return "<html><center>Imposto Pago-(R$)<br><br></center></html>";
				
			default:
				return "";
		}
	}
}
