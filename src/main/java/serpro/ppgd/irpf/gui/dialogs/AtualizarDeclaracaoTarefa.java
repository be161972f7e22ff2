/*
 * Task that saves one declaration through GerenciadorTelas and returns null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

final class AtualizarDeclaracaoTarefa extends Tarefa {
	private final DeclaracaoIRPF declaracaoIrpf;

	AtualizarDeclaracaoTarefa(GravacaoDeclaracoes gravacao, DeclaracaoIRPF declaracao) {
		declaracaoIrpf = declaracao;
	}

	public final Object run() {
		try {
			// Any exception is printed and passed to trataErro, not rethrown, so whoever runs the
			// task never sees the failure.
			GerenciadorTelas.salvaDeclaracao(declaracaoIrpf);
		} catch (Exception e) {
			e.printStackTrace();
			GerenciadorTelas.trataErro(e);
		}
		return null;
	}
}
