/*
 * One month of variable-income gains: common and day-trade operations, each taxed at its own rate,
 * then two withheld-tax pools applied in turn against the tax due. calcular takes the four
 * balances carried from the previous month and writes the balances to carry forward plus the tax
 * to pay. Read-only fields hold these derived results.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.math.BigDecimal;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Ganhos liquidos ou perdas de um mes: operacoes comuns e day-trade, o imposto devido, o IR na
 * fonte (day-trade e Lei 11.033/04) compensado no mes ou levado aos meses seguintes, e o imposto
 * a pagar.
 */
public class GanhosLiquidosOuPerdas extends ObjetoNegocio {

	/**
	 * Each Operacoes looks up its rate by name when it is built.
	 */
	private Operacoes operacoesComuns = new Operacoes(AliquotasRV.OPERACOES_COMUNS);
	private Operacoes operacoesDayTrade = new Operacoes(AliquotasRV.DAY_TRADE);
	private Valor totalImpostoDevido = new Valor(this, "Total do imposto devido");
	private Valor irFonteDayTradeMesAtual = new Valor(this, "IR na fonte (day-trade) no mês");
	private Valor irFonteDayTradeMesesAnteriores = new Valor(this, "IR na fonte (day-trade) dos meses anteriores");
	private Valor irFonteDayTradeAcompensar = new Valor(this, "IR na fonte (day-trade) a compensar");
	private Valor impostoRetidoFonteLei11033 = new Valor(this, "Imposto retido na fonte (Lei nº 11.033/2004) no mês");
	private Valor impostoRetidoFonteLei11033MesesAnteriores = new Valor(this, "Imposto retido na fonte (Lei nº 11.033/2004) dos meses anteriores");
	private Valor impostoRetidoFonteLei11033MesesCompensar = new Valor(this, "Imposto retido na fonte (Lei nº 11.033/2004) a compensar");
	private Valor impostoApagar = new Valor(this, "Imposto a pagar");
	/**
	 * Entered by the user; calcular does not read it.
	 */
	private Valor impostoPago = new Valor(this, "Imposto pago");

	public GanhosLiquidosOuPerdas() {
		totalImpostoDevido.setReadOnly(true);
		irFonteDayTradeAcompensar.setReadOnly(true);
		impostoRetidoFonteLei11033MesesCompensar.setReadOnly(true);
		impostoApagar.setReadOnly(true);
	}

	@Override
	public boolean isVazio() {
		// Checks user inputs only; derived and carried fields do not make a month non-empty.
		return operacoesComuns.isVazio() && operacoesDayTrade.isVazio() && irFonteDayTradeMesAtual.isVazio() && impostoRetidoFonteLei11033.isVazio() && impostoPago.isVazio();
	}

	/**
	 * Calcula o mes a partir dos saldos do mes anterior (prejuizos e IR na fonte a compensar).
	 */
	void calcular(BigDecimal prejuizoComuns, BigDecimal prejuizoDayTrade, BigDecimal irDayTradeAnterior, BigDecimal irLei11033Anterior) {
		// Both operation types must be computed first, since their tax due feeds the offsets
		// below.
		operacoesComuns.calcular(prejuizoComuns);
		operacoesDayTrade.calcular(prejuizoDayTrade);
		BigDecimal devido = operacoesComuns.getImpostoDevido().getConteudo().add(operacoesDayTrade.getImpostoDevido().getConteudo());
		totalImpostoDevido.setConteudo(devido);

		irFonteDayTradeMesesAnteriores.setConteudo(irDayTradeAnterior);
		BigDecimal irDayTrade = irFonteDayTradeMesAtual.getConteudo().add(irDayTradeAnterior);
		// Day-trade withheld tax is applied first. Example: with tax due of 150,00, 20,00 this
		// month and 10,00 carried, all 30,00 is used, 0,00 carries forward and 120,00 remains.
		// With tax due of 10,00, only 10,00 is used and 20,00 carries forward.
		BigDecimal usadoDayTrade = irDayTrade.min(devido);
		irFonteDayTradeAcompensar.setConteudo(irDayTrade.subtract(usadoDayTrade));
		BigDecimal saldo = devido.subtract(usadoDayTrade);

		impostoRetidoFonteLei11033MesesAnteriores.setConteudo(irLei11033Anterior);
		BigDecimal irLei11033 = impostoRetidoFonteLei11033.getConteudo().add(irLei11033Anterior);
		// Lei 11.033 withheld tax then covers what remains. With 120,00 left and 5,00 available,
		// 5,00 is used and 115,00 is the tax to pay, which cannot go below zero.
		BigDecimal usadoLei11033 = irLei11033.min(saldo);
		impostoRetidoFonteLei11033MesesCompensar.setConteudo(irLei11033.subtract(usadoLei11033));
		impostoApagar.setConteudo(saldo.subtract(usadoLei11033));
	}

	public Operacoes getOperacoesComuns() {
		return operacoesComuns;
	}

	public Operacoes getOperacoesDayTrade() {
		return operacoesDayTrade;
	}

	public Valor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public Valor getIrFonteDayTradeMesAtual() {
		return irFonteDayTradeMesAtual;
	}

	public Valor getIrFonteDayTradeMesesAnteriores() {
		return irFonteDayTradeMesesAnteriores;
	}

	public Valor getIrFonteDayTradeAcompensar() {
		return irFonteDayTradeAcompensar;
	}

	public Valor getImpostoRetidoFonteLei11033() {
		return impostoRetidoFonteLei11033;
	}

	public Valor getImpostoRetidoFonteLei11033MesesAnteriores() {
		return impostoRetidoFonteLei11033MesesAnteriores;
	}

	public Valor getImpostoRetidoFonteLei11033MesesCompensar() {
		return impostoRetidoFonteLei11033MesesCompensar;
	}

	public Valor getImpostoApagar() {
		return impostoApagar;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}
}
