/*
 * Table model for pending-issue rows with the headings Gravidade and Descrição, starting from an
 * empty list. getValueAt chooses what each column shows depending on whether the row carries a
 * pending item.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.SeverityTableModel;

import java.util.ArrayList;

import serpro.ppgd.gui.pendencia.LinhaPendencia;

public final class ModeloTabelaPendenciasAcessivel extends SeverityTableModel {

    private static final long serialVersionUID = 1L;

    public ModeloTabelaPendenciasAcessivel() {
        super(new String[]{"Gravidade", "Descrição"}, 0, new int[]{15, 430}, new ArrayList());
    }

    @Override
    public final Object getValueAt(int y, int x) {
        LinhaPendencia l = getLinhaPendenciaAt(y);
        // Rows without a pending item put their campo text in the first column and leave the
        // second blank. Rows with one show the severity text first and the campo text second.
        if (l.getPendencia() == null) {
            if (x == 0)
                return l.getCampo();
            if (x == 1)
                return "";
        } else {
            if (x == 0)
                return l.getSeveridadeAsString();

            if (x == 1)
                return l.getCampo();
        }
        // Any column index other than 0 or 1 yields null.
        return null;
    }

    @Override
    public final Class<?> getColumnClass(int columnIndex) {
        // Reporting Object for every column makes a JTable use its generic renderer rather than a
        // type-specific one.
        return Object.class;
    }
}
