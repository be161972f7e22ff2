package serpro.ppgd.irpf.gui.contribuinte;

import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.Observador;

/**
 * Ao mudar a ocupação principal, mostra ou esconde os campos que dependem dela.
 */
final class OcupacaoObservador extends Observador {

	private final PainelContribuinte painel;

	OcupacaoObservador(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void notifica(Object origem, String evento, Object antigo, Object novo) {
		// Deferred to the Swing event thread, so the panel is updated there and only after the
		// current notification returns.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				painel.atualizarRegistroProfissional();
			}
		});
	}
}
