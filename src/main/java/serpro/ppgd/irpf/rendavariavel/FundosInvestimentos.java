/*
 * Twelve monthly real-estate fund records chained into one year. A single observer on every month
 * reruns recalcular, which walks January to December and passes each month's loss and withheld tax
 * still to offset into the next month. Only January's carried-in fields stay editable; the rest
 * are read-only because recalcular writes them. obterTotalAnual then sums the months under the
 * keys in CHAVES_TOTAL_ANUAL.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Fundos de investimento imobiliario de janeiro a dezembro. Cada mes parte do prejuizo e do
 * imposto retido a compensar do mes anterior; em janeiro, do informado como vindo do ano anterior.
 */
public class FundosInvestimentos extends ObjetoNegocio {

	/**
	 * Passed to RendaVariavel.totalAnualZerado by ColecaoFundosInvestimentosDependente, and lists
	 * the same seven keys that obterTotalAnual puts.
	 */
	static final String[] CHAVES_TOTAL_ANUAL = { "VR_TOTALANUALRESULTADOLIQUIDOSRENDAVARIAVEL_FII", "VR_TOTALANUALRESULTADONEGATIVOMESANTERIOR_FII",
			"VR_TOTALANUALBASECALCULOIMPOSTO_FII", "VR_TOTALANUALPREJUIZOCOMPENSAR_FII", "VR_TOTALANUALIMPOSTODEVIDO_FII", "VR_TOTALANUALIMPOSTOPAGAR_FII",
			"VR_TOTALANUALIMPOSTORETIDONAFONTE_FII" };

	private MesFundosInvestimentos jan = new MesFundosInvestimentos();
	private MesFundosInvestimentos fev = new MesFundosInvestimentos();
	private MesFundosInvestimentos mar = new MesFundosInvestimentos();
	private MesFundosInvestimentos abr = new MesFundosInvestimentos();
	private MesFundosInvestimentos mai = new MesFundosInvestimentos();
	private MesFundosInvestimentos jun = new MesFundosInvestimentos();
	private MesFundosInvestimentos jul = new MesFundosInvestimentos();
	private MesFundosInvestimentos ago = new MesFundosInvestimentos();
	private MesFundosInvestimentos set = new MesFundosInvestimentos();
	private MesFundosInvestimentos out = new MesFundosInvestimentos();
	private MesFundosInvestimentos nov = new MesFundosInvestimentos();
	private MesFundosInvestimentos dez = new MesFundosInvestimentos();
	/**
	 * Month order drives the carry chain. The array is transient, so only the twelve fields are
	 * serialized.
	 */
	private transient MesFundosInvestimentos[] meses = { jan, fev, mar, abr, mai, jun, jul, ago, set, out, nov, dez };
	/**
	 * Set while recalcular runs, so a nested call, such as one triggered by values written during
	 * the chain, returns at once instead of restarting it.
	 */
	private boolean recalculando;

	public FundosInvestimentos() {
		Observador recalculo = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				recalcular();
			}
		};
		for (MesFundosInvestimentos mes : meses) {
			mes.addObservador(recalculo);
			if (mes != jan) {
				// a partir de fevereiro, os saldos vem do mes anterior
				mes.getResultNegativoAnterior().setReadOnly(true);
				mes.getImpostoRetidoMesesAnteriores().setReadOnly(true);
			}
		}
	}

	public void recalcular() {
		if (recalculando)
			return;
		recalculando = true;
		try {
			// January seeds the chain from its own user-entered carried loss and withheld tax.
			BigDecimal prejuizo = jan.getResultNegativoAnterior().getConteudo();
			BigDecimal retido = jan.getImpostoRetidoMesesAnteriores().getConteudo();
			for (MesFundosInvestimentos mes : meses) {
				// Example: January carries 1.000,00 of loss and earns 600,00, leaving 400,00 of
				// loss that February receives as its carried-in amount.
				mes.calcular(prejuizo, retido);
				prejuizo = mes.getPrejuizoCompensar().getConteudo();
				retido = mes.getImpostoRetidoCompensar().getConteudo();
			}
		} finally {
			recalculando = false;
		}
	}

	@Override
	public boolean isVazio() {
		// Empty only when all twelve months are empty.
		for (MesFundosInvestimentos mes : meses)
			if (!mes.isVazio())
				return false;
		return true;
	}

	public boolean temIRRF() {
		// True if any month has its own withheld tax; carried-in amounts are not checked.
		for (MesFundosInvestimentos mes : meses)
			if (!mes.getImpostoRetidoFonte().isVazio())
				return true;
		return false;
	}

	/**
	 * Totais do ano: somas mensais e, para o prejuizo a compensar, o de dezembro.
	 */
	public Map obterTotalAnual() {
		Valor resultados = new Valor(), negativos = new Valor(), base = new Valor(), devido = new Valor(), aPagar = new Valor(), retido = new Valor();
		for (MesFundosInvestimentos mes : meses) {
			resultados.append('+', mes.getResultLiquidoMes());
			// Sums each month's carried-in loss, so a loss carried across several months is
			// counted once per month.
			negativos.append('+', mes.getResultNegativoAnterior());
			base.append('+', mes.getBaseCalcImposto());
			devido.append('+', mes.getImpostoDevido());
			aPagar.append('+', mes.getImpostoAPagar());
			retido.append('+', mes.getImpostoRetidoFonte());
		}
		Valor prejuizo = new Valor();
		// The loss balance is already cumulative, so December's figure is used rather than a sum
		// of the monthly balances.
		prejuizo.setConteudo(dez.getPrejuizoCompensar());
		Map<String, Valor> totais = new HashMap<String, Valor>();
		totais.put("VR_TOTALANUALRESULTADOLIQUIDOSRENDAVARIAVEL_FII", resultados);
		totais.put("VR_TOTALANUALRESULTADONEGATIVOMESANTERIOR_FII", negativos);
		totais.put("VR_TOTALANUALBASECALCULOIMPOSTO_FII", base);
		totais.put("VR_TOTALANUALPREJUIZOCOMPENSAR_FII", prejuizo);
		totais.put("VR_TOTALANUALIMPOSTODEVIDO_FII", devido);
		totais.put("VR_TOTALANUALIMPOSTOPAGAR_FII", aPagar);
		totais.put("VR_TOTALANUALIMPOSTORETIDONAFONTE_FII", retido);
		return totais;
	}

	public MesFundosInvestimentos getJan() {
		return jan;
	}

	public MesFundosInvestimentos getFev() {
		return fev;
	}

	public MesFundosInvestimentos getMar() {
		return mar;
	}

	public MesFundosInvestimentos getAbr() {
		return abr;
	}

	public MesFundosInvestimentos getMai() {
		return mai;
	}

	public MesFundosInvestimentos getJun() {
		return jun;
	}

	public MesFundosInvestimentos getJul() {
		return jul;
	}

	public MesFundosInvestimentos getAgo() {
		return ago;
	}

	public MesFundosInvestimentos getSet() {
		return set;
	}

	public MesFundosInvestimentos getOut() {
		return out;
	}

	public MesFundosInvestimentos getNov() {
		return nov;
	}

	public MesFundosInvestimentos getDez() {
		return dez;
	}
}
