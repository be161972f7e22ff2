/*
 * Validator on a Doacao's paid amount that stays silent for a fully empty line and otherwise
 * applies the base declaration check with the blank-value message.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorValorPagoBranco extends ValidadorDeclaracaoBase {	
	private Doacao doacao;
	
	ValidadorValorPagoBranco(Doacao doacao, byte severidade) {
		super(RetornoValidacao.ERRO);
		this.doacao=doacao;
	}
	
	@Override
	public final RetornoValidacao validarImplementado() {
		// Code, beneficiary name, NI and non-deductible part must all be empty to skip the check;
		// filling any one of them makes the base check run.
		if (doacao.getCodigo().isVazio() && doacao.getNomeBeneficiario().isVazio() && doacao.getNiBeneficiario().isVazio()
				&& doacao.getParcelaNaoDedutivel().isVazio()) {
			return null;
		} else {
			super.setMensagemValidacao(Mensagens.getMensagem("doacao_valor_pago_branco"));
			return super.validarImplementado();
		}
	}
}
