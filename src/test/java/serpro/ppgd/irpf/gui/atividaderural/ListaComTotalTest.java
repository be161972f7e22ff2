/*
 * Checks that TabelaParcelas, sorted by country, keeps the total row of ReceitasDespesasTableModel
 * at the end.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.atividaderural.exterior.ColecaoReceitasDespesas;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.gui.TabelaParcelas;

class ListaComTotalTest {

	@Test
	void listaOrdenadaPeloPaisDeixaOTotalNoFim() {
		ColecaoReceitasDespesas colecao = new ColecaoReceitasDespesas();
		ReceitaDespesa eua = new ReceitaDespesa();
		eua.getPais().setConteudo("249");
		ReceitaDespesa argentina = new ReceitaDespesa();
		argentina.getPais().setConteudo("063");
		colecao.itens().add(eua);
		colecao.itens().add(argentina);

		// The model's row 2 is the total row after the two items.
		TabelaParcelas tabela = new TabelaParcelas(new ReceitasDespesasTableModel(colecao), 1, new Integer[] { 0, 1 });
		// allRowsChanged makes the row sorter sort again now that both items are present.
		tabela.getRowSorter().allRowsChanged();

		// The item with country "063" (model row 1) shows first, the "249" item second, and the
		// total (model row 2) last.
		assertEquals(1, tabela.convertRowIndexToModel(0));
		assertEquals(0, tabela.convertRowIndexToModel(1));
		assertEquals(2, tabela.convertRowIndexToModel(2));
	}
}
