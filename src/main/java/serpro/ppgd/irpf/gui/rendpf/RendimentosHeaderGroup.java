/*
 * Header group spanning the income columns 1 to 4 of RendPFTable. It reports a width equal to the
 * sum of their current widths and a fixed 20-pixel height. Because the widths are read on every
 * call, the group stays aligned after resizing. With each column at 85 pixels, the group is 340
 * wide.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class RendimentosHeaderGroup extends ColunaCabecalho {

   private final ModeloColunas columnModel;

   RendimentosHeaderGroup(RendPFTable rendPFtable, TableCellRenderer renderer,
           String text, ModeloColunas columnModel) {
      super(renderer, text);
      this.columnModel = columnModel;
   }

   public final Dimension getGroupSize(JTable table) {
      return new Dimension(
              columnModel.getColumn(1).getWidth() +
              columnModel.getColumn(2).getWidth() +
              columnModel.getColumn(3).getWidth() +
              columnModel.getColumn(4).getWidth()
              , 20);
   }
}
