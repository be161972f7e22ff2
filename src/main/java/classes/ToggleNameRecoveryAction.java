/*
 * Flips CacheNI between on and off and stores the new state in the preferences under
 * "CacheNILigado" so it survives a restart. It then tells the user which state is now active.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.cacheni.CacheNI;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Liga ou desliga a recuperação de nomes por CPF/CNPJ e guarda a escolha.
 */
public final class ToggleNameRecoveryAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public ToggleNameRecoveryAction() {
		super("Ativar/Desativar");
	}

	@Override
	protected void performAction(ActionEvent e) {
		CacheNI cache = CacheNI.getInstancia();
		boolean ligado = !cache.isLigado();
		cache.setLigado(ligado);
		GerenciadorTelas.getPreferences().putBoolean("CacheNILigado", ligado);
		Mensagens.exibirMensagem(ligado ? "Recuperação de nomes ativada." : "Recuperação de nomes desativada.");
	}
}
