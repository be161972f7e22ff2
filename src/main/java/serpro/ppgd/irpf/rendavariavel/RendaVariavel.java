/*
 * Runs the variable-income calculation for January to December: each month is calculated from the
 * loss and withheld-tax balances the previous month leaves to offset. One observer, built in the
 * constructor, is attached to every month and to both of its operation groups, so any edit starts
 * a full recalculation from January. A flag stops that recalculation from nesting when the months
 * notify again while it runs. The months' results are also rolled up into a map of annual totals,
 * and static helpers create and add such maps key by key.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Renda variavel (operacoes comuns e day-trade) de janeiro a dezembro. Cada mes parte do prejuizo
 * e do IR na fonte a compensar do mes anterior; em janeiro, do que foi informado como vindo do ano
 * anterior.
 */
public class RendaVariavel extends ObjetoNegocio {

	/**
	 * Holds the same nine keys that obterTotalAnual fills, so totalAnualZerado can build a map
	 * with the same keys before totals are added into it.
	 */
	static final String[] CHAVES_TOTAL_ANUAL = { "TotalResultadosLiquidos", "TotalResultadosNegativos", "BaseCalculoImposto", "PrejuizoCompensar", "ImpostoDevido",
			"ImpostoDevidoConsolidacao", "IRDayTradeMesesAnteriores", "IRDayTradeCompensar", "TotalImpostoAPagar" };

	private GanhosLiquidosOuPerdas janeiro = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas fevereiro = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas marco = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas abril = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas maio = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas junho = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas julho = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas agosto = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas setembro = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas outubro = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas novembro = new GanhosLiquidosOuPerdas();
	private GanhosLiquidosOuPerdas dezembro = new GanhosLiquidosOuPerdas();
	/**
	 * Field initializers run in declaration order, so the twelve month fields are set before this
	 * array is built and it refers to those same objects. Index 0 is January and index 11 is
	 * December.
	 */
	private transient GanhosLiquidosOuPerdas[] meses = { janeiro, fevereiro, marco, abril, maio, junho, julho, agosto, setembro, outubro, novembro, dezembro };
	/**
	 * True only while recalcular is running. Notifications raised during the pass return at once
	 * instead of starting a nested pass.
	 */
	private boolean recalculando;

