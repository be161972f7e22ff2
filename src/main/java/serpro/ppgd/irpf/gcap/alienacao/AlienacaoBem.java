/*
 * Computes the capital gain on selling an asset: calcular takes the real sale value, brokerage and
 * acquisition cost, derives the net value and gain 1, and writes them into the subclass's apuracao
 * and into apuracaoFinal. It then hands gain 1 to the subclass's aplicarReducoes and passes the
 * result to calcularImposto. Observers on the acquisition and on its total cost trigger the
 * recalculation when either changes. Subclasses supply the asset, its apuracao, the reductions and
 * the message about a change of enquadramento.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.irpf.gcap.apuracao.ApuracaoBemMovel;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoFinal;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gcap.bem.BemGCAP;
import serpro.ppgd.negocio.Codigo;

/**
 * Alienacao de um bem (movel ou imovel): o ganho 1 e o valor liquido da alienacao menos o custo de
 * aquisicao; as subclasses aplicam as reducoes e isencoes proprias.
 */
public abstract class AlienacaoBem extends Alienacao {

	/**
	 * Compared with natureza.asInteger(); code 4 is the one tested here, by
	 * isTransmissaoCausaMortis.
	 */
	public static final int CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS = 4;
	public static final int CODIGO_NATUREZA_DOACAO_ADIANTAMENTO_LEGITIMA = 5;
	public static final int CODIGO_NATUREZA_DISSOLUCAO_DA_SOCIEDADE_CONJUGAL_OU_UNIAO_ESTAVEL = 6;

	protected ColecaoParcelaAlienacaoBem colecaoParcelaAlienacao = new ColecaoParcelaAlienacaoBem();
	/**
	 * Refilled on every calcular with gain 1, net value and cost, plus gain 5 from
	 * aplicarReducoes.
	 */
	protected ApuracaoFinal apuracaoFinal = new ApuracaoFinal();

	public abstract BemGCAP getBem();

	public abstract ApuracaoBemMovel getApuracao();

	/**
	 * Liga tambem os dados da aquisicao ao recalculo.
	 */
	@Override
	protected void ligarObservadores() {
		// getBem() must already return the asset when this runs; AlienacaoBemImovel calls it from
		// its own constructor, after its fields are initialized.
		super.ligarObservadores();
		Aquisicao aquisicao = getBem().getAquisicao();
		aquisicao.addObservador(observadorRecalculo);
		aquisicao.getParcelasAquisicao().getTotalCustoAquisicao().addObservador(observadorRecalculo);
	}

	/**
	 * Ganho tributavel a partir do ganho 1, apos as reducoes e isencoes do tipo de bem.
	 */
	protected abstract BigDecimal aplicarReducoes(BigDecimal ganho1, BigDecimal valorAlienacaoReal);

	/**
	 * Default cost is the acquisition's real cost; AlienacaoBemImovel replaces it for a swap with
	 * torna.
	 */
	protected BigDecimal obterCustoAquisicaoReal() {
		return getBem().getAquisicao().obterCustoAquisicaoReal();
	}

	@Override
	protected BigDecimal ganho1() {
		// Example: sale 500000, brokerage 20000 and cost 300000 give 500000 - 20000 - 300000 =
		// 180000.
		return obterValorAlienacaoReal().subtract(obterCustoCorretagemReal()).subtract(obterCustoAquisicaoReal());
	}

	@Override
	protected void calcular() {
		// Repeats the ganho1 formula with locals so that every field written below sees the same
		// values.
		ApuracaoBemMovel ap = getApuracao();
		BigDecimal valor = obterValorAlienacaoReal();
		BigDecimal corretagem = obterCustoCorretagemReal();
		BigDecimal liquido = valor.subtract(corretagem);
		BigDecimal custo = obterCustoAquisicaoReal();
		BigDecimal ganho = liquido.subtract(custo);
		ap.getValorAlienacao().setConteudo(valor);
		ap.getCustoCorretagem().setConteudo(corretagem);
		ap.getValorLiquidoAlienacao().setConteudo(liquido);
		ap.getValorLiquidoAlienacaoOrigemNacionalReal().setConteudo(liquido);
		ap.getCustoAquisicao().setConteudo(custo);
		ap.getCustoAquisicaoOrigemNacionalReal().setConteudo(custo);
		ap.getGanhoCapital1().setConteudo(ganho);
		ap.getGanhoCapital1OrigemNacionalReal().setConteudo(ganho);
		// The whole acquisition cost is counted as national origin, so its share is fixed at 100.
		ap.getPercentualCustoAquisicaoOrigemMN().setConteudo(new BigDecimal(100));
		if (!isAlienacaoBrasil()) {
			BigDecimal cotacao = cotacaoDolarDataAlienacao.getConteudo();
			ap.getValorAlienacaoDolar().setConteudo(valorAlienacaoDolar);
			ap.getCustoCorretagemDolar().setConteudo(valorCorretagemDolar);
			ap.getValorLiquidoAlienacaoDolar().setConteudo(valorAlienacaoDolar.getConteudo().subtract(valorCorretagemDolar.getConteudo()));
			ap.getCotacaoDolarOrigemNacional().setConteudo(cotacao);
			// Skipping a zero rate avoids an ArithmeticException from divide; the dollar net value
			// then keeps its earlier content. Example: net 52000 at rate 5.20 gives 10000.00 (2
			// decimals, HALF_UP).
			if (cotacao.signum() != 0)
				ap.getValorLiquidoAlienacaoOrigemNacionalDolar().setConteudo(liquido.divide(cotacao, 2, RoundingMode.HALF_UP));
			ap.getGanhoCapitalTotalExterior().setConteudo(ganho);
		}
		apuracaoFinal.getGanhoCapital1OrigemNacionalReal().setConteudo(ganho);
		apuracaoFinal.getGanhoCapital1OrigemMNReal().setConteudo(ganho);
		apuracaoFinal.getValorLiquidoAlienacaoOrigemNacionalReal().setConteudo(liquido);
		apuracaoFinal.getCustoAquisicaoOrigemNacionalReal().setConteudo(custo);
		// Runs after the final apuracao has gain 1; gain 5 is stored through positivo, while
		// calcularImposto receives the value as returned.
		BigDecimal tributavel = aplicarReducoes(ganho, valor);
		apuracaoFinal.getGanhoCapital5OrigemMNReal().setConteudo(positivo(tributavel));
		calcularImposto(valor, ganho, tributavel, custo);
	}

	public Aquisicao getAquisicao() {
		return getBem().getAquisicao();
	}

	public ApuracaoFinal getApuracaoFinal() {
		return apuracaoFinal;
	}

	public abstract String obterMensagemMudancaEnquadramento();

	public Codigo obterCodigoOrigemRendimentos() {
		return getBem().getAquisicao().getOrigemRendimentos();
	}

	/**
	 * Alienacao parcial so cabe a bem adquirido em parcelas.
	 */
	public boolean podeTerAlienacaoParcial() {
		// One parcel or none returns false.
		return getBem().getAquisicao().getParcelasAquisicao().itens().size() > 1;
	}

	public boolean podeResponderPerguntaPequenoValorNoExteriorPorParcelas() {
		// True only for a sale abroad paid in installments.
		return !isAlienacaoBrasil() && isAlienacaoAPrazo();
	}

	public boolean isTransmissaoCausaMortis() {
		return natureza.asInteger() == CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS;
	}

	@Override
	public ColecaoParcelaAlienacaoBem getColecaoParcelaAlienacao() {
		return colecaoParcelaAlienacao;
	}
}
