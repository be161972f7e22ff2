package serpro.ppgd.irpf;

/**
 * Stamps the declarant CPF onto each Conta it is notified about.
 */
final class ContaCpfObservador extends serpro.ppgd.negocio.Observador {

	// Construtor.
	//
	ContaCpfObservador(DeclaracaoIRPF d) {
		declaracao = d;
	} // end ContaCpfObservador
	
	
    @Override
    public final void notifica(Object origem_nao_usado,
    						   String evento_ressaltado,
    						   Object matAntigaSoma_nao_usado,
    						   Object matNovaSoma) {
    	
    	// Apenas objetos Conta recebem o CPF do declarante.
    	if (matNovaSoma instanceof serpro.ppgd.irpf.rendpf.Conta) {
    		serpro.ppgd.irpf.rendpf.Conta conta = (serpro.ppgd.irpf.rendpf.Conta)matNovaSoma; 
			 // Overwrites any CPF already on the Conta. Notifications about non-Conta objects
			 // change nothing.
			 conta.getCpfDeclaranteIRPF().setConteudo(declaracao.getIdentificadorDeclaracao().getCpf());
		}
	} // end notifica
	
	private DeclaracaoIRPF declaracao;

} // end ContaCpfObservador (classe)
