/*
 * Checks income received from individuals. Bookkeeping entries and typed values build each month
 * and the yearly totals for holder and dependents, and every entry receives the declarant's CPF.
 */
package serpro.ppgd.irpf.rendpf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class RendPFTest {

	@Test
	void lancamentosFormamOMesEOsTotaisDoTitularEDosDependentes() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		RendPF titular = dec.getRendPFTitular();
		// The month is picked by its abbreviation, so the entry goes into March.
		ContasMes marco = titular.getContasAno().obterMesEscrituracaoAbaSelecionada("MAR");
		Conta conta = new Conta();
		conta.getCpfTitularPagamento().setConteudo("52998224725");
		marco.itens().add(conta);
		// The value is set after the entry is added and still reaches March.
		conta.getValor().setConteudo("800,00");
		titular.getJaneiro().getAlugueis().setConteudo("1.200,00");
		titular.getJaneiro().getPessoaFisica().setConteudo("200,00");

		assertEquals("800,00", titular.getMarco().getPessoaFisica().formatado());
		// 200,00 typed in January + 800,00 from the March entry.
		assertEquals("1.000,00", titular.getTotalPessoaFisica().formatado());
		assertEquals("1.200,00", titular.getTotalAlugueis().formatado());
		// Adding the entry fills its declarant CPF from the declaration, without an explicit call.
		assertEquals(dec.getIdentificadorDeclaracao().getCpf().naoFormatado(), conta.getCpfDeclaranteIRPF().naoFormatado());

		ItemRendPFDependente dependente = new ItemRendPFDependente();
		dependente.getCpf().setConteudo("52998224725");
		dec.getRendPFDependente().add(dependente);
		dependente.getRendimentos().getAbril().getPessoaFisica().setConteudo("300,00");
		dependente.getRendimentos().getMaio().getPessoaFisica().setConteudo("150,00");
		// April 300,00 + May 150,00 give both the dependents' total and the dependent's own total.
		assertEquals("450,00", dec.getRendPFDependente().getTotalPessoaFisica().formatado());
		assertEquals("450,00", dependente.getRendimentos().getTotalPessoaFisica().formatado());
	}

	@Test
	void contaDeDezembroDoDependenteRecebeOCpfDoDeclarante() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		ItemRendPFDependente dependente = new ItemRendPFDependente();
		dependente.getCpf().setConteudo("52998224725");
		dec.getRendPFDependente().add(dependente);
		Conta conta = new Conta();
		conta.getCpfTitularPagamento().setConteudo("52998224725");
		// The entry is added to the dependent's December bookkeeping after the dependent has
		// joined the declaration.
		dependente.getRendimentos().getContasAno().obterMesEscrituracaoAbaSelecionada("DEZ").itens().add(conta);

		// The CPF filled in is the declarant's, not the dependent's.
		assertEquals("11144477735", conta.getCpfDeclaranteIRPF().naoFormatado());
	}
}
