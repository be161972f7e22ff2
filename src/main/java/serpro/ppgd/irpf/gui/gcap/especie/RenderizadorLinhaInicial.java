/*
 * Cell renderer that marks row 0, the initial-balance row of the operations model, with a light
 * blue background and bold font, and sets every other row to white and plain.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;

import serpro.ppgd.irpf.gui.RenderizadorCelula;

final class RenderizadorLinhaInicial extends RenderizadorCelula {
	RenderizadorLinhaInicial(PainelAbaListaOperacoesMoedasEspecie lti) {
		super();
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {
		Component component = super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
		// Both branches set the font and background, since Swing reuses one renderer component for
		// all cells and it would otherwise keep the last row's style.
		if (row == 0) {
			// When a cell is selected, the background is left as the base renderer set it.
			if (!isSelected) {
				setBackground(new Color(234, 242, 251));
			}
			Font fonte = getFont();
			setFont(fonte.deriveFont(Font.BOLD));
		} else {
			if (!isSelected) {
				setBackground(Color.WHITE);
			}
			Font fonte = getFont();
			setFont(fonte.deriveFont(Font.PLAIN));
		}
		return component;
	}
}
