/*
 * Renders each table cell as a freshly built opaque JLabel. Its text, colours and alignment depend
 * on the value's type, whether the model lets that cell be edited, and the selection state.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.FileNamePatterns;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

public final class InformacaoCellRenderer implements TableCellRenderer {

  private static final Color corTexto = new Color(11, 56, 90);
  private static final Color corFundo = new Color(213, 231, 245);

  @Override
  public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    // A new label is made on every call rather than reused, so no styling carries over between
    // cells.
    JLabel comp = new JLabel();
    comp.setOpaque(true);

    if (value instanceof Informacao) {
      comp.setText(((Informacao) value).formatado());
    } else {
      comp.setText(value.toString());
    }

    // Read-only cells get the fixed text and background colours. Editable cells get a white
    // background and a plain font.
    if (!table.getModel().isCellEditable(row, column)) {
      comp.setForeground(corTexto);
      comp.setBackground(corFundo);
    } else {
      comp.setBackground(Color.WHITE);
      comp.setFont(comp.getFont().deriveFont(Font.PLAIN));
    }

    // Valor values align right, Alfa values left, and anything else is centred.
    if (value instanceof Valor) {
      comp.setHorizontalAlignment(SwingConstants.RIGHT);
    } else if (value instanceof Alfa) {
      comp.setHorizontalAlignment(SwingConstants.LEFT);
    } else {
      comp.setHorizontalAlignment(SwingConstants.CENTER);
    }

    // This runs last so that selection colours override those set above.
    if (isSelected) {
      comp.setForeground(Color.WHITE);
      comp.setBackground(table.getSelectionBackground());
    }

    comp.setBorder(FileNamePatterns.cellBorder);
    return comp;
  }
}
