/*
 * Exposes a ColecaoItemQuadroTransporteDetalhado as a five-column table: beneficiary type,
 * beneficiary CPF, payer CNPJ, payer name and value. Rows before the last read the item at the
 * same index. The last row puts the total label under column 0 and the collection totals under the
 * value column.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.Informacao;

public final class ModeloTabelaTransporteDetalhado extends ModeloTabelaBase {
    private final static long serialVersionUID = 1L;

    public ModeloTabelaTransporteDetalhado(ColecaoItemQuadroTransporteDetalhado colecao) {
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
            // Unlike the other tables, this header names only a CNPJ, which matches the
            // getCnpjEmpresa value shown in column 2.
            return "<html><center>CNPJ da<br>Fonte Pagadora</center></html>";
		case 3:
            return "<html><center>Nome da<br>Fonte Pagadora</center></html>";
		case 4:
            return "Valor";
        default:
            return "";
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Informacao getInformacaoAt(int linha, int coluna) {
        // Every row index below getRowCount() - 1 reads an item; the remaining row shows totals.
        if (linha < getRowCount() - 1) {
            ItemQuadroTransporteDetalhado item = ((ColecaoItemQuadroTransporteDetalhado) getColecao()).itens().get(linha);
            switch (coluna) {
            case 0:
                return (Informacao) item.getTipoBeneficiario();
            case 1:
                return (Informacao) item.getCpfBeneficiario();
			case 2:
                return (Informacao) item.getCnpjEmpresa();
			case 3:
                return (Informacao) item.getNomeFonte();
			case 4:
                return (Informacao) item.getValor();
            }
        } else {
            ColecaoItemQuadroTransporteDetalhado coll = (ColecaoItemQuadroTransporteDetalhado) getColecao();
            switch (coluna) {
            case 0:
                return (Informacao) totalLabel;
            case 4:
                // Columns 1 to 3 on the totals row fall through to the null return and stay empty.
                return (Informacao) coll.getTotais();
            }
        }
        return null;
    }
}
