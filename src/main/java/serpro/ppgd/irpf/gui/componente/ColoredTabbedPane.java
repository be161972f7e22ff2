/*
 * A tabbed pane that paints the pane and each of its tabs in the program's light-blue background
 * and dark-blue text.
 */
package serpro.ppgd.irpf.gui.componente;

import java.awt.Color;

import javax.swing.JTabbedPane;

/**
 * Painel de abas nas cores do programa.
 */
public class ColoredTabbedPane extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	private static final Color COR_FUNDO = new Color(231, 245, 249);
	private static final Color COR_TEXTO = new Color(0, 74, 106);

	public ColoredTabbedPane() {
		super();
		setBackground(COR_FUNDO);
		setForeground(COR_TEXTO);
	}

	@Override
	public void insertTab(String title, javax.swing.Icon icon, java.awt.Component component, String tip, int index) {
		// addTab and add both reach insertTab, so every new tab is coloured at the index it was
		// given.
		super.insertTab(title, icon, component, tip, index);
		setBackgroundAt(index, COR_FUNDO);
		setForegroundAt(index, COR_TEXTO);
	}
}
