package classes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Base das acoes do programa: executa performAction quando canExecute permite e entrega
 * qualquer erro ao tratamento de erros das telas.
 */
public abstract class ActionBase extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public ActionBase() {
		super();
	}

	public ActionBase(String nome) {
		super(nome);
	}

	public ActionBase(String nome, Icon icone) {
		super(nome, icone);
	}

	/**
	 * Final, so every action goes through the canExecute check and error handling. Exceptions
	 * thrown by canExecute are caught too, but Errors are not.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		try {
			if (canExecute()) {
				performAction(e);
			}
		} catch (Exception ex) {
			GerenciadorTelas.trataErro(ex);
		}
	}

	/** Trabalho da acao; o evento pode ser null quando a acao e disparada pelo programa. */
	protected abstract void performAction(ActionEvent e);

	/**
	 * Runs by default; override this to depend on program state.
	 */
	public boolean canExecute() {
		return true;
	}
}
