/*
 * Presents a ColecaoItemQuadroPensaoMolestiaGrave as a five-column table: beneficiary type,
 * beneficiary CPF, payer CPF/CNPJ, payer name and income including the 13th salary. Rows before
 * the last read the item at the same index. The last row puts the total label under column 0 and
 * the collection totals under the income column, with the columns between them left empty.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.negocio.Informacao;

public final class ModeloTabelaPensaoMolestiaGrave extends ModeloTabelaBase {
    private final static long serialVersionUID = 1L;

    public ModeloTabelaPensaoMolestiaGrave(ColecaoItemQuadroPensaoMolestiaGrave colecao) {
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
		            // The HTML headers with <br> make Swing draw the title on several centered
		            // lines inside the header cell.
		            return "<html><center>CPF/CNPJ da<br>Fonte Pagadora</center></html>";
		case 3:
		            return "<html><center>Nome da<br>Fonte Pagadora</center></html>";
        case 4:
            return "<html><center>Rendimento<br>(incluindo<br>13º Salário)</center></html>";
        default:
            return "";
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Informacao getInformacaoAt(int linha, int coluna) {
        // For example, with three items getRowCount() gives 4: rows 0 to 2 read items, and row 3
        // is the totals row.
        if (linha < getRowCount() - 1) {
            ItemQuadroPensaoMolestiaGrave item = ((ColecaoItemQuadroPensaoMolestiaGrave) getColecao()).itens().get(linha);
            switch (coluna) {
            case 0:
                return (Informacao) item.getTipoBeneficiario();
            case 1:
                return (Informacao) item.getCpfBeneficiario();
			case 2:
                return (Informacao) item.getNiEmpresa();
			case 3:
                return (Informacao) item.getNomeFonte();
            case 4:
                // Returned without a cast, because getValorTotal already yields a type assignable
                // to Informacao.
                return item.getValorTotal();
            }
        } else {
            ColecaoItemQuadroPensaoMolestiaGrave coll = (ColecaoItemQuadroPensaoMolestiaGrave) getColecao();
            switch (coluna) {
            case 0:
                return (Informacao) totalLabel;
            // Only columns 0 and 4 are filled on the totals row, so columns 1 to 3 fall through to
            // the null return.
            case 4:
                return (Informacao) coll.getTotais();
            }
        }
        return null;
    }
}
