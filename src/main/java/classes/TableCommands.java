package classes;

/**
 * Commands a table panel supports: showing, refreshing its view and clearing.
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
