/*
 * Special-styled task pane titled Favoritos, carrying the component name ToolBarFichasFavoritas,
 * with its text drawn in a fixed dark blue.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;

/**
 * JTaskPane específico para a lista de favoritos
 * 
 * 
 */
public class JTaskPaneFavoritos extends org.jdesktop.swingx.JXTaskPane {

	private static final Color favoritesColor = new Color(0, 74, 106);

	public JTaskPaneFavoritos() {
		this.setName("ToolBarFichasFavoritas");
		this.setForeground(favoritesColor);
		this.setTitle("Favoritos");
		this.setSpecial(true);
	}

}
