/*
 * Checks that the titular and dependent PJ income collections total their entries and report the
 * larger payer, and that 13th-salary amounts reach the declaration's exclusive-taxation figures
 * with titular and dependents kept apart.
 */
package serpro.ppgd.irpf.rendpj;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class RendPJTest {

	@Test
	void totaisDoTitularEDosDependentesEDecimoTerceiroNaTributacaoExclusiva() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		RendPJTitular a = new RendPJTitular(dec.getIdentificadorDeclaracao());
		// The entry is added before its fields are set, so the expected totals rely on the
		// collection picking up later changes to its items.
		dec.getColecaoRendPJTitular().itens().add(a);
		a.getNIFontePagadora().setConteudo("11222333000181");
		a.getRendRecebidoPJ().setConteudo("30.000,00");
		a.getDecimoTerceiro().setConteudo("2.500,00");
		RendPJTitular b = new RendPJTitular(dec.getIdentificadorDeclaracao());
		dec.getColecaoRendPJTitular().itens().add(b);
		b.getNIFontePagadora().setConteudo("60701190000104");
		b.getRendRecebidoPJ().setConteudo("45.000,00");

		assertEquals("75.000,00", dec.getColecaoRendPJTitular().getTotaisRendRecebidoPJ().formatado());
		// b pays 45.000,00 against a's 30.000,00, so b's NI is expected, formatted with the CNPJ
		// punctuation.
		assertEquals("60.701.190/0001-04", dec.getColecaoRendPJTitular().getNiMaiorFontePagadora().formatado());
		assertEquals("2.500,00", dec.getRendTributacaoExclusiva().getDecimoTerceiro().formatado());

		RendPJDependente dependente = new RendPJDependente(dec);
		dec.getColecaoRendPJDependente().itens().add(dependente);
		dependente.getRendRecebidoPJ().setConteudo("1.000,00");
		dependente.getDecimoTerceiro().setConteudo("100,00");
		assertEquals("1.000,00", dec.getColecaoRendPJDependente().getTotaisRendRecebidoPJ().formatado());
		assertEquals("100,00", dec.getRendTributacaoExclusiva().getDecimoTerceiroDependentes().formatado());
		// Checked again after the dependent entry: the dependent's 100,00 goes only to the
		// dependents' figure and leaves the titular's 2.500,00 unchanged.
		assertEquals("2.500,00", dec.getRendTributacaoExclusiva().getDecimoTerceiro().formatado());
	}
}
