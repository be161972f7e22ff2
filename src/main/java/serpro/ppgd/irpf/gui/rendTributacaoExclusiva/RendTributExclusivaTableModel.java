/*
 * Flattens the list from getColecoesRendimentos into one sequence of rows: all rows of the first
 * collection, then those of the next, and so on. A row index is resolved by subtracting each
 * collection's size until the remainder falls inside one collection. getRowCount, getObjeto,
 * indiceColecao and indexOfItem walk the collections in this same order, so row numbers agree
 * across them. Each cell is built from the row's item; the type column uses the collection's
 * position to pick its label from TIPOS.
 */
package serpro.ppgd.irpf.gui.rendTributacaoExclusiva;

import java.util.List;

import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Modelo da tabela de rendimentos de tributação exclusiva: os itens de todos os quadros
 * auxiliares, quadro após quadro.
 */
public final class RendTributExclusivaTableModel extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	/**
	 * Tipo de rendimento de cada quadro, na ordem de getColecoesRendimentos.
	 */
	static final String[] TIPOS = { "Rendimentos de aplicações financeiras", "Juros sobre capital próprio",
			"Participação nos lucros ou resultados", "Outros" };

	/**
	 * Row counts and items are recomputed from this list on every call, so the view catches up
	 * with changed collections once fireTableDataChanged is raised.
	 */
	private List<Colecao<? extends ItemQuadroAuxiliarAb>> colecoes;

	public RendTributExclusivaTableModel(RendTributacaoExclusiva exclusiva) {
		super(exclusiva);
		this.colecoes = exclusiva.getColecoesRendimentos();
	}

	/**
	 * Índice do quadro da linha, ou -1 fora da tabela.
	 */
	private int indiceColecao(int linha) {
		// With collection sizes 2, 0 and 3, row 3 gives 3-2=1 at index 0, stays 1 at index 1 (not
		// < 0), and 1 < 3 at index 2, so the result is 2.
		int resto = linha;
		for (int i = 0; i < colecoes.size(); i++) {
			if (resto < colecoes.get(i).itens().size()) {
				return i;
			}
			resto -= colecoes.get(i).itens().size();
		}
		return -1;
	}

	@Override
	public final ObjetoNegocio getObjeto(int linha) {
		// Same walk as indiceColecao; with sizes 2, 0 and 3, row 3 is item 1 of the third
		// collection. A row past the end gives null.
		int resto = linha;
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : colecoes) {
			if (resto < colecao.itens().size()) {
				return colecao.itens().get(resto);
			}
			resto -= colecao.itens().size();
		}
		return null;
	}

	@Override
	public final void excluirLinhas(Integer[] linhas) {
		// All items are looked up before anything is removed, because each removal shifts the row
		// numbers of the rows after it.
		Object[] itens = new Object[linhas.length];
		for (int i = 0; i < linhas.length; i++) {
			itens[i] = getObjeto(linhas[i]);
		}
		for (Object item : itens) {
			for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : colecoes) {
				// The row's collection is not tracked, so removal is tried on every collection.
				colecao.itens().remove(item);
			}
		}
		fireTableDataChanged();
	}

	@Override
	public final int getRowCount() {
		int linhas = 0;
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : colecoes) {
			linhas += colecao.itens().size();
		}
		return linhas;
	}

	@Override
	public final int getColumnCount() {
		// Five columns: the item column from the base class, type, paying source, beneficiary and
		// value.
		return 5;
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		ItemQuadroAuxiliarAb item = (ItemQuadroAuxiliarAb) getObjeto(linha);
		// An out-of-range row has no item and gives an empty cell.
		if (item == null) {
			return null;
		}
		switch (coluna) {
		case 0:
			return super.getInformacaoAt(linha, coluna);
		case 1:
			Alfa tipo = new Alfa();
			// indiceColecao cannot return -1 here, because getObjeto has already found an item for
			// this row.
			tipo.setConteudo(TIPOS[indiceColecao(linha)]);
			return tipo;
		case 2:
			return item.getNomeFontePagadora();
		case 3:
			// A blank beneficiary type, or the value "-1", leaves the cell empty.
			if (item.getTipoBeneficiario().naoFormatado().trim().isEmpty()
					|| item.getTipoBeneficiario().naoFormatado().equals("-1")) {
				return null;
			}
			StringBuilder html = new StringBuilder("<html>");
			html.append(item.getTipoBeneficiario().getConteudoAtual(1));
			// Only the Dependente type adds the dependent's CPF, on a second line through the HTML
			// break, and only when the CPF is filled.
			if (item.getTipoBeneficiario().naoFormatado().equals("Dependente") && !item.getCpfBeneficiario().isVazio()) {
				html.append(":<br>").append(item.getCpfBeneficiario().formatado());
			}
			html.append("</html>");
			Alfa beneficiario = new Alfa();
			beneficiario.setConteudo(html.toString());
			return beneficiario;
		case 4:
			return item.getValorRendimento();
		default:
			return null;
		}
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return super.getColumnName(coluna);
		case 1:
			return "<html><center>Tipo de Rendimento</center></html>";
		case 2:
			return "<html><center>Fonte Pagadora</center></html>";
		case 3:
			return "<html><center>Benefici\u00e1rio</center></html>";
		case 4:
			return "<html><center>Valor (R$)</center></html>";
		default:
			return "";
		}
	}

	/**
	 * Linha do item (comparação por referência); getRowCount() se o item não está na tabela.
	 */
	public final int indexOfItem(ItemQuadroAuxiliarAb item) {
		// Counts rows in the same collection order used by getObjeto, so the returned row maps
		// back to the same item.
		int linha = 0;
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : colecoes) {
			for (ItemQuadroAuxiliarAb outro : colecao.itens()) {
				if (outro == item) {
					return linha;
				}
				linha++;
			}
		}
		return linha;
	}
}
