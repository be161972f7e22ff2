/*
 * Checks the exempt income sheet. Items in the auxiliary tables feed their sheet lines, and the
 * totals split between holder and dependents. The second test checks the yearly limit on gains
 * from shares.
 */
package serpro.ppgd.irpf.rendIsentos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;

class RendIsentosTest {

	@Test
	void quadrosAlimentamAsLinhasEOTotalDaFicha() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		RendIsentos isentos = dec.getRendIsentos();
		ItemQuadroTransporteDetalhado lucro = isentos.getLucroRecebidoQuadroAuxiliar().instanciaNovoObjeto();
		lucro.getTipoBeneficiario().setConteudo("Titular");
		lucro.getValor().setConteudo("5.000,00");
		isentos.getLucroRecebidoQuadroAuxiliar().itens().add(lucro);
		ItemQuadroTransporteDetalhado poupanca = isentos.getPoupancaQuadroAuxiliar().instanciaNovoObjeto();
		poupanca.getTipoBeneficiario().setConteudo("Dependente");
		poupanca.getCpfBeneficiario().setConteudo("52998224725");
		isentos.getPoupancaQuadroAuxiliar().itens().add(poupanca);
		// The value is set after the item is added and is still counted, so the line follows later
		// edits of its items.
		poupanca.getValor().setConteudo("300,00");
		// Typed straight into the line, without a table.
		isentos.getCapitalApolices().setConteudo("700,00");

		assertEquals("5.000,00", isentos.getLucroRecebido().formatado());
		assertEquals("300,00", isentos.getPoupanca().formatado());
		// 5.000,00 + 300,00 + 700,00.
		assertEquals("6.000,00", isentos.getTotal().formatado());
		assertEquals("300,00", isentos.recuperarTotalDependentes().formatado());
		// The holder total includes the line without a table: 5.000,00 + 700,00. Only the poupança
		// item names a dependent.
		assertEquals("5.700,00", isentos.recuperarTotalTitular().formatado());
	}

	@Test
	void ganhosEmAcoesAcimaDoLimiteAnualPorCpfSaoErro() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		RendIsentos isentos = dec.getRendIsentos();
		ItemQuadroGanhosAcoesOuro ganho = isentos.getGanhosLiquidosAcoesQuadroAuxiliar().instanciaNovoObjeto();
		ganho.getTipoBeneficiario().setConteudo("Titular");
		ganho.getCpfBeneficiario().setConteudo("11144477735");
		ganho.getValor().setConteudo("240.000,01");
		isentos.getGanhosLiquidosAcoesQuadroAuxiliar().itens().add(ganho);

		// The line takes the sum of its table, here one cent above the amount that passes.
		assertEquals("240.000,01", isentos.getGanhosLiquidosAcoes().formatado());
		assertEquals(3, isentos.getGanhosLiquidosAcoes().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		// Editing the item's value is enough to make the line pass at exactly 240.000,00.
		ganho.getValor().setConteudo("240.000,00");
		assertTrue(isentos.getGanhosLiquidosAcoes().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());
	}
}
