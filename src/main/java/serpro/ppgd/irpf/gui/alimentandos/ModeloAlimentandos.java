/*
 * Maps the dependants collection passed to the constructor onto five table columns, with row
 * handling left to ModeloTabela. Each cell returns one of the dependant's own Informacao fields,
 * so the table shows and edits the same objects the declaration holds.
 */
package serpro.ppgd.irpf.gui.alimentandos;

import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.alimentandos.Alimentandos;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de alimentandos: um alimentando por linha.
 */
public final class ModeloAlimentandos extends ModeloTabela {
	private static final long serialVersionUID = 1L;

	public ModeloAlimentandos(Alimentandos alimentandos) {
		super(alimentandos);
	}

	@Override
	public final int getColumnCount() {
		return 5;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "Nome";
		case 2:
			return "Data de Nascimento";
		case 3:
			return "CPF";
		case 4:
			return "Residência";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		// getObjeto comes from the superclass, and the cast assumes every object in the collection
		// is an Alimentando.
		Alimentando alimentando = (Alimentando) getObjeto(linha);
		switch (coluna) {
		case 0:
			// Column 0 ("Item") is answered by the superclass rather than by a field of the
			// dependant.
			return super.getInformacaoAt(linha, coluna);
		case 1:
			return alimentando.getNome();
		case 2:
			return alimentando.getDtNascimento();
		case 3:
			return alimentando.getCpf();
		case 4:
			return alimentando.getResidente();
		default:
			return null;
		}
	}
}
