/*
 * Dependent item sharing every titular field, observer and panel through the protected
 * constructor.
 */
package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.irpf.DeclaracaoIRPF;

public class RendAcmDependente extends RendAcmTitular {

	public RendAcmDependente(DeclaracaoIRPF declaracao, ColecaoRendAcmDependente colecao) {
		super(declaracao);
	}

}
