/*
 * Single-method callback that receives a warning message to show.
 */
package classes;

public interface WarningListener {
	void showWarning(String message);
}
