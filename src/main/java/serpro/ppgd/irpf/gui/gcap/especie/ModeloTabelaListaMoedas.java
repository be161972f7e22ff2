/*
 * Table model that lists alienated currencies, one row per item of a MoedaAlienada collection,
 * with a selection column followed by the currency code and the seller's formatted CPF.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import serpro.ppgd.irpf.gcap.especie.MoedaAlienada;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class ModeloTabelaListaMoedas extends ModeloTabela {
	private static final long serialVersionUID = 1L;

	public ModeloTabelaListaMoedas(ObjetoNegocio negocio) {
		super(negocio);
	}

	@Override
	public final int getColumnCount() {
		return 3;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Informacao getInformacaoAt(int rowIndex, int columnIndex) {
		// The business object must be a collection of MoedaAlienada, and rowIndex indexes straight
		// into its item list, with no offset row.
		Colecao<MoedaAlienada> pagamentos = (Colecao<MoedaAlienada>) getObjetoNegocio();
		MoedaAlienada item = pagamentos.itens().get(rowIndex);
		// A fresh Alfa is built on each call, so the text cells are copies and editing them does
		// not touch the item.
		Alfa valor = new Alfa();
		switch (columnIndex) {
		case 0: // Seleção
			// Column 0 is left to the base model, which supplies the selection cell.
			return super.getInformacaoAt(rowIndex, columnIndex);
		case 1: // Código da moeda
			valor.setConteudo(item.getMoeda().getConteudoAtual(1));
			return valor;
		case 2: // CPF do alienante
			valor.setConteudo(item.getCpf().formatado());
			return valor;
		default:
			return null;
		}
	}

	@Override
	public final String getColumnName(int col) {
		switch (col) {
		case 0:
			return super.getColumnName(0);
		case 1: // Código da moeda
			return "<html><center>Relação de moedas alienadas</center></html>";
		case 2: // CPF do alienante
			return "<html><center>CPF do alienante</center></html>";
		// Any other column gets an empty header, matching the null cell value above.
		default:
			return "";
		}

	}
}
