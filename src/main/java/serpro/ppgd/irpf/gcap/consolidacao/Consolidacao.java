/*
 * Holds one alienation's yearly consolidation as nine Valor fields. It doubles as an accumulator:
 * limpar clears them all, and somar adds another consolidation into this one field by field. To
 * build a sum, call limpar first and then somar once for each source. Without the clear, earlier
 * totals stay in the result.
 */
package serpro.ppgd.irpf.gcap.consolidacao;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Consolidacao de uma alienacao no ano: imposto do ano, diferido, pago e rendimentos isentos/tributaveis.
 */
public class Consolidacao extends ObjetoNegocio {

	private Valor impostoDevidoAnoAtual = new Valor(this, "Imposto devido ano atual");
	private Valor impostoDiferidoAnosAnteriores = new Valor(this, "Imposto diferido anos anteriores");
	private Valor impostoDiferidoAnosPosteriores = new Valor(this, "Imposto diferido anos posteriores");
	private Valor impostoReferenteAlienacaoAnoAtual = new Valor(this, "Imposto referente alienacao ano atual");
	private Valor impostoTotal = new Valor(this, "Imposto total");
	private Valor totalImpostoPago = new Valor(this, "Total imposto pago");
	private Valor totalRendIsentosNaoTributaveis = new Valor(this, "Total rend isentos nao tributaveis");
	private Valor totalRendSujeitosTributacao = new Valor(this, "Total rend sujeitos tributacao");
	private Valor valorIRF = new Valor(this, "Valor irf");

	public void limpar() {
		// The array must list every field. A field added to the class also needs adding here and
		// in somar, or it will keep stale values or never be summed.
		for (Valor v : new Valor[] { impostoDevidoAnoAtual, impostoDiferidoAnosAnteriores, impostoDiferidoAnosPosteriores, impostoReferenteAlienacaoAnoAtual, impostoTotal,
				totalImpostoPago, totalRendIsentosNaoTributaveis, totalRendSujeitosTributacao, valorIRF })
			v.clear();
	}

	/**
	 * Each field adds the matching field of c into itself through append with '+'. For example, an
	 * impostoTotal of 100 plus c's 50 becomes 150. Calling somar twice with the same c counts it
	 * twice.
	 */
	public void somar(Consolidacao c) {
		impostoDevidoAnoAtual.append('+', c.getImpostoDevidoAnoAtual());
		impostoDiferidoAnosAnteriores.append('+', c.getImpostoDiferidoAnosAnteriores());
		impostoDiferidoAnosPosteriores.append('+', c.getImpostoDiferidoAnosPosteriores());
		impostoReferenteAlienacaoAnoAtual.append('+', c.getImpostoReferenteAlienacaoAnoAtual());
		impostoTotal.append('+', c.getImpostoTotal());
		totalImpostoPago.append('+', c.getTotalImpostoPago());
		totalRendIsentosNaoTributaveis.append('+', c.getTotalRendIsentosNaoTributaveis());
		totalRendSujeitosTributacao.append('+', c.getTotalRendSujeitosTributacao());
		valorIRF.append('+', c.getValorIRF());
	}

	public Valor getImpostoDevidoAnoAtual() {
		return impostoDevidoAnoAtual;
	}

	public Valor getImpostoDiferidoAnosAnteriores() {
		return impostoDiferidoAnosAnteriores;
	}

	public Valor getImpostoDiferidoAnosPosteriores() {
		return impostoDiferidoAnosPosteriores;
	}

	public Valor getImpostoReferenteAlienacaoAnoAtual() {
		return impostoReferenteAlienacaoAnoAtual;
	}

	public Valor getImpostoTotal() {
		return impostoTotal;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}

	public Valor getTotalRendIsentosNaoTributaveis() {
		return totalRendIsentosNaoTributaveis;
	}

	public Valor getTotalRendSujeitosTributacao() {
		return totalRendSujeitosTributacao;
	}

	public Valor getValorIRF() {
		return valorIRF;
	}
}
