/*
 * Reports, at ERRO, a titular with an empty NIT/PIS/PASEP whose total previdência paid to pessoa
 * física is above zero.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;

final class PrevidenciaSemNitValidador extends serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo {

	// Construtor.
	//
	PrevidenciaSemNitValidador (DeclaracaoIRPF d, byte severidade) {
		super (RetornoValidacao.ERRO);
		declaracao = d;
	}
	
	@Override
	public final serpro.ppgd.negocio.RetornoValidacao validarImplementado() {
		// The comparison uses the comma-decimal literal "0,00", so any total above zero counts.
		// For example, 10,00 with an empty NIT fails, while 0,00 returns null.
		if (declaracao.getRendPFTitular().getNITPISPASEP().isVazio() && declaracao.getRendPFTitular().getTotalPrevidencia().comparacao(">","0,00")) {
			return new serpro.ppgd.negocio.RetornoValidacao(Mensagens.getMensagem("contribuinte_previdencia_pf_sem_nit_pis_pasep"),getSeveridade());
		}
		return null;
	} // end validarImplementado
	
	private DeclaracaoIRPF declaracao;

} // end PrevidenciaSemNitValidador (classe)
