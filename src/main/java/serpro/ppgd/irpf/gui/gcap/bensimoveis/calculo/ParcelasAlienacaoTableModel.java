/*
 * Supplies the instalment table of a property sale, choosing the columns, cell values and headers
 * from the origin-of-income code, which is read again from the sale on every call. Three codes are
 * recognised: national currency gives 8 columns, foreign currency 7 and mixed 5, and all three
 * methods must keep the same column order for each code. Every row but the last shows one
 * ParcelaAlienacaoBem from the collection. The last row shows totals from the collection's total
 * getters, with totalLabel in the date column and cotacaoLinhaTotal in the rate column. For a swap
 * with a balancing payment, the cost column switches to the torna figures in both value and
 * header.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;

/**
 * Implementa o table model das parcelas da alienação de bem imóvel
 */
public final class ParcelasAlienacaoTableModel extends ParcelaAlienacaoDolarTableModel {
    /**
     * Holds the sale only weakly; each method reaches it through get() and re-reads its origin
     * code, so the column set follows the current code.
     */
    private WeakReference<AlienacaoBemImovel> imovelRef;
    
    private static final long serialVersionUID = 1L;
    
    // valor exibido na coluna de cotação da linha de totais
    private Alfa cotacaoLinhaTotal = new Alfa();

    /**
     * getColecao, getRowCount and totalLabel come from the superclass, which is built with the
     * same sale.
     */
    public ParcelasAlienacaoTableModel(AlienacaoBemImovel imovel) {
        super(imovel);
        imovelRef = new WeakReference<AlienacaoBemImovel>(imovel);
    }