	public RendaVariavel() {
		// One shared observer recalculates the whole year, whichever month or operation group
		// changed.
		Observador recalculo = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				recalcular();
			}
		};
		for (int i = 0; i < 12; i++) {
			meses[i].addObservador(recalculo);
			meses[i].getOperacoesComuns().addObservador(recalculo);
			meses[i].getOperacoesDayTrade().addObservador(recalculo);
			// From February onward the carry-in fields are locked, because recalcular writes them
			// from the previous month's balances. Only January's carry-in fields stay editable.
			if (i > 0) {
				// a partir de fevereiro, os saldos vem do mes anterior
				meses[i].getOperacoesComuns().getResultadoNegativoMesAnterior().setReadOnly(true);
				meses[i].getOperacoesDayTrade().getResultadoNegativoMesAnterior().setReadOnly(true);
				meses[i].getIrFonteDayTradeMesesAnteriores().setReadOnly(true);
				meses[i].getImpostoRetidoFonteLei11033MesesAnteriores().setReadOnly(true);
			}
		}
	}

	/**
	 * Takes a zero-based index from 0 to 11. Any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public GanhosLiquidosOuPerdas getGanhosPorIndice(int mes) {
		return meses[mes];
	}

	public void recalcular() {
		if (recalculando)
			return;
		// Set before any month is calculated, so observer calls made while months change return at
		// the guard above.
		recalculando = true;
		try {
			GanhosLiquidosOuPerdas janeiro = meses[0];
			// The chain starts from January's own editable carry-in values, which stand for the
			// balances brought from the previous year.
			BigDecimal prejuizoComuns = janeiro.getOperacoesComuns().getResultadoNegativoMesAnterior().getConteudo();
			BigDecimal prejuizoDayTrade = janeiro.getOperacoesDayTrade().getResultadoNegativoMesAnterior().getConteudo();
			BigDecimal irDayTrade = janeiro.getIrFonteDayTradeMesesAnteriores().getConteudo();
			BigDecimal irLei11033 = janeiro.getImpostoRetidoFonteLei11033MesesAnteriores().getConteudo();
			for (GanhosLiquidosOuPerdas mes : meses) {
				// Each month's balances to offset become the next month's carry-in. For example,
				// if January leaves 100 of common-operation loss to offset, February is calculated
				// with 100 as its previous-month negative result.
				mes.calcular(prejuizoComuns, prejuizoDayTrade, irDayTrade, irLei11033);
				prejuizoComuns = mes.getOperacoesComuns().getPrejuizoCompensar().getConteudo();
				prejuizoDayTrade = mes.getOperacoesDayTrade().getPrejuizoCompensar().getConteudo();
				irDayTrade = mes.getIrFonteDayTradeAcompensar().getConteudo();
				irLei11033 = mes.getImpostoRetidoFonteLei11033MesesCompensar().getConteudo();
			}
		} finally {
			// Cleared in finally so that an exception from a month's calculation does not leave
			// the flag set and block every later recalculation.
			recalculando = false;
		}
	}

	@Override
	public boolean isVazio() {
		// Returns true only when all twelve months are empty.
		for (GanhosLiquidosOuPerdas mes : meses)
			if (!mes.isVazio())
				return false;
		return true;
	}

	/**
	 * Returns true as soon as any month has current-month day-trade IR at source or Lei 11033
	 * withholding filled in.
	 */
	public boolean temIRRF() {
		for (GanhosLiquidosOuPerdas mes : meses)
			if (!mes.getIrFonteDayTradeMesAtual().isVazio() || !mes.getImpostoRetidoFonteLei11033().isVazio())
				return true;
		return false;
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		// The sum goes into a new Valor that no field of this class holds, so callers get a
		// snapshot that is not updated on later edits.
		Valor total = new Valor();
		for (GanhosLiquidosOuPerdas mes : meses)
			total.append('+', mes.getImpostoRetidoFonteLei11033());
		return total;
	}

	/**
	 * Totais do ano: somas mensais e, para os saldos a compensar, o de dezembro.
	 */
	public Map obterTotalAnual() {
		Valor resultados = new Valor(), negativos = new Valor(), base = new Valor(), devido = new Valor(), devidoConsolidacao = new Valor();
		Valor irDayTradeAnteriores = new Valor(), aPagar = new Valor();
		for (GanhosLiquidosOuPerdas mes : meses) {
			// Common and day-trade figures are added into the same totals, so each of these four
			// totals covers 24 values, two per month.
			for (Operacoes op : new Operacoes[] { mes.getOperacoesComuns(), mes.getOperacoesDayTrade() }) {
				resultados.append('+', op.getResultadoLiquidoMes());
				negativos.append('+', op.getResultadoNegativoMesAnterior());
				base.append('+', op.getBaseCalculoImposto());
				devido.append('+', op.getImpostoDevido());
			}
			devidoConsolidacao.append('+', mes.getTotalImpostoDevido());
			irDayTradeAnteriores.append('+', mes.getIrFonteDayTradeMesesAnteriores());
			aPagar.append('+', mes.getImpostoApagar());
		}
		// The balances to offset are not summed over the months, because each month already
		// carries forward the previous one. December's balance is the balance at year end.
		GanhosLiquidosOuPerdas dezembro = meses[11];
		Valor prejuizo = dezembro.getOperacoesComuns().getPrejuizoCompensar().operacao('+', dezembro.getOperacoesDayTrade().getPrejuizoCompensar());
		Valor irDayTradeCompensar = new Valor();
		irDayTradeCompensar.setConteudo(dezembro.getIrFonteDayTradeAcompensar());
		Map<String, Valor> totais = new HashMap<String, Valor>();
		totais.put("TotalResultadosLiquidos", resultados);
		totais.put("TotalResultadosNegativos", negativos);
		totais.put("BaseCalculoImposto", base);
		totais.put("PrejuizoCompensar", prejuizo);
		totais.put("ImpostoDevido", devido);
		totais.put("ImpostoDevidoConsolidacao", devidoConsolidacao);
		totais.put("IRDayTradeMesesAnteriores", irDayTradeAnteriores);
		totais.put("IRDayTradeCompensar", irDayTradeCompensar);
		totais.put("TotalImpostoAPagar", aPagar);
		return totais;
	}

	/**
	 * Soma, chave a chave, os totais da parcela aos do destino.
	 */
	static Map totalAnualZerado(String[] chaves) {
		// Makes a map with a new, empty Valor for each key given. Passed CHAVES_TOTAL_ANUAL, it
		// gives nine entries that somarTotalAnual can add into.
		Map<String, Valor> totais = new HashMap<String, Valor>();
		for (String chave : chaves)
			totais.put(chave, new Valor());
		return totais;
	}

	/**
	 * Adds each value of parcela into the Valor under the same key in destino, changing destino in
	 * place. A key missing from destino gets a new Valor first. Keys found only in destino are
	 * left as they are. Values must be Valor objects, otherwise the casts throw
	 * ClassCastException.
	 */
	public static void somarTotalAnual(Map destino, Map parcela) {
		for (Iterator it = parcela.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Valor atual = (Valor) destino.get(e.getKey());
			if (atual == null) {
				atual = new Valor();
				destino.put(e.getKey(), atual);
			}
			atual.append('+', (Valor) e.getValue());
		}
	}
}
