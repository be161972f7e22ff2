/*
 * Feeds a fixed nine-column table of a property's sale parcels in reais, ending in a totals row.
 * Parcel rows read each field from the parcel at that index, and the last row reads totals from
 * the parcel collection. The weakly held property only decides whether the cost column uses the
 * torna fields.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Informacao;

public final class ParcelaAlienacaoTableModel extends ModeloTabelaBase {
	
	private static final long serialVersionUID = 1L;
	private WeakReference<AlienacaoBemImovel> imovelRef;

	public ParcelaAlienacaoTableModel(AlienacaoBemImovel pImovel) {
		super(pImovel.getColecaoParcelaAlienacao());
		this.imovelRef = new WeakReference<AlienacaoBemImovel>(pImovel);
	}

	public final int getColumnCount() {
		return 9;
	}

	@Override
	public final Informacao getInformacaoAt(int pLinha, int pColuna) {
		ColecaoParcelaAlienacaoBem colecao = (ColecaoParcelaAlienacaoBem)getColecao();
		// As in the dollar model, the last row is the totals row and every earlier row indexes the
		// parcel list directly.
		boolean totalColuna = pLinha == getRowCount() - 1;
		ParcelaAlienacaoBem parcela = null;
		if (!totalColuna) {
			parcela = (ParcelaAlienacaoBem) colecao.itens().get(pLinha);
		} else {
			// The totals row still gets a parcel: the first one, or a new empty one when the list
			// is empty. Column 6 is the only cell that reads it there.
			if (colecao.itens().size() > 0) {
				parcela = (ParcelaAlienacaoBem) colecao.itens().get(0);
			} else {
				parcela = new ParcelaAlienacaoBem();
			}
		}
		switch (pColuna) {
		case 0:
			return totalColuna ? totalLabel : parcela.getDataRecebimento();
		case 1:
			return totalColuna ? colecao.getValorRecebidoTotal() : parcela.getValorRecebido();
		case 2:
			return totalColuna ? colecao.getCustoCorretagemTotal() : parcela.getCustoCorretagem();
		case 3:
			return totalColuna ? colecao.getValorLiquidoAlienacaoTotal() : parcela.getValorLiquidoAlienacao();
		case 4:
			// Only the values switch to the torna fields; the header for column 4 is the same in
			// both cases.
			if (imovelRef.get().isPermutaComTorna()) {
				return totalColuna ? colecao.getCustoAquisicaoTornaProporcionalTotal() : parcela.getCustoAquisicaoTornaProporcional();				
			} else {
				return totalColuna ? colecao.getCustoAquisicaoProporcionalTotal() : parcela.getCustoAquisicaoProporcional();
			}
		case 5:
			return totalColuna ? colecao.getGanho5ProporcionalTotal() : parcela.getGanhoCapital5Proporcional();
		case 6:
			// This case has no totals branch, so the totals row shows the first parcel's rate, or
			// the empty parcel's rate when there are no parcels.
			return parcela.getAliquotaMedia().obterValorExibicao();
		case 7:
			return totalColuna ? colecao.getImpostoDevidoTotal() : parcela.getImpostoDevido();
		case 8:
			return totalColuna ? colecao.getImpostoPagoTotal() : parcela.getImpostoPago();
		// Indices past 8 give null, in line with getColumnCount returning 9.
		default:
			return null;
		}
	}

	/**
	 * Headers are HTML padded with trailing breaks. Case numbers must match the columns in
	 * getInformacaoAt.
	 */
	public final String getColumnName(int pColuna) {
		switch (pColuna) {
		case 0:
			return "<html><center>Data Parcela<br><br><br></center></html>";
		case 1:
			return "<html><center>Valor<br>Recebido-(R$)<br><br></center></html>";
		case 2:
			return "<html><center>Custo de<br>Corretagem-(R$)<br><br></center></html>";
		case 3:
			return "<html><center>Valor Líquido-(R$)<br><br><br></center></html>";
		case 4:
			return "<html><center>Custo de Aquisição<br>Proporcional<br><br></center></html>";
		case 5:
			return "<html><center>Ganho de Capital<br>Proporcional<br><br></center></html>";
		case 6:
			return "<html><center>% Alíquota Média de<br>Imposto Devido<br><br></center></html>";
		case 7:
			return "<html><center>Imposto<br>Devido-(R$)<br><br></center></html>";
		case 8:
			return "<html><center>Imposto Pago-(R$)<br><br><br></center></html>";
		default:
			return "";
		}
	}
}
