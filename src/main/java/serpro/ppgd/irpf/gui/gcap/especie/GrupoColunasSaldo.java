/*
 * Header group spanning the balance columns, whose width is recomputed from its member columns
 * each time it is asked, so the spanning header follows column resizes.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;

final class GrupoColunasSaldo extends ColunaCabecalho {
	private final ModeloColunas colunas;

	GrupoColunasSaldo(TabelaOperacoesMoedas tabelaOperacoesMoedas, String saldoString, ModeloColunas colunas) {
		super(saldoString);
		this.colunas = colunas;
	}

	public final Dimension getTamanho(JTable tabela) {
		// Columns 6, 7 and 8 hold stock, accumulated value and weighted average unit cost; the
		// height is fixed at 20 pixels.
		Dimension d = new Dimension(colunas.getColumn(6).getWidth() + colunas.getColumn(7).getWidth() + colunas.getColumn(8).getWidth(), 20);
		return d;
	}
}
