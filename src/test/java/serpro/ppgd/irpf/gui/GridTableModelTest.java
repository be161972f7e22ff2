/*
 * Checks ModeloTabelaBase deletion on a parcel collection through a one-column anonymous subclass.
 * excluirLinha only marks rows, and notificarExclusao removes the marked items by their original
 * indices. The row after the last item is treated as a totals row, which has no item and cannot be
 * deleted.
 */
package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;

class GridTableModelTest {

	private static ModeloTabelaBase modelo(ColecaoParcelaAquisicao colecao) {
		// Only getColumnCount is overridden, returning 1, which is enough for the deletion logic
		// tested here.
		return new ModeloTabelaBase(colecao) {
			private static final long serialVersionUID = 1L;

			@Override
			public int getColumnCount() {
				return 1;
			}
		};
	}

	@Test
	void excluirLinhaMarcaEExclusaoRemoveOsItensMarcadosSemDeslocarIndices() {
		ColecaoParcelaAquisicao colecao = new ColecaoParcelaAquisicao();
		ParcelaAquisicao a = new ParcelaAquisicao();
		ParcelaAquisicao b = new ParcelaAquisicao();
		ParcelaAquisicao c = new ParcelaAquisicao();
		colecao.itens().add(a);
		colecao.itens().add(b);
		colecao.itens().add(c);
		ModeloTabelaBase modelo = modelo(colecao);

		// Marking rows 0 and 2 leaves all three items in the collection until notificarExclusao
		// runs.
		modelo.excluirLinha(0);
		modelo.excluirLinha(2);
		assertEquals(3, colecao.itens().size());
		// Indices 0 and 2 refer to the positions before deletion. Removing a must not shift c into
		// index 1, so only b is left.
		modelo.notificarExclusao(new Integer[] { 0, 2 });

		assertEquals(1, colecao.itens().size());
		assertSame(b, colecao.itens().get(0));
	}

	@Test
	void linhaDeTotaisNaoTemItemNemEhExcluida() {
		ColecaoParcelaAquisicao colecao = new ColecaoParcelaAquisicao();
		colecao.itens().add(new ParcelaAquisicao());
		ModeloTabelaBase modelo = modelo(colecao);

		// With one item, row 1 is the totals row, and getObjeto returns null for it.
		assertNull(modelo.getObjeto(1));
		// Asking to delete the totals row leaves the one item in place.
		modelo.excluirLinhas(new Integer[] { 1 });
		assertEquals(1, colecao.itens().size());
	}
}
