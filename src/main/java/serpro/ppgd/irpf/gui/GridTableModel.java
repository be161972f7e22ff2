package serpro.ppgd.irpf.gui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
	 * Retorna o item da coleção associado à linha do modelo.
	 */
	public ObjetoNegocio getObjeto(int linha) {
		return (ObjetoNegocio) getColecao().itens().get(linha);
	}

	/**
	 * Exclui da coleção os itens das linhas do modelo informadas.
	 */
	public void excluirLinhas(Integer[] linhas) {
		Integer[] ordenadas = linhas.clone();
		Arrays.sort(ordenadas, Collections.reverseOrder());
		List<?> itens = getColecao().itens();
		for (Integer linha : ordenadas) {
			if (linha != null && linha >= 0 && linha < itens.size()) {
				itens.remove(linha.intValue());
			}
		}
		fireTableDataChanged();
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
