/*
 * Supplies the cells and headers of a table of sale instalments and picks one of three column
 * layouts from the origin-currency code given at construction. getColumnCount, getInformacaoAt and
 * getColumnName all compare codigo.naoFormatado() against the same three Aquisicao constants, so
 * the three methods must stay aligned column by column. Every row except the last shows one
 * ParcelaAlienacaoBem from the collection. The last row shows collection totals: the inherited
 * totalLabel appears in the date column, and alfaVazio appears where a value is not summed.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;

public final class ParcelaAlienacaoBemMoedaTableModel extends ModeloTabelaBase {

	private static final long serialVersionUID = 1L;
	/**
	 * Read on every call, so it must be non-null before any column count, cell or header is
	 * requested, since each of those methods calls naoFormatado() on it.
	 */
	private Codigo codigo = null;
    /**
     * One shared empty Alfa returned for the total-row cells that have no sum, the exchange rate
     * and the average rate, so all of those cells hand back this same instance.
     */
    private Alfa alfaVazio = new Alfa();

	/**
	 * The collection goes to ModeloTabelaBase and is fetched back through getColecao() when a cell
	 * is read; the code is only stored here.
	 */
	public ParcelaAlienacaoBemMoedaTableModel(Codigo codigo, ColecaoParcelaAlienacaoBem colecaoParcela) {
		super(colecaoParcela);
		this.codigo = codigo;
	}

	public final int getColumnCount() {
		// Both single-currency layouts have 11 columns (0 to 10); only the combined
		// national-and-foreign code drops to 8 (0 to 7). A code that matches none of the three
		// constants also gets 11, but for those columns getInformacaoAt returns null and
		// getColumnName returns an empty string.
		int cont = 11;
		
        if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(codigo.naoFormatado())) {
            cont = 8;
        }
        
		return cont;
	}

	/**
	 * Finds the row's instalment first, then branches on the currency code, then on the column; on
	 * the last row each branch returns a collection total, a label or a blank instead of the
	 * instalment's own value.
	 */
	@Override
	public final Informacao getInformacaoAt(int rowIndex, int columnIndex) {
		ColecaoParcelaAlienacaoBem colecao = (ColecaoParcelaAlienacaoBem)getColecao();
		ParcelaAlienacaoBem parcela = null;
		// The last row is the total row; for example, if getRowCount() returns 4, rows 0 to 2 show
		// items 0 to 2 and row 3 shows the totals.
		boolean linhaDeTotal = (rowIndex == getRowCount() - 1);
		
		// Outside the total row the item at rowIndex is read directly; on the total row parcela
		// falls back to the first item, or to a new empty ParcelaAlienacaoBem when the collection
		// has none, so it is never null.
		if (!linhaDeTotal)
			parcela = (ParcelaAlienacaoBem)colecao.itens().get(rowIndex);
		else
			if (colecao.itens().size() > 0)
				parcela = (ParcelaAlienacaoBem)colecao.itens().get(0);
			else
				parcela = new ParcelaAlienacaoBem();
		
        // National-currency layout: dollar amounts sit in columns 1 to 3, the exchange rate in 4,
        // and values in reais from 5 to 10.
        if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(codigo.naoFormatado())) {
    		switch (columnIndex) {
    			// DATA
    			case 0:
    				// A total has no date, so the date column carries the inherited total label on
    				// the last row.
    				if (linhaDeTotal)
    					return (Informacao)totalLabel;
    				else
    					return parcela.getDataRecebimento();
    					
    			// DÓLAR
    			
    			// - Valor Recebido
    			case 1:
    				if (!linhaDeTotal)
    					return parcela.getValorRecebidoDolar();
    				else
						return colecao.getValorRecebidoDolarTotal();
					
    			// - Custo de Corretagem
    			case 2:
    				if (!linhaDeTotal)
    					return parcela.getCustoCorretagemDolar();
    				else
    					return colecao.getCustoCorretagemDolarTotal();
    					
    			// - Valor Liquído
    			case 3:
    				if (!linhaDeTotal)
    					return parcela.getValorLiquidoAlienacaoDolar();
    				else
    					return colecao.getValorLiquidoAlienacaoDolarTotal();
    					
    			// - Cotação do Dólar
    			case 4:
    				// Exchange rates belong to each instalment and are not summed, so the total
    				// row shows the blank alfaVazio.
    				if (!linhaDeTotal)
    					return parcela.getCotacaoDolar();
    				else
						return alfaVazio;
    					
    			// REAL
                    
    			// - Valor Líquido
    			case 5:
    				if (!linhaDeTotal)
    					return parcela.getValorLiquidoAlienacaoReal();
    				else
    					return colecao.getValorLiquidoAlienacaoRealTotal();
                    
				// - Custo de Aquisição
    			case 6:
    				if (!linhaDeTotal)
    					return parcela.getCustoAquisicaoProporcionalOrigemNacionalReal();
    				else
    					return colecao.getCustoAquisicaoProporcionalOrigemNacionalRealTotal();
    					
    			// - Ganho de Capital
    			case 7:
    				// Each row shows the national-origin proportional gain, while the total row
    				// uses the collection's general real proportional gain total, which is the
    				// same getter the other two layouts use.
    				if (!linhaDeTotal)
    					return parcela.getGanhoCapital1ProporcionalOrigemNacionalReal();
    				else
    					return colecao.getGanhoCapital1ProporcionalRealTotal();
    					
    			// - % Aliquota Media
    			case 8:
    				// The average rate comes from getAliquotaMedia().getInformacao() for each
    				// instalment; the total row leaves it blank.
    				if (!linhaDeTotal)
    					return parcela.getAliquotaMedia().getInformacao();
    				else
    					return alfaVazio;

                // - Imposto Devido
                case 9:
    				if (!linhaDeTotal)
    					return parcela.getImpostoDevido2();
                    else
    					return colecao.getImpostoDevido2Total();

    			// - Imposto Pago
    			case 10:
    				if (!linhaDeTotal)
    					return parcela.getImpostoPago();
    				else
    					return colecao.getImpostoPagoTotal();
    		}
        } else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(codigo.naoFormatado())) {
    		// Foreign-currency layout: acquisition cost and capital gain are shown in dollars in
    		// columns 4 and 5, so the exchange rate moves to column 6 and the only gain in reais
    		// is column 7.
    		switch (columnIndex) {
    			// DATA
    			case 0:
    				if (linhaDeTotal)
    					return (Informacao)totalLabel;
    				else
    					return parcela.getDataRecebimento();

    			// DÓLAR
                    
    			// - Valor Recebido
    			case 1:
    				if (!linhaDeTotal)
    					return parcela.getValorRecebidoDolar();
    				else
						return colecao.getValorRecebidoDolarTotal();

				// - Custo de Corretagem
    			case 2:
    				if (!linhaDeTotal)
    					return parcela.getCustoCorretagemDolar();
    				else
    					return colecao.getCustoCorretagemDolarTotal();
                    
            	// - Valor Liquído
    			case 3:
    				if (!linhaDeTotal)
    					return parcela.getValorLiquidoAlienacaoDolar();
    				else
    					return colecao.getValorLiquidoAlienacaoDolarTotal();
					
				// - Custo de Aquisição
    			case 4:
    				if (!linhaDeTotal)
    					return parcela.getCustoAquisicaoProporcionalOrigemMEDolar();
    				else
    					return colecao.getCustoAquisicaoProporcionalOrigemMEDolarTotal();
					
    			// - Ganho de Capital
    			case 5:
    				if (!linhaDeTotal)
    					return parcela.getGanhoCapital1ProporcionalOrigemMEDolar();
    				else
						return colecao.getGanhoCapital1ProporcionalMEDolarTotal();
					
            	// - Cotação do Dólar
    			case 6:
    				if (!linhaDeTotal)
    					return parcela.getCotacaoDolar();
    				else
						return alfaVazio;
            			
				// REAL
				
    			// - Ganho de Capital
    			case 7:
    				// Each row shows the foreign-origin gain in reais; the total row again uses
    				// the collection's shared real gain total.
    				if (!linhaDeTotal)
    					return parcela.getGanhoCapital1ProporcionalOrigemMEReal();
    				else
    					return colecao.getGanhoCapital1ProporcionalRealTotal();

    			// - % Aliquota Media
    			case 8:
    				if (!linhaDeTotal)
    					return parcela.getAliquotaMedia().getInformacao();
    				else
						return alfaVazio;

                // - Imposto Devido
                case 9:
                    	if (!linhaDeTotal)
        					return parcela.getImpostoDevido2();
                        else
        					return colecao.getImpostoDevido2Total();
                    
    			// - Imposto Pago
    			case 10:
    				if (!linhaDeTotal)
    					return parcela.getImpostoPago();
    				else
    					return colecao.getImpostoPagoTotal();
    		}
        } else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(codigo.naoFormatado())) {
    		// Combined layout with only 8 columns: it has no exchange rate or acquisition cost,
    		// and column 4 holds each instalment's total proportional gain in reais.
    		switch (columnIndex) {
    			// DATA
    			case 0:
    				if (linhaDeTotal)
    					return (Informacao)totalLabel;
    				else
    					return parcela.getDataRecebimento();

    			// DOLAR
                    
    			// - Valor Recebido
    			case 1:
    				if (!linhaDeTotal)
    					return parcela.getValorRecebidoDolar();
    				else
    					return colecao.getValorRecebidoDolarTotal();
                    
    			// - Custo de Corretagem
    			case 2:
    				if (!linhaDeTotal)
    					return parcela.getCustoCorretagemDolar();
    				else
    					return colecao.getCustoCorretagemDolarTotal();
                    
    			// - Valor Liquido
    			case 3:
                    if (!linhaDeTotal)
        				return parcela.getValorLiquidoAlienacaoDolar();
        			else
        				return colecao.getValorLiquidoAlienacaoDolarTotal();
                    
    			// REAL
                    
    			// - Ganho de Capital
    			case 4:
    				if (!linhaDeTotal)
    					return parcela.getGanhoCapital1ProporcionalTotalReal();
    				else
    					return colecao.getGanhoCapital1ProporcionalRealTotal();
                    
            	// - Aliquota Media
    			case 5:
    				if (!linhaDeTotal)
    					return parcela.getAliquotaMedia().getInformacao();
    				else
    					return alfaVazio;
                    
    			// - Imposto Devido
    			case 6:
    				if (!linhaDeTotal)
    					return parcela.getImpostoDevido2();
    				else
    					return colecao.getImpostoDevido2Total();
                    
    			// - Imposto Pago
    			case 7:
    				if (!linhaDeTotal)
    					return parcela.getImpostoPago();
    				else
    					return colecao.getImpostoPagoTotal();
    		}
        }

		// Reached when the column index falls outside the active layout's cases or when the code
		// matches none of the three constants.
		return null;
	}

	/**
	 * Returns the header text for each layout using the same indices as getInformacaoAt. Every
	 * header is HTML so the line breaks render, and each one has two text lines followed by an
	 * empty line.
	 */
	public final String getColumnName(int col) {
		if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(codigo.naoFormatado())) {
    		switch (col) {
    			case 0:
    				return "<html><center>Data<br>Parcela<br><br></center></html>";
    			case 1:
    				return "<html><center>Valor<br>Recebido-(US$)<br><br></center></html>";
    			case 2:
    				return "<html><center>Custo de<br>Corretagem-(US$)<br><br></center></html>";
    			case 3:
    				return "<html><center>Valor Líquido<br>Recebido-(US$)<br><br></center></html>";
    			case 4:
    				return "<html><center>Cotação<br>do Dólar<br><br></center></html>";
    			case 5:
    				return "<html><center>Valor Líquido<br>Recebido-(R$)<br><br></center></html>";
    			case 6:
    				return "<html><center>Custo de<br>Aquisição-(R$)<br><br></center></html>";
    			case 7:
    				return "<html><center>Ganho de<br>Capital-(R$)<br><br></center></html>";
    			case 8:
    				return "<html><center>% Alíquota<br>Média<br><br></center></html>";
    			case 9:
    				return "<html><center>Imposto Devido<br>no Brasil-(R$)<br><br></center></html>";
    			case 10:
    				return "<html><center>Imposto Pago<br>no Brasil-(R$)<br><br></center></html>";
    			default:
    				return "";
    		}
        } else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(codigo.naoFormatado())) {
    		switch (col) {
    			case 0:
    				return "<html><center>Data<br>Parcela<br><br></center></html>";
    			case 1:
    				return "<html><center>Valor<br>Recebido-(US$)<br><br></center></html>";
    			case 2:
    				return "<html><center>Custo de<br>Corretagem-(US$)<br><br></center></html>";
    			case 3:
    				return "<html><center>Valor Líquido<br>Recebido-(US$)<br><br></center></html>";
    			case 4:
    				return "<html><center>Custo de<br>Aquisição-(US$)<br><br></center></html>";
    			case 5:
    				return "<html><center>Ganho de<br>Capital-(US$)<br><br></center></html>";
    			case 6:
    				return "<html><center>Cotação<br>do Dólar<br><br></center></html>";
    			case 7:
    				return "<html><center>Ganho de<br>Capital-(R$)<br><br></center></html>";
    			case 8:
    				return "<html><center>% Alíquota<br>Média<br><br></center></html>";
    			case 9:
    				return "<html><center>Imposto Devido<br>no Brasil-(R$)<br><br></center></html>";
    			case 10:
    				return "<html><center>Imposto Pago<br>no Brasil-(R$)<br><br></center></html>";
    			default:
    				return "";
    		}
        } else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(codigo.naoFormatado())) {
    		switch (col) {
    			case 0:
    				return "<html><center>Data<br>Parcela<br><br></center></html>";
    			case 1:
    				return "<html><center>Valor<br>Recebido-(US$)<br><br></center></html>";
    			case 2:
    				return "<html><center>Custo de<br>Corretagem-(US$)<br><br></center></html>";
    			case 3:
    				return "<html><center>Valor Líquido<br>Recebido-(US$)<br><br></center></html>";
    			case 4:
    				return "<html><center>Ganho de Capital<br>Total-(R$)<br><br></center></html>";
    			case 5:
    				return "<html><center>% Alíquota<br>Média<br><br></center></html>";
    			case 6:
    				return "<html><center>Imposto Devido<br>no Brasil-(R$)<br><br></center></html>";
    			case 7:
    				return "<html><center>Imposto Pago<br>no Brasil-(R$)<br><br></center></html>";
    			default:
    				return "";
    		}
        }
		// A code matching none of the three constants gives an empty header for every column that
		// getColumnCount reports.
		return "";
	}
}
