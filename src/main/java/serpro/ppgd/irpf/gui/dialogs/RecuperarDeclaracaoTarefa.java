/*
 * Task that loads a full declaration from the IRPF facade using the identifier's unformatted CPF
 * and a fixed second argument, returning it as the result of run.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

final class RecuperarDeclaracaoTarefa extends Tarefa {
	private final IdentificadorDeclaracao declaracao;

	RecuperarDeclaracaoTarefa(GravacaoDeclaracoes gravacao, IdentificadorDeclaracao identificador) {
		declaracao = identificador;
	}

	public final Object run() {
		return IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(declaracao.getCpf().naoFormatado(),
				"0000000000");
	}
}
