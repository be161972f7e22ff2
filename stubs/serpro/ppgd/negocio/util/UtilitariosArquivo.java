// Stand-in for the outside PPGD framework: data folders under the user's home and small file helpers.
package serpro.ppgd.negocio.util;

import java.io.File;
import java.net.URL;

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

	/** The program's data folder, ending with the file separator. */
	public static String getPathAplicacao() {
		return pastaDados().getAbsolutePath() + File.separator;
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
