// Stand-in for the outside PPGD framework: contract of the program's main window.
package serpro.ppgd.infraestrutura;

import java.awt.Component;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;

public interface JanelaPrincipalPPGD {

	void configurarHelp();

	void updateEnabledState();

	boolean confirmHighValues();

	Component getAreaArvore();

	Component getAreaPaineis();

	Component getArvore();

	Component getComponent(String nome);

	JFrame getJanelaPrincipal();

	JPanel getPainelPrincipal();

	Component getPainelSplit();

	Component getScrollAreaPaineis();

	Component getToolbar();

	Map<String, Component> getComponentes();
}
