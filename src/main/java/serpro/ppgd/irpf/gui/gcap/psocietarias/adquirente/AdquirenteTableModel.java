/*
 * Adapts an acquirer collection to a two-column table: each row is one Adquirente from the
 * collection's item list, with column 0 serving its CPF/CNPJ field and column 1 its name, both
 * returned as Informacao objects rather than plain values.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.adquirente;

import serpro.ppgd.irpf.gcap.adquirente.Adquirente;
import serpro.ppgd.irpf.gcap.adquirente.ColecaoAdquirente;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class AdquirenteTableModel extends ModeloTabela {

    private static final long serialVersionUID = 1L;

    public AdquirenteTableModel(ColecaoAdquirente colecaoAdquirente) {
        super(colecaoAdquirente);
    }

    @Override
    public final int getColumnCount() {
        return 2;
    }

    @Override
    public final Informacao getInformacaoAt(int rowIndex, int columnIndex) {
        Colecao colecao = (Colecao) getObjetoNegocio();
        // The row index is used directly as the position in the item list.
        Adquirente adquirente = (Adquirente) colecao.itens().get(rowIndex);

        switch (columnIndex) {
        case 0:
            return (Informacao) adquirente.getCpfCnpj();
        case 1:
            return (Informacao) adquirente.getNome();
        // Column indexes other than 0 and 1 yield null, just as getColumnName returns an empty
        // string for them.
        default:
            return null;
        }
    }

    @Override
    public final String getColumnName(int column) {
        switch (column) {
        case 0:
            return "CPF/CNPJ";
        case 1:
            return "<html><center>Nome</center></html>";
        default:
            return "";
        }
    }

}
