/*
 * Clicks go to an empty handler, and the other MouseAdapter methods keep their default empty
 * bodies.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InformacaoTipoDeclaracaoMouseAdapter extends MouseAdapter {
    InformacaoTipoDeclaracaoMouseAdapter(PainelInformacaoTipoDeclaracao declaracao) {
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
    }
}
