/*
 * Models the sale of a company holding: the holding, its acquisition installments, buyers, sale
 * installments and calculation sheet, plus the gain computed on recalculation. The gain is sale
 * value minus brokerage minus total acquisition cost. It is taxed only when positive and when the
 * month's sales of the same kind (shares or not) exceed the limit read from TabelasGCAP. The month
 * sum depends on the owning collection set through setColecao.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import java.math.BigDecimal;

import serpro.ppgd.irpf.gcap.TabelasGCAP;
import serpro.ppgd.irpf.gcap.adquirente.ColecaoAdquirente;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.psocietarias.ColecaoParcelaAquisicaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.psocietarias.ParticipacaoSocietaria;

/**
 * Alienacao de participacao societaria (acoes ou quotas) fora de bolsa. Isenta quando o valor
 * alienado no mes nao passa do limite de pequeno valor (R$ 20.000,00 para acoes, R$ 35.000,00 para
 * as demais).
 */
public class AlienacaoParticipacaoSocietaria extends Alienacao {

	/**
	 * Compared with the unformatted kind of the holding; any other code counts as not shares.
	 */
	public static final String CODIGO_ESPECIE_ACOES = "1";

	private ParticipacaoSocietaria participacaoSocietaria = new ParticipacaoSocietaria();
	private ColecaoParcelaAquisicaoParticipacaoSocietaria colecaoParcelaAquisicaoParticipacaoSocietaria = new ColecaoParcelaAquisicaoParticipacaoSocietaria();
	private ColecaoAdquirente adquirentes = new ColecaoAdquirente();
	private ColecaoParcelaAlienacao colecaoParcelaAlienacao = new ColecaoParcelaAlienacao();
	private ApuracaoParticipacaoSocietaria apuracao = new ApuracaoParticipacaoSocietaria();
	/**
	 * Transient back reference; it stays null until setColecao is called, and while null the month
	 * sum uses only this sale.
	 */
	private transient ColecaoAlienacaoParticipacaoSocietaria colecao;

	/**
	 * A change of kind or of total acquisition cost also triggers recalculation, since the first
	 * changes the exemption test and the second changes the gain.
	 */
	public AlienacaoParticipacaoSocietaria() {
		ligarObservadores();
		participacaoSocietaria.getEspecie().addObservador(observadorRecalculo);
		colecaoParcelaAquisicaoParticipacaoSocietaria.getCustoAquisicaoTotal().addObservador(observadorRecalculo);
	}

	public boolean isAcoes() {
		return CODIGO_ESPECIE_ACOES.equals(participacaoSocietaria.getEspecie().naoFormatado());
	}

	/**
	 * Colecao a que a alienacao pertence, para somar as alienacoes do mesmo mes.
	 */
	public void setColecao(ColecaoAlienacaoParticipacaoSocietaria colecao) {
		this.colecao = colecao;
	}

	/**
	 * Soma do valor das alienacoes de participacoes da mesma especie (acoes ou quotas) do mes desta
	 * alienacao.
	 */
	BigDecimal obterValorAlienacoesMes() {
		// With no collection or no sale date there is nothing to group by month, so only this
		// sale's value counts.
		if (colecao == null || dataAlienacao.isVazio())
			return obterValorAlienacaoReal();
		BigDecimal soma = BigDecimal.ZERO;
		// This sale counts only if it is among the collection's items. The others count when they
		// share the kind, have a date and match month and year. Example: two share sales of
		// 15.000,00 each, on 05/05/2019 and 20/05/2019, give 30.000,00 for either one.
		for (AlienacaoParticipacaoSocietaria a : colecao.itens()) {
			if (a == this || (a.isAcoes() == isAcoes() && !a.getDataAlienacao().isVazio() && a.getDataAlienacao().getMes().equals(dataAlienacao.getMes())
					&& a.getDataAlienacao().getAno().equals(dataAlienacao.getAno())))
				soma = soma.add(a.obterValorAlienacaoReal());
		}
		return soma;
	}

	public boolean isIsento() {
		// The comparison is inclusive: a month total equal to the limit is still exempt.
		BigDecimal limite = TabelasGCAP.getLimite(isAcoes() ? "PEQUENO_VALOR_ACOES" : "PEQUENO_VALOR_BEM_MOVEL");
		return obterValorAlienacoesMes().compareTo(limite) <= 0;
	}

	public boolean isTransmissaoCausaMortis() {
		return natureza.asInteger() == AlienacaoBem.CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS;
	}

	@Override
	protected BigDecimal ganho1() {
		// The same gain that calcular computes, but without writing the calculation sheet.
		return obterValorAlienacaoReal().subtract(obterCustoCorretagemReal()).subtract(colecaoParcelaAquisicaoParticipacaoSocietaria.getCustoAquisicaoTotal().getConteudo());
	}

	@Override
	protected void calcular() {
		BigDecimal valor = obterValorAlienacaoReal();
		BigDecimal corretagem = obterCustoCorretagemReal();
		BigDecimal custo = colecaoParcelaAquisicaoParticipacaoSocietaria.getCustoAquisicaoTotal().getConteudo();
		BigDecimal ganho = valor.subtract(corretagem).subtract(custo);
		apuracao.getValorAlienacao().setConteudo(valor);
		apuracao.getCustoCorretagem().setConteudo(corretagem);
		apuracao.getValorLiquidoAlienacao().setConteudo(valor.subtract(corretagem));
		apuracao.getCustoAquisicao().setConteudo(custo);
		apuracao.getGanhoCapital1().setConteudo(ganho);
		// A zero or negative gain, or an exempt month, leaves nothing taxable, yet the full gain
		// is still passed on. Example: a 15.000,00 sale with no brokerage and a 5.000,00 cost
		// gives a 10.000,00 gain, which is taxable only if the month is not exempt.
		BigDecimal tributavel = ganho.signum() <= 0 || isIsento() ? BigDecimal.ZERO : ganho;
		calcularImposto(valor, ganho, tributavel, custo);
	}

	public ParticipacaoSocietaria getParticipacaoSocietaria() {
		return participacaoSocietaria;
	}

	public ColecaoParcelaAquisicaoParticipacaoSocietaria getColecaoParcelaAquisicaoParticipacaoSocietaria() {
		return colecaoParcelaAquisicaoParticipacaoSocietaria;
	}

	public ColecaoAdquirente getAdquirentes() {
		return adquirentes;
	}

	@Override
	public ColecaoParcelaAlienacao getColecaoParcelaAlienacao() {
		return colecaoParcelaAlienacao;
	}

	public ApuracaoParticipacaoSocietaria getApuracao() {
		return apuracao;
	}
}
