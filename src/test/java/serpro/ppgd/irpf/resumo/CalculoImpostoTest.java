/*
 * Exercises the tax calculation in the complete and simplified models: tax due and refund in each,
 * the choice of the better option, limits on deductions, the split of a balance into quotas and
 * the automatic-debit data. Every test builds its declaration through declaracao, which sets the
 * model type before the declaration exists and attaches the calculation observers before any
 * income is entered. Assertions are made after each later change, including a change of
 * declaration type, so they also check that results are recalculated.
 */
package serpro.ppgd.irpf.resumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

class CalculoImpostoTest {

	private static DeclaracaoIRPF declaracao(String tipo) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getTipoDeclaracao().setConteudo(tipo);
		DeclaracaoIRPF dec = new DeclaracaoIRPF(id);
		dec.getResumo().adicionaObservadoresCalculos();
		return dec;
	}

	/**
	 * One PJ income from a fixed payer, with amounts given as Brazilian-formatted strings; the
	 * entry is filled before it is added to the collection.
	 */
	private static void rendimentoPJ(DeclaracaoIRPF dec, String rendimento, String previdencia, String irrf) {
		RendPJTitular rend = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
		rend.getNIFontePagadora().setConteudo("11222333000181");
		rend.getNomeFontePagadora().setConteudo("Empresa");
		rend.getRendRecebidoPJ().setConteudo(rendimento);
		rend.getContribuicaoPrevOficial().setConteudo(previdencia);
		rend.getImpostoRetidoFonte().setConteudo(irrf);
		dec.getColecaoRendPJTitular().itens().add(rend);
	}

	@Test
	void impostoNosDoisModelosEMelhorOpcao() {
		DeclaracaoIRPF dec = declaracao(IdentificadorDeclaracao.TIPO_COMPLETA);
		rendimentoPJ(dec, "60.000,00", "6.000,00", "5.000,00");

		// Completo: base 54.000,00 (22,5%) = 12.150,00 - 7.633,51; simplificado: base 48.000,00 = 10.800,00 - 7.633,51.
		assertEquals("4.516,49", dec.getModeloCompleta().getImpostoDevido().formatado());
		assertEquals("3.166,49", dec.getModeloSimplificada().getImpostoDevido().formatado());
		// Simplified refund: 5.000,00 withheld minus 3.166,49 due = 1.833,51; complete refund:
		// 5.000,00 minus 4.516,49 = 483,51, so simplesEhMelhor is expected true.
		assertEquals("1.833,51", dec.getModeloSimplificada().getImpostoRestituir().formatado());
		assertEquals("483,51", dec.getComparativo().getImpRestituirCompleta().formatado());
		assertTrue(dec.simplesEhMelhor());

		Pagamento medico = dec.getPagamentos().instanciaNovoObjeto();
		medico.getCodigo().setConteudo("10");
		medico.getTipo().setConteudo("T");
		medico.getNiBeneficiario().setConteudo("11144477735");
		medico.getNomeBeneficiario().setConteudo("Médico");
		medico.getValorPago().setConteudo("10.000,00");
		dec.getPagamentos().itens().add(medico);

		// Com a despesa médica a base completa cai para 44.000,00 (15%) = 6.600,00 - 4.257,57.
		assertEquals("2.342,43", dec.getModeloCompleta().getImpostoDevido().formatado());
		// Complete refund is now 5.000,00 minus 2.342,43 = 2.657,57, above the simplified
		// 1.833,51, so the choice flips and the summary's refund follows the complete model.
		assertEquals("2.657,57", dec.getComparativo().getImpRestituirCompleta().formatado());
		assertFalse(dec.simplesEhMelhor());
		assertEquals("2.657,57", dec.getResumo().getCalculoImposto().getImpostoRestituir().formatado());
	}

	/**
	 * pessoa names the dependent or alimentando; the calls in this file leave it blank when tipo
	 * is T.
	 */
	private static void pagamento(DeclaracaoIRPF dec, String codigo, String tipo, String pessoa, String valor) {
		Pagamento pagamento = dec.getPagamentos().instanciaNovoObjeto();
		pagamento.getCodigo().setConteudo(codigo);
		pagamento.getTipo().setConteudo(tipo);
		pagamento.getDependenteOuAlimentando().setConteudo(pessoa);
		pagamento.getValorPago().setConteudo(valor);
		dec.getPagamentos().itens().add(pagamento);
	}

	@Test
	void instrucaoLimitadaPorPessoaEPrevidenciaComplementarA12PorCento() {
		DeclaracaoIRPF dec = declaracao(IdentificadorDeclaracao.TIPO_COMPLETA);
		rendimentoPJ(dec, "50.000,00", "0,00", "0,00");
		pagamento(dec, "01", "T", "", "3.000,00");
		pagamento(dec, "02", "T", "", "2.000,00");
		pagamento(dec, "01", "D", "Filho", "1.000,00");
		pagamento(dec, "36", "T", "", "9.000,00");

		ModeloCompleta completa = dec.getModeloCompleta();
		assertEquals("4.561,50", completa.getDespesasInstrucao().formatado());
		assertEquals("6.000,00", completa.getPrevidenciaFAPI().formatado());
		// 50.000,00 minus 4.561,50 minus 6.000,00 = 39.438,50; the 6.000,00 is 12% of the
		// 50.000,00 income, below the 9.000,00 paid, and 4.561,50 is below the 6.000,00 entered in
		// the first three payments.
		assertEquals("39.438,50", completa.getBaseCalculo().formatado());
	}

	@Test
	void saldoAbaixoDoMinimoDeQuotasFicaEmQuotaUnica() {
		DeclaracaoIRPF dec = declaracao(IdentificadorDeclaracao.TIPO_SIMPLIFICADA);
		// Simplificado: base 24.000,00 (7,5%) = 1.800,00 - 1.713,58 = 86,42, abaixo de 100,00.
		rendimentoPJ(dec, "30.000,00", "0,00", "0,00");
		CalculoImposto calculo = dec.getResumo().getCalculoImposto();
		assertEquals("86,42", calculo.getSaldoImpostoPagar().formatado());
		// The balance is below 100,00, so the limit is one quota, and asking for 3 still gives a
		// single quota equal to the whole 86,42.
		assertEquals(1, calculo.getNumQuotas().getLimiteMaximo());
		calculo.getNumQuotas().setConteudo(3);
		assertEquals("86,42", calculo.getValorQuota().formatado());

		// Saldo de 536,42 no modelo completo: até 8 quotas, nenhuma abaixo de 50,00.
		dec.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		// Changing the type recalculates the same calculo object: the limit rises to 8 and two
		// quotas give 536,42 / 2 = 268,21.
		assertEquals(8, calculo.getNumQuotas().getLimiteMaximo());
		calculo.getNumQuotas().setConteudo(2);
		assertEquals("268,21", calculo.getValorQuota().formatado());
	}

	@Test
	void debitoAutomaticoDasQuotasCaiQuandoAOpcaoPassaARestituirEDividasEntramNoResumo() {
		DeclaracaoIRPF dec = declaracao(IdentificadorDeclaracao.TIPO_COMPLETA);
		rendimentoPJ(dec, "80.000,00", "0,00", "10.000,00");
		CalculoImposto calculo = dec.getResumo().getCalculoImposto();
		// Completo: 80.000,00 × 27,5% − 10.432,32 = 11.567,68; saldo 1.567,68 em até 8 quotas de 195,96.
		assertEquals("1.567,68", calculo.getSaldoImpostoPagar().formatado());
		calculo.getNumQuotas().setConteudo(8);
		// 1.567,68 / 8 = 195,96 exactly.
		assertEquals("195,96", calculo.getValorQuota().formatado());
		calculo.getDebitoAutomatico().setConteudo(CalculoImposto.DEBITO_AUTORIZADO);
		calculo.getBanco().setConteudo("001");
		calculo.getContaCredito().setConteudo("123456789");
		// With debit authorised and a bank set, a nine-digit account fails validation and an
		// eight-digit one passes.
		assertFalse(calculo.getContaCredito().validar().isValido());
		calculo.getContaCredito().setConteudo("12345678");
		assertTrue(calculo.getContaCredito().validar().isValido());

		// Simplificado: desconto de 16.000,00, base 64.000,00, imposto 7.167,68: restitui 2.832,32 e não há débito.
		dec.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_SIMPLIFICADA);
		assertEquals("2.832,32", calculo.getImpostoRestituir().formatado());
		// Once the result turns into a refund, isDebitoAutomatico reads false even though
		// DEBITO_AUTORIZADO was set before.
		assertFalse(calculo.isDebitoAutomatico());

		Divida divida = dec.getDividas().instanciaNovoObjeto();
		divida.getCodigo().setConteudo("11");
		divida.getValorExercicioAnterior().setConteudo("5.000,00");
		divida.getValorExercicioAtual().setConteudo("3.000,00");
		dec.getDividas().itens().add(divida);
		assertEquals("3.000,00", dec.getDividas().getTotalExercicioAtual().formatado());
		// Only the current-year 3.000,00 of the debt reaches the total and the simplified model;
		// the 5.000,00 of the previous year does not.
		assertEquals("3.000,00", dec.getModeloSimplificada().getDividasExercicioAtual().formatado());
	}
}
