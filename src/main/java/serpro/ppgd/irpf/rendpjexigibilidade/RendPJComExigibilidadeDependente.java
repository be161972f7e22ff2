/*
 * A dependent's suspended-exigibility entry with the titular's fields and panel; only the
 * declaration's identifier reaches the parent.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import serpro.ppgd.irpf.DeclaracaoIRPF;

public class RendPJComExigibilidadeDependente extends RendPJComExigibilidadeTitular {

	public RendPJComExigibilidadeDependente(DeclaracaoIRPF declaracao) {
		super(declaracao.getIdentificadorDeclaracao());
	}

}
