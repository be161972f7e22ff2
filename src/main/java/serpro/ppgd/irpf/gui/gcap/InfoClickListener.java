/*
 * Shows the label's help text in a message dialog over the main window when the label is clicked.
 */
package serpro.ppgd.irpf.gui.gcap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import classes.Mensagens;

import serpro.ppgd.irpf.gui.GerenciadorTelas;

final class InfoClickListener extends MouseAdapter {
    private AvisoPaisExterior labelAjuda;

    InfoClickListener(AvisoPaisExterior label) {
        this.labelAjuda = label;
    }

    @Override
    public final void mouseClicked(MouseEvent me) {
        // Reads the field directly, so it shows whatever setTextoAjuda last stored; before any
        // call the field is null.
        Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), this.labelAjuda.textoAjuda);
    }
}
