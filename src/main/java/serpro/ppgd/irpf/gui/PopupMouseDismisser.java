/*
 * Closes the given MessagePopup on any mouse click, first hiding the window and then disposing it.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PopupMouseDismisser extends MouseAdapter {
    private MessagePopup popup;

    PopupMouseDismisser(MessagePopup apopup) {
        super();
        popup = apopup;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        popup.setVisible(false);
        popup.dispose();
    }
}
