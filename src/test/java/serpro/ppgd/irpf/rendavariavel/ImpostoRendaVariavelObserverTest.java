/*
 * Checks that the tax due on variable income of the holder, of funds and of a dependent reaches
 * the summary. It also checks that the tax paid by the holder reaches the complete model.
 */
package serpro.ppgd.irpf.rendavariavel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class ImpostoRendaVariavelObserverTest {

	@Test
	void impostoDoTitularDosDependentesEDosFundosChegaAoResumo() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		dec.getRendaVariavel().getGanhosPorIndice(1).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("2.000,00");
		dec.getRendaVariavel().getGanhosPorIndice(1).getImpostoPago().setConteudo("300,00");
		dec.getFundosInvestimentos().getMar().getResultLiquidoMes().setConteudo("1.000,00");
		ItemRendaVariavelDependente dependente = dec.getRendaVariavelDependente().instanciaNovoObjeto();
		dec.getRendaVariavelDependente().itens().add(dependente);
		// The dependent's value is entered after the item joins the collection and is still
		// summed.
		dependente.getRendaVariavel().getGanhosPorIndice(4).getOperacoesDayTrade().getMercadoVistaAcoes().setConteudo("500,00");

		// 15 % de 2.000 + 20 % de 1.000 (fundos) + 20 % de 500 (day-trade do dependente)
		assertEquals("600,00", dec.getResumo().getOutrasInformacoes().getImpostoDevidoRendaVariavel().formatado());
		// Only the 300,00 paid by the holder appears, because the fund and the dependent add no
		// paid tax.
		assertEquals("300,00", dec.getModeloCompleta().getImpostoPagoSobreRendaVariavel().formatado());
	}
}
