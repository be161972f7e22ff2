/*
 * Checks the open declaration for pending items and lists them in a panel, or shows a message when
 * there are none; enabled only while a declaration is open.
 */
package classes;

import java.awt.event.ActionEvent;
import java.util.List;

import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelVerificarPendencias;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Verificar pendências da declaração aberta.
 */
public final class AcaoVerificarPendencias extends ActionBase {

	private static final long serialVersionUID = 1L;

	public AcaoVerificarPendencias() {
		super();
	}

	@Override
	public boolean canExecute() {
		return GerenciadorTelas.temDeclaracaoAberta();
	}

	@Override
	protected void performAction(ActionEvent e) {
		GerenciadorTelas.prepararImpressao();
		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(GerenciadorTelas.getDeclaracao());
		// An empty list ends the action with the no-pending message, so no empty panel is shown.
		if (pendencias.isEmpty()) {
			Mensagens.exibirMensagem("msg_nao_pendencias");
			return;
		}
		GerenciadorTelas.exibePainel(new PainelVerificarPendencias(pendencias));
	}
}
