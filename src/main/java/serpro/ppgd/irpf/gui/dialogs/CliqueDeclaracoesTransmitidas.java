/*
 * Mouse adapter taking a SubpainelDeclaracoesTransmitidas. The constructor keeps no reference to
 * it, and mouseClicked has an empty body, so a click produces no action.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CliqueDeclaracoesTransmitidas extends MouseAdapter {

    CliqueDeclaracoesTransmitidas(SubpainelDeclaracoesTransmitidas subpainelDeclaracoesTransmitidas) {
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
    }

}
