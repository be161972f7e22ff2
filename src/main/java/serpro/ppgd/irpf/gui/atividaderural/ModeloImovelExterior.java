/*
 * Table model for rural properties from either location. The brasil flag, fixed at construction,
 * sets the column count, and each row reads the ImovelAR at the same index of the collection.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de imóveis explorados na atividade rural. Os imóveis do Brasil mostram também o
 * NIRF.
 */
public final class ModeloImovelExterior extends ModeloTabela {
	private static final long serialVersionUID = 1L;

	private final boolean brasil;

	public ModeloImovelExterior(Colecao<? extends ImovelAR> imoveis, boolean brasil) {
		super(imoveis);
		this.brasil = brasil;
	}

	@Override
	public final int getColumnCount() {
		// With brasil false, only columns 0 to 3 exist, so the table never asks for the NIRF
		// header or cell.
		return brasil ? 5 : 4;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "Código";
		case 2:
			return "Nome";
		case 3:
			return "Localização";
		case 4:
			return "NIRF";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		ImovelAR imovel = (ImovelAR) getColecao().itens().get(linha);
		switch (coluna) {
		case 0:
			return super.getInformacaoAt(linha, coluna);
		case 1:
			return imovel.getCodigo();
		case 2:
			return imovel.getNome();
		case 3:
			return imovel.getLocalizacao();
		case 4:
			// Column 4 has a value only for ImovelARBrasil items. Any other ImovelAR yields null,
			// so a mixed collection shows nothing there for those rows.
			return imovel instanceof ImovelARBrasil ? ((ImovelARBrasil) imovel).getNirf() : null;
		default:
			return null;
		}
	}
}
