/*
 * Feeds a table model of a property's sale parcels with dollar amounts, ending in one row of
 * totals. The property's origin-of-funds code picks one of three column layouts: national,
 * foreign, or both. The same three-way test is repeated in getColumnCount, getInformacaoAt and
 * getColumnName, so counts, cells and headers line up. Ordinary rows read fields from the parcel
 * at that index, while the last row reads the matching totals from the parcel collection.
 * isPermutaComTorna picks which cost fields the cost column shows.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

public class ParcelaAlienacaoDolarTableModel extends ModeloTabelaBase {

	/**
	 * Held weakly so the model doesn't keep the property alive. Every get() below relies on the
	 * property still being reachable from elsewhere, because a cleared WeakReference returns null.
	 */
	private WeakReference<AlienacaoBemImovel> imovelRef;
	private static final long serialVersionUID = 1L;

	/**
	 * Blank cell returned on the totals row for columns that have no total, such as the dollar
	 * quote and the average rate.
	 */
	private Alfa celulaTotal = new Alfa();

	/**
	 * getInformacaoAt casts the collection passed to the base class back to
	 * ColecaoParcelaAlienacaoBem, so rows come straight from the property's parcels.
	 */
	public ParcelaAlienacaoDolarTableModel(AlienacaoBemImovel pImovel) {
		super(pImovel.getColecaoParcelaAlienacao());
		this.imovelRef = new WeakReference<AlienacaoBemImovel>(pImovel);
	}

	/**
	 * Counts match the layouts in getInformacaoAt: 11 columns for national origin, 10 for foreign,
	 * 8 for both. Any other code keeps the starting 11, while getInformacaoAt then returns null
	 * and getColumnName an empty header for every column.
	 */
	public int getColumnCount() {
		int qtdcoluna = 11;
		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			qtdcoluna = 11;
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			qtdcoluna = 10;
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			qtdcoluna = 8;
		}
		return qtdcoluna;
	}

	@Override
	public Informacao getInformacaoAt(int pLinha, int pColuna) {
		ColecaoParcelaAlienacaoBem colecao = (ColecaoParcelaAlienacaoBem) getColecao();
		// The last row is treated as the totals row and every earlier row as a direct index into
		// the parcel list.
		boolean totalColuna = pLinha == getRowCount() - 1;
		ParcelaAlienacaoBem parcela = null;
		if (!totalColuna) {
			parcela = (ParcelaAlienacaoBem) colecao.itens().get(pLinha);
		} else {
			// On the totals row the parcel chosen here is never read, since each ternary below
			// takes its total from the collection or from celulaTotal instead. It is the first
			// parcel, or a new empty one when the list is empty.
			if (colecao.itens().size() > 0) {
				parcela = (ParcelaAlienacaoBem) colecao.itens().get(0);
			} else {
				parcela = new ParcelaAlienacaoBem();
			}
		}

		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			switch (pColuna) {
			case 0:
				return totalColuna ? totalLabel : parcela.getDataRecebimento();
			case 1:
				return totalColuna ? colecao.getValorLiquidoAlienacaoDolarTotal() : parcela.getValorLiquidoAlienacaoDolar();
			case 2:
				return totalColuna ? celulaTotal : parcela.getCotacaoDolar();
			case 3:
				return totalColuna ? colecao.getValorLiquidoAlienacaoRealTotal() : parcela.getValorLiquidoAlienacaoReal();
			case 4:
				// With isPermutaComTorna true, both the parcel cell and its total switch to the
				// torna cost fields. getColumnName switches the header to match.
				if (imovelRef.get().isPermutaComTorna()) {
					return totalColuna ? colecao.getCustoAquisicaoTornaProporcionalOrigemNacionalRealTotal() : parcela.getCustoAquisicaoTornaProporcionalOrigemNacionalReal();
				} else {
					return totalColuna ? colecao.getCustoAquisicaoProporcionalOrigemNacionalRealTotal() : parcela.getCustoAquisicaoProporcionalOrigemNacionalReal();
				}
			case 5:
				return totalColuna ? colecao.getGanhoCapital1ProporcionalRealTotal() : parcela.getGanhoCapital1ProporcionalOrigemNacionalReal();
			case 6:
				return totalColuna ? colecao.obterTotalSomatorioReducoesMN() : parcela.obterSomatorioReducoesMN();
			case 7:
				return totalColuna ? colecao.getGanhoCapital5ProporcionalRealTotal() : parcela.getGanhoCapital5ProporcionalMN();
			case 8:
				// The rate is shown per parcel through its display form; the totals row shows the
				// blank cell here instead of a rate.
				return totalColuna ? celulaTotal : parcela.getAliquotaMedia().obterValorExibicao();
			case 9:
				return totalColuna ? colecao.getImpostoDevido2Total() : parcela.getImpostoDevido2();
			case 10:
				return totalColuna ? colecao.getImpostoPagoTotal() : parcela.getImpostoPago();
			}
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			switch (pColuna) {
			case 0:
				return totalColuna ? totalLabel : parcela.getDataRecebimento();
			case 1:
				return totalColuna ? colecao.getValorLiquidoAlienacaoDolarTotal() : parcela.getValorLiquidoAlienacaoDolar();
			case 2:
				if (imovelRef.get().isPermutaComTorna()) {
					return totalColuna ? colecao.getCustoAquisicaoTornaProporcionalOrigemMEDolarTotal() : parcela.getCustoAquisicaoTornaProporcionalOrigemMEDolar();
				} else {
					return totalColuna ? colecao.getCustoAquisicaoProporcionalOrigemMEDolarTotal() : parcela.getCustoAquisicaoProporcionalOrigemMEDolar();
				}
			case 3:
				return totalColuna ? celulaTotal : parcela.getCotacaoDolar();
			case 4:
				return totalColuna ? colecao.getGanhoCapital1ProporcionalRealTotal() : parcela.getGanhoCapital1ProporcionalOrigemMEReal();
			case 5:
				return totalColuna ? colecao.obterTotalSomatorioReducoesME() : parcela.obterSomatorioReducoesME();
			case 6:
				return totalColuna ? colecao.getGanhoCapital5ProporcionalRealTotal() : parcela.getGanhoCapital5ProporcionalME();
			case 7:
				return totalColuna ? celulaTotal : parcela.getAliquotaMedia().obterValorExibicao();
			case 8:
				return totalColuna ? colecao.getImpostoDevido2Total() : parcela.getImpostoDevido2();
			case 9:
				return totalColuna ? colecao.getImpostoPagoTotal() : parcela.getImpostoPago();
			}
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			switch (pColuna) {
			case 0:
				return totalColuna ? totalLabel : parcela.getDataRecebimento();
			case 1:
				return totalColuna ? colecao.getValorLiquidoAlienacaoDolarTotal() : parcela.getValorLiquidoAlienacaoDolar();
			case 2:
				return totalColuna ? colecao.getGanhoCapital1ProporcionalRealTotal() : parcela.getGanhoCapital1ProporcionalTotalReal();
			case 3:
				// soma das reduções em moeda nacional e estrangeira numa única célula
				Valor ssss = new Valor();
				if (totalColuna) {
					ssss.setConteudo(colecao.obterTotalSomatorioReducoesMN());
					ssss.append('+', colecao.obterTotalSomatorioReducoesME());
				} else {
					ssss.setConteudo(parcela.obterSomatorioReducoesMN());
					ssss.append('+', parcela.obterSomatorioReducoesME());
				}
				return ssss;
			case 4:
				return totalColuna ? colecao.getGanhoCapital5ProporcionalRealTotal() : parcela.getGanhoCapital5ProporcionalTotalReal();
			case 5:
				return totalColuna ? celulaTotal : parcela.getAliquotaMedia().obterValorExibicao();
			case 6:
				return totalColuna ? colecao.getImpostoDevido2Total() : parcela.getImpostoDevido2();
			case 7:
				return totalColuna ? colecao.getImpostoPagoTotal() : parcela.getImpostoPago();
			}
		}

		// Reached for a column beyond the chosen layout, or for an origin code that matches none
		// of the three.
		return null;
	}

	/**
	 * Headers are HTML so each title can break over centred lines. Each case index must stay in
	 * step with the same case in getInformacaoAt, including the torna switch on the cost column.
	 */
	public String getColumnName(int pColuna) {
		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			switch (pColuna) {
			case 0:
				return "<html><center>Data<br>Parcela</center></html>";
			case 1:
				return "<html><center>Valor Líquido<br>Recebido-(US$)</center></html>";
			case 2:
				return "<html><center>Cotação<br>do Dólar</center></html>";
			case 3:
				return "<html><center>Valor Líquido<br>Recebido-(R$)</center></html>";
			case 4:
				if (imovelRef.get().isPermutaComTorna()) {
					return "<html><center>Custo da<br>Torna-(R$)</center></html>";
				} else {
					return "<html><center>Custo de<br>Aquisição-(R$)</center></html>";
				}
			case 5:
				return "<html><center>Resultado 1-(R$)</center></html>";
			case 6:
				return "<html><center>Total<br>Redução-(R$)</center></html>";
			case 7:
				return "<html><center>Ganho de<br>Capital-(R$)</center></html>";
			case 8:
				return "<html><center>% Alíquota<br>Média</center></html>";
			case 9:
				return "<html><center>Imposto Devido<br>no Brasil-(R$)</center></html>";
			case 10:
				return "<html><center>Imposto Pago<br>no Brasil-(R$)</center></html>";
			}
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			switch (pColuna) {
			case 0:
				return "<html><center>Data<br>Parcela</center></html>";
			case 1:
				return "<html><center>Valor Líquido<br>Recebido-(US$)</center></html>";
			case 2:
				if (imovelRef.get().isPermutaComTorna()) {
					return "<html><center>Custo da<br>Torna-(US$)</center></html>";
				} else {
					return "<html><center>Custo de<br>Aquisição-(US$)</center></html>";
				}
			case 3:
				return "<html><center>Cotação<br>do Dólar</center></html>";
			case 4:
				return "<html><center>Resultado 1-(R$)</center></html>";
			case 5:
				return "<html><center>Total<br>Redução -(R$)</center></html>";
			case 6:
				return "<html><center>Ganho de<br>Capital-(R$)</center></html>";
			case 7:
				return "<html><center>% Alíquota<br>Média</center></html>";
			case 8:
				return "<html><center>Imposto Devido<br>no Brasil-(R$)</center></html>";
			case 9:
				return "<html><center>Imposto Pago<br>no Brasil-(R$)</center></html>";
			}
		} else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())) {
			switch (pColuna) {
			case 0:
				return "<html><center>Data<br>Parcela</center></html>";
			case 1:
				return "<html><center>Valor Líquido<br>Recebido-(US$)</center></html>";
			case 2:
				return "<html><center>Resultado 1<br>(R$)</center></html>";
			case 3:
				return "<html><center>Total<br>Redução-(R$)</center></html>";
			case 4:
				return "<html><center>Ganho de Capital<br>Total-(R$)</center></html>";
			case 5:
				return "<html><center>% Alíquota<br>Média</center></html>";
			case 6:
				return "<html><center>Imposto Devido<br>no Brasil-(R$)</center></html>";
			case 7:
				return "<html><center>Imposto Pago<br>no Brasil-(R$)</center></html>";
			}
		}
		return "";
	}
}
