/*
 * Errors when GCAP holds a transmissão causa mortis operation but natureza da ocupação is not code
 * 81. It uses a separate message when the declaração is marked as saída.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;

final class GcapTcmValidador extends serpro.ppgd.negocio.ValidadorDefault {
	
	GcapTcmValidador(DeclaracaoIRPF d, byte severidade) {
		super(RetornoValidacao.ERRO);
		declaracao = d;
	}
	
	public final serpro.ppgd.negocio.RetornoValidacao validarImplementado() {
		String natOcup = declaracao.getContribuinte().getNaturezaOcupacao().naoFormatado();
		// Code 81 skips the check. For example, code 11 with such an operation and isSaida true
		// returns the com_saida message; with isSaida false it returns the plain one.
		if (!(natOcup.equals("81")) && declaracao.getGCAP().existeOperacaoTransmissaoCausaMortis()) {
			if (declaracao.getIdentificadorDeclaracao().isSaida())
				return new serpro.ppgd.negocio.RetornoValidacao(Mensagens.getMensagem("gcap_tcm_sem_declaracao_espolio_com_saida"),getSeveridade());
			return new serpro.ppgd.negocio.RetornoValidacao(Mensagens.getMensagem("gcap_tcm_sem_declaracao_espolio"),getSeveridade());
		}
		return null;
		
	} // end validarImplementado
	
	private DeclaracaoIRPF declaracao;

} // end GcapTcmValidador (classe)
