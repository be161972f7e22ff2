package serpro.ppgd.irpf.gui;

import java.awt.Component;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Ao trocar de aba, atualiza a aba escolhida, mostra o seu título na barra do painel e deixa o painel
 * se ajustar à aba (setupLayout: título e ajuda da ficha).
 */
final class TabChangeListener implements ChangeListener {
	private PainelComAbasAb painel;

	TabChangeListener(PainelComAbasAb painel) {
		this.painel = painel;
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		Component aba = ((JTabbedPane) e.getSource()).getSelectedComponent();
		if (aba instanceof PainelDemonstrativoAb) {
			PainelDemonstrativoAb demonstrativo = (PainelDemonstrativoAb) aba;
			demonstrativo.refresh();
			// A tab with a null title leaves the panel title as it was.
			if (demonstrativo.getTituloAba() != null) {
				GerenciadorTelas.setTituloPainel(demonstrativo.getTituloAba());
			}
		}
		// These run on every tab change, including tabs that are not a PainelDemonstrativoAb.
		painel.setupLayout();
		painel.afterShow();
	}
}
