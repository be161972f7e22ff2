package serpro.ppgd.negocio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

class ValidadoresDocumentoTest {

	@Test
	void cpfComDigitosCorretosPassaEFormata() {
		CPF cpf = new CPF(null, "CPF do declarante");
		cpf.addValidador(new ValidadorCPF((byte) 3));
		cpf.setConteudo("529.982.247-25");
		assertEquals("52998224725", cpf.naoFormatado());
		assertEquals("529.982.247-25", cpf.formatado());
		assertTrue(cpf.validar().isValido());
	}

	@Test
	void cpfComDigitoErradoOuRepetidoFalha() {
		CPF cpf = new CPF(null, "CPF do declarante");
		cpf.addValidador(new ValidadorCPF((byte) 3));
		cpf.setConteudo("52998224724");
		RetornoValidacao r = cpf.validar().getPrimeiroRetornoValidacaoMaisSevero();
		assertEquals(3, r.getSeveridade());
		assertEquals("CPF do declarante inválido", r.getMensagemValidacao());
		cpf.setConteudo("11111111111");
		assertFalse(cpf.validar().isValido());
	}

	@Test
	void cnpjValidoEInvalido() {
		CNPJ cnpj = new CNPJ(null, "CNPJ");
		cnpj.addValidador(new ValidadorCNPJ((byte) 3));
		cnpj.setConteudo("11.222.333/0001-81");
		assertTrue(cnpj.validar().isValido());
		cnpj.setConteudo("11222333000182");
		assertFalse(cnpj.validar().isValido());
	}
}
