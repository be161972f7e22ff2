/*
 * Task that calls RecuperarDeclaracaoNuvem.recuperarOnline and discards its result. It prints any
 * exception, resets print mode to normal afterwards and always returns null.
 */
package classes;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class TarefaRecuperacaoNuvem extends Tarefa {

	private RecuperarDeclaracaoNuvem recuperacao;

	TarefaRecuperacaoNuvem(final RecuperarDeclaracaoNuvem recuperacao) {
		this.recuperacao = recuperacao;
	}

	public final Object run() {
		try {
			recuperacao.recuperarOnline();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ControleModoImpressao.setModo(ControleModoImpressao.MODO_NORMAL);
		}
		return null;
	}
}
