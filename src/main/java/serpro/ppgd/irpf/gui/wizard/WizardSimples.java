/*
 * A panel shared as a lazily created singleton, with a title bar on top and the current step in
 * the center. showStep pushes the step, prepares it, swaps the center component and updates the
 * title bar; steps forms the history used by goBack.
 */
package serpro.ppgd.irpf.gui.wizard;

import classes.Mensagens;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Stack;

import javax.swing.JPanel;

import serpro.ppgd.irpf.gui.componente.BarraTitulo;

public class WizardSimples extends JPanel {
	private Stack<WizardPage> steps = new Stack<WizardPage>();
	private static WizardSimples instance;

	private BarraTitulo titleBar;

	public WizardSimples() {
		titleBar = new BarraTitulo();

		this.setLayout(new BorderLayout());
		this.add(titleBar, BorderLayout.NORTH);
	}

	public static WizardSimples getInstance() {
		if (instance == null) {
			instance = new WizardSimples();
		}
		return instance;
	}

	public final void showStep(WizardPage wizardPage) {
		steps.push(wizardPage);
		// prepare runs before the title and icon are read, so a page can set them there.
		wizardPage.prepare();
		WizardPage panel = wizardPage;
		Component comp = ((BorderLayout) this.getLayout()).getLayoutComponent(BorderLayout.CENTER);
		if (comp != null) {
			this.remove(comp);
		}
		
		BarraTitulo titleBar2 = titleBar;
		titleBar2.getIconLabel().setIcon(panel.getIcon());
		titleBar2.getTitleLabel().setText(panel.getTitle());
		titleBar2.getFavoriteButton().setVisible(false);
		// Pages must also be JPanels, or this cast fails.
		this.add((JPanel) panel, BorderLayout.CENTER);
		
		this.revalidate();
		this.repaint();
	}

	public final void goBack() {
		// Pops the current step, then the previous one, which showStep pushes back: [A,B,C]
		// becomes [A,B] showing B. Needs canGoBack to be true, or the stack runs empty.
		steps.pop();
		showStep(steps.pop());
	}

	public final void clearSteps() {
		steps.clear();
		Mensagens.fecharDialogo((Component) this);
	}

	public final boolean canGoBack() {
		if (steps.size() > 1) {
			return true;
		} else {
			return false;
		}
	}
}
