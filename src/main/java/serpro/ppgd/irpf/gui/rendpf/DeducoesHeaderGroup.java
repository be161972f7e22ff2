/*
 * Header group spanning the four deduction columns 5 to 8 of RendPFTable. Its width is the sum of
 * their current widths, read on each call, with a fixed height of 20. For example, four columns at
 * their preferred 85 pixels give a width of 340.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class DeducoesHeaderGroup extends ColunaCabecalho {

    private final ModeloColunas columnModel;

    DeducoesHeaderGroup(RendPFTable rendPFtable, TableCellRenderer renderer,
            String text, ModeloColunas columnModel) {
        super(renderer, text);
        this.columnModel = columnModel;
    }

    public final Dimension getGroupSize(JTable table) {
        return new Dimension(
                columnModel.getColumn(5).getWidth()
                + columnModel.getColumn(6).getWidth()
                + columnModel.getColumn(7).getWidth()
                + columnModel.getColumn(8).getWidth(), 20);
    }
}
