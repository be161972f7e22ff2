/*
 * Grid model over a MovimentacaoRebanho: each row is an ItemMovimentacaoRebanho, and each column
 * returns one of its Informacao fields, which getValueAt passes on unchanged. Only the five
 * quantity columns accept edits. setValueAt writes the typed text into the matching Informacao and
 * then announces the row as changed.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.ItemMovimentacaoRebanho;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.negocio.Informacao;

/**
 * Grade da movimentação do rebanho: uma linha por espécie; as colunas são a espécie, o estoque
 * inicial, as aquisições, os nascimentos, o consumo e perdas, as vendas e o estoque final
 * (calculado).
 */
public final class MovimentacaoRebanhoTableModel extends GridTableModel {
	private static final long serialVersionUID = 1L;

	public MovimentacaoRebanhoTableModel(MovimentacaoRebanho movimentacao) {
		super(movimentacao);
	}

	@Override
	public final int getRowCount() {
		// A null movement, as passed by the table before setColecao runs, gives an empty grid
		// instead of calling getColecao.
		return getObjetoNegocio() == null ? 0 : getColecao().itens().size();
	}

	@Override
	public final int getColumnCount() {
		return 7;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "<html><center>Espécie</center></html>";
		case 1:
			return "<html><center>Estoque<br>inicial</center></html>";
		case 2:
			return "<html><center>Aquisições<br>no ano</center></html>";
		case 3:
			return "<html><center>Nascimentos<br>no ano</center></html>";
		case 4:
			return "<html><center>Consumo<br>e perdas</center></html>";
		case 5:
			return "<html><center>Vendas<br>no ano</center></html>";
		case 6:
			return "<html><center>Estoque<br>final</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Class<?> getColumnClass(int coluna) {
		return Informacao.class;
	}

	@Override
	public final Object getValueAt(int linha, int coluna) {
		return getInformacaoAt(linha, coluna);
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		// Rows out of range return null, so setValueAt writes nothing for such a row.
		if (linha < 0 || linha >= getRowCount()) {
			return null;
		}
		ItemMovimentacaoRebanho item = (ItemMovimentacaoRebanho) getColecao().itens().get(linha);
		switch (coluna) {
		case 0:
			return item.getEspecie();
		case 1:
			return item.getEstoqueInicial();
		case 2:
			return item.getAquisicoes();
		case 3:
			return item.getNascimentos();
		case 4:
			return item.getConsumoPerdas();
		case 5:
			return item.getVendas();
		case 6:
			return item.getEstoqueFinal();
		default:
			return null;
		}
	}

	@Override
	public final boolean isCellEditable(int linha, int coluna) {
		// Columns 1 to 5 are editable; the species in column 0 and the final stock in column 6 are
		// not.
		return coluna >= 1 && coluna <= 5;
	}

	@Override
	public final void setValueAt(Object valor, int linha, int coluna) {
		Informacao informacao = getInformacaoAt(linha, coluna);
		// The value is stored through its text. A null value, or a value that is already an
		// Informacao, is not written.
		if (informacao != null && valor != null && !(valor instanceof Informacao)) {
			informacao.setConteudo(valor.toString());
		}
		// The event is fired even when nothing was written, so the whole row, including the final
		// stock, is redrawn.
		fireTableRowsUpdated(linha, linha);
	}
}
