/*
 * Recomputes every derived total of a RendIsentos record whenever any notification arrives, and
 * ignores the event arguments. It first sums the informed and transported asset-sale amounts into
 * totalInformado and totalTransportado. Their sum is stored as lucroAlienacao. Only then is
 * lucroAlienacao added, together with the other exempt fields, into the grand total. The
 * per-category informed-plus-transported sums are written last and do not feed the total.
 */
package classes;

import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RendIsentosTotalsObserver extends Observador
{

	private RendIsentos rendIsentos;

	public RendIsentosTotalsObserver( RendIsentos newRendIsentos )
	{
		super();
		rendIsentos = newRendIsentos;
	}

	public final void notifica( Object arq0, String arq1, Object arq2, Object arq3 )
	{
		// The total is seeded from bolsaEstudos' unformatted text rather than an empty Valor, so
		// that field is counted once without a separate append.
		Valor total = new Valor(rendIsentos.getBolsaEstudos().naoFormatado());

		total.append('+', rendIsentos.getCapitalApolices());
		total.append('+', rendIsentos.getIndenizacoes());

		Valor totalInformado = new Valor();
		Valor totalTransportado = new Valor();

		// Four informed fields are summed here, but only three transported fields below;
		// moedaEstrangeiraEspecie enters through the informed side alone.
		totalInformado.append('+', rendIsentos.getBensPequenoValorInformado());
		totalInformado.append('+', rendIsentos.getUnicoImovelInformado());
		totalInformado.append('+', rendIsentos.getOutrosBensImoveisInformado());
		totalInformado.append('+', rendIsentos.getMoedaEstrangeiraEspecieInformado());

		totalTransportado.append('+', rendIsentos.getBensPequenoValorTransportado());
		totalTransportado.append('+', rendIsentos.getUnicoImovelTransportado());
		totalTransportado.append('+', rendIsentos.getOutrosBensImoveisTransportado());

		rendIsentos.getTotalInformado().setConteudo(totalInformado);
		rendIsentos.getTotalTransportado().setConteudo(totalTransportado);

		// This must run before getLucroAlienacao is appended to the total, or the grand total
		// would pick up the previous value. Example: informed 300,00 plus transported 200,00 gives
		// lucroAlienacao 500,00, which is then added to the total.
		rendIsentos.getLucroAlienacao().setConteudo(totalInformado.operacao('+', totalTransportado));

		total.append('+', rendIsentos.getLucroAlienacao());
		total.append('+', rendIsentos.getLucroRecebido());
		total.append('+', rendIsentos.getOutros());
		total.append('+', rendIsentos.getParcIsentaAposentadoria());
		total.append('+', rendIsentos.getParcIsentaAtivRural());
		total.append('+', rendIsentos.getPensao());
		total.append('+', rendIsentos.getPoupanca());
		total.append('+', rendIsentos.getRendSocio());
		total.append('+', rendIsentos.getTransferencias());
		total.append('+', rendIsentos.getImpostoRendasAnterioresCompensadoJudicialmente());
		total.append('+', rendIsentos.getRendAssalariadosMoedaEstrangeira());
		total.append('+', rendIsentos.getIncorporacaoReservaCapital());
		total.append('+', rendIsentos.getMedicosResidentes());
		total.append('+', rendIsentos.getVoluntariosCopa());
		total.append('+', rendIsentos.getMeacaoDissolucao());
		total.append('+', rendIsentos.getGanhosLiquidosAcoes());
		total.append('+', rendIsentos.getGanhosCapitalOuro());
		total.append('+', rendIsentos.getRecuperacaoPrejuizosBolsaValores());
		total.append('+', rendIsentos.getTransportadorCargas());
		total.append('+', rendIsentos.getTransportadorPassageiros());
		total.append('+', rendIsentos.getRestituicaoImpostoRendaAnosAnteriores());

		// Written before the per-category sums, which the grand total does not use.
		rendIsentos.getTotal().setConteudo(total);

		// Each of these three sums covers one category (informed plus transported) and is
		// independent of totalInformado and totalTransportado.
		rendIsentos.getSomaBensPequenoValor().setConteudo(
				rendIsentos.getBensPequenoValorInformado().operacao('+',
						rendIsentos.getBensPequenoValorTransportado()));

		rendIsentos.getSomaUnicoImovel().setConteudo(
				rendIsentos.getUnicoImovelInformado().operacao('+', rendIsentos.getUnicoImovelTransportado()));

		rendIsentos.getSomaOutrosBensImoveis().setConteudo(
				rendIsentos.getOutrosBensImoveisInformado().operacao('+',
						rendIsentos.getOutrosBensImoveisTransportado()));
	}
}
