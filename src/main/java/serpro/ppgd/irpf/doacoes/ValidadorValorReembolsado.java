/*
 * Validator that, for beneficiary code 41, rejects a non-deductible part larger than the amount
 * paid; every other code passes with null.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorValorReembolsado extends ValidadorDeclaracaoBase {	
	private Doacao doacao;
	
	ValidadorValorReembolsado(Doacao doacao, byte severidade) {
		super(RetornoValidacao.ERRO);
		this.doacao = doacao;
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		String codigo = doacao.getCodigo().getConteudoAtual(0);
		// Only a strictly greater value fails: with 500,00 paid, a parcelaNaoDedutivel of 500,00
		// passes and 500,01 returns ERRO.
		if(codigo.equals("41") && doacao.getParcelaNaoDedutivel().comparacao(">", doacao.getValorPago() )) {
			return new RetornoValidacao(Mensagens.getMensagem("pagamento_valor_reembolsado"), RetornoValidacao.ERRO);
		}
		return null;
	}
}
