/*
 * Header group spanning the exit columns, whose width is recomputed from its member columns each
 * time it is asked, so the spanning header follows column resizes.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;

final class GrupoColunasSaida extends ColunaCabecalho {
	private final ModeloColunas colunas;

	GrupoColunasSaida(TabelaOperacoesMoedas tabelaOperacoesMoedas, String saidaString, ModeloColunas colunas) {
		super(saidaString);
		this.colunas = colunas;
	}

	public final Dimension getTamanho(JTable tabela) {
		// Columns 3, 4 and 5 hold exit quantity, exit acquisition cost and capital gain; the
		// height is fixed at 20 pixels.
		Dimension d = new Dimension(colunas.getColumn(3).getWidth() + colunas.getColumn(4).getWidth() + colunas.getColumn(5).getWidth(), 20);
		return d;
	}
}
