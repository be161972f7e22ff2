/*
 * Header group over the national-origin columns. Its preferred width adds the current widths of
 * columns 1 to 4, so widths of 90, 70, 90 and 60 give a 310 by 20 header spanning exactly those
 * columns.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;

final class NationalOriginHeaderGroup extends ColunaCabecalho {

	private final ModeloColunas columnModel;

	NationalOriginHeaderGroup(CustoAquisicaoTable tab, String text, ModeloColunas columnModel) {
		super(text);
		this.columnModel = columnModel;
	}

	public final Dimension computePreferredSize(JTable table) {
		return new Dimension(columnModel.getColumn(1).getWidth() + columnModel.getColumn(2).getWidth()
				+ columnModel.getColumn(3).getWidth() + columnModel.getColumn(4).getWidth(), 20);
	}
}
