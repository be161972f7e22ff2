/*
 * Renders the rows of a pending-item table. Cells holding a LinhaPendencia become wrapped HTML
 * labels whose look depends on severity and mouse hover. Other cells, such as severity icons, are
 * centred. After formatting a text cell it resizes that row in the table it was built with, so row
 * heights follow the wrapped text.
 */
package classes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.UtilitariosString;

final class PendenciaCellRenderer extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 1L;
    /**
     * Background shared by OK-severity text cells and null cells, so both cells of such a row
     * match.
     */
    private final Color corFundoAlerta = new Color(229,238,243);

    private TabelaPendencias table;
    private PendenciaCellRenderer(TabelaPendencias tabela) {
        table = tabela;
        new Color(234, 242, 251);
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value instanceof LinhaPendencia) {
            String s;
            LinhaPendencia linhaPendencia = (LinhaPendencia) value;
            // Current pixel width of the column, used to decide where line breaks go.
            int larguraColuna = table.getColumnModel().getColumn(column).getWidth();
            // Rows of severity OK are shown bold on the alert background, without inserted line
            // breaks.
            if (linhaPendencia.getSeveridade() == RetornoValidacao.OK) {
                // HTML tags and newlines already in the field become spaces before the text is put
                // inside a single html element.
                s = linhaPendencia.getCampo().replaceAll("(?i)<BR>", " ").replaceAll("\n", " ").replaceAll("(?i)<HTML>", " ").replaceAll("(?i)</HTML>", " ");
                label.setText("<html>"+s+"</html>");
                label.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_MENOR_NEGRITO);
                label.setForeground(new Color(24,24,24));
                label.setBackground(this.corFundoAlerta);
            } else {
                s = linhaPendencia.getCampo().replaceAll("(?i)<BR>", " ").replaceAll("\n", " ").replaceAll("(?i)<HTML>", " ").replaceAll("(?i)</HTML>", " ");
                String  sComCuidadoNoMouse = "";
                label.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
                label.setBackground(Color.WHITE);
                // Texts over 150 characters get three extra blank lines at the end of the label,
                // which makes the row taller.
                if (s.length() > 150) {
                    sComCuidadoNoMouse = "<br><br><br>";

                }
                // The static hover cell in TabelaPendencias marks the one cell drawn underlined
                // and blue; a negative row or column means no cell is hovered.
                if (TabelaPendencias.hoverColumn >= 0 && TabelaPendencias.hoverColumn == column
                        && TabelaPendencias.hoverRow >= 0 && TabelaPendencias.hoverRow == row) {
                    label.setText("<html><u>" + UtilitariosString.insereQuebraDeLinha(s, larguraColuna, "<br>") + "</u>"+
                            sComCuidadoNoMouse+"</html>");
                    label.setForeground(Color.BLUE);
                } else {
                    label.setText("<html>" + UtilitariosString.insereQuebraDeLinha(s, larguraColuna, "<br>") + 
                            sComCuidadoNoMouse+"</html>");
                    label.setForeground(Color.BLACK);
                }
            }
            // Row height is the label's preferred height plus 20 pixels; for example, a label
            // preferring 34 gives a row of 54. This uses the table stored at construction, not the
            // one passed in.
            this.table.setRowHeight(row, label.getPreferredSize().height + 20);
        } else {
            label.setHorizontalAlignment(SwingConstants.CENTER);
            if (value == null) {
                label.setBackground(this.corFundoAlerta);    
            } else {
                label.setBackground(Color.WHITE);                    
            }
            // Accessible names come from the icon description, which ImageIcon fills with the file
            // name or location it was loaded from.
            if (value != null && value instanceof ImageIcon) {
                if (((ImageIcon) value).getDescription() != null) {
                    if (((ImageIcon) value).getDescription().toLowerCase().contains("atencao")) {
                        label.getAccessibleContext().setAccessibleName("Atenção");
                    } else if (((ImageIcon) value).getDescription().toLowerCase().contains("erro")) {
                        label.getAccessibleContext().setAccessibleName("Erro");
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final void setValue(Object value) {
        // Clearing the icon for non-icon values stops a reused renderer from showing the previous
        // cell's icon beside text.
        if (value instanceof Icon) {
            setIcon((Icon) value);
            setText("");
        } else {
            setIcon(null);
            super.setValue(value);
        }
    }

    /**
     * Package-visible way to build the renderer; the byte argument is not read.
     */
    PendenciaCellRenderer(TabelaPendencias tabela, byte ignored) {
        this(tabela);
    }
    
}
