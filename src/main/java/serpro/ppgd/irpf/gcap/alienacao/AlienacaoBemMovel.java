package serpro.ppgd.irpf.gcap.alienacao;

import java.math.BigDecimal;

import serpro.ppgd.irpf.gcap.TabelasGCAP;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoBemMovel;
import serpro.ppgd.irpf.gcap.bem.BemMovelGCAP;

/**
 * Alienacao de bem movel. E isento o ganho quando as alienacoes de bens moveis do mesmo mes somam
 * ate o limite de pequeno valor (R$ 35.000,00).
 */
public class AlienacaoBemMovel extends AlienacaoBem {

	private BemMovelGCAP bemMovel = new BemMovelGCAP();
	private ApuracaoBemMovel apuracao = new ApuracaoBemMovel();
	/**
	 * Not serialized, so after deserialization it stays null until setColecao runs again, and each
	 * alienation is then judged on its own value alone.
	 */
	private transient ColecaoAlienacaoBemMovel colecao;

	public AlienacaoBemMovel() {
		ligarObservadores();
	}

	/**
	 * Colecao a que a alienacao pertence, para somar as alienacoes do mesmo mes.
	 */
	public void setColecao(ColecaoAlienacaoBemMovel colecao) {
		this.colecao = colecao;
	}

	/**
	 * Soma do valor das alienacoes de bens moveis do mes desta alienacao.
	 */
	BigDecimal obterValorAlienacoesMes() {
		// Without a collection or a date there is no month to group by, so only this alienation's
		// own value counts.
		if (colecao == null || dataAlienacao.isVazio())
			return obterValorAlienacaoReal();
		BigDecimal soma = BigDecimal.ZERO;
		for (AlienacaoBemMovel a : colecao.itens()) {
			// Month and year must both match. This alienation is counted exactly once through the
			// identity check, and others with an empty date are left out.
			if (a == this || (!a.getDataAlienacao().isVazio() && a.getDataAlienacao().getMes().equals(dataAlienacao.getMes())
					&& a.getDataAlienacao().getAno().equals(dataAlienacao.getAno())))
				soma = soma.add(a.obterValorAlienacaoReal());
		}
		return soma;
	}

	public boolean isIsento() {
		// The limit applies to the monthly sum, and a sum exactly at the limit is still exempt.
		// Example with the R$ 35.000,00 limit: R$ 20.000 and R$ 18.000 in one month total R$
		// 38.000, so neither sale is exempt.
		return obterValorAlienacoesMes().compareTo(TabelasGCAP.getLimite("PEQUENO_VALOR_BEM_MOVEL")) <= 0;
	}

	/**
	 * Na alienacao a prazo, a isencao de pequeno valor pode mudar quando o total recebido difere
	 * do valor da alienacao.
	 */
	@Override
	public String obterMensagemMudancaEnquadramento() {
		if (!isAlienacaoAPrazo() || getDataRecebimentoUltimaParcela().isVazio())
			return "";
		BigDecimal limite = TabelasGCAP.getLimite("PEQUENO_VALOR_BEM_MOVEL");
		// Compares this alienation's value alone, not the monthly sum used by isIsento. Example:
		// sold for R$ 40.000 with R$ 34.000 received in total gives the message that it became
		// exempt.
		boolean isentoInicial = obterValorAlienacaoReal().compareTo(limite) <= 0;
		boolean isentoFinal = getColecaoParcelaAlienacao().getValorRecebidoTotal().getConteudo().compareTo(limite) <= 0;
		if (isentoInicial == isentoFinal)
			return "";
		return isentoFinal ? "Com o total recebido nas parcelas, a alienação passou a ser isenta por pequeno valor."
				: "Com o total recebido nas parcelas, a alienação deixou de ser isenta por pequeno valor.";
	}

	@Override
	protected BigDecimal aplicarReducoes(BigDecimal ganho1, BigDecimal valorAlienacaoReal) {
		// A zero or negative gain and an exempt sale both leave nothing taxable; otherwise the
		// gain passes through with no reduction.
		if (ganho1.signum() <= 0 || isIsento())
			return BigDecimal.ZERO;
		return ganho1;
	}

	public BemMovelGCAP getBemMovel() {
		return bemMovel;
	}

	@Override
	public BemMovelGCAP getBem() {
		return bemMovel;
	}

	@Override
	public ApuracaoBemMovel getApuracao() {
		return apuracao;
	}
}
