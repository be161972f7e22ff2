/*
 * Header group over the foreign-origin columns. Its preferred width is the sum of the current
 * widths of columns 5 and 6, so it spans both; widths of 100 and 80 give a 180 by 20 header.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;

final class ForeignOriginHeaderGroup extends ColunaCabecalho {

	private final ModeloColunas columnModel;

	ForeignOriginHeaderGroup(CustoAquisicaoTable tab, String text, ModeloColunas columnModel) {
		super(text);
		this.columnModel = columnModel;
	}

	public final Dimension computePreferredSize(JTable table) {
		return new Dimension(columnModel.getColumn(5).getWidth() + columnModel.getColumn(6).getWidth(), 20);
	}
}
