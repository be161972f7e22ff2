package serpro.ppgd.irpf.gcap.perguntas;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.negocio.Valor;

/**
 * Valor do produto da venda aplicavel em outro imovel residencial (Lei 11.196/05, art. 39): o
 * valor da alienacao em reais, ou o total recebido nas parcelas quando a alienacao e a prazo.
 */
public final class CalculoValorAplicado {

	private static final CalculoValorAplicado INSTANCIA = new CalculoValorAplicado();

	private CalculoValorAplicado() {
	}

	public static CalculoValorAplicado getInstance() {
		return INSTANCIA;
	}

	/**
	 * Installment sales are checked first, so they use the total received even when the sale is in
	 * Brazil. Each call returns a new Valor.
	 */
	public static Valor calcularValorAplicado(AlienacaoBemImovel alienacao) {
		Valor valor = new Valor();
		if (alienacao.isAlienacaoAPrazo())
			valor.setConteudo(alienacao.getColecaoParcelaAlienacao().getValorRecebidoTotal());
		else if (alienacao.isAlienacaoBrasil())
			valor.setConteudo(alienacao.getValorAlienacao());
		else
			valor.setConteudo(alienacao.getValorAlienacaoReal());
		return valor;
	}
}
