/*
 * Header group for the single Carnê-Leão column of RendPFTable.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class CarneLeaoHeaderGroup extends ColunaCabecalho {

    private final ModeloColunas columnModel;

    CarneLeaoHeaderGroup(RendPFTable rendPFtable, TableCellRenderer renderer,
            String text, ModeloColunas columnModel) {
        super(renderer, text);
        this.columnModel = columnModel;
    }

    public final Dimension getGroupSize(JTable table) {
        // The width is read from column 9 on every call, so it follows resizing. The height is
        // fixed at 20 pixels.
        return new Dimension(columnModel.getColumn(9).getWidth(), 20);
    }
}