    /**
     * Método para obter a quantidade colunas para a alienação
     * 
     * @return O número de colunas
     */
    @Override
    public final int getColumnCount(){
        // a coluna de data é comum a todas as tabelas
        int colunas = 8;
        // A code that matches none of the three constants keeps the starting value of 8, while
        // getInformacaoAt then returns null and getColumnName an empty string for each column.
        if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            colunas = 8;
        }else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            colunas = 7;
        }else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            colunas = 5;
        }
        return colunas;
    }

    /**
     * Método para obter os valores das células do JTAble
     * 
     * @info As colunas varia de acordo com a origem do rendimento e a ultima linha e a linha total
     * @param linha índice da linha
     * @param coluna índice da coluna
     * @return O objecto a ser visualizado
     */
    @Override
    public final Informacao getInformacaoAt(int linha, int coluna){
        // The cast assumes the superclass collection is a ColecaoParcelaAlienacaoBem, whose total
        // getters feed the last row.
        ColecaoParcelaAlienacaoBem colecao = (ColecaoParcelaAlienacaoBem) getColecao();
        // For example, if getRowCount returns 4, rows 0 to 2 read items 0 to 2 by position and row
        // 3 reads the totals.
        boolean linhaTotal = linha == getRowCount()-1; // a ultima linha é a linha de totais
        
        ParcelaAlienacaoBem parcela;
        
        if (!linhaTotal){
            parcela = (ParcelaAlienacaoBem)colecao.itens().get(linha);
        }else{
            // On the totals row every column returns a collection total or a label, so this
            // parcela is not read there; taking item 0, or a new ParcelaAlienacaoBem when the list
            // is empty, only keeps the variable assigned.
            parcela = colecao.itens().size() > 0 ? (ParcelaAlienacaoBem) colecao.itens().get(0) : new ParcelaAlienacaoBem();
        }
        // --------------------------------------------------------------------------------------//
        //valor nacional    
        if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            // --------------------------------------------------------------------------------------//
            switch(coluna){
                // Data
                case 0:
                    return linhaTotal ? totalLabel : parcela.getDataRecebimento();
                // Valor Liquido Alienacao Dolar
                case 1:
                    return linhaTotal ? colecao.getValorLiquidoAlienacaoDolarTotal() : parcela.getValorLiquidoAlienacaoDolar();
                // Cotacao Dolar
                case 2:
                    // The rate column of the totals row shows cotacaoLinhaTotal, a fresh Alfa,
                    // rather than a sum of the rates.
                    return linhaTotal ? cotacaoLinhaTotal : parcela.getCotacaoDolar();
                // Valor Liquido Alienacao Real
                case 3:
                    return linhaTotal ? colecao.getValorLiquidoAlienacaoRealTotal() : parcela.getValorLiquidoAlienacaoReal();
                // Custo Aquisicao
                case 4:
                    // Column 4 shows the torna cost when isPermutaComTorna is true and the
                    // ordinary proportional acquisition cost otherwise; getColumnName swaps the
                    // header under the same test.
                    if (imovelRef.get().isPermutaComTorna()){
                        return linhaTotal ? colecao.getCustoAquisicaoTornaProporcionalOrigemNacionalRealTotal() : parcela.getCustoAquisicaoTornaProporcionalOrigemNacionalReal();
                    }else{
                        return linhaTotal ? colecao.getCustoAquisicaoProporcionalOrigemNacionalRealTotal() : parcela.getCustoAquisicaoProporcionalOrigemNacionalReal();
                    }
                // Ganho Capital
                case 5:
                    return linhaTotal ? colecao.getGanhoCapital1ProporcionalNacionalRealTotal() : parcela.getGanhoCapital1ProporcionalOrigemNacionalReal();
                // Imposto Devido
                case 6:
                    // Tax due comes from ImpostoDevido2 in all three layouts, and tax paid is
                    // always the last column.
                    return linhaTotal ? colecao.getImpostoDevido2Total() : parcela.getImpostoDevido2();
                // Imposto Pago
                case 7:
                    return linhaTotal ? colecao.getImpostoPagoTotal() : parcela.getImpostoPago();
                // Any index from 8 upward falls here and yields null.
                default:
                    return null;    
            }// --------------------------------------------------------------------------------------//    
        }
        // --------------------------------------------------------------------------------------//
        //valor estrangeiro
        else if  (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            // --------------------------------------------------------------------------------------//

            switch(coluna){
                // Data
                case 0:
                    // The foreign layout keeps date and US$ net value in columns 0 and 1, moves
                    // cost ahead of the dollar rate and drops the real net value. For example,
                    // column 3 is the rate here but the real net value in the national layout.
                    return linhaTotal ? totalLabel : parcela.getDataRecebimento();
                // Valor Liquido Alienacao Dolar
                case 1:
                    return linhaTotal ? colecao.getValorLiquidoAlienacaoDolarTotal() : parcela.getValorLiquidoAlienacaoDolar();
                // Custo Aquisicao
                case 2:
                    // Foreign-origin costs are the US$ (MEDolar) figures, chosen between torna and
                    // ordinary cost as in the national layout.
                    if (imovelRef.get().isPermutaComTorna()){
                        return linhaTotal ? colecao.getCustoAquisicaoTornaProporcionalOrigemMEDolarTotal() : parcela.getCustoAquisicaoTornaProporcionalOrigemMEDolar();
                    }else{
                        return linhaTotal ? colecao.getCustoAquisicaoProporcionalOrigemMEDolarTotal() : parcela.getCustoAquisicaoProporcionalOrigemMEDolar();
                    }
                // Cotacao Dolar
                case 3:
                    return linhaTotal ? cotacaoLinhaTotal : parcela.getCotacaoDolar();
                // Ganho Capital
                case 4:
                    return linhaTotal ? colecao.getGanhoCapital1ProporcionalMERealTotal() : parcela.getGanhoCapital1ProporcionalOrigemMEReal();
                // Imposto Devido
                case 5:
                    return linhaTotal ? colecao.getImpostoDevido2Total() : parcela.getImpostoDevido2();
                // Imposto Pago
                case 6:
                    return linhaTotal ? colecao.getImpostoPagoTotal() : parcela.getImpostoPago();
                default:
                    return null;    
            }// --------------------------------------------------------------------------------------//
        }
        // --------------------------------------------------------------------------------------//
        //valor nacional e estrangeiro
        else if  (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            
            // Data
            switch(coluna){
                // The mixed layout keeps only date, US$ net value, overall result 1 in reais, tax
                // due and tax paid, so it has no cost or rate column and no torna switch.
                case 0:
                    return linhaTotal ? totalLabel : parcela.getDataRecebimento();
                // Valor Liquido Alienacao Dolar
                case 1:
                    return linhaTotal ? colecao.getValorLiquidoAlienacaoDolarTotal() : parcela.getValorLiquidoAlienacaoDolar();
                // Ganho Capital
                case 2:
                    return linhaTotal ? colecao.getGanhoCapital1ProporcionalRealTotal() : parcela.getGanhoCapital1ProporcionalTotalReal();
                // Imposto Devido
                case 3:
                    return linhaTotal ? colecao.getImpostoDevido2Total() : parcela.getImpostoDevido2();
                // Imposto Pago
                case 4:
                    return linhaTotal ? colecao.getImpostoPagoTotal() : parcela.getImpostoPago();
                default:
                    return null;
            }
        }
        // Reached only when the origin code matches none of the three constants.
        return null;
    }   

    /**
     * Método para obter o nome das colunas de acordo com a origem do rendimento
     * 
     * @param coluna índice da coluna
     * @return o nome da coluna
     */
    @Override
    public final String getColumnName(int coluna){
        
        // versao nacional
        if  (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            
            // Data
            switch(coluna){
                // The headers are HTML so that each header label breaks into centred lines at
                // every br tag; the order mirrors the value columns that getInformacaoAt returns
                // for the same code.
                case 0:
                    return "<html><center>Data<br>Parcela</center></html>";
                // Valor Liquido Alienacao Dolar
                case 1:
                    return "<html><center>Valor Líquido<br>Recebido-(US$)</center></html>";
                // Cotacao Dolar
                case 2:
                    return "<html><center>Cotação<br>do Dólar</center></html>";
                    // Valor Liquido Alienacao Real
                case 3:
                    return "<html><center>Valor Líquido<br>Recebido-(R$)</center></html>";
                    // Custo Aquisicao
                case 4:
                    // Only the header text follows isPermutaComTorna here; national cost headers
                    // are in R$, matching the OrigemNacionalReal values in column 4.
                    if (imovelRef.get().isPermutaComTorna()){
                        return "<html><center>Custo da<br>Torna-(R$)</center></html>";
                    }else{
                        return "<html><center>Custo de<br>Aquisição-(R$)</center></html>";
                    }
                    // Ganho Capital
                case 5:
                    return "<html><center>Resultado 1-(R$)</center></html>";
                    // Imposto Devido
                case 6:
                    return "<html><center>Imposto Devido<br>no Brasil-(R$)</center></html>";
                    // Imposto Pago
                case 7:
                    return "<html><center>Imposto Pago<br>no Brasil-(R$)</center></html>";
                default:
                    return "";    
            }
        }

        else if  (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            
            // Data
            switch(coluna){
                case 0:
                    return "<html><center>Data<br>Parcela</center></html>";
                case 1:
                    return "<html><center>Valor Líquido<br>Recebido-(US$)</center></html>";
                case 2:
                    // In the foreign layout the cost header is in US$, matching the MEDolar values
                    // returned for column 2.
                    if (imovelRef.get().isPermutaComTorna()){
                        return "<html><center>Custo da<br>Torna-(US$)</center></html>";
                    }else{
                        return "<html><center>Custo de<br>Aquisição-(US$)</center></html>";
                    }
                case 3:
                    return "<html><center>Cotação<br>do Dólar</center></html>";
                case 4:
                    return "<html><center>Resultado 1-(R$)</center></html>";
                    // Imposto Devido
                case 5:
                    return "<html><center>Imposto Devido<br>no Brasil-(R$)</center></html>";
                    // Imposto Pago
                case 6:
                    return "<html><center>Imposto Pago<br>no Brasil-(R$)</center></html>";
                default:
                    return "";    
            }
        }
        
        else if  (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(imovelRef.get().obterCodigoOrigemRendimentos().naoFormatado())){
            
            // Data
            switch(coluna){
                // Five headers, matching the five columns that getColumnCount reports for the
                // mixed code.
                case 0:
                    return "<html><center>Data<br>Parcela</center></html>";
                case 1:
                    return "<html><center>Valor Líquido<br>Recebido-(US$)</center></html>";
                case 2:
                    return "<html><center>Resultado 1<br>(R$)</center></html>";
                    // Imposto Devido
                case 3:
                    return "<html><center>Imposto Devido<br>no Brasil-(R$)</center></html>";
                    // Imposto Pago
                case 4:
                    return "<html><center>Imposto Pago<br>no Brasil-(R$)</center></html>";
                default:
                    return "";    
            }
        }
        
        
        // An unrecognised origin code gives an empty header for every column, while getColumnCount
        // still reports 8.
        return "";    
    }
}
