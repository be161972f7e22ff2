/*
 * Runs a local cloud server for the whole class, on the port taken from the nuvem.url property. It
 * stores a declaration for a CPF through the keyword services, then checks that the DARF
 * calculation returns the name from that stored declaration.
 */
package serpro.ppgd.irpf.nuvem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.util.FabricaUtilitarios;
import servidor.nuvem.ServidorNuvemLocal;

/**
 * Darf calculado pelo serviço: o nome é o da declaração que o serviço guarda para o CPF.
 */
class DarfNuvemTest {

	private static ServidorNuvemLocal servidor;

	@BeforeAll
	static void iniciarServidor() throws Exception {
		// Only the port of the URL is used, so the local server listens where the client service
		// sends its requests.
		servidor = new ServidorNuvemLocal(new URL(FabricaUtilitarios.getProperties().getProperty("nuvem.url")).getPort());
		servidor.iniciar();
	}

	@AfterAll
	static void pararServidor() {
		servidor.parar();
	}

	/**
	 * Fetches a new captcha, reads its solution from the local server by id and writes it into the
	 * model. A fresh captcha is taken for each service call.
	 */
	private static CaptchaData captchaRespondido(InformarPalavraChaveModel modelo) {
		CaptchaData captcha = ServicoNuvem.obterCaptcha();
		modelo.getRespostaCaptcha().setConteudo(servidor.lerCaptcha(captcha.getId()));
		return captcha;
	}

	@Test
	void darfTrazONomeDaDeclaracaoSalvaParaOCpf() throws Exception {
		CriarPalavraChaveModel modelo = new CriarPalavraChaveModel();
		modelo.getCpf().setConteudo("13579246828");
		modelo.getDataNascimento().setConteudo("01/02/1980");
		modelo.getPergunta().setConteudo("Nome do primeiro animal de estimação");
		modelo.getResposta().setConteudo("Rex");
		modelo.setPalavraChave("segredo9".toCharArray());
		// Registers the keyword for the CPF, then stores a minimal XML whose cpf and nome the
		// server returns in the DARF.
		ServicoNuvem.createKeyword("", captchaRespondido(modelo), modelo);
		String xml = "<classe><identificadorDeclaracao><cpf>13579246828</cpf><nome>DIANA NUVEM</nome></identificadorDeclaracao></classe>";
		ServicoNuvem.changeKeyword(CodificadorNuvem.codificar(xml), captchaRespondido(modelo), modelo, false);

		// The amount goes in with a decimal comma and comes back as 1234.56.
		RetornoDarf darf = ServicoNuvem.calcularDarf("13579246828", new SimpleDateFormat("dd/MM/yyyy").parse("31/12/2019"), "1234,56", null, 1);
		assertEquals("DIANA NUVEM", darf.getNome());
		assertEquals("1234.56", darf.getSaldoDevedorImposto().toPlainString());

		// CPF sem declaração guardada: o serviço não conhece o nome
		assertEquals("", ServicoNuvem.calcularDarf("24681357928", new SimpleDateFormat("dd/MM/yyyy").parse("31/12/2019"), "100,00", null, 1).getNome());
	}
}
