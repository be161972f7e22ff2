// Stand-in for the outside PPGD framework: data folders under the user's home (also the program's folder, holding the shipped tutorial) and small file helpers.
package serpro.ppgd.negocio.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public final class UtilitariosArquivo {

	/** System property that points the data folder elsewhere (tests use a temporary folder). */
	public static final String PROPRIEDADE_DADOS = "irpf.dados";

	private UtilitariosArquivo() {
	}

	private static File pastaDados() {
		String dados = System.getProperty(PROPRIEDADE_DADOS);
		File pasta = dados != null && !dados.isEmpty() ? new File(dados) : new File(System.getProperty("user.home"), ".irpf2020");
		pasta.mkdirs();
		return pasta;
	}

	private static String subpasta(String nome) {
		File pasta = new File(pastaDados(), nome);
		pasta.mkdirs();
		return pasta.getAbsolutePath();
	}

	/**
	 * The program's folder (here the data folder), ending with the file separator. The tutorial the
	 * program ships (classpath /tutorial/tutorial.pdf) is laid down in it when missing.
	 */
	public static String getPathAplicacao() {
		File pasta = pastaDados();
		File tutorial = new File(pasta, "tutorial" + File.separator + "tutorial.pdf");
		if (!tutorial.isFile()) {
			try (InputStream pdf = UtilitariosArquivo.class.getResourceAsStream("/tutorial/tutorial.pdf")) {
				if (pdf != null) {
					tutorial.getParentFile().mkdirs();
					Files.copy(pdf, tutorial.toPath());
				}
			} catch (IOException e) {
				LogPPGD.erro("Não foi possível instalar o tutorial: " + e.getMessage());
			}
		}
		return pasta.getAbsolutePath() + File.separator;
	}

	public static String getPathGravadas() {
		return subpasta("gravadas");
	}

	public static String getPathTransmitidas() {
		return subpasta("transmitidas");
	}

	static String getPathLog() {
		return subpasta("log");
	}

	/** The receipt (.REC) next to a declaration file: same folder and base name. */
	public static File getRECCorrespondente(File arquivo) {
		String nome = arquivo.getName();
		int ponto = nome.lastIndexOf('.');
		String base = ponto >= 0 ? nome.substring(0, ponto) : nome;
		return new File(arquivo.getParentFile(), base + ".REC");
	}

	/** The extension with its dot (".DEC"), or "" when there is none. */
	public static String extraiExtensaoAquivo(String caminho) {
		String nome = new File(caminho).getName();
		int ponto = nome.lastIndexOf('.');
		return ponto >= 0 ? nome.substring(ponto) : "";
	}

	public static URL localizaArquivoEmClasspath(String caminho) {
		return UtilitariosArquivo.class.getResource(caminho.startsWith("/") ? caminho : "/" + caminho);
	}
}
