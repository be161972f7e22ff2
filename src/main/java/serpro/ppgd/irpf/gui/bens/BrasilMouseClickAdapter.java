/*
 * Forwards each mouse click to the Brasil detail panel's handleMouseClicked; other mouse events
 * fall to the empty MouseAdapter defaults.
 */
package serpro.ppgd.irpf.gui.bens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BrasilMouseClickAdapter extends MouseAdapter {

	private PainelBensDetalheEspolioBrasil brasilPanel;

	BrasilMouseClickAdapter(PainelBensDetalheEspolioBrasil detalheEspolioBrasil) {
		brasilPanel = detalheEspolioBrasil;
	}

	public final void mouseClicked(MouseEvent mouseevent) {
		brasilPanel.handleMouseClicked(mouseevent);
	}

	
}
