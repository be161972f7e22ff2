package classes;

import java.awt.event.MouseEvent;
import java.util.EventObject;

/**<code><pre>
 * CLASSNAME:       ComponentCellEditor
 * </pre></code>
 */

public final class ComponentCellEditor implements java.io.Serializable,
        javax.swing.table.TableCellEditor,
        javax.swing.tree.TreeCellEditor {

    /**
     * Editor whose cell value is itself a JComponent, shared by JTable and JTree. The component is
     * edited in place and handed back as the editor value.
     */
    private static final long serialVersionUID = 1L;
    private javax.swing.event.EventListenerList listenerList = new javax.swing.event.EventListenerList();
    /**
     * Created on first notification, then reused for every later stop or cancel; its source is
     * always this editor.
     */
    private transient javax.swing.event.ChangeEvent changeEvent = null;
    private javax.swing.JComponent component = null;

    /**
     * <B>MÉTODO:</B>    getCellEditorValue
     * <DL>
     * <DT>Descrição: Get the value of the cell editor.</DT>
     * <DT>Entrada  : void</DT>
     * <DT>Saída    : O valor para o componente.</DT>
     * </DL>
     */
    public final Object getCellEditorValue() {
        // Returns the component instance itself, so on stop the model receives the same object it
        // supplied.
        return this.component;
    }

    /**
     * <B>MÉTODO:</B>    isCellEditable
     * <DL>
     * <DT>Descrição: Ask the editor if it can start editing using anEvent.</DT>
     * <DT>Entrada  : anEvent - Asks the editor if it can start editing using anEvent.</DT>
     * <DT>Saída    : true - A edição é iniciada com anEvent.</DT>
     * </DL>
     */
    public final boolean isCellEditable(EventObject anEvent) {
        // Any event, including a key press or a single click, starts editing.
        return true;
    }

    /**
     * <B>MÉTODO:</B>    shouldSelectCell
     * <DL>
     * <DT>Descrição: Repassa o clique do mouse ao componente editado.</DT>
     * <DT>Entrada  : evt - evento que iniciou a edição.</DT>
     * <DT>Saída    : false - A célula não é selecionada.</DT>
     * </DL>
     */
    public final boolean shouldSelectCell(EventObject evt) {
        // Only a mouse press is acted on. The press is not re-sent; the deepest component at point
        // (3,3) of the edited component gets a release followed by a single click. That point must
        // lie inside the component for a target to be found.
        if (this.component != null && evt instanceof MouseEvent) {
            if (((MouseEvent) evt).getID() == MouseEvent.MOUSE_PRESSED) {

                java.awt.Component editorComponent = javax.swing.SwingUtilities.getDeepestComponentAt(this.component, 3, 3);
                MouseEvent me = (MouseEvent) evt;
                // The timestamps are offset from the original press by 100000 and 100001 ms, so
                // the click always comes after the release.
                MouseEvent newME = new MouseEvent(editorComponent,
                        MouseEvent.MOUSE_RELEASED,
                        me.getWhen() + 100000,
                        me.getModifiers(),
                        3,
                        3,
                        me.getClickCount(),
                        me.isPopupTrigger());

                editorComponent.dispatchEvent(newME);

                MouseEvent pressedME = new MouseEvent(editorComponent,
                        MouseEvent.MOUSE_CLICKED,
                        me.getWhen() + 100001,
                        me.getModifiers(),
                        3,
                        3,
                        1,
                        me.isPopupTrigger());
                editorComponent.dispatchEvent(pressedME);
            }
        }
        // Always false, so starting an edit never changes the table's selection.
        return false;
    }

    /**
     * <B>MÉTODO:</B>    stopCellEditing
     * <DL>
     * <DT>Descrição: Tells the editor to stop editing and accept any partially edited value as the value of the editor.</DT>
     * <DT>Entrada  : void</DT>
     * <DT>Saída    : true - continua setando o valor</DT>
     * </DL>
     */
    public final boolean stopCellEditing() {
        Object[] listeners = listenerList.getListenerList();
        // The listener array holds class/listener pairs. Walking it backwards, two at a time,
        // notifies the most recently added listener first.
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==javax.swing.event.CellEditorListener.class) {
                if (changeEvent == null) {
                    changeEvent = new javax.swing.event.ChangeEvent(this);
                }
                ((javax.swing.event.CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
            }
        }
        // Always true; the editor never refuses to stop, and no value is checked.
        return true;
    }

    /**
     * <B>MÉTODO:</B>    cancelCellEditing
     * <DL>
     * <DT>Descrição: Tells the editor to cancel editing and not accept any partially edited value.</DT>
     * <DT>Entrada  : void</DT>
     * <DT>Saída    : void</DT>
     * </DL>
     */
    public final void cancelCellEditing() {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==javax.swing.event.CellEditorListener.class) {
                if (changeEvent == null) {
                    changeEvent = new javax.swing.event.ChangeEvent(this);
                }
                ((javax.swing.event.CellEditorListener)listeners[i+1]).editingCanceled(changeEvent);
            }
        }
    }

    /**
     * <B>MÉTODO:</B>    addCellEditorListener
     * <DL>
     * <DT>Descrição: Adds a listener to the list that's notified when the editor stops, or cancels editing.</DT>
     * <DT>Entrada  : l - CellEditorListener com a mudança de valor feita pelo editor.</DT>
     * <DT>Saída    : void.</DT>
     * </DL>
     */
    public final void addCellEditorListener(javax.swing.event.CellEditorListener l) {
        // Adding the same listener twice means it is notified twice.
        listenerList.add(javax.swing.event.CellEditorListener.class, l);
    }

    /**
     * <B>MÉTODO:</B>    removeCellEditorListener
     * <DL>
     * <DT>Descrição: Removes a listener from the list that's notified</DT>
     * <DT>Entrada  : l - CellEditorListener com a mudança de valor feita pelo editor.</DT>
     * <DT>Saída    : void.</DT>
     * </DL>
     */
    public final void removeCellEditorListener(javax.swing.event.CellEditorListener l) {
         listenerList.remove(javax.swing.event.CellEditorListener.class, l);
    }

    /**
     * <B>MÉTODO:</B>    getTreeCellEditorComponent
     * <DL>
     * <DT>Descrição: Creates and returns the components used for drawing and editing.</DT>
     * <DT>Entrada  : tree - JTree
     *                      value - JComponent
     *                      isSelected - booleano.
     *                      expanded - booleano.
     *                      leaf - booleano.
     *                      row - inteiro.
     * </DT>
     *
     * <DT>Saída    : this.component - JComponent</DT>
     * </DL>
     */
    public final java.awt.Component getTreeCellEditorComponent(javax.swing.JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
        tree.convertValueToText(value, isSelected, expanded, leaf, row, false);
        // The value must be a JComponent or the cast throws. A null value leaves no component, and
        // shouldSelectCell then does nothing.
        this.component = (javax.swing.JComponent)value;
        return this.component;
    }

    /**
     * <B>MÉTODO:</B>    getTableCellEditorComponent
     * <DL>
     * <DT>Descrição: Sets the element that is to be edited to the given value.</DT>
     * <DT>Entrada  : table - JTable
     *                      value - JComponent
     *                      isSelected - booleano.
     *                      row - inteiro.
     *                      column - inteiro.
     * </DT>
     *
     * <DT>Saída    : this.component - JComponent</DT>
     * </DL>
     */
    public final java.awt.Component getTableCellEditorComponent(javax.swing.JTable table, Object value, boolean isSelected, int row, int column) {
        // Same rule as for trees: the value must be a JComponent or null.
        this.component =  (javax.swing.JComponent)value;
        return this.component;
    }
}
