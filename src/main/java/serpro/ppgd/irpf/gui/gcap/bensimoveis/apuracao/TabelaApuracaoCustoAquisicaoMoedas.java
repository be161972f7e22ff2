/*
 * Adapts a Colecao of ParcelaApuracaoCustoAquisicao rows to an eight-column table that puts the
 * real-based and dollar-based figures of each installment side by side: date, real share of total
 * cost, national-currency-origin value subject to reduction, dollar share, foreign-currency-origin
 * value, then three reduction percentages. getInformacaoAt casts the business object to Colecao,
 * takes the row's item and maps the column to one value. getColumnName returns the headers in the
 * same order.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import serpro.ppgd.irpf.gcap.apuracao.ParcelaApuracaoCustoAquisicao;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class TabelaApuracaoCustoAquisicaoMoedas extends ModeloTabela {

    private static final long serialVersionUID = 1L;
    
    public TabelaApuracaoCustoAquisicaoMoedas(ObjetoNegocio colecao) {
        super(colecao);
    }

    @Override
    public final int getColumnCount() {
        // Matches the eight cases of both switches; changing one without the others misaligns
        // cells and headers.
        return 8;
    }

    @Override
    public final Informacao getInformacaoAt(final int rowIndex, final int columnIndex) {
        Colecao parcelas = (Colecao) getObjetoNegocio();
        // ClassCastException follows unless the collection's items are
        // ParcelaApuracaoCustoAquisicao; rowIndex must be a valid index into itens().
        ParcelaApuracaoCustoAquisicao item = (ParcelaApuracaoCustoAquisicao) parcelas.itens().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return (Informacao) item.getData();
            case 1:
                return item.getPercentualCustoTotalReal().getInformacao();
            case 2:
                // The two value columns are cast straight to Informacao, unlike the percentage
                // columns, which unwrap through getInformacao.
                return (Informacao) item.getValorPassivelReducaoOrigemMN(); 
            case 3:
                return item.getPercentualCustoTotalDolar().getInformacao();
            case 4:
                return (Informacao) item.getValorPassivelReducaoOrigemME();  
                
            case 5:
                return item.getPercentualReducaoLei7713().getInformacao(); 
            case 6:
                return item.getPercentualReducaoLei11196FR1().getInformacao(); 
            case 7:
                return item.getPercentualReducaoLei11196FR2().getInformacao(); 
            default:
                return null;
        }
    }
    
    @Override
    public final String getColumnName(final int columnIndex) {
        switch (columnIndex) {
        case 0:
                return "<html><center>Data</center></html>";
            case 1:
                return "<html><center>% Custo Unitário<br>/ Custo Total</center></html>";
            case 2:
                return "<html><center>Valor Passível de<br>Redução (R$)</center></html>";
            // Columns 3 and 4 repeat the headers of columns 1 and 2, so the real pair and the
            // dollar pair are told apart only by position; getInformacaoAt keeps the real pair
            // first.
            case 3:
                return "<html><center>% Custo Unitário<br>/ Custo Total</center></html>";
            case 4:
                return "<html><center>Valor Passível de<br>Redução (R$)</center></html>";
            case 5:
                return "<html><center>% de Redução Lei<br>nº7.713, de 1988</center></html>";
            case 6:
                return "<html><center>% de Redução Lei<br>nº11.196, de 2005<br>&ndash; FR1</center></html>";
            case 7:
                return "<html><center>% de Redução Lei<br>nº11.196, de 2005<br>&ndash; FR2</center></html>";
            default:
                return "";
        }
    }
}
