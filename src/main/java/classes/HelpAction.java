package classes;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Abre a ajuda no tópico dado; sem tópico, no tópico do componente com o foco.
 */
public final class HelpAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	private final String topico;

	public HelpAction() {
		// A null topic means the topic is taken from the focused component when the action runs.
		this(null);
	}

	public HelpAction(String topico) {
		super();
		this.topico = topico;
	}

	@Override
	protected void performAction(ActionEvent e) {
		String id = topico;
		if (id == null) {
			// The topic is looked up on each action, so it follows whichever component holds
			// keyboard focus at that moment.
			id = PlataformaPPGD.getPlataforma().getHelpID(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		}
		PlataformaPPGD.getPlataforma().exibeAjuda(id);
	}
}
