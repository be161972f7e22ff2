/*
 * Validator that rejects a Doacao whose unformatted beneficiary NI equals the declarant's CPF,
 * naming the field in the message through the label keyed by the donation's code.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfBeneficiarioIgual extends ValidadorDefault {

	private Doacao doacao;
	
	ValidadorCpfBeneficiarioIgual (Doacao doacao, byte severidade){
		super(RetornoValidacao.ERRO);
		this.doacao = doacao;
	}
	
	public RetornoValidacao validarImplementado() {
		// ERRO is written out here rather than read from the validator; the two agree because the
		// constructor passes ERRO.
		if (doacao.getNiBeneficiario().naoFormatado().equals(doacao.identificadorDeclaracao.getCpf().naoFormatado())) {
			return new RetornoValidacao(Mensagens.getMensagem("pagamento_cpf_beneficiario_igual", new String[]{Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_" + doacao.getCodigo())}), RetornoValidacao.ERRO);
		}
		else {
			return null;
		}
	}
}
