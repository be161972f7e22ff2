/*
 * Group header cell over columns 1 and 2, which ParcelasTable titles as national-currency origin.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;

final class GrupoMoedaNacionalHeader extends ColunaCabecalho {

	private final ModeloColunas cm;

	GrupoMoedaNacionalHeader(final ParcelasTable parcelasTable, final String texto, final ModeloColunas cm) {
		super(texto);
		this.cm = cm;
	}

	/**
	 * Width is read from the shared column model on each call, e.g. 90 plus 110 gives 200; height
	 * stays 20.
	 */
	public final Dimension getPreferredSize(final JTable table) {
		return new Dimension(cm.getColumn(1).getWidth() + cm.getColumn(2).getWidth(), 20);
	}
}
