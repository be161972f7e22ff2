/*
 * Adapts a collection of acquisition parcels to a four-column table model. Row i is the parcel at
 * index i of the collection's item list. Each column is mapped to one field of that parcel, with a
 * two-line HTML header.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.aquisicao;

import serpro.ppgd.irpf.gcap.psocietarias.ColecaoParcelaAquisicaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.psocietarias.ParcelaAquisicaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Informacao;

public final class ModeloTabelaAquisicao extends ModeloTabela {
	private static final long serialVersionUID = 1L;
	
	/**
     * Cria uma instância de ModeloTabelaAquisicao para a coleção informada.
     *
     * @param colecao coleção de parcelas de aquisição
     */
    public ModeloTabelaAquisicao(ColecaoParcelaAquisicaoParticipacaoSocietaria colecao) {
        super(colecao);
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    @Override
	public final int getColumnCount() {
        // This count must stay in step with the cases in getInformacaoAt and getColumnName, which
        // both cover indexes 0 to 3.
        return 4;
    }

    /*
     * (non-Javadoc)
     *
     * @see serpro.ppgd.irpf.gui.ModeloTabela#getInformacaoAt(int, int)
     */
    @Override
	public final Informacao getInformacaoAt(int rowIndex, int columnIndex) {
        // The cast relies on the constructor, which only accepts a
        // ColecaoParcelaAquisicaoParticipacaoSocietaria.
        ColecaoParcelaAquisicaoParticipacaoSocietaria colecao = (ColecaoParcelaAquisicaoParticipacaoSocietaria) getColecao();
        ParcelaAquisicaoParticipacaoSocietaria parcela = colecao.itens().get(rowIndex);
        switch (columnIndex) {
        case 0:
            return (Informacao) parcela.getEspecieParticipacaoSocietariaAlfa();
        case 1:
            return (Informacao) parcela.getQuantidadeQuotas();
        case 2:
            // Unlike the other columns, the average cost is not cast directly; the Informacao is
            // taken from it with getInformacao().
            return parcela.getCustoMedio().getInformacao();
        case 3:
            return parcela.getCustoAquisicao();
        default:
            // Any column index outside 0 to 3 yields no Informacao.
            return null;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    @Override
	public final String getColumnName(int column) {
        switch (column) {
		case 0:
			// The HTML markup centres the header and breaks it onto two lines at the br tag, which
			// Swing renders in the header label.
			return "<html><center>Espécie de Participação<br />Societária</center></html>";  //$NON-NLS-1$
		case 1:
			return "<html><center>Quantidade de<br />Quotas/Ações Alienadas</center></html>";  //$NON-NLS-1$
		case 2:
			return "<html><center>Custo Médio<br />Pond./Unitário em Reais-(R$)</center></html>";  //$NON-NLS-1$
		case 3:
			return "<html><center>Custo Total de<br />Aquisição em Reais-(R$)</center></html>";  //$NON-NLS-1$
		default:
			return ""; //$NON-NLS-1$
		}
    }

}
