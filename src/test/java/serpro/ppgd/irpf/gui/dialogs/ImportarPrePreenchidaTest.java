/*
 * Runs the program's pre-filled import end to end and checks two wizard screens. The main test
 * writes a declaration to a file and then deletes it from the program. It starts a local TLS
 * service holding that file as the pre-filled data for the CPF and runs the import worker with a
 * client certificate made by keytool. It then polls for the message dialog and checks the message
 * and the imported fields. The other tests check that choosing annual adjustment on the pre-filled
 * page shows PainelCriarNovaDeclaracao, and that a page shown in an already visible wizard is laid
 * out. Tests that open windows are skipped when headless.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import classes.ArquivoDeclaracaoIrpf;
import classes.Mensagens;
import classes.TipoDeclaracao;
import jsignnet.crypto.X509CertificadoWrapper;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;
import serpro.ppgd.irpf.gui.wizard.WizardSimples;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import servidor.nuvem.ServidorNuvemLocal;

/**
 * Pré-preenchida da declaração própria: o certificado do titular (arquivo PKCS#12) abre a conexão
 * TLS com o serviço local, que acha o CPF no certificado e devolve a pré-preenchida feita da
 * declaração entregue; o programa a importa numa declaração nova.
 */
class ImportarPrePreenchidaTest {

	private static final String CPF = "11144477735";
	private static final String SENHA = "senha123";

	@TempDir
	Path pasta;

