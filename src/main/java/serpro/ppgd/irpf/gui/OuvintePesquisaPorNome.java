package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pressing Enter does nothing; searching is driven by the document listener.
 */
final class OuvintePesquisaPorNome implements ActionListener {
    private PainelPesquisaPorNome painel;
    
    OuvintePesquisaPorNome(PainelPesquisaPorNome painel) {
	this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Nenhuma ação: a pesquisa é feita pelas alterações do texto
    }
}
