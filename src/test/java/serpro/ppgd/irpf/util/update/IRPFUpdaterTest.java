/*
 * Runs the updater against a local HTTP server that serves the update properties and one table
 * file, after pointing the update URL property at that server. The properties body is read from
 * the resposta field at request time, so a test can change the answer between calls. After each
 * test the server is stopped and the previous URL put back. The tests cover detecting a new
 * version, no new version, an unreachable server and a table download.
 */
package serpro.ppgd.irpf.util.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import classes.NegocioException;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

class IRPFUpdaterTest {

	private HttpServer servidor;
	private String base;
	private String resposta;
	private String urlOriginal;
	private final IRPFUpdater updater = IRPFUpdater.getInstance();

	@BeforeEach
	void iniciaServidor() throws Exception {
		// Port 0 lets the system pick a free port; base is built from the port actually bound.
		servidor = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		base = "http://localhost:" + servidor.getAddress().getPort() + "/irpf";
		servidor.createContext("/irpf/producao/atualizacao.properties", troca -> responde(troca, resposta));
		servidor.createContext("/irpf/tabelas/bens_codigos.txt", troca -> responde(troca, "#versao;2099.1\n99;Bem novo\n"));
		servidor.start();
		Properties propriedades = FabricaUtilitarios.getProperties();
		urlOriginal = propriedades.getProperty(IRPFUpdater.PROPRIEDADE_URL);
		// The previous URL is saved first so paraServidor can restore it; when there was none, the
		// test URL stays in the properties.
		propriedades.setProperty(IRPFUpdater.PROPRIEDADE_URL, base);
		updater.setAmbienteUpdater(IRPFUpdater.TIPO_AMBIENTE_UPDATER_PRODUCAO);
	}

	private static void responde(com.sun.net.httpserver.HttpExchange troca, String texto) throws java.io.IOException {
		byte[] corpo = texto.getBytes(StandardCharsets.UTF_8);
		// The content length is the byte count of the UTF-8 body, not its character count.
		troca.sendResponseHeaders(200, corpo.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(corpo);
		}
	}

	@AfterEach
	void paraServidor() {
		servidor.stop(0);
		if (urlOriginal != null) {
			FabricaUtilitarios.getProperties().setProperty(IRPFUpdater.PROPRIEDADE_URL, urlOriginal);
		}
	}

	@Test
	void respondeNovaVersaoQuandoServidorOferecePeloAmbienteESemNovaVersaoSemServidor() {
		resposta = "ultimaVersao=99.0\ntipoAtualizacao=Obrigatoria\n";
		IRPFUpdateProperties novaVersao = updater.verificarUltimaVersaoOnline();
		assertNotNull(novaVersao);
		assertEquals("99.0", novaVersao.getUltimaVersao());
		assertEquals(IRPFUpdateProperties.TipoAtualizacao.Obrigatoria, novaVersao.getTipoAtualizacao());

		// A version equal to the running versao property is expected to give null, and so is an
		// unreachable server once it has been stopped.
		resposta = "ultimaVersao=" + FabricaUtilitarios.getProperties().getProperty("versao") + "\n";
		assertNull(updater.verificarUltimaVersaoOnline());

		servidor.stop(0);
		assertNull(updater.verificarUltimaVersaoOnline());
	}

	@Test
	void baixaTabelaComVersaoNovaOferecidaPeloServidor(@TempDir Path pasta) throws Exception {
		resposta = "ultimaVersao=0.1\narquivo.1=tabelas/bens_codigos.txt;2099.1;" + base + "/tabelas/bens_codigos.txt\n";
		// 0.1 gives null, meaning no new program version, yet the arquivo.1 line still lets the
		// table check see 2099.1 as newer than 2020.1.
		assertNull(updater.verificarUltimaVersaoOnline());
		assertTrue(updater.temNovaVersaoArquivo("tabelas/bens_codigos.txt", "2020.1"));

		File destino = pasta.resolve("tabelas/bens_codigos.txt").toFile();
		// The tabelas folder does not exist in the empty temporary directory, so the download
		// itself has to create it.
		updater.baixarArquivo("tabelas/bens_codigos.txt", destino);
		assertEquals("#versao;2099.1\n99;Bem novo\n", Files.readString(destino.toPath()));

		// A file not listed in the update properties is expected to raise NegocioException.
		assertThrows(NegocioException.class, () -> updater.baixarArquivo("tabelas/outra.txt", new File(pasta.toFile(), "outra.txt")));
	}
}
