package classes;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import serpro.ppgd.irpf.gui.Navegador;

/**
 * Pedido de visualização ou impressão de um documento pronto (um PDF, por exemplo) que o programa
 * traz como arquivo ou recurso; sem cópia local, o documento é aberto no endereço da internet.
 */
public final class ImpressaoDocumento {

	/** Grava uma cópia do documento na pasta de saída. */
	public static final int MODO_GRAVAR = 0;
	public static final int MODO_VISUALIZAR = 1;
	public static final int MODO_IMPRIMIR = 3;

	private final String nome;
	private final String tipo;
	private final String caminho;
	private final String url;
	private final int modo;
	private final String nomeArquivo;

	/**
	 * @param nome nome do documento, usado nas mensagens
	 * @param tipo extensão do arquivo (pdf, html...)
	 * @param caminho arquivo ou recurso do documento (espaços como %20)
	 * @param url endereço do documento na internet, usado quando não há cópia local (pode ser null)
	 * @param modo MODO_GRAVAR, MODO_VISUALIZAR ou MODO_IMPRIMIR
	 * @param nomeArquivo nome, sem extensão, da cópia gravada
	 */
	public ImpressaoDocumento(String nome, String tipo, String caminho, String url, int modo, String nomeArquivo) {
		this.nome = nome;
		this.tipo = tipo;
		// Spaces written as %20 are turned back into real spaces so both File and getResource see
		// the actual name. For example, "Meus%20Docs/a.pdf" becomes "Meus Docs/a.pdf".
		this.caminho = caminho == null ? null : caminho.replace("%20", " ");
		this.url = url;
		this.modo = modo;
		this.nomeArquivo = nomeArquivo;
	}

	public void executar() {
		try {
			File arquivo = copiaLocal();
			if (arquivo == null) {
				// With no local copy, a null or blank url ends in the error message; otherwise the
				// address is opened instead.
				if (url == null || url.trim().isEmpty()) {
					Mensagens.exibirErro("Documento não encontrado: " + nome);
				} else {
					Navegador.abrirUrl(url);
				}
				return;
			}
			switch (modo) {
			case MODO_VISUALIZAR:
				Navegador.abrirArquivo(arquivo);
				break;
			case MODO_IMPRIMIR:
				// Where the desktop cannot print, the file is opened in the viewer instead.
				if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.PRINT)) {
					Desktop.getDesktop().print(arquivo);
				} else {
					Navegador.abrirArquivo(arquivo);
				}
				break;
			// Any mode other than VISUALIZAR or IMPRIMIR, MODO_GRAVAR included, only reports where
			// the copy was written.
			default:
				Mensagens.exibirMensagem(nome + " gravado em " + arquivo.getAbsolutePath());
			}
		} catch (IOException e) {
			e.printStackTrace();
			Mensagens.exibirErro("Não foi possível abrir " + nome + ": " + e.getMessage());
		}
	}

	/**
	 * Cópia do documento na pasta de saída, com o nome pedido; null quando o programa não o traz
	 * (nem como arquivo, nem como recurso).
	 */
	private File copiaLocal() throws IOException {
		if (caminho == null) {
			return null;
		}
		// The copy is overwritten on every call. For example, nomeArquivo "recibo" and tipo "pdf"
		// give recibo.pdf in the output folder.
		File destino = new File(ControleModoImpressao.outputDir, nomeArquivo + "." + tipo);
		File origem = new File(caminho);
		// A file on disk takes precedence over a classpath resource with the same path.
		if (origem.isFile()) {
			Files.copy(origem.toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return destino;
		}
		// The leading slash makes the lookup start at the classpath root rather than at this
		// class's package.
		String recurso = caminho.startsWith("/") ? caminho : "/" + caminho;
		try (InputStream entrada = ImpressaoDocumento.class.getResourceAsStream(recurso)) {
			if (entrada == null) {
				return null;
			}
			Files.copy(entrada, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return destino;
	}
}
