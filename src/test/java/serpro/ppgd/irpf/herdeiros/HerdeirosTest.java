/*
 * Checks how an heir's NI is validated inside a declaration: a value already held by another heir
 * and a second rejected value both get severity 3, and a third value passes.
 */
package serpro.ppgd.irpf.herdeiros;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class HerdeirosTest {

	@Test
	void niRepetidoOuInvalidoEhErro() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		// The second heir repeats the first heir's NI, and both are in the same collection when
		// the second is validated.
		Herdeiro primeiro = new Herdeiro();
		primeiro.getNiHerdeiro().setConteudo("52998224725");
		dec.getHerdeiros().itens().add(primeiro);
		Herdeiro segundo = new Herdeiro();
		segundo.getNiHerdeiro().setConteudo("52998224725");
		dec.getHerdeiros().itens().add(segundo);

		assertEquals(3, segundo.getNiHerdeiro().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		// This value no longer repeats the first heir's, but it is still rejected with the same
		// severity.
		segundo.getNiHerdeiro().setConteudo("52998224700");
		assertEquals(3, segundo.getNiHerdeiro().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		segundo.getNiHerdeiro().setConteudo("39053344705");
		assertTrue(segundo.getNiHerdeiro().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());
	}
}
