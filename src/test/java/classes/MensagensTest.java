/*
 * Tests Mensagens.getMensagem: substituting arguments into the text for a key, returning an
 * unknown key as it stands, keeping an apostrophe given as an argument, and having text for every
 * key constant in MensagensIf.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import serpro.ppgd.app.MensagensIf;

class MensagensTest {

	@Test
	void textoComArgumentos() {
		assertEquals("Somente são listados os Dependentes cadastrados na declaração.",
				Mensagens.getMensagem("info_listagem", new String[] { "Dependentes" }));
	}

	@Test
	void chaveDesconhecidaDevolveAPropriaChave() {
		assertEquals("Texto já pronto, sem chave", Mensagens.getMensagem("Texto já pronto, sem chave"));
		// An unknown key comes back unchanged even when arguments are passed.
		assertEquals("chave_inexistente", Mensagens.getMensagem("chave_inexistente", new String[] { "x" }));
	}

	@Test
	void apostrofoNoArgumentoNaoQuebraOFormato() {
		// The apostrophe inside the argument must appear as is in the result.
		assertEquals("Preencha o campo D'Ávila.", Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { "D'Ávila" }));
	}

	@Test
	void todaChaveDeMensagensIfTemTexto() throws IllegalAccessException {
		// Each public constant of the interface is read as a key. A key with no text would come
		// back equal to itself, which fails the assertion under the field's name.
		for (Field campo : MensagensIf.class.getFields()) {
			String chave = (String) campo.get(null);
			assertNotEquals(chave, Mensagens.getMensagem(chave), campo.getName());
		}
	}
}
