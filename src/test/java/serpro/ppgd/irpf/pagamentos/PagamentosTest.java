/*
 * Checks the payments sheet. It covers how code 37 payments split at the sponsor's contribution,
 * that every payment code labels the beneficiary fields the same way, and how the paid value and
 * the non-deductible part are validated.
 */
package serpro.ppgd.irpf.pagamentos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ElementoTabela;

class PagamentosTest {

	/**
	 * Creates a holder payment of type "T", fills the code, paid value and sponsor contribution,
	 * and adds it to the declaration's collection.
	 */
	private static Pagamento novo(DeclaracaoIRPF dec, String codigo, String valorPago, String patrocinador) {
		Pagamento pagamento = dec.getPagamentos().instanciaNovoObjeto();
		pagamento.getCodigo().setConteudo(codigo);
		pagamento.getTipo().setConteudo("T");
		pagamento.getValorPago().setConteudo(valorPago);
		pagamento.getContribuicaoEntePatrocinador().setConteudo(patrocinador);
		dec.getPagamentos().itens().add(pagamento);
		return pagamento;
	}

	@Test
	void doisPagamentosFunprespSomadosAteEAcimaDoLimiteDoPatrocinador() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		novo(dec, "37", "1.000,00", "800,00");
		novo(dec, "37", "500,00", "600,00");

		// Each payment counts only up to its own sponsor amount: min(1.000,00; 800,00) +
		// min(500,00; 600,00) = 800,00 + 500,00 = 1.300,00.
		assertEquals("1.300,00", dec.getPagamentos().obterTotalFunprespAteLimite("T").formatado());
		// Only the first payment exceeds its sponsor amount, by 1.000,00 - 800,00 = 200,00. The
		// second payment's spare 100,00 does not offset that excess.
		assertEquals("200,00", dec.getPagamentos().obterTotalFunprespAcimaLimite("T").formatado());
		// Both payments are of type "T", so the "D" total is zero.
		assertEquals("0,00", dec.getPagamentos().obterTotalFunprespAteLimite("D").formatado());
	}

	@Test
	void todoCodigoDePagamentoDaNomeAosCamposDoBeneficiario() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		Pagamento pagamento = dec.getPagamentos().instanciaNovoObjeto();
		// Walks every code in the code table, and the third argument names the failing code in the
		// assertion message.
		for (ElementoTabela codigo : pagamento.getCodigo().getColecaoElementoTabela()) {
			pagamento.getCodigo().setConteudo(codigo.getConteudo(0));
			assertEquals("Nome do Beneficiário", pagamento.getNomeBeneficiario().getNomeCampo(), codigo.toString());
			assertEquals("CPF/CNPJ do Beneficiário", pagamento.getNiBeneficiario().getNomeCampo(), codigo.toString());
		}
	}

	@Test
	void valorEmBrancoEReembolsoMaiorQueOPagoSaoErros() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		// Code "10" with a blank paid value and a filled beneficiary name.
		Pagamento pagamento = novo(dec, "10", "", "");
		pagamento.getNomeBeneficiario().setConteudo("Clínica");
		assertEquals(3, pagamento.getValorPago().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());

		pagamento.getValorPago().setConteudo("100,00");
		// A non-deductible part above the paid value is flagged on that part's own field, while
		// the paid value still passes.
		pagamento.getParcelaNaoDedutivel().setConteudo("150,00");
		assertTrue(pagamento.getValorPago().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());
		assertEquals(3, pagamento.getParcelaNaoDedutivel().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
	}
}
