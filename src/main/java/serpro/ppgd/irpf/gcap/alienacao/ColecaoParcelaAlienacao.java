/*
 * Keeps one Valor per summed parcel column and rebuilds all of them whenever the collection
 * notifies its observers. Each total is summed from scratch by somar, which finds the parcel's
 * field by its name through reflection. The strings in recalcularTotais must therefore match field
 * names declared in ParcelaAlienacao or a subclass.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import java.lang.reflect.Field;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Parcelas recebidas de uma alienacao a prazo, com os totais de cada coluna.
 */
public class ColecaoParcelaAlienacao extends Colecao<ParcelaAlienacao> {

	protected Valor valorRecebidoTotal = new Valor(this, "Valor recebido total");
	protected Valor custoCorretagemTotal = new Valor(this, "Custo corretagem total");
	protected Valor valorLiquidoAlienacaoTotal = new Valor(this, "Valor liquido alienacao total");
	protected Valor custoAquisicaoProporcionalTotal = new Valor(this, "Custo aquisicao proporcional total");
	protected Valor ganhoProporcionalTotal = new Valor(this, "Ganho proporcional total");
	protected Valor impostoDevidoTotal = new Valor(this, "Imposto devido total");
	protected Valor impostoDevido2Total = new Valor(this, "Imposto devido2 total");
	protected Valor impostoPagoTotal = new Valor(this, "Imposto pago total");

	public ColecaoParcelaAlienacao() {
		super(ParcelaAlienacao.class);
		// Any event from the collection triggers a full recalculation of every total, whatever its
		// origin or values; the event arguments are ignored.
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				recalcularTotais();
			}
		});
	}

	public void recalcularTotais() {
		somar(valorRecebidoTotal, "valorRecebido");
		somar(custoCorretagemTotal, "custoCorretagem");
		somar(valorLiquidoAlienacaoTotal, "valorLiquidoAlienacao");
		somar(custoAquisicaoProporcionalTotal, "custoAquisicaoProporcional");
		// This total sums ganhoCapital1Proporcional, so the total's name differs from the parcel
		// field's name.
		somar(ganhoProporcionalTotal, "ganhoCapital1Proporcional");
		somar(impostoDevidoTotal, "impostoDevido");
		somar(impostoDevido2Total, "impostoDevido2");
		somar(impostoPagoTotal, "impostoPago");
	}

	/**
	 * Starts from a fresh Valor each time. With no parcels, or a name no parcel declares, the
	 * total is set to that fresh Valor rather than keeping an earlier sum.
	 */
	protected void somar(Valor total, String campoParcela) {
		Valor soma = new Valor();
		for (ParcelaAlienacao p : itens()) {
			Valor v = valorDoCampo(p, campoParcela);
			if (v != null)
				soma.append('+', v);
		}
		total.setConteudo(soma);
	}

	private static Valor valorDoCampo(ParcelaAlienacao p, String nome) {
		// getDeclaredField sees only fields declared on the class itself, so the loop walks from
		// the runtime class up through the superclasses. setAccessible lets it read the protected
		// and private fields of subclasses. If no class declares the name, the method returns null
		// and somar skips that parcel.
		for (Class<?> c = p.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(nome);
				f.setAccessible(true);
				return (Valor) f.get(p);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}

	public Valor getValorRecebidoTotal() {
		return valorRecebidoTotal;
	}

	public Valor getCustoCorretagemTotal() {
		return custoCorretagemTotal;
	}

	public Valor getValorLiquidoAlienacaoTotal() {
		return valorLiquidoAlienacaoTotal;
	}

	public Valor getCustoAquisicaoProporcionalTotal() {
		return custoAquisicaoProporcionalTotal;
	}

	public Valor getGanhoProporcionalTotal() {
		return ganhoProporcionalTotal;
	}

	public Valor getImpostoDevidoTotal() {
		return impostoDevidoTotal;
	}

	public Valor getImpostoDevido2Total() {
		return impostoDevido2Total;
	}

	public Valor getImpostoPagoTotal() {
		return impostoPagoTotal;
	}
}
