package serpro.ppgd.irpf.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Modelo de tabela associado a um objeto de negócio. Quando o objeto é uma coleção, cada item da
 * coleção é uma linha da tabela.
 */
public abstract class GridTableModel extends AbstractTableModel {
	/**
	 * Serialized along with the table model's other state; the value is fixed at 1.
	 */
	private static final long serialVersionUID = 1L;

	private ObjetoNegocio objetoNegocio;

	/**
	 * Itens marcados por excluirLinha, removidos da coleção em notificarExclusao.
	 */
	private List<ObjetoNegocio> exclusoesPendentes = new ArrayList<ObjetoNegocio>();

	public GridTableModel(ObjetoNegocio objetoNegocio) {
		this.objetoNegocio = objetoNegocio;
		// A tabela acompanha a coleção, qualquer que seja o caminho por onde um item entra ou sai.
		if (objetoNegocio instanceof Colecao) {
			// Only a collection-backed model listens. Any event, whatever its name or values,
			// redraws the whole table.
			objetoNegocio.addObservador(new Observador() {
				@Override
				public void notifica(Object origem, String evento, Object antigo, Object novo) {
					// Table events must reach listeners on the event dispatch thread, so a change
					// made on another thread is queued there.
					if (SwingUtilities.isEventDispatchThread()) {
						fireTableDataChanged();
					} else {
						SwingUtilities.invokeLater(GridTableModel.this::fireTableDataChanged);
					}
				}
			});
		}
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
		// Throws ClassCastException when the model wraps an object that is not a Colecao.
		return (Colecao) getObjetoNegocio();
	}

	/**
	 * Retorna o item da coleção associado à linha do modelo, ou null numa linha sem item (a de
	 * totais, por exemplo).
	 */
	public ObjetoNegocio getObjeto(int linha) {
		// Indexes outside the item list, such as a totals row a subclass adds, yield null instead
		// of an exception.
		List<?> itens = getColecao().itens();
		if (linha < 0 || linha >= itens.size()) {
			return null;
		}
		return (ObjetoNegocio) itens.get(linha);
	}

	/**
	 * Exclui da coleção os itens das linhas do modelo informadas.
	 */
	public void excluirLinhas(Integer[] linhas) {
		// Sorting a copy leaves the caller's array in its order. Removing from the highest index
		// down keeps the lower indexes valid: rows {1, 3} remove 3, then 1.
		Integer[] ordenadas = linhas.clone();
		Arrays.sort(ordenadas, Collections.reverseOrder());
		List<?> itens = getColecao().itens();
		for (Integer linha : ordenadas) {
			// Indexes past the list, such as the totals row, are skipped.
			if (linha != null && linha >= 0 && linha < itens.size()) {
				itens.remove(linha.intValue());
			}
		}
		fireTableDataChanged();
	}

	/**
	 * Marca para exclusão o item da linha do modelo. O item sai da coleção em notificarExclusao,
	 * de modo que as linhas seguintes guardam seus índices enquanto outras são marcadas.
	 */
	public void excluirLinha(int linha) {
		ObjetoNegocio item = getObjeto(linha);
		if (item != null) {
			exclusoesPendentes.add(item);
		}
	}

	/**
	 * Remove da coleção os itens marcados por excluirLinha e avisa a tabela.
	 */
	public void notificarExclusao(Integer[] linhas) {
		List<?> itens = getColecao().itens();
		// Items are matched by identity, not equals. Each mark removes one occurrence, the last
		// one in the list.
		for (ObjetoNegocio item : exclusoesPendentes) {
			for (int i = itens.size() - 1; i >= 0; i--) {
				if (itens.get(i) == item) {
					itens.remove(i);
					break;
				}
			}
		}
		// Marks are cleared even when their item was no longer in the collection.
		exclusoesPendentes.clear();
		fireTableDataChanged();
	}

	/**
	 * Uma linha por item quando o objeto associado é uma coleção.
	 */
	@Override
	public int getRowCount() {
		// Any other business object gives an empty table.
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
