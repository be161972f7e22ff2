/*
 * Checks that a form shown in PainelContainer after its HoraSalvamentoPanel fills the area's
 * height. The container is sized to 1000×700 and laid out by hand, because it is never put in a
 * window.
 */
package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import org.junit.jupiter.api.Test;

class PainelContainerTest {

	/**
	 * Without a visible window no layout pass runs. doLayout is therefore called top-down on every
	 * nested Container before sizes are read.
	 */
	private static void arrumar(Container c) {
		c.doLayout();
		for (Component filho : c.getComponents()) {
			if (filho instanceof Container) {
				arrumar((Container) filho);
			}
		}
	}

	@Test
	void fichaOcupaAAlturaDaAreaDepoisQueAHoraDeSalvamentoFoiExibida() {
		PainelContainer container = new PainelContainer();
		// abrir uma declaração exibe a hora de salvamento antes das fichas
		container.exibirTela(container.getHoraSalvamentoPanel());
		HoraSalvamentoPanel ficha = new HoraSalvamentoPanel();
		container.exibirTela(ficha);
		container.setSize(1000, 700);
		arrumar(container);

		// The form's grandparent is taken as the scrolling component that holds it.
		Component rolagem = ficha.getParent().getParent();
		// sobra is the gap between the bottom of that component and the bottom of its parent. It
		// must stay under 100 px in a container 700 px high.
		int sobra = rolagem.getParent().getHeight() - rolagem.getY() - rolagem.getHeight();
		assertTrue(sobra < 100, "sobra embaixo da ficha: " + sobra);
	}
}
