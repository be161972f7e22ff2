/*
 * Exercises the declaration's Doacoes collection in three ways: the incentive deduction total,
 * validation of a blank code, and how the code changes the beneficiary field names. The deduction
 * test edits a donation that is already in the list and reads getTotalDeducaoIncentivo after each
 * edit. The total must therefore follow field edits and list removals without any explicit
 * recalculation call.
 */
package serpro.ppgd.irpf.doacoes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Valor;

class DoacoesTest {

	@Test
	void deducaoDeIncentivoLimitadaASeisPorCentoDoImposto() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		// The income is built from the declaration's identificador and added to the list before
		// its value is set.
		RendPJTitular salario = new RendPJTitular(dec.getIdentificadorDeclaracao());
		dec.getColecaoRendPJTitular().itens().add(salario);
		salario.getRendRecebidoPJ().setConteudo("120.000,00");

		Doacao cultura = dec.getDoacoes().instanciaNovoObjeto();
		cultura.getCodigo().setConteudo("41");
		cultura.getValorPago().setConteudo("300,00");
		cultura.getParcelaNaoDedutivel().setConteudo("100,00");
		dec.getDoacoes().itens().add(cultura);
		// 300,00 paid minus 100,00 non-deductible gives a deduction of 200,00.
		assertEquals("200,00", dec.getDoacoes().getTotalDeducaoIncentivo().formatado());

		// With 50.100,00 paid, the deduction goes past the cap. The expected total is the complete
		// model's tax times 0,06, read from the model rather than written as a fixed number.
		cultura.getValorPago().setConteudo("50.100,00");
		Valor seisPorCento = dec.getModeloCompleta().getImposto().operacao('*', "0,06");
		assertEquals(seisPorCento.formatado(), dec.getDoacoes().getTotalDeducaoIncentivo().formatado());

		// Removing the only donation brings the total back to 0,00.
		dec.getDoacoes().itens().remove(cultura);
		assertEquals("0,00", dec.getDoacoes().getTotalDeducaoIncentivo().formatado());
	}

	@Test
	void codigoEmBrancoEhErro() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		Doacao doacao = dec.getDoacoes().instanciaNovoObjeto();
		dec.getDoacoes().itens().add(doacao);
		// A donation added with no code reports severity 3 on its code field.
		assertEquals(3, doacao.getCodigo().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
	}

	@Test
	void codigoDaDoacaoDaNomeAosCamposDoBeneficiario() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		Doacao doacao = dec.getDoacoes().instanciaNovoObjeto();
		doacao.getCodigo().setConteudo("44");
		// Field names depend on the code currently set. Code "44" names the NI field after a
		// fund's CNPJ, and code "41" names the name field after the beneficiary.
		assertEquals("CNPJ do Fundo", doacao.getNiBeneficiario().getNomeCampo());
		doacao.getCodigo().setConteudo("41");
		assertEquals("Nome do Beneficiário", doacao.getNomeBeneficiario().getNomeCampo());
	}
}