	/**
	 * Runs the JDK's keytool to make an RSA key pair in a file named after the alias, under the
	 * temp folder. The localhost SAN lets the TLS host check pass for the local service, and a
	 * nonzero exit code fails the test.
	 */
	private File chaves(String apelido, String nome) throws Exception {
		File arquivo = pasta.resolve(apelido + ".p12").toFile();
		Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
				"-alias", apelido, "-keyalg", "RSA", "-dname", "CN=" + nome, "-ext", "san=dns:localhost", "-keystore",
				arquivo.getPath(), "-storepass", SENHA).inheritIO().start();
		assertEquals(0, keytool.waitFor());
		return arquivo;
	}

	/**
	 * Loads a store written by chaves, using the shared password.
	 */
	private static KeyStore carregar(File arquivo) throws Exception {
		KeyStore chaves = KeyStore.getInstance("PKCS12");
		try (FileInputStream entrada = new FileInputStream(arquivo)) {
			chaves.load(entrada, SENHA.toCharArray());
		}
		return chaves;
	}

	@Test
	void importaComOCertificadoAPrePreenchidaQueOServicoTemParaOTitular() throws Exception {
		// Opens real windows, so it is skipped without a display.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		// Pasta de dados fora de @TempDir: o programa segue gravando nela depois do teste.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, Files.createTempDirectory("dados").toString());
		// Clears cached declarations so the one created next is not served from earlier state.
		IRPFFacade.limpaCacheDeclaracoes();
		IdentificadorDeclaracao id = new IdentificadorDeclaracao(CPF, "0000000000");
		id.getNome().setConteudo("MARIA DA SILVA");
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000");
		dec.getContribuinte().getEmail().setConteudo("maria@exemplo.com.br");
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("41");
		bem.getDiscriminacao().setConteudo("Caderneta de poupança");
		dec.getBens().itens().add(bem);
		// The declaration is written to a file and then deleted from the program, so it can only
		// come back through the import.
		File entregue = pasta.resolve("entregue.DEC").toFile();
		new ArquivoDeclaracaoIrpf("ARQ_IRPF", entregue).gravarDeclaracao(id);
		IRPFFacade.excluirDeclaracao(CPF, "0000000000");

		// O servidor e o titular têm cada um a sua chave; os dois confiam nos certificados de confianca.p12.
		KeyStore servidorChaves = carregar(chaves("servidor", "localhost"));
		// The CN joins the name and the CPF with a colon; the service finds the holder's CPF from
		// the certificate.
		KeyStore titular = carregar(chaves("titular", "MARIA DA SILVA:" + CPF));
		KeyStore confianca = KeyStore.getInstance("PKCS12");
		// Loading null creates an empty store.
		confianca.load(null, null);
		confianca.setCertificateEntry("servidor", servidorChaves.getCertificate("servidor"));
		confianca.setCertificateEntry("titular", titular.getCertificate("titular"));
		File arquivoConfianca = pasta.resolve("confianca.p12").toFile();
		try (FileOutputStream saida = new FileOutputStream(arquivoConfianca)) {
			confianca.store(saida, SENHA.toCharArray());
		}
		// Points at servidor.p12, the file chaves wrote for the server alias. These JSSE
		// properties are read when the default SSL context is first created in the JVM.
		System.setProperty("javax.net.ssl.keyStore", pasta.resolve("servidor.p12").toString());
		System.setProperty("javax.net.ssl.keyStorePassword", SENHA);
		System.setProperty("javax.net.ssl.trustStore", arquivoConfianca.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", SENHA);

		// The ports come from the program's own service URLs, so the worker reaches this local
		// server with no other setup.
		ServidorNuvemLocal servidor = new ServidorNuvemLocal(new URL(FabricaUtilitarios.getProperties().getProperty("nuvem.url")).getPort(),
				new URL(FabricaUtilitarios.getProperties().getProperty("nuvem.url.autenticacao")).getPort());
		// For this CPF the service answers with pre-filled data made from the delivered file.
		servidor.adicionarPreenchida(CPF, ServidorNuvemLocal.preenchida(entregue));
		servidor.iniciar();
		AtomicReference<String> mensagem = new AtomicReference<>();
		try {
			X509CertificadoWrapper certificado = new X509CertificadoWrapper(titular, "titular", SENHA.toCharArray());
			SwingUtilities.invokeAndWait(() -> {
				// The main window is started only if it does not yet exist, so later tests reuse
				// it.
				if (PlataformaPPGD.getPlataforma().getJanelaPrincipal() == null) {
					IRPF.iniciar();
				}
				// "Declaração própria": nenhum CPF é enviado.
				new ImportarPrePreenchidaWorker(null, "", certificado, new PainelDownloadAtualizacoes("Importando", null), TipoDeclaracao.AJUSTE).execute();
			});
			// Polls up to 300 times at 100 ms, about 30 seconds, until a message dialog is
			// captured.
			for (int i = 0; i < 300 && mensagem.get() == null; i++) {
				Thread.sleep(100);
				SwingUtilities.invokeAndWait(() -> {
					for (Window w : Window.getWindows()) {
						// A visible dialog whose first content component is a JOptionPane holds
						// the result; it is disposed so the program does not stay blocked on it.
						if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
							mensagem.set(String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage()));
							w.dispose();
						}
					}
				});
			}
		} finally {
			// The server is stopped and the SSL properties cleared even on failure, so later tests
			// run without them.
			servidor.parar();
			for (String propriedade : new String[] { "keyStore", "keyStorePassword", "trustStore", "trustStorePassword" }) {
				System.clearProperty("javax.net.ssl." + propriedade);
			}
		}

		// The success text means the import finished. The declaration then exists again under the
		// same CPF and receipt number, with the original name, e-mail and asset.
		assertEquals(Mensagens.getMensagem("importar_prepreenchida_ok"), mensagem.get());
		DeclaracaoIRPF importada = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000");
		assertEquals("MARIA DA SILVA", importada.getIdentificadorDeclaracao().getNome().naoFormatado());
		assertEquals("maria@exemplo.com.br", importada.getContribuinte().getEmail().naoFormatado());
		assertEquals("Caderneta de poupança", importada.getBens().itens().get(0).getDiscriminacao().naoFormatado());
	}

	/**
	 * Depth-first search that stops at the first showing PainelCriarNovaDeclaracao.
	 */
	private static boolean mostraPainelPrePreenchida(Component componente) {
		if (componente instanceof PainelCriarNovaDeclaracao && componente.isShowing()) {
			return true;
		}
		if (componente instanceof Container) {
			for (Component filho : ((Container) componente).getComponents()) {
				if (mostraPainelPrePreenchida(filho)) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void tipoEscolhidoNaPaginaDaPrePreenchidaLevaATelaDaPrePreenchida() throws Exception {
		ProgramaEmTeste.iniciar();
		AtomicBoolean exibida = new AtomicBoolean();
		SwingUtilities.invokeAndWait(() -> {
			PainelEscolherTipoNovo pagina = new PainelEscolherTipoNovo("Tipos de Declarações Disponíveis no IRPF", true);
			// The handler is called directly with a null event, as if the annual adjustment button
			// had been pressed.
			PainelEscolherTipoNovo.annualAdjustmentButtonActionPerformed(pagina, null);
		});
		// Checked in a later EDT task, so whatever the handler queued has run first.
		SwingUtilities.invokeAndWait(() -> exibida.set(mostraPainelPrePreenchida((Component) GerenciadorTelas.getPainelAtual())));
		assertTrue(exibida.get());
	}

	@Test
	void paginaDaPrePreenchidaAbertaNoAssistenteJaExibidoGanhaTamanho() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		AtomicReference<PainelEscolherTipoNovo> pagina = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			JDialog dialogo = new JDialog();
			dialogo.add(WizardSimples.getInstance());
			// Página de mesmo título e ícone: a barra de título não muda e não refaz o leiaute.
			WizardSimples.getInstance().showStep(new PainelEscolherTipoNovo("Tipos de Declarações Disponíveis no IRPF", true));
			dialogo.setSize(600, 400);
			dialogo.setVisible(true);
		});
		// O diálogo já exibido e assentado na tela antes do passo seguinte.
		Thread.sleep(500);
		SwingUtilities.invokeAndWait(() -> {
			pagina.set(new PainelEscolherTipoNovo("Tipos de Declarações Disponíveis no IRPF", true));
			WizardSimples.getInstance().showStep(pagina.get());
		});
		// This empty task lets events queued by showStep, such as layout, run before the steps are
		// cleared.
		SwingUtilities.invokeAndWait(() -> {
		});
		SwingUtilities.invokeAndWait(WizardSimples.getInstance()::clearSteps);
		// A positive width shows the second page was laid out inside the already visible dialog.
		assertTrue(pagina.get().getWidth() > 0);
	}
}
