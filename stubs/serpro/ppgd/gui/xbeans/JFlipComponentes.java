// Stand-in for the outside PPGD framework: panel showing one of up to four components (CardLayout).
package serpro.ppgd.gui.xbeans;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class JFlipComponentes extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final String[] NOMES = { "A", "B", "C", "D" };

	private final CardLayout cartoes = new CardLayout();
	private final Component[] componentes = new Component[4];

	public JFlipComponentes() {
		super();
		setLayout(cartoes);
	}

	private void setComponente(int posicao, Component componente) {
		if (componentes[posicao] != null) {
			remove(componentes[posicao]);
		}
		componentes[posicao] = componente;
		if (componente != null) {
			add(componente, NOMES[posicao]);
		}
		revalidate();
		repaint();
	}

	private void exibeComponente(int posicao) {
		if (componentes[posicao] != null) {
			cartoes.show(this, NOMES[posicao]);
		}
	}

	public void setComponenteA(Component componente) {
		setComponente(0, componente);
	}

	public void setComponenteB(Component componente) {
		setComponente(1, componente);
	}

	public void setComponenteC(Component componente) {
		setComponente(2, componente);
	}

	public void setComponenteD(Component componente) {
		setComponente(3, componente);
	}

	public void exibeComponenteA() {
		exibeComponente(0);
	}

	public void exibeComponenteB() {
		exibeComponente(1);
	}

	public void exibeComponenteC() {
		exibeComponente(2);
	}

	public void exibeComponenteD() {
		exibeComponente(3);
	}
}
