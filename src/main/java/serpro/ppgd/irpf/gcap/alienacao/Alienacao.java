/*
 * Shared base of a capital-gains sale statement. It keeps the sale inputs, the derived results
 * (CalculoImpostoGCAP, AjusteGCAP, Consolidacao) and the link to an imported statement. Subclasses
 * supply calcular, ganho1 and the parcel collection, and call ligarObservadores once built. After
 * that, any edit to this object, to the imposto pago fields or to a parcel reaches recalcular,
 * which runs calcular and then the parcel totals. calcularImposto fills the whole-sale results,
 * then either the cash-sale year figures or a pro-rata split over the parcels with the base-year
 * summary.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.irpf.gcap.IdDemonstrativoGCAP;
import serpro.ppgd.irpf.gcap.TabelasGCAP;
import serpro.ppgd.irpf.gcap.calculo.AjusteGCAP;
import serpro.ppgd.irpf.gcap.calculo.CalculoImpostoGCAP;
import serpro.ppgd.irpf.gcap.consolidacao.Consolidacao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Demonstrativo de uma alienacao: dados da operacao comuns a bens imoveis, moveis e
 * participacoes societarias, e o calculo do imposto (a vista ou por parcela recebida) com a
 * consolidacao do ano.
 */
public abstract class Alienacao extends ObjetoNegocio {

	/**
	 * Divisor that turns a percentage rate into a fraction.
	 */
	private static final BigDecimal CEM = new BigDecimal(100);

	/**
	 * The codes come from the Brazil natureza table, whatever the alienacaoExterior flag says.
	 */
	protected Codigo natureza = new Codigo(this, "Natureza da operação", TabelasGCAP.getNaturezasAlienacao(true));
	protected Data dataAlienacao = new Data(this, "Data da alienação");
	protected Valor valorAlienacao = new Valor(this, "Valor da alienação");
	protected Valor valorAlienacaoDolar = new Valor(this, "Valor da alienação (US$)");
	protected Valor valorAlienacaoReal = new Valor(this, "Valor da alienação (R$)");
	/**
	 * The single rate used to convert both the sale value and the brokerage from dollars.
	 */
	protected Valor cotacaoDolarDataAlienacao = new Valor(this, "Cotação do dólar na data da alienação", 11, 4);
	protected Valor custoCorretagem = new Valor(this, "Custo de corretagem");
	protected Valor valorCorretagemDolar = new Valor(this, "Custo de corretagem (US$)");
	protected Valor valorCorretagemReal = new Valor(this, "Custo de corretagem (R$)");
	protected Logico alienacaoExterior = new Logico(this, "Alienação no exterior");
	protected Logico bemGrandeValor = new Logico(this, "Bem de grande valor");
	protected Logico alienacaoAPrazo = new Logico(this, "Alienação a prazo");
	protected Logico alienacaoParcial = new Logico(this, "Alienação parcial");
	protected Logico temUltimaParcela = new Logico(this, "Recebeu a última parcela");
	protected Data dataRecebimentoUltimaParcela = new Data(this, "Data de recebimento da última parcela");
	protected Data dataTransitoJulgado = new Data(this, "Data do trânsito em julgado");
	protected Valor ganhoCapitalAlienacaoAnterior = new Valor(this, "Ganho de capital de alienação anterior");
	protected Alfa motivoTransmissaoCausaMortisDecisaoJudicial = new Alfa(this, "Motivo (transmissão causa mortis / decisão judicial)");
	protected CPF cpf = new CPF(this, "CPF");
	protected Alfa nomePaisDeclarante = new Alfa(this, "País do declarante");
	protected Data dataInicioPermanencia = new Data(this, "Início da permanência");
	protected Data dataFimPermanencia = new Data(this, "Fim da permanência");
	protected Logico paisAcordo = new Logico(this, "País com acordo");
	protected Valor valorImpostoExteriorReal = new Valor(this, "Imposto pago no exterior (R$)");
	protected Valor valorRecebidoAnosAnteriores = new Valor(this, "Valor recebido em anos anteriores");
	protected Valor corretagemAnosAnteriores = new Valor(this, "Corretagem paga em anos anteriores");
	protected Valor valorLiquidoRecebidoAnosAnteriores = new Valor(this, "Valor líquido recebido em anos anteriores");

