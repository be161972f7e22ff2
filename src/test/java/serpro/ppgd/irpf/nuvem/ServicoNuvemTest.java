/*
 * Tests the keyword-protected cloud storage against a local server that runs for the whole class.
 * The tests cover registering a keyword, storing and recovering an encoded declaration, rejecting
 * a wrong keyword or captcha, and checking the security answer. Every service call carries a
 * captcha answer, which the helper reads from the server itself. Each test registers its own CPF,
 * so tests that share the one server do not touch each other's data.
 */
package serpro.ppgd.irpf.nuvem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.ErroComunicacaoNuvem;

import serpro.ppgd.negocio.util.FabricaUtilitarios;
import servidor.nuvem.ServidorNuvemLocal;

class ServicoNuvemTest {

	/**
	 * The declaration text is stored and then recovered. Its accented letters check that the
	 * encoding round trip keeps the UTF-8 text intact.
	 */
	private static final String XML = "<classe><identificador cpf=\"11144477735\"/>declaração em preenchimento</classe>";

	private static ServidorNuvemLocal servidor;

	@BeforeAll
	static void iniciarServidor() throws Exception {
		// O serviço local atende no endereço que a propriedade nuvem.url aponta.
		servidor = new ServidorNuvemLocal(new URL(FabricaUtilitarios.getProperties().getProperty("nuvem.url")).getPort());
		// Started once for all tests and stopped in pararServidor.
		servidor.iniciar();
	}

	@AfterAll
	static void pararServidor() {
		servidor.parar();
	}

	/**
	 * Reads the solution of a newly issued captcha from the local server and writes it into the
	 * model as the answer. The captcha is then returned for the call that follows.
	 */
	private static CaptchaData captchaRespondido(InformarPalavraChaveModel modelo) {
		CaptchaData captcha = ServicoNuvem.obterCaptcha();
		modelo.getRespostaCaptcha().setConteudo(servidor.lerCaptcha(captcha.getId()));
		return captcha;
	}

	/**
	 * Registers a new keyword for the CPF with a fixed birth date, the question and the answer
	 * "Rex". It returns the model, whose CPF and keyword the later calls reuse.
	 */
	private static CriarPalavraChaveModel cadastrar(String cpf, String palavraChave) {
		CriarPalavraChaveModel modelo = new CriarPalavraChaveModel();
		modelo.getCpf().setConteudo(cpf);
		modelo.getDataNascimento().setConteudo("01/02/1980");
		modelo.getPergunta().setConteudo("Nome do primeiro animal de estimação");
		modelo.getResposta().setConteudo("Rex");
		modelo.setPalavraChave(palavraChave.toCharArray());
		ServicoNuvem.createKeyword("", captchaRespondido(modelo), modelo);
		return modelo;
	}

	@Test
	void salvaERecuperaADeclaracaoComAPalavraChave() throws Exception {
		CriarPalavraChaveModel modelo = cadastrar("11144477735", "segredo1");

		// The declaration is encoded before it is sent and decoded after recovery, and comparing
		// the UTF-8 text shows that both steps match.
		ServicoNuvem.changeKeyword(CodificadorNuvem.codificar(XML), captchaRespondido(modelo), modelo, false);
		String recuperada = ServicoNuvem.recoverKeyword(captchaRespondido(modelo), modelo, false);

		assertEquals(XML, new String(CodificadorNuvem.decodificar(recuperada), StandardCharsets.UTF_8));
	}

	@Test
	void recusaPalavraChaveErrada() throws Exception {
		CriarPalavraChaveModel modelo = cadastrar("52998224725", "segredo2");
		ServicoNuvem.changeKeyword(CodificadorNuvem.codificar(XML), captchaRespondido(modelo), modelo, false);

		// Same model with a different keyword: recovery must fail with return code "32".
		modelo.setPalavraChave("outra".toCharArray());
		ErroComunicacaoNuvem erro = assertThrows(ErroComunicacaoNuvem.class,
				() -> ServicoNuvem.recoverKeyword(captchaRespondido(modelo), modelo, false));
		assertEquals("32", erro.getRetorno().getCodigoRetorno());
	}

	@Test
	void recusaCaptchaErrado() {
		CriarPalavraChaveModel modelo = cadastrar("39053344705", "segredo3");
		// A captcha is issued but answered with a wrong text instead of the server's solution.
		CaptchaData captcha = ServicoNuvem.obterCaptcha();
		modelo.getRespostaCaptcha().setConteudo("errado");

		assertThrows(ErroComunicacaoNuvem.class, () -> ServicoNuvem.recoverKeyword(captcha, modelo, false));
	}

	@Test
	void respostaDaPerguntaConfereOuNao() {
		CriarPalavraChaveModel modelo = cadastrar("71428793860", "segredo4");

		// The question stored at registration comes back by CPF alone.
		assertEquals("Nome do primeiro animal de estimação", ServicoNuvem.getKeywordQuestion("71428793860"));
		modelo.getRespostaAntiga().setConteudo("Rex");
		assertTrue(ServicoNuvem.checkKeywordAnswer(captchaRespondido(modelo), modelo));
		// A different answer gives false, not an exception.
		modelo.getRespostaAntiga().setConteudo("Totó");
		assertFalse(ServicoNuvem.checkKeywordAnswer(captchaRespondido(modelo), modelo));
	}

	@Test
	void palavraChaveERespostaComSinaisDeFormulario() throws Exception {
		CriarPalavraChaveModel modelo = new CriarPalavraChaveModel();
		modelo.getCpf().setConteudo("86288366757");
		modelo.getDataNascimento().setConteudo("01/02/1980");
		modelo.getPergunta().setConteudo("Nomes dos cães");
		// The answer and the keyword hold & and +, which form encoding treats specially. The round
		// trip and the answer check below show that both still match.
		modelo.getResposta().setConteudo("Rex & Mel");
		modelo.setPalavraChave("sol&mar+10".toCharArray());
		ServicoNuvem.createKeyword("", captchaRespondido(modelo), modelo);

		ServicoNuvem.changeKeyword(CodificadorNuvem.codificar(XML), captchaRespondido(modelo), modelo, false);
		String recuperada = ServicoNuvem.recoverKeyword(captchaRespondido(modelo), modelo, false);
		assertEquals(XML, new String(CodificadorNuvem.decodificar(recuperada), StandardCharsets.UTF_8));
		modelo.getRespostaAntiga().setConteudo("Rex & Mel");
		assertTrue(ServicoNuvem.checkKeywordAnswer(captchaRespondido(modelo), modelo));
	}
}
