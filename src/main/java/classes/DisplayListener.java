/*
 * Single-method callback that receives an error message to present.
 */
package classes;

public interface DisplayListener {
	void showError(String message);
}
