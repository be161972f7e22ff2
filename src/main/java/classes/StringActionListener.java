/*
 * Single-method callback that receives a message string to show.
 */
package classes;

public interface StringActionListener { void showMessage(String message); }
