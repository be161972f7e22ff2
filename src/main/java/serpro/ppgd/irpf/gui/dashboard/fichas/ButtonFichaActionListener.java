/*
 * Forwards a press of a tile's button to its BotaoFichaDashboard, and does nothing for tiles built
 * without a FichaPainel, whose popup stays null.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonFichaActionListener implements ActionListener {
    private ButtonFicha2 ficha;

    ButtonFichaActionListener(ButtonFicha2 ficha) {
        this.ficha = ficha;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (ficha.popup != null) {
            ficha.popup.click(true);
        }
    }
}
