/*
 * A wizard step: a title and icon for the bar, and a setup hook.
 */
package serpro.ppgd.irpf.gui.wizard;

import javax.swing.Icon;

public interface WizardPage {
	
	public String getTitle();
	public Icon getIcon();

	public void prepare();
}
