package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Reports at severity ERRO whatever severidade is passed.
 */
final class ImpostoPagoValidador extends serpro.ppgd.negocio.ValidadorDefault {
	
	ImpostoPagoValidador(DeclaracaoIRPF d, byte severidade) {
		super(RetornoValidacao.ERRO);
		declaracao = d;
	}
	
	public final serpro.ppgd.negocio.RetornoValidacao validarImplementado() {
		// The ficha is set before any check, so it is set even when validation passes.
		declaracao.setFicha("Imposto Pago");
		
		boolean tem=false, temI=false;
		tem = declaracao.getRendaVariavel().temIRRF() || declaracao.getRendaVariavelDependente().temIRRF() || declaracao.getFundosInvestimentos().temIRRF() || declaracao.getFundosInvestimentosDependente().temIRRF();
		temI = declaracao.getGCAP().temAlienacaoDeAcoes();
		
		// Fails when the imposto retido (Lei 11.033) has a value but no renda variável or fundos IRRF
		// exists (titular or dependente) and there is no GCAP alienação de ações.
		if (!declaracao.getImpostoPago().getImpostoRetidoFonte().isVazio() && !tem && !temI)
			return new serpro.ppgd.negocio.RetornoValidacao(Mensagens.getMensagem("imposto_retido_rendvar_vazio"), RetornoValidacao.ERRO);
		
		return null;
	}

	private DeclaracaoIRPF declaracao;

}
