// Stand-in for the outside PPGD framework: listener of the choice made in a JButtonGroupPanel.
package serpro.ppgd.gui.xbeans;

import java.util.EventListener;

public interface GroupPanelListener extends EventListener {

	void atualizaPainel(GroupPanelEvent evento);
}
