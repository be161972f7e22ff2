/*
 * Adapts a Colecao of ParcelaApuracaoCustoAquisicao rows to a six-column table showing each
 * installment's date, its dollar-based share of total cost, its foreign-currency-origin value
 * subject to reduction, and three reduction percentages. getInformacaoAt resolves a cell by
 * casting the model's business object to Colecao, taking the item at the row index and switching
 * on the column. getColumnName supplies the matching headers, so both switches and getColumnCount
 * must stay in step.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import serpro.ppgd.irpf.gcap.apuracao.ParcelaApuracaoCustoAquisicao;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class TabelaApuracaoCustoAquisicaoDolar extends ModeloTabela {

    private static final long serialVersionUID = 1L;
    
    public TabelaApuracaoCustoAquisicaoDolar(ObjetoNegocio colecao) {
        super(colecao);
    }

    @Override
    public final int getColumnCount() {
        // Must equal the number of cases handled by both switches below; a larger count would
        // produce null cells and blank headers.
        return 6;
    }

    @Override
    public final Informacao getInformacaoAt(final int rowIndex, final int columnIndex) {
        // Throws ClassCastException unless the constructor received a Colecao whose items are
        // ParcelaApuracaoCustoAquisicao; rowIndex must be a valid position in itens().
        Colecao parcelas = (Colecao) getObjetoNegocio();
        ParcelaApuracaoCustoAquisicao item = (ParcelaApuracaoCustoAquisicao) parcelas.itens().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return (Informacao) item.getData();
            case 1:
                return item.getPercentualCustoTotalDolar().getInformacao();
            case 2:
                // Cast directly instead of going through getInformacao, so this getter's result
                // must itself be an Informacao.
                return (Informacao) item.getValorPassivelReducaoOrigemME(); 
            case 3:
                return item.getPercentualReducaoLei7713().getInformacao(); 
            case 4:
                return item.getPercentualReducaoLei11196FR1().getInformacao(); 
            case 5:
                return item.getPercentualReducaoLei11196FR2().getInformacao(); 
            default:
                return null;
        }
    }
    
    @Override
    public final String getColumnName(final int columnIndex) {
        switch (columnIndex) {
            case 0:
                // Headers are HTML so Swing can center them and break them over several lines with
                // br.
                return "<html><center>Data</center></html>";
            case 1:
                return "<html><center>% Custo Unitário<br>/ Custo Total</center></html>";
            case 2:
                return "<html><center>Valor Passível de<br>Redução (R$)</center></html>";
            case 3:
                return "<html><center>% de Redução Lei<br>nº7.713, de 1988</center></html>";
            case 4:
                return "<html><center>% de Redução Lei<br>nº11.196, de 2005<br>&ndash; FR1</center></html>";
            case 5:
                return "<html><center>% de Redução Lei<br>nº11.196, de 2005<br>&ndash; FR2</center></html>";
            default:
                return "";
        }
    }
}
