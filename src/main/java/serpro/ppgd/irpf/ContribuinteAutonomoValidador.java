/*
 * Reports, at ERRO, a titular with an empty NIT/PIS/PASEP whose natureza da ocupação is code 11
 * while the titular's yearly accounts hold an entry.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;

final class ContribuinteAutonomoValidador extends serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo {

	// Construtor.
	//
	ContribuinteAutonomoValidador (DeclaracaoIRPF d, byte severidade) {
		super (RetornoValidacao.ERRO);
		declaracao = d;
	}

  
	@Override
	public final serpro.ppgd.negocio.RetornoValidacao validarImplementado() {
		// All three conditions must hold. For example, code 11 with an empty NIT but no entries in
		// the accounts returns null, meaning valid.
		if (declaracao.getRendPFTitular().getNITPISPASEP().isVazio() && declaracao.contribuinte.getNaturezaOcupacao().naoFormatado().equals("11") && declaracao.rendPFTitular.getContasAno().existeLancamento()) {
			return new serpro.ppgd.negocio.RetornoValidacao(Mensagens.getMensagem("contribuinte_autonomo"),getSeveridade());
		}
		return null;
	} // end validarImplementado
	
	private DeclaracaoIRPF declaracao;

} // end ContribuinteAutonomoValidador(classe)
