package classes;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Defines a group of columns shown under a common header in a
 * grouped table header.
 * <p>
 * A column group can be contained in other column groups to form
 * column groups with multiple levels of headers.
 * 
 */
public class ColunaCabecalho {
	private  TableCellRenderer renderer;
	/**
	 * Holds only TableColumn or nested ColunaCabecalho objects. Anything else fails the cast in
	 * getPreferredSize.
	 */
	private  Vector<Object> columns;
    private  String title;
    private int gap = 0;

	/**
	 * Creates a new column group.
	 * 
	 * @param title the title for this column group.
	 */
	public ColunaCabecalho(String title) {
		this(null, title);
	}

	/**
	 * Creates a new column group with a renderer and a title.
	 * 
	 * @param renderer renderer for this column group.
	 * @param title the title for this column group.
	 */
	public ColunaCabecalho(TableCellRenderer renderer, String title) {
		// With no renderer given, the group draws its title with a GroupHeaderRenderer bound to
		// this group.
		if (renderer == null) {
			this.renderer = new GroupHeaderRenderer(this);
		} else {
			this.renderer = renderer;
		}

		this.title = title;
		this.columns = new Vector<Object>();
	}

	/**
	 * Adds a table column or column group to this column group.
	 * 
	 * @param obj the column or column group to add. 
	 *        <code>null</code> is ignored.
	 */
	public final void add(Object obj) {
		if (obj == null) {
			return;
		}

        // Duplicates are not checked. A column added twice counts its width twice.
        this.columns.add(obj);
	}

	/**
     * Returns the path of column groups leading to the given column, starting with this group.
	 * The search recurses into all child column groups.
	 * 
     * @param columnIndex the column to be searched for
	 * @param v the <code>Vector</code> to be appended to and returned.
	 * @return Vector the groups from this one down to the group holding the column, or null if not found
	 */
	public final Vector<Object> findColumnPath(TableColumn columnIndex, Vector<Object> v) {
		// Add myself.
		v.add(this);

		// A column held directly ends the search here, before any nested group is searched.
		if (this.columns.contains(columnIndex)) {
			return v;
		}

		Enumeration tenum = this.columns.elements();

		while (tenum.hasMoreElements()) {
			Object c = tenum.nextElement();

			if (c instanceof ColunaCabecalho) {
				// Each child searches on its own copy of the path, so a branch that fails leaves
				// no entry behind. Example: with path [A], a failed child B discards [A,B], and
				// the next child C starts from [A,C].
				Vector copy = new Vector();
				copy.addAll(v);
				copy = ((ColunaCabecalho) c).findColumnPath(columnIndex, copy);

				if (copy != null) {
					return copy;
				}
			}
		}

		return null;
	}

	/**
	 * Gets the renderer for this column group.
	 * 
	 * @return the renderer value of this column group.
	 */
	public final TableCellRenderer getRenderer() {
		return this.renderer;
	}

	/**
	 * Gets the title for this column group.
	 * 
	 * @return the title value of this column group.
	 */
	public final Object getValue() {
		return this.title;
	}

	/**
	 * Returns the preferred size of this column group's header for the
	 * specified table.
	 */

	 public Dimension getPreferredSize(JTable table) {
	
		 TableCellRenderer r = renderer;
		 Component comp = r.getTableCellRendererComponent(table, title, false,
		 false, -1, -1);
		 // The height comes from this group's own title only; nested groups add no height here.
		 int ht = comp.getPreferredSize().height;
		 int wt = 0;
		 // The gap is added after each direct column, not after nested groups. Example: columns of
		 // width 50 and 70 with gap 0 give 120.
		 int lt = gap;

		 for (Enumeration en = columns.elements(); en.hasMoreElements();) {
			 Object obj = en.nextElement();
			
			 if (obj instanceof TableColumn) {
				
				 wt += ((TableColumn) obj).getWidth();
				 wt += lt;
			
			 } else {
				 wt += ((ColunaCabecalho) obj).getPreferredSize(table).width; 
			 }
		 }
		
		 return new Dimension(wt, ht);
	 }
	
	
	
}
