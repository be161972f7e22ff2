package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;

/**
 * Renderizador de celula de tabela.
 *
 * Seta cor da linha totalizadora diferente das demais no objeto ComponenteTabela.
 *
 *
 */
public final class TotalRowCellRenderer extends RenderizadorCelula {
	private static final long serialVersionUID = 1L;

	// a cor da linha de totais
	private static final Color totalBackground = new Color(234, 242, 251);

	/**
	 * Diferencia a célula de totais das demais.
	 */
	@Override
	public final java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int col) {
		Component ret = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

		// A linha de total possui fundo diferente do dos demais
		// Se a linha não está sendo selecionada, fica com a cor de fundo alternativa
		if (row == (table.getRowCount() - 1)) {
			if (!isSelected)
				setBackground(totalBackground);

			// Font and background are set in both branches because the renderer component is
			// reused between cells.
			setFont(getFont().deriveFont(Font.BOLD));
		} else {
			// configura a célula normalmente
			// A cor de fundo volta ao branco
			if (!isSelected)
				setBackground(Color.WHITE);
			setFont(getFont().deriveFont(Font.PLAIN));
		}

		return ret;
	}
}
