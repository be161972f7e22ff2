/*
 * Renders a cell whose value is itself a Swing component, returning that same component. Panels
 * are colored by the text of their labels, and selection overrides the colors.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public final class PainelTotalRenderer implements TableCellRenderer {

	private static final Color corPadrao = new Color(213, 231, 245);
	private static final Color corTotal = new Color(234, 242, 251);

	public PainelTotalRenderer() {
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, 
		int row, int column) {
		// The value must be a JComponent, or this cast throws ClassCastException.
		JComponent comp = (JComponent) value;

		if (value instanceof JPanel) {
			Component[] components = ((JPanel) value).getComponents();

			for (int i = 0; i < components.length; i++) {

				// Each label overwrites the background, so the last label in the panel decides.
				// For example, labels "Total" then "Valor" end with corPadrao, and labels "Valor"
				// then "Total" end with corTotal.
				if (components[i] instanceof JLabel) {
					JLabel label = (JLabel) components[i];

					// The match is case-insensitive and by substring, so "Subtotal" also gets
					// corTotal.
					if (label.getText().toUpperCase().contains("TOTAL")) {
						comp.setBackground(corTotal);
					} else {
						comp.setBackground(corPadrao);
					}
				}
			}
		}

		if (isSelected) {
			comp.setBackground(table.getSelectionBackground());
			comp.setForeground(table.getSelectionForeground());

			// Selection sets the foreground of each child label as well, because the panel's own
			// foreground does not change its labels' text color.
			if (value instanceof JPanel) {
				Component[] components = ((JPanel) value).getComponents();
				for (int i = 0; i < components.length; i++) {
					if (components[i] instanceof JLabel) {
						JLabel label = (JLabel) components[i];
						label.setForeground(table.getSelectionForeground());
					}
				}
			}
		}
		return comp;
	}
}
