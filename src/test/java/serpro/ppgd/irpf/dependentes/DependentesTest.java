/*
 * Checks the dependents collection: the deduction total grows by a fixed amount per dependent, a
 * CPF repeated across dependents is an error, and a code outside the table or a blank name is an
 * error.
 */
package serpro.ppgd.irpf.dependentes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;

class DependentesTest {

	/**
	 * True only when the most severe validation result is ERRO.
	 */
	private static boolean temErro(Informacao campo) {
		return campo.validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() == RetornoValidacao.ERRO;
	}

	/**
	 * Creates a dependent through the collection, fills code, name and CPF and appends it, so each
	 * call adds one row to the deduction total.
	 */
	private static Dependente novoDependente(DeclaracaoIRPF dec, String codigo, String nome, String cpf) {
		Dependente dependente = dec.getDependentes().instanciaNovoObjeto();
		dependente.getCodigo().setConteudo(codigo);
		dependente.getNome().setConteudo(nome);
		dependente.getCpfDependente().setConteudo(cpf);
		dec.getDependentes().itens().add(dependente);
		return dependente;
	}

	@Test
	void deducaoSomaCadaDependenteEApontaCpfRepetido() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		Dependente filho = novoDependente(dec, "21", "Ana", "52998224725");
		Dependente outro = novoDependente(dec, "11", "Bia", "39053344705");

		// Two dependents give 4.550,16, or 2.275,08 each; removing one leaves 2.275,08, so the
		// total also follows removals.
		assertEquals("4.550,16", dec.getDependentes().getTotalDeducaoDependentes().formatado());
		assertFalse(temErro(outro.getCpfDependente()));
		assertTrue(dec.getDependentes().isExisteNome("Ana"));

		outro.getCpfDependente().setConteudo(filho.getCpfDependente().naoFormatado());
		// The second dependent now carries the first one's CPF, which makes its CPF an error.
		assertTrue(temErro(outro.getCpfDependente()));

		dec.getDependentes().itens().remove(filho);
		assertEquals("2.275,08", dec.getDependentes().getTotalDeducaoDependentes().formatado());
	}

	@Test
	void codigoForaDaTabelaENomeEmBrancoSaoErros() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		Dependente dependente = novoDependente(dec, "99", "", "52998224725");
		// Code 99 is not in the table and the name is blank; changing the code to 31 clears only
		// the code error.
		assertTrue(temErro(dependente.getCodigo()));
		assertTrue(temErro(dependente.getNome()));
		dependente.getCodigo().setConteudo("31");
		assertFalse(temErro(dependente.getCodigo()));
	}
}
