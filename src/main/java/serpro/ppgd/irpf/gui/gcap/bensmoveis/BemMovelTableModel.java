/*
 * Supplies the grid rows for movable-asset alienations: each row is the collection item at that
 * index, and five columns expose the item number (from the base model), the asset specification,
 * the seller's CPF, the stay period and the country. Columns 2 to 4 are built as text snapshots
 * rather than live fields.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoBemMovel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class BemMovelTableModel extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	public BemMovelTableModel(ColecaoAlienacaoBemMovel colecao) {
		super(colecao);
	}

	@Override
	public final int getColumnCount() {
		// Must stay in step with the cases handled in getInformacaoAt and getColumnName, which
		// both cover indexes 0 to 4.
		return 5;
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		Colecao colecao = this.getColecao();
		// The row is a model index, so callers working from a sorted view must convert it first,
		// as PainelListaBemMovel does.
		AlienacaoBemMovel alienacao = (AlienacaoBemMovel) colecao.itens().get(linha);
		Alfa alfa = new Alfa();

		switch (coluna) {
		case 0:
			return super.getInformacaoAt(linha, coluna);
		case 1:
			// Returns the asset's own field object, so changes made through this cell reach the
			// alienation directly.
			return alienacao.getBemMovel().getEspecificacao();
		case 2:
			alfa.setConteudo( alienacao.getCpf().formatado() );
			return alfa;
		case 3:
			// Joins the two formatted dates with " - ", so a stay from start date A to end date B
			// shows as "A - B".
			alfa.setConteudo( alienacao.getDataInicioPermanencia().formatado() + " - " + alienacao.getDataFimPermanencia().formatado() );
			return alfa;
		case 4:
			alfa.setConteudo(alienacao.getNomePaisDeclarante().formatado());
			return alfa;	
			
		default:
			return null;
		}
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return super.getColumnName(0);
		case 1:
			// Headers use HTML so Swing centres the text and can wrap the long first title.
			return "<html><center>Rela\u00e7\u00e3o de direitos/bens m\u00f3veis alienados</center></html>";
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
