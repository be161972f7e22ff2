// Stand-in for the outside PPGD framework: event of a JButtonGroupPanel whose choice changed.
package serpro.ppgd.gui.xbeans;

import java.util.EventObject;

import serpro.ppgd.negocio.Informacao;

public class GroupPanelEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final transient Informacao informacao;

	public GroupPanelEvent(Object origem, Informacao informacao) {
		super(origem);
		this.informacao = informacao;
	}

	public Informacao getInformacao() {
		return informacao;
	}
}
