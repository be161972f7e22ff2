/*
 * Group header cell over columns 3 and 4, which ParcelasTable titles as foreign-currency origin.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;

final class GrupoMoedaEstrangeiraHeader extends ColunaCabecalho {

	private final ModeloColunas cm;

	GrupoMoedaEstrangeiraHeader(final ParcelasTable parcelasTable, final String texto, final ModeloColunas cm) {
		super(texto);
		this.cm = cm;
	}

	/**
	 * Width is the columns' widths at call time, e.g. 120 plus 80 gives 200; height is fixed at
	 * 20.
	 */
	public final Dimension getPreferredSize(final JTable table) {
		return new Dimension(cm.getColumn(3).getWidth() + cm.getColumn(4).getWidth(), 20);
	}
}
