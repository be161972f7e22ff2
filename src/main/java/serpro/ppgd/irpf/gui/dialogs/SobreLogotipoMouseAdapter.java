/*
 * Makes the logo label behave like a link. A click opens PainelCreditos in a dialog titled with
 * the panel's title. Entering the label sets the hand cursor, and leaving restores the default.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SobreLogotipoMouseAdapter extends MouseAdapter {
    private PainelSobre painel;

    SobreLogotipoMouseAdapter(PainelSobre sobre) {
        this.painel = sobre;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // The title is read from the panel on each click, so the dialog title follows the panel's
        // current getTitulo value.
        Mensagens.exibirDialogo(PainelCreditos.getInstance(), true, this.painel.getTitulo(), false);
    }

    @Override
    public final void mouseEntered(MouseEvent event) {
        // The hand cursor shows the logo can be clicked.
        this.painel.lblLogotipo.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        // Restoring the default cursor keeps the hand cursor from lingering after the pointer
        // leaves the logo.
        this.painel.lblLogotipo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
