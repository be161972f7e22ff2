/*
 * Runs as a Tarefa that calls GerenciadorTelas.abrirAvisosHistorico with the declaration given at
 * construction, then returns null.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;

final class TarefaDeclaracaoIRPF extends Tarefa {
	private final DeclaracaoIRPF irpf;
	
	TarefaDeclaracaoIRPF(DeclaracaoIRPF irpf) {
		this.irpf = irpf;
	}
	public final Object run() {
		GerenciadorTelas.abrirAvisosHistorico(irpf);
		return null;
	}
}
