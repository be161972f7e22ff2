/*
 * Header group spanning the entry columns, whose width is recomputed from its member columns each
 * time it is asked, so the spanning header follows column resizes.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;

final class GrupoColunasEntrada extends ColunaCabecalho {
	private final ModeloColunas colunas;

	GrupoColunasEntrada(TabelaOperacoesMoedas tabelaOperacoesMoedas, String entradaString, ModeloColunas colunas) {
		super(entradaString);
		this.colunas = colunas;
	}

	public final Dimension getTamanho(JTable tabela) {
		// Columns 1 and 2 hold entry quantity and entry acquisition cost; the height is fixed at
		// 20 pixels.
		Dimension d = new Dimension(colunas.getColumn(1).getWidth() + colunas.getColumn(2).getWidth(), 20);
		return d;
	}
}
