package serpro.ppgd.irpf.gui;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Abre endereços no navegador e arquivos no programa associado do sistema.
 */
public final class Navegador {

	private Navegador() {
	}

	/**
	 * Abre o endereço no navegador padrão.
	 */
	public static void abrirUrl(String url) throws IOException {
		URI uri;
		try {
			uri = new URI(url);
		} catch (URISyntaxException e) {
			// Callers handle a single exception type for malformed addresses and for failures to
			// open.
			throw new IOException("Endereço inválido: " + url, e);
		}
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			Desktop.getDesktop().browse(uri);
		} else {
			// Without Desktop browse support, the system's own opener is launched instead.
			executar(uri.toString());
		}
	}

	/**
	 * Abre o arquivo no programa associado ao seu tipo.
	 */
	public static void abrirArquivo(File arquivo) throws IOException {
		// The check comes first, so a missing file is reported by its absolute path.
		if (!arquivo.exists()) {
			throw new IOException("Arquivo não encontrado: " + arquivo.getAbsolutePath());
		}
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
			Desktop.getDesktop().open(arquivo);
		} else {
			executar(arquivo.getAbsolutePath());
		}
	}

	/**
	 * Pede ao sistema que abra o endereço ou arquivo quando o Desktop não está disponível.
	 */
	private static void executar(String alvo) throws IOException {
		String sistema = System.getProperty("os.name", "").toLowerCase();
		ProcessBuilder processo;
		// Each argument goes to the process separately, with no shell parsing. The child process
		// is started and not waited for.
		if (sistema.contains("win")) {
			processo = new ProcessBuilder("rundll32", "url.dll,FileProtocolHandler", alvo);
		} else if (sistema.contains("mac")) {
			processo = new ProcessBuilder("open", alvo);
		} else {
			processo = new ProcessBuilder("xdg-open", alvo);
		}
		processo.start();
	}
}
