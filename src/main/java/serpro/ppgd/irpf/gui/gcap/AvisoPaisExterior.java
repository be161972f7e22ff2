/*
 * Information-icon label with no text: clicking it shows the help text stored by setTextoAjuda,
 * and hovering over it switches to a hand cursor.
 */
package serpro.ppgd.irpf.gui.gcap;

import classes.Mensagens;

import javax.swing.JLabel;

public final class AvisoPaisExterior extends JLabel {
    private static final long serialVersionUID = 1L;
    String textoAjuda;

    public AvisoPaisExterior() {
        this.setText(null);

        this.setIcon(Mensagens.carregarIcone("/icones/png10px/info.png"));

        this.addMouseListener(new InfoClickListener(this));
        this.addMouseListener(new HandCursorListener(this));
    }

    public final void setTextoAjuda(String ajuda) {
        this.textoAjuda = ajuda;
    }
}
