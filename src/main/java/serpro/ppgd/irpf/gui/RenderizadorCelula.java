package serpro.ppgd.irpf.gui;

import classes.FileNamePatterns;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * <B>Description:</B> Classe concreta resposnvel pelo Renderizado das células de
 * uma tabela, seja coluna ou linha.
 */
public class RenderizadorCelula extends DefaultTableCellRenderer {
  private static final long serialVersionUID = 1L;

/**
   * Construtor.
   */
  public RenderizadorCelula() {
    super();
  }

  /**
   * Retorna o componente no qual o valor foi inserido.
   *
   * @param table
   *          . Referência para a tabela.
   * @param value
   *          . Valor que será inserido no componente.
   * @param isSelected
   *          . Indica se a célula está selecionada.
   * @param hasFocus
   *          . Indica se a célula possui foco.
   * @param rowIndex
   *          . Índice da linha.
   * @param columnIndex
   *          . Índice da coluna.
   * @return Retorna o componente.
   */
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex) {
    // The superclass sets the text, colors and focus border; the steps below adjust only
    // alignment, border and tooltip.
    Component component = super.getTableCellRendererComponent(table, value,
        isSelected, hasFocus, rowIndex, columnIndex);

    // This renderer instance is reused for every cell, so values that are not Informacao keep
    // whatever alignment was set for the previous cell.
    if (value instanceof Informacao) {
      if (value instanceof Valor) {
        setHorizontalAlignment(RIGHT);
      } else if (value instanceof Alfa) {
        setHorizontalAlignment(LEFT);
      } else {
        setHorizontalAlignment(CENTER);
      }
    }

    // Every cell gets the shared FileNamePatterns.cellBorder, replacing the border the superclass
    // chose for focus.
    if (component instanceof JComponent) {
      ((JComponent) component).setBorder(FileNamePatterns.cellBorder);
    }

    // Preenche o tool tip para informacoes da célula
    if ((component instanceof JLabel) && (value != null)) {
      JLabel labelCmp = (JLabel) component;

      // Codigo cells show their default description as the tooltip; other Informacao cells show
      // their text.
      if (value instanceof Codigo) {
        Codigo codigo = (Codigo) value;

        if (codigo.isVazio()) {
          labelCmp.setToolTipText(null);
        } else {
          // Wrapped at width 70 with newlines, then converted with strToHtml.
          labelCmp.setToolTipText(UtilitariosString.strToHtml(UtilitariosString.insereQuebraDeLinha(
              codigo.getDescricaoDefault(), 70, "\n")));
        }
      } else if (value instanceof Informacao) {
        Informacao info = (Informacao) value;

        // Whitespace-only text clears the tooltip explicitly, so the reused label does not keep
        // the previous cell's tooltip.
        if (info.toString().trim().isEmpty()) {
          labelCmp.setToolTipText(null);
        } else {
          labelCmp.setToolTipText(UtilitariosString.strToHtml(UtilitariosString.insereQuebraDeLinha(info.toString(),
              70, "\n")));
        }
      }
    }

    return (component);
  }
}
