/*
 * Extends the base cell renderer so that an Informacao shows its formatted content in black.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import serpro.ppgd.irpf.gui.RenderizadorCelula;
import serpro.ppgd.negocio.Informacao;

public final class InformacaoCellRenderer extends RenderizadorCelula {

	/**
	 * The column argument is ignored.
	 */
	public InformacaoCellRenderer(int column) {
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		if (value instanceof Informacao) {
			Informacao info = (Informacao) value;
			// Centers the cell only when the unformatted value equals this exact literal. No other
			// alignment is set here.
			if (info.naoFormatado().equals("CPF não informado")) {
				setHorizontalAlignment(SwingConstants.CENTER);
			}
		}

		// value is cast without a check, so it must be an Informacao.
		label.setText(((Informacao) value).getConteudoFormatado());
		label.setForeground(Color.black);
		return label;
	}
}
