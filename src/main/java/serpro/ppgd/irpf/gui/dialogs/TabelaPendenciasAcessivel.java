/*
 * Pending-issues table whose cells are never editable, because isCellEditable returns false for
 * every row and column.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.TabelaPendencias;

public final class TabelaPendenciasAcessivel extends TabelaPendencias {

    private static final long serialVersionUID = 1L;

    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

}
