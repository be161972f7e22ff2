package classes;

import javax.swing.JTextField;

/**
 * Tarefa para selecionar o texto do campo editado.
 * 
 * 
 */
final class SelectEditedTextTask implements Runnable {

	/**
	 * Atributo com o texto do campo editado.
	 */
	private final String text;

	/**
	 * Atributo que controla o evento de foco da tabela
	 */
	private TableFocusListener focusListener;

	/**
	 * Construtor parameterizado
	 * 
	 * @param focusListener
	 *          -- The focus listener
	 * 
	 * @param text
	 *          -- The text value
	 */
	SelectEditedTextTask(TableFocusListener focusListener, String text) {
		this.focusListener = focusListener;
		this.text = text;
	}

	/**
	 * Interface Runnable. Seleciona o texto do campo editado ou, se a edicao
	 * comecou por uma tecla, posiciona o cursor apos o primeiro caractere.
	 */
	@Override
	public final void run() {

		int start = 0;
		// The length is of the trimmed text, so surrounding blanks in the field can be left out of
		// the selection.
		int end = text.length();

		if (focusListener.keyStartedEdit) {
			((JTextField) focusListener.table.getFieldEditor().getComponent()).setSelectionStart(1);
			((JTextField) focusListener.table.getFieldEditor().getComponent()).setSelectionEnd(1);
			// The flag is cleared so the next focus gain selects the whole text again.
			focusListener.keyStartedEdit = false;
		} else {
			((JTextField) focusListener.table.getFieldEditor().getComponent()).setSelectionStart(start);
			((JTextField) focusListener.table.getFieldEditor().getComponent()).setSelectionEnd(end);
		}
	}
}
