package serpro.ppgd.irpf.gui;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Modelo de tabela associado a um objeto de negócio. Quando o objeto é uma coleção, cada item da
 * coleção é uma linha da tabela.
 */
public abstract class GridTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	private ObjetoNegocio objetoNegocio;

	public GridTableModel(ObjetoNegocio objetoNegocio) {
		this.objetoNegocio = objetoNegocio;
	}

	/**
	 * Retorna o objeto de negócio associado ao modelo.
	 */
	public ObjetoNegocio getObjetoNegocio() {
		return objetoNegocio;
	}

	/**
	 * Retorna o objeto de negócio associado ao modelo como coleção.
	 */
	public Colecao getColecao() {
		return (Colecao) getObjetoNegocio();
	}

	/**
	 * Uma linha por item quando o objeto associado é uma coleção.
	 */
	@Override
	public int getRowCount() {
		if (getObjetoNegocio() instanceof Colecao) {
			return ((Colecao) getObjetoNegocio()).itens().size();
		}
		return 0;
	}

	/**
	 * Retorna a informação exibida na célula, se houver.
	 */
	public Informacao getInformacaoAt(int row, int col) {
		Object valor = getValueAt(row, col);
		if (valor instanceof Informacao) {
			return (Informacao) valor;
		}
		return null;
	}

	/**
	 * Texto da dica da célula: o conteúdo formatado da informação, ou null se vazia.
	 */
	public String getTooltipText(int row, int col) {
		Informacao info = getInformacaoAt(row, col);
		if (info == null || info.isVazio()) {
			return null;
		}
		return info.formatado();
	}
}
