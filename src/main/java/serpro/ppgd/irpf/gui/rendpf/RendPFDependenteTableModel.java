/*
 * Table model for a dependant's income entries, shown in three columns. Column 0 is delegated to
 * the superclass, column 1 shows the entry's CPF, and column 2 shows the name found by matching
 * that CPF against the dependants held by the IRPFFacade singleton. Every cell call reads the
 * collection again from the business object passed to the constructor.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.util.Iterator;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;

public final class RendPFDependenteTableModel extends ModeloTabela {

    private static final long serialVersionUID = 1L;

    public RendPFDependenteTableModel(ColecaoRendPFDependente itens) {
        super(itens);
    }

    @Override
    public final int getColumnCount() {
        return 3;
    }

    @Override
    public final String getColumnName(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return super.getColumnName(columnIndex);
            case 1:
                return "CPF";
            case 2:
                return "Nome";
            default:
                return "";
        }
    }

    @Override
    public final Informacao getInformacaoAt(int rowIndex, int columnIndex) {
        ColecaoRendPFDependente colecao = (ColecaoRendPFDependente) getObjetoNegocio();
        // The item is fetched before the column switch, so every column, including column 0, needs
        // a row index within the list.
        ItemRendPFDependente item = colecao.itens().get(rowIndex);

        switch (columnIndex) {
            case 0:
                return super.getInformacaoAt(rowIndex, columnIndex);
            case 1:
                // An unformatted CPF equal to "1" is returned as null instead of the CPF.
                if (!(item.getCpf().naoFormatado().equals("1"))) {
                    return item.getCpf();
                } else {
                    return null;
                }
            case 2:
                // An empty CPF gives null. Otherwise a linear scan compares unformatted CPFs and
                // returns the name of the first matching dependant.
                if (item.getCpf().isVazio()) {
                    return null;
                }
                CPF cpf = item.getCpf();
                Dependentes dependentes = IRPFFacade.getInstancia().getDependentes();
                for (Iterator i = dependentes.itens().iterator(); i.hasNext();) {
                    Dependente dependente = (Dependente) i.next();
                    if (dependente.getCpfDependente().naoFormatado().equals(cpf.naoFormatado())) {
                        return dependente.getNome();
                    }
                }

                // When no dependant matches, a new empty Alfa is returned rather than null.
                return new Alfa();
        }
        // Reached only for columns outside 0 to 2.
        return null;
    }
}
