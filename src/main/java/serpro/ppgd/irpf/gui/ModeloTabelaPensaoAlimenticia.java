/*
 * Adapts a ColecaoItemQuadroPensaoAlimenticia to a two-column table of alimentando and value. Rows
 * before the last read the item at the same index, and the last row shows the total label beside
 * the collection totals.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.Informacao;

public final class ModeloTabelaPensaoAlimenticia extends ModeloTabelaBase {
    private final static long serialVersionUID = 1L;

    public ModeloTabelaPensaoAlimenticia(ColecaoItemQuadroPensaoAlimenticia colecao) {
        super(colecao);
    }

    @Override
	public final int getColumnCount() {
        // Keep this in step with getColumnName and getInformacaoAt: any index past 1 gets an empty
        // header and a null cell.
        return 2;
    }

    @Override
    public final String getColumnName(int coluna) {
        switch (coluna) {
        case 0:
            return "Alimentando";
        case 1:
            return "Valor";
        default:
            return "";
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Informacao getInformacaoAt(int linha, int coluna) {
        // Item i sits in row i, and the else branch serves the final row, so row count is item
        // count plus one.
        if (linha < getRowCount() - 1) {
            ItemQuadroPensaoAlimenticia item = ((ColecaoItemQuadroPensaoAlimenticia) getColecao()).itens().get(linha);
            switch (coluna) {
            case 0:
                // "-1" indica alimentando não selecionado
                return item.getAlimentando().naoFormatado().equals("-1") ? null : (Informacao) item.getAlimentando();
            case 1:
                return (Informacao) item.getValor();
            }
        } else {
            switch (coluna) {
            case 0:
                return (Informacao) totalLabel;
            case 1:
                return (Informacao) ((ColecaoItemQuadroPensaoAlimenticia) getColecao()).getTotais();
            }
        }
        // Reached for any column other than 0 or 1.
        return null;
    }
}
