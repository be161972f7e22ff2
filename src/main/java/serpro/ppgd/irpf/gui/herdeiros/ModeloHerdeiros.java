/*
 * Table model for the heirs list, with three columns: item, CPF/CNPJ and name. Column 0 comes from
 * the base ModeloTabela, while the others are read from the Herdeiro of that row.
 */
package serpro.ppgd.irpf.gui.herdeiros;

import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.herdeiros.Herdeiro;
import serpro.ppgd.irpf.herdeiros.Herdeiros;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de herdeiros e meeiro: um por linha.
 */
public final class ModeloHerdeiros extends ModeloTabela {
	private static final long serialVersionUID = 1L;

	public ModeloHerdeiros(Herdeiros herdeiros) {
		super(herdeiros);
	}

	@Override
	public final int getColumnCount() {
		// Must match the widths set by PainelHerdeirosLista.configurarColunas for columns 0 to 2.
		return 3;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "CPF/CNPJ";
		case 2:
			return "Nome";
		default:
			// Any index outside 0 to 2 gets an empty header.
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		// Every row object must be a Herdeiro; another type fails here with a ClassCastException.
		Herdeiro herdeiro = (Herdeiro) getObjeto(linha);
		switch (coluna) {
		case 0:
			return super.getInformacaoAt(linha, coluna);
		case 1:
			return herdeiro.getNiHerdeiro();
		case 2:
			return herdeiro.getNome();
		default:
			// Unknown columns yield null instead of throwing.
			return null;
		}
	}
}
