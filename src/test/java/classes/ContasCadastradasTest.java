/*
 * Checks ContasCadastradas lookups against an in-memory declaration. These are the dependents of
 * the declaration opened in IRPFFacade, bank accounts taken from bens and filtered for automatic
 * debit or refund, and a state's municipalities sorted by name. Each test gets a new declaration
 * through the instance field. After each test the facade's open declaration is reset to null, so
 * dependents do not leak into the next test.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.ElementoTabela;

class ContasCadastradasTest {

	private final DeclaracaoIRPF declaracao = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735",
			IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));

	@AfterEach
	void fecha() {
		// The cast selects the DeclaracaoIRPF overload of abreDeclaracao for the null argument.
		IRPFFacade.abreDeclaracao((DeclaracaoIRPF) null);
	}

	private void dependente(String cpf, String nome) {
		Dependente d = declaracao.getDependentes().instanciaNovoObjeto();
		d.getCpfDependente().setConteudo(cpf);
		d.getNome().setConteudo(nome);
		declaracao.getDependentes().itens().add(d);
	}

	/**
	 * Each account is a bem with fixed branch 1234 and check digit 5, so only code, type, bank and
	 * account number vary between calls.
	 */
	private void conta(String codigo, String tipo, String banco, String conta) {
		Bem bem = declaracao.getBens().instanciaNovoObjeto();
		declaracao.getBens().itens().add(bem);
		bem.getCodigo().setConteudo(codigo);
		bem.getTipo().setConteudo(tipo);
		bem.getBanco().setConteudo(banco);
		bem.getAgencia().setConteudo("1234");
		bem.getConta().setConteudo(conta);
		bem.getDVConta().setConteudo("5");
	}

	@Test
	void listaOsDependentesDaDeclaracaoAberta() {
		dependente("52998224725", "Maria");
		dependente("", "Sem CPF");
		// The dependent lookups read the declaration opened in the facade, so it must be opened
		// after the dependents are added.
		IRPFFacade.abreDeclaracao(declaracao);

		List<ElementoTabela> cpfs = ContasCadastradas.getDadosDependentes();
		// Two dependents were added but only one is listed: the one with an empty CPF is left out
		// here.
		assertEquals(1, cpfs.size());
		assertEquals("52998224725", cpfs.get(0).getConteudo(0));
		// listarDependentes joins CPF and name with a pipe, for example 52998224725|Maria.
		assertEquals("52998224725|Maria", ContasCadastradas.listarDependentes().get(0).getConteudo(0));
		// By type 1, the dependent without a CPF does appear, as the second row.
		assertEquals("Sem CPF", ContasCadastradas.obterDadosPorTipo("1").get(1).getConteudo(0));
	}

	@Test
	void debitoAutomaticoSoUsaContaCorrenteDoTitularEmBancoQueAceita() {
		// Four accounts differ from the first in one thing each: code 41, type D, or bank 077.
		conta("61", "T", "104", "111");
		conta("41", "T", "104", "222");
		conta("61", "D", "001", "333");
		conta("61", "T", "077", "444");

		List<ElementoTabela> debito = ContasCadastradas.obterContas(declaracao.getBens(), true);
		// Only the first account qualifies for debit. Column 2 of its row holds the account
		// number, 111.
		assertEquals(1, debito.size());
		assertEquals("111", debito.get(0).getConteudo(2));
		assertEquals("001", debito.get(0).getConteudo(5));

		List<ElementoTabela> restituicao = ContasCadastradas.obterContas(declaracao.getBens(), false);
		// For refund, three of the four accounts are accepted, so this filter is looser than the
		// debit one.
		assertEquals(3, restituicao.size());
		assertEquals("013", restituicao.get(1).getConteudo(5));
	}

	@Test
	void municipiosDaUfOrdenadosPeloNome() {
		List<ElementoTabela> sp = ContasCadastradas.obterTabelaMunicipios("SP", 1);
		// Campinas must come first for SP, and each neighbour pair must be in String.compareTo
		// order, which is case-sensitive.
		assertEquals("Campinas", sp.get(0).getConteudo(1));
		for (int i = 1; i < sp.size(); i++) {
			assertEquals(true, sp.get(i - 1).getConteudo(1).compareTo(sp.get(i).getConteudo(1)) <= 0);
		}
		// An unknown state code gives an empty list rather than an error.
		assertEquals(0, ContasCadastradas.obterTabelaMunicipios("EX", 1).size());
	}
}
