/*
 * Adapts the collection of participation-sale records to a five-column table. Each row is the
 * record found at that position in the collection, and each column turns one of its fields into a
 * display value. Column 0, both its value and its header, is left to the base table model.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class ModeloTabelaPSocietarias extends ModeloTabela {

    /** Número gerado automaticamente para essa Serializable. */
    private static final long serialVersionUID = 1L;

    public ModeloTabelaPSocietarias(ColecaoAlienacaoParticipacaoSocietaria c) {
        super(c);
    }

    @Override
    public final int getColumnCount() {
        return 5;      // item, razão social, cpf, permanencia, país
    }

    @Override
    public final Informacao getInformacaoAt(int linha, int coluna) {
        Colecao col = (Colecao) getObjetoNegocio();
        // The row index is read straight from the collection's item list, so it must be a model
        // index: a sorted or filtered view has to convert it first.
        AlienacaoParticipacaoSocietaria p =
            (AlienacaoParticipacaoSocietaria) col.itens().get(linha);
        // A new Alfa is built on each call, so the values returned for columns 2 to 4 are display
        // copies. Column 1 instead returns the record's own name field.
        Alfa a = new Alfa();
        switch (coluna) {
            case 0:
                return super.getInformacaoAt(linha, coluna);
            case 1:
                return p.getParticipacaoSocietaria().getNome();
            case 2:
                a.setConteudo(p.getCpf().formatado());
                return a;
            case 3:
                // Joins the formatted start and end of the stay with " - ", so a start "A" and an
                // end "B" show as "A - B".
                a.setConteudo(p.getDataInicioPermanencia().formatado() +
                    " - " +
                    p.getDataFimPermanencia().formatado());
                return a;
            case 4:
                a.setConteudo(p.getNomePaisDeclarante().formatado());
                return a;
            default:
                break;
        }
        // Any column outside 0 to 4 yields null.
        return null;
    }

    @Override
    public final String getColumnName(int column) {

        // Headers are HTML only so the label is centered. An unknown column gets an empty title.
        switch (column) {	
            case 0:
                return super.getColumnName(0);
            case 1:
                return "<html><center>Relação de participações societárias " +
                       "alienadas</center></html>";
            case 2:
                return "<html><center>CPF do alienante</center></html>";
            case 3:
                return "<html><center>Período permanência</center></html>";
            case 4:
                return "<html><center>País</center></html>";
            default:
                return "";
            }
    }

}
