/*
 * Lays out a ColecaoItemQuadroTransferenciaPatrimonial as a five-column table: beneficiary type,
 * beneficiary CPF, donor or estate CPF/CNPJ, donor or estate name and value. Each row before the
 * last maps to the item at the same index. The final row shows the total label under column 0 and
 * the collection totals under the value column.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.Informacao;

public final class ModeloTabelaTransferenciaPatrimonial extends ModeloTabelaBase {
    private final static long serialVersionUID = 1L;

    public ModeloTabelaTransferenciaPatrimonial(ColecaoItemQuadroTransferenciaPatrimonial colecao) {
        super(colecao);
    }

    @Override
	public final int getColumnCount() {
        return 5;
    }

    @Override
    public final String getColumnName(int coluna) {
        switch (coluna) {
        case 0:
            return "Beneficiário";
        case 1:
            return "CPF";
        case 2:
            // The header is HTML so it can wrap onto two centered lines.
            return "<html><center>CPF/CNPJ do<br>Doador/Espólio</center></html>";
		case 3:
            return "<html><center>Nome do<br>Doador/Espólio</center></html>";
		case 4:
            return "Valor";
        default:
            return "";
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Informacao getInformacaoAt(int linha, int coluna) {
        // For example, two items give getRowCount() of 3: rows 0 and 1 read items, and row 2 takes
        // the else branch.
        if (linha < getRowCount() - 1) {
            ItemQuadroTransferenciaPatrimonial item = ((ColecaoItemQuadroTransferenciaPatrimonial) getColecao()).itens().get(linha);
            switch (coluna) {
            case 0:
                return (Informacao) item.getTipoBeneficiario();
            case 1:
                return (Informacao) item.getCpfBeneficiario();
			case 2:
                // Columns 2 and 3 come from the item's donor or estate fields rather than from a
                // payer field.
                return (Informacao) item.getNiDoadorEspolio();
			case 3:
                return (Informacao) item.getNomeDoadorEspolio();
			case 4:
                return (Informacao) item.getValor();
            }
        } else {
            ColecaoItemQuadroTransferenciaPatrimonial coll = (ColecaoItemQuadroTransferenciaPatrimonial) getColecao();
            switch (coluna) {
            case 0:
                return (Informacao) totalLabel;
            // Columns 1 to 3 have no case here, so on the totals row they reach the final return
            // null.
            case 4:
                return (Informacao) coll.getTotais();
            }
        }
        return null;
    }
}
