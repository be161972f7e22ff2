/*
 * Closes the given MessagePopup on the first typed key by hiding the window and then disposing it.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class PopupKeyDismisser extends KeyAdapter {
    private MessagePopup popup;

    PopupKeyDismisser(MessagePopup apopup) {
        super();
        popup = apopup;
    }

    @Override
    public final void keyTyped(KeyEvent e) {
        popup.setVisible(false);
        popup.dispose();
    }
}
