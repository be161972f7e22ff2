/*
 * Makes lblSiteReceita behave like a link. A click opens a fixed web address through
 * Navegador.abrirUrl, and the cursor turns to a hand while the pointer is over the label.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.irpf.gui.Navegador;
import classes.Mensagens;

import java.awt.Cursor;
import java.io.IOException;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SobreSiteReceitaMouseAdapter extends MouseAdapter {
    private PainelSobre painel;

    SobreSiteReceitaMouseAdapter(PainelSobre sobre) {
        this.painel = sobre;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        try {
            Navegador.abrirUrl("http://rfb.gov.br/");
        } catch (IOException e) {
            Mensagens.exibirAviso("site_receita_inacessivel");
        }
    }

    @Override
    public final void mouseEntered(MouseEvent event) {
        this.painel.lblSiteReceita.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        // Restores the default cursor that mouseEntered replaced with the hand cursor.
        this.painel.lblSiteReceita.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
