package classes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Column model that also keeps the top-level header groups, in the order they were added.
 */
public final class ModeloColunas extends DefaultTableColumnModel {
	private static final long serialVersionUID = 1L;

	private List<ColunaCabecalho> groups = new ArrayList<ColunaCabecalho>();

	/**
	 * Adds a column group to this column model.
	 * 
	 * @param grp the column group to add.
	 */
	public final void addGroup(ColunaCabecalho grp) {
		// Null and duplicate groups are not checked here.
		this.groups.add(grp);
	}

	/**
	 * Returns an Iterator over the groups that contain the column,
	 * starting with the outermost group and ending with the group that
	 * directly contains the column. Null if there are no groups or no
	 * group contains this column.
	 * 
	 * @param col the column.
	 * @return the groups.
	 */
	@SuppressWarnings("unchecked")
	public final Iterator<Object> getColumnGroups(TableColumn col) {

		if (!this.groups.isEmpty()) {
			Iterator<ColunaCabecalho> em = this.groups.iterator();

			// The first top-level group whose tree holds the column wins. A column in two
			// top-level groups only ever gets the first path.
			while (em.hasNext()) {
				ColunaCabecalho cg = em.next();
				Vector cm = cg.findColumnPath(col, new Vector());

				if (cm == null) {
					continue;
				}

				return cm.iterator();
			}
		}

		// Null when no group holds the column, so callers must check before iterating.
		return null;
	}

}