	/**
	 * Output holders filled by calcularImposto; each sale owns its own instances.
	 */
	protected CalculoImpostoGCAP calculoImposto = new CalculoImpostoGCAP();
	protected AjusteGCAP ajuste = new AjusteGCAP();
	/**
	 * Cleared on every calcularImposto run before being refilled.
	 */
	protected Consolidacao consolidacao = new Consolidacao();
	protected IdDemonstrativoGCAP idDemonstrativoGCAP = new IdDemonstrativoGCAP();

	/**
	 * Reentrancy guard for recalcular; it is true only while a calculation is running.
	 */
	private boolean recalculando;

	/**
	 * Recalcula o demonstrativo quando muda um dado de entrada.
	 */
	protected final Observador observadorRecalculo = new Observador() {
		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			// Ignores which field changed and its old and new values; any notice recomputes
			// everything.
			recalcular();
		}
	};

	protected Alienacao() {
		// Gives each flag an explicit NAO so the is... tests read a defined value; a fresh sale
		// has isAlienacaoAPrazo false and isAlienacaoBrasil true.
		alienacaoExterior.setConteudo(Logico.NAO);
		alienacaoAPrazo.setConteudo(Logico.NAO);
		alienacaoParcial.setConteudo(Logico.NAO);
		temUltimaParcela.setConteudo(Logico.NAO);
		bemGrandeValor.setConteudo(Logico.NAO);
		paisAcordo.setConteudo(Logico.NAO);
	}

	/**
	 * Liga o recalculo aos campos desta alienacao, as parcelas recebidas e ao imposto pago
	 * informado. As subclasses chamam ao fim do construtor.
	 */
	protected void ligarObservadores() {
		// Changes to this object's own fields trigger a recalculation.
		addObservador(observadorRecalculo);
		calculoImposto.getImpostoPago().addObservador(observadorRecalculo);
		calculoImposto.getIRRFLei110332004().addObservador(observadorRecalculo);
		// Depends on the abstract getColecaoParcelaAlienacao, so it needs the subclass fully
		// built.
		final ColecaoParcelaAlienacao parcelas = getColecaoParcelaAlienacao();
		parcelas.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// Each inserted parcel gets observers on its date, amount, brokerage, tax paid and
				// IRRF fields.
				if ("ObjetoInserido".equals(evento) && novo instanceof ParcelaAlienacao) {
					ParcelaAlienacao p = (ParcelaAlienacao) novo;
					p.getDataRecebimento().addObservador(observadorRecalculo);
					p.getValorRecebido().addObservador(observadorRecalculo);
					p.getCustoCorretagem().addObservador(observadorRecalculo);
					p.getImpostoPago().addObservador(observadorRecalculo);
					p.getIrrfLei110332004().addObservador(observadorRecalculo);
					// A ParcelaAlienacaoBem also reports its dollar inputs and its tax paid
					// abroad.
					if (p instanceof ParcelaAlienacaoBem) {
						((ParcelaAlienacaoBem) p).getImpostoPagoExterior().addObservador(observadorRecalculo);
						((ParcelaAlienacaoBem) p).getCotacaoDolar().addObservador(observadorRecalculo);
						((ParcelaAlienacaoBem) p).getValorRecebidoDolar().addObservador(observadorRecalculo);
					}
				}
				// Every event other than "ObjetoAremover" recalculates, including the insertion
				// just handled, so a new parcel counts at once.
				if (!"ObjetoAremover".equals(evento))
					recalcular();
			}
		});
	}

	public final void recalcular() {
		// Nested calls, such as a notice raised by a field that calcular itself writes, return at
		// once instead of recursing.
		if (recalculando)
			return;
		recalculando = true;
		try {
			calcular();
			// Runs after calcular inside the same guard, so notices raised here do not start
			// another recalculation.
			getColecaoParcelaAlienacao().recalcularTotais();
		} finally {
			// Reset in finally so a failing calcular does not leave every later edit ignored.
			recalculando = false;
		}
	}

	/**
	 * Apura o ganho da alienacao e chama calcularImposto com o ganho antes e depois das reducoes e
	 * isencoes.
	 */
	protected abstract void calcular();

	/**
	 * Subclasses return their own collection; ligarObservadores and calcularImposto work on it.
	 */
	public abstract ColecaoParcelaAlienacao getColecaoParcelaAlienacao();

	/**
	 * Valor da alienacao em reais: informado no Brasil; no exterior, o valor em dolar convertido
	 * pela cotacao da data da alienacao.
	 */
	protected BigDecimal obterValorAlienacaoReal() {
		// In Brazil the entered value is returned as is, and valorAlienacaoReal is left untouched.
		if (isAlienacaoBrasil())
			return valorAlienacao.getConteudo();
		BigDecimal real = dolarParaReal(valorAlienacaoDolar.getConteudo(), cotacaoDolarDataAlienacao.getConteudo());
		// The converted value is also kept in valorAlienacaoReal; for example, 10,55 US$ at 4,9999
		// is 52,748945, rounded to 52,75.
		valorAlienacaoReal.setConteudo(real);
		return real;
	}

	/**
	 * Same rule as obterValorAlienacaoReal, using the sale-date rate for the brokerage.
	 */
	protected BigDecimal obterCustoCorretagemReal() {
		if (isAlienacaoBrasil())
			return custoCorretagem.getConteudo();
		BigDecimal real = dolarParaReal(valorCorretagemDolar.getConteudo(), cotacaoDolarDataAlienacao.getConteudo());
		valorCorretagemReal.setConteudo(real);
		return real;
	}

	protected static BigDecimal dolarParaReal(BigDecimal dolar, BigDecimal cotacao) {
		// Rounds half up to cents.
		return dolar.multiply(cotacao).setScale(2, RoundingMode.HALF_UP);
	}

	protected static BigDecimal arredondar(BigDecimal v) {
		return v.setScale(2, RoundingMode.HALF_UP);
	}

	protected static BigDecimal positivo(BigDecimal v) {
		// Negative values become zero; zero and positive values pass unchanged.
		return v.signum() < 0 ? BigDecimal.ZERO : v;
	}

	/**
	 * Imposto da alienacao pelas aliquotas progressivas sobre o ganho tributavel. Na alienacao a
	 * prazo, cada parcela recebida responde pela sua parte do ganho (valor recebido / valor da
	 * alienacao) a aliquota media do ganho total. A consolidacao reune o que cabe ao ano-base.
	 *
	 * @param ganho1 ganho antes das reducoes e isencoes
	 * @param ganhoTributavel ganho apos as reducoes e isencoes
	 * @param custoAquisicao custo de aquisicao em reais
	 */
	protected void calcularImposto(BigDecimal valorAlienacaoReal, BigDecimal ganho1, BigDecimal ganhoTributavel, BigDecimal custoAquisicao) {
		// A loss gives a taxable gain of zero, and hence a zero tax and a zero rate.
		BigDecimal tributavel = positivo(ganhoTributavel);
		// The exempt part is the positive gain minus the taxable one, floored at zero: ganho1
		// 100.000 and tributavel 60.000 give 40.000, and a loss gives 0.
		BigDecimal isento = positivo(ganho1).subtract(tributavel).max(BigDecimal.ZERO);
		// Written to the whole-sale result, to each parcel and to the ajuste.
		BigDecimal aliquota = TabelasGCAP.calcularAliquotaMedia(tributavel);
		BigDecimal devido = TabelasGCAP.calcularImposto(tributavel);
		// Tax paid abroad, in reais. The compensable figure shown is capped at the tax due, while
		// devido2 subtracts the full amount and then floors at zero.
		BigDecimal compensavel = valorImpostoExteriorReal.getConteudo();
		calculoImposto.getGanhoCapitalTotal().setConteudo(tributavel);
		calculoImposto.getAliquotaMedia().setConteudo(aliquota);
		calculoImposto.getImpostoDevido().setConteudo(devido);
		calculoImposto.getTotalImpostoPagoExteriorPassivelCompensacao().setConteudo(compensavel.min(devido));
		// Example: devido 9.000, tax abroad 2.000 and IRRF 500 give 6.500; tax abroad of 10.000
		// gives 0, never a negative value.
		BigDecimal devido2 = positivo(devido.subtract(compensavel).subtract(calculoImposto.getIRRFLei110332004().getConteudo()));
		calculoImposto.getImpostoDevido2().setConteudo(devido2);

		// Clearing first means a sale that fills nothing below leaves the consolidation empty
		// rather than holding an older run's figures.
		consolidacao.limpar();
		// ANO_BASE must be a numeric string; otherwise Integer.parseInt throws
		// NumberFormatException.
		int anoBase = Integer.parseInt(ConstantesGlobais.ANO_BASE);
		// A missing date, like a base-year or later date, counts as alienated in the year.
		boolean alienadoNoAno = !isAlienacaoEmAnoAnterior();
		if (!isAlienacaoAPrazo()) {
			// A cash sale from an earlier year returns with the consolidation left empty.
			if (alienadoNoAno) {
				consolidacao.getImpostoDevidoAnoAtual().setConteudo(devido2);
				consolidacao.getImpostoReferenteAlienacaoAnoAtual().setConteudo(devido2);
				consolidacao.getImpostoTotal().setConteudo(devido2);
				consolidacao.getTotalImpostoPago().setConteudo(calculoImposto.getImpostoPago());
				consolidacao.getValorIRF().setConteudo(calculoImposto.getIRRFLei110332004());
				consolidacao.getTotalRendSujeitosTributacao().setConteudo(tributavel);
				consolidacao.getTotalRendIsentosNaoTributaveis().setConteudo(isento);
			}
			return;
		}

		// Running sums over the parcels: devidoAteAno covers parcels up to the base year, and the
		// other sums cover only those of the base year.
		BigDecimal devidoAno = BigDecimal.ZERO, devidoAteAno = BigDecimal.ZERO, pagoAno = BigDecimal.ZERO, irfAno = BigDecimal.ZERO;
		BigDecimal tributavelAno = BigDecimal.ZERO, isentoAno = BigDecimal.ZERO;
		BigDecimal ganhoAno = BigDecimal.ZERO, exteriorAno = BigDecimal.ZERO;
		for (ParcelaAlienacao p : getColecaoParcelaAlienacao().itens()) {
			BigDecimal recebido = p.getValorRecebido().getConteudo();
			// The share of the sale this parcel represents, to 10 decimals; a zero sale value
			// gives share 0 instead of a division by zero.
			BigDecimal proporcao = valorAlienacaoReal.signum() == 0 ? BigDecimal.ZERO : recebido.divide(valorAlienacaoReal, 10, RoundingMode.HALF_UP);
			BigDecimal ganhoParcela = arredondar(ganho1.multiply(proporcao));
			BigDecimal tributavelParcela = arredondar(tributavel.multiply(proporcao));
			// Example: a sale of 200.000 and a parcel of 50.000 give share 0,25; with ganho1
			// 80.000 and tributavel 60.000, the parcel gets 20.000 and 15.000, and at a 15,00 rate
			// it owes 2.250,00.
			BigDecimal devidoParcela = arredondar(tributavelParcela.multiply(aliquota).divide(CEM));
			// Only ParcelaAlienacaoBem carries tax paid abroad; other parcels use zero.
			BigDecimal exterior = p instanceof ParcelaAlienacaoBem ? ((ParcelaAlienacaoBem) p).getImpostoPagoExterior().getConteudo() : BigDecimal.ZERO;
			// This parcel's tax abroad and IRRF come off its tax, floored at zero.
			BigDecimal devido2Parcela = positivo(devidoParcela.subtract(exterior).subtract(p.getIrrfLei110332004().getConteudo()));
			p.getCustoAquisicaoProporcional().setConteudo(arredondar(custoAquisicao.multiply(proporcao)));
			// Net received is the amount minus this parcel's own brokerage, not a share of the
			// sale brokerage.
			p.getValorLiquidoAlienacao().setConteudo(recebido.subtract(p.getCustoCorretagem().getConteudo()));
			p.getGanhoCapital1Proporcional().setConteudo(ganhoParcela);
			p.getAliquotaMedia().setConteudo(aliquota);
			p.getImpostoDevido().setConteudo(devidoParcela);
			p.getImpostoDevido2().setConteudo(devido2Parcela);
			if (p instanceof ParcelaAlienacaoBem) {
				ParcelaAlienacaoBem pb = (ParcelaAlienacaoBem) p;
				// For a ParcelaAlienacaoBem, the real and MN variants receive the same figures
				// computed above.
				pb.getValorLiquidoAlienacaoReal().setConteudo(p.getValorLiquidoAlienacao());
				pb.getCustoAquisicaoProporcionalOrigemNacionalReal().setConteudo(p.getCustoAquisicaoProporcional());
				pb.getGanhoCapital1ProporcionalMN().setConteudo(ganhoParcela);
				pb.getGanhoCapital1ProporcionalOrigemNacionalReal().setConteudo(ganhoParcela);
				pb.getGanhoCapital1ProporcionalTotalReal().setConteudo(ganhoParcela);
				pb.getGanhoCapital5ProporcionalMN().setConteudo(tributavelParcela);
				pb.getGanhoCapital5ProporcionalTotalReal().setConteudo(tributavelParcela);
			}
			p.getGanhoCapital5Proporcional().setConteudo(tributavelParcela);
			// Hook for subclasses with reductions; it does nothing here.
			preencherReducoesParcela(p, proporcao);
			Data data = p.getDataRecebimento();
			// A parcel with no receipt date is treated as received in the base year.
			int ano = data.isVazio() ? anoBase : Integer.parseInt(data.getAno());
			if (ano <= anoBase)
				devidoAteAno = devidoAteAno.add(devido2Parcela);
			// Parcels after the base year add to neither sum, so their tax ends up in the amount
			// deferred to later years.
			if (ano == anoBase) {
				devidoAno = devidoAno.add(devido2Parcela);
				pagoAno = pagoAno.add(p.getImpostoPago().getConteudo());
				irfAno = irfAno.add(p.getIrrfLei110332004().getConteudo());
				tributavelAno = tributavelAno.add(tributavelParcela);
				// The same floored difference as for the whole sale, applied per parcel.
				isentoAno = isentoAno.add(positivo(ganhoParcela).subtract(tributavelParcela).max(BigDecimal.ZERO));
				// ganhoAno adds the same taxable share as tributavelAno, so the two sums are
				// equal.
				ganhoAno = ganhoAno.add(tributavelParcela);
				exteriorAno = exteriorAno.add(exterior);
			}
		}
		// The base-year tax is recomputed from the summed gain at the average rate, so it can
		// differ by cents from the sum of rounded per-parcel taxes.
		BigDecimal devidoAjuste = arredondar(ganhoAno.multiply(aliquota).divide(CEM));
		ajuste.getGanhoCapitalTotal().setConteudo(ganhoAno);
		ajuste.getAliquotaMedia().setConteudo(aliquota);
		ajuste.getImpostoDevido().setConteudo(devidoAjuste);
		ajuste.getImpostoPagoExterior().setConteudo(exteriorAno);
		ajuste.getImpostoDevido2().setConteudo(positivo(devidoAjuste.subtract(exteriorAno)));
		ajuste.getImpostoPago().setConteudo(pagoAno);
		// Tax of parcels received before the base year: the running total up to the year minus the
		// year's own total.
		ajuste.getImpostoDevidoNoBrasilRelativoParcelasAnteriores().setConteudo(devidoAteAno.subtract(devidoAno));
		ajuste.getSaldoImpostoDevidoNoBrasil().setConteudo(positivo(devidoAno.subtract(pagoAno)));

		// A sale from an earlier year books the year's tax as deferred from previous years instead
		// of as current.
		if (alienadoNoAno) {
			consolidacao.getImpostoDevidoAnoAtual().setConteudo(devidoAno);
			consolidacao.getImpostoReferenteAlienacaoAnoAtual().setConteudo(devido2);
		} else {
			consolidacao.getImpostoDiferidoAnosAnteriores().setConteudo(devidoAno);
		}
		// Whatever remains of the whole tax after all parcels up to the base year is deferred to
		// later years, floored at zero.
		consolidacao.getImpostoDiferidoAnosPosteriores().setConteudo(positivo(devido2.subtract(devidoAteAno)));
		consolidacao.getImpostoTotal().setConteudo(devidoAno);
		consolidacao.getTotalImpostoPago().setConteudo(pagoAno);
		consolidacao.getValorIRF().setConteudo(irfAno);
		consolidacao.getTotalRendSujeitosTributacao().setConteudo(tributavelAno);
		consolidacao.getTotalRendIsentosNaoTributaveis().setConteudo(isentoAno);
	}

	/**
	 * Parte das reducoes do ganho que cabe a parcela recebida; as alienacoes com reducoes
	 * (imoveis) sobrescrevem.
	 */
	protected void preencherReducoesParcela(ParcelaAlienacao parcela, BigDecimal proporcao) {
	}

	public boolean isAlienacaoAPrazo() {
		// Only SIM counts; an empty flag means a cash sale.
		return Logico.SIM.equals(alienacaoAPrazo.naoFormatado());
	}

	public boolean isAlienacaoAVista() {
		return !isAlienacaoAPrazo();
	}

	public boolean isAlienacaoBrasil() {
		// Anything but SIM, including empty, means a sale in Brazil.
		return !Logico.SIM.equals(alienacaoExterior.naoFormatado());
	}

	public boolean isAlienacaoEmAnoAnterior() {
		// An empty date is never an earlier year; getAno must parse as a number.
		return !dataAlienacao.isVazio() && Integer.parseInt(dataAlienacao.getAno()) < Integer.parseInt(ConstantesGlobais.ANO_BASE);
	}

	public boolean temAlienacaoParcial() {
		return Logico.SIM.equals(alienacaoParcial.naoFormatado());
	}

	/**
	 * Prejuizo previsto: valor liquido da alienacao menor que o custo de aquisicao.
	 */
	public boolean isPrevisaoPrejuizo() {
		// Relies on the subclass ganho1; a gain of zero is not a loss.
		return ganho1().signum() < 0;
	}

	protected abstract BigDecimal ganho1();

	/**
	 * Adquirente e exigido nas alienacoes no Brasil, salvo transmissao causa mortis.
	 */
	public boolean isAdquirenteRequerido() {
		// Sales abroad never require a buyer.
		return isAlienacaoBrasil() && natureza.asInteger() != AlienacaoBem.CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS;
	}

	public boolean deveExibirMensagemValorecebidoAnoAnterior() {
		// True for a sale on instalments made before the base year.
		return isAlienacaoAPrazo() && isAlienacaoEmAnoAnterior();
	}

	public Codigo getNatureza() {
		return natureza;
	}

	public Data getDataAlienacao() {
		return dataAlienacao;
	}

	public Valor getValorAlienacao() {
		return valorAlienacao;
	}

	public Valor getValorAlienacaoDolar() {
		return valorAlienacaoDolar;
	}

	public Valor getValorAlienacaoReal() {
		return valorAlienacaoReal;
	}

	public Valor getCotacaoDolarDataAlienacao() {
		return cotacaoDolarDataAlienacao;
	}

	public Valor getCustoCorretagem() {
		return custoCorretagem;
	}

	public Valor getValorCorretagemDolar() {
		return valorCorretagemDolar;
	}

	public Valor getValorCorretagemReal() {
		return valorCorretagemReal;
	}

	public Logico getAlienacaoExterior() {
		return alienacaoExterior;
	}

	public Logico getBemGrandeValor() {
		return bemGrandeValor;
	}

	public Logico getAlienacaoAPrazo() {
		return alienacaoAPrazo;
	}

	public Logico getAlienacaoParcial() {
		return alienacaoParcial;
	}

	public Logico getTemUltimaParcela() {
		return temUltimaParcela;
	}

	public Data getDataRecebimentoUltimaParcela() {
		return dataRecebimentoUltimaParcela;
	}

	public Data getDataTransitoJulgado() {
		return dataTransitoJulgado;
	}

	public Valor getGanhoCapitalAlienacaoAnterior() {
		return ganhoCapitalAlienacaoAnterior;
	}

	public Alfa getMotivoTransmissaoCausaMortisDecisaoJudicial() {
		return motivoTransmissaoCausaMortisDecisaoJudicial;
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNomePaisDeclarante() {
		return nomePaisDeclarante;
	}

	public Data getDataInicioPermanencia() {
		return dataInicioPermanencia;
	}

	public Data getDataFimPermanencia() {
		return dataFimPermanencia;
	}

	public Logico getPaisAcordo() {
		return paisAcordo;
	}

	public Valor getValorImpostoExteriorReal() {
		return valorImpostoExteriorReal;
	}

	public Valor getValorRecebidoAnosAnteriores() {
		return valorRecebidoAnosAnteriores;
	}

	public Valor getCorretagemAnosAnteriores() {
		return corretagemAnosAnteriores;
	}

	public Valor getValorLiquidoRecebidoAnosAnteriores() {
		return valorLiquidoRecebidoAnosAnteriores;
	}

	public CalculoImpostoGCAP getCalculoImposto() {
		return calculoImposto;
	}

	public AjusteGCAP getAjuste() {
		return ajuste;
	}

	public Consolidacao getConsolidacao() {
		return consolidacao;
	}

	public IdDemonstrativoGCAP getIdDemonstrativoGCAP() {
		return idDemonstrativoGCAP;
	}

	public void setIdDemonstrativoGCAP(IdDemonstrativoGCAP idDemonstrativoGCAP) {
		this.idDemonstrativoGCAP = idDemonstrativoGCAP;
	}
}
