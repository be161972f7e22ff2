package classes;

/**
 * Commands of a table panel's toolbar and keys: onShow is Novo (button or Insert key),
 * refreshView opens the selected item (Editar or double click) and clear removes the selected
 * items (Excluir or Delete key). Showing the panel calls none of them.
 */
public interface TableCommands {
	public abstract void onShow();
	public abstract void refreshView();
	public abstract void clear();
	public default void onInsert() {
		onShow();
	}
	public default void onDelete() {
		clear();
	}
	public default void onDoubleClick() {
		refreshView();
	}
}
