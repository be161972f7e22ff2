package serpro.ppgd.irpf.gui;

import java.awt.Component;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Ao trocar de aba, ajusta o painel à aba escolhida (título e ajuda), atualiza a aba e mostra o seu
 * título na barra do painel.
 */
final class TabChangeListener implements ChangeListener {
	private PainelComAbasAb painel;

	TabChangeListener(PainelComAbasAb painel) {
		this.painel = painel;
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		Component aba = ((JTabbedPane) e.getSource()).getSelectedComponent();
		painel.setupLayout();
		if (aba instanceof PainelDemonstrativoAb) {
			PainelDemonstrativoAb demonstrativo = (PainelDemonstrativoAb) aba;
			demonstrativo.refresh();
			if (demonstrativo.getTituloAba() != null) {
				GerenciadorTelas.setTituloPainel(demonstrativo.getTituloAba());
			}
		}
		painel.afterShow();
	}
}
