/*
 * Checks that in an espólio declaration an asset's value stays invalid until the heirs'
 * participation percentages add up to 100, and that a repeated heir NI is flagged.
 */
package serpro.ppgd.irpf.bens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.RetornoValidacao;

class ParticipacaoInventarioTest {

	/**
	 * Creates a participation row through the asset's collection, fills NI and percentage, then
	 * appends it to that asset's list.
	 */
	private static void participacao(Bem bem, String ni, String percentual) {
		ItemPercentualParticipacaoInventario item = bem.getParticipacoesInventario().instanciaNovoObjeto();
		item.getNi().setConteudo(ni);
		item.getPercentual().setConteudo(percentual);
		bem.getParticipacoesInventario().itens().add(item);
	}

	@Test
	void bemDoEspolioExigeParticipacoesDosHerdeirosSomando100PorCento() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("86288366757", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_ESPOLIO);
		DeclaracaoIRPF dec = new DeclaracaoIRPF(id);
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("11");
		bem.getValorExercicioAtual().setConteudo("120.000,00");
		dec.getBens().itens().add(bem);

		RetornoValidacao retorno = bem.getValorExercicioAtual().validar().getPrimeiroRetornoValidacaoMaisSevero();
		// With no participations yet, the value field gets severity 3.
		assertEquals(3, retorno.getSeveridade());

		participacao(bem, "39053344705", "60,00");
		participacao(bem, "52998224725", "30,00");
		assertEquals("90,00", bem.getParticipacoesInventario().getTotais().formatado());
		// 60,00 + 30,00 = 90,00 falls short of 100, so the value stays invalid; raising the second
		// row to 40,00 makes 100,00.
		assertFalse(bem.getValorExercicioAtual().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());

		bem.getParticipacoesInventario().itens().get(1).getPercentual().setConteudo("40,00");
		assertTrue(bem.getValorExercicioAtual().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());

		// O mesmo herdeiro duas vezes no mesmo bem é erro.
		participacao(bem, "39053344705", "0,00");
		ItemPercentualParticipacaoInventario repetido = bem.getParticipacoesInventario().itens().get(2);
		// The third row repeats the first NI with 0,00 and leaves the total at 100,00, so severity
		// 3 here comes from the repetition alone.
		assertEquals(3, repetido.getNi().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
	}
}
