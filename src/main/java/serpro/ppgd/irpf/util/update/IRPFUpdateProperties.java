/*
 * Parses the update server's reply from Properties into immutable values: the latest version,
 * whether the update is mandatory, whether download is manual and its address, and the files
 * offered. Missing keys become an empty string, Opcional or false, so an empty reply gives no
 * version and no files.
 */
package serpro.ppgd.irpf.util.update;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Resposta do servidor de atualização: última versão do programa, tipo da atualização, forma de
 * obtê-la e os arquivos a baixar (chaves arquivo.N = nome;versao;url).
 */
public final class IRPFUpdateProperties {

	public enum TipoAtualizacao {
		Obrigatoria, Opcional
	}

	/**
	 * Um arquivo oferecido pelo servidor.
	 */
	public static final class Arquivo {
		private final String nome;
		private final String versao;
		private final String url;

		Arquivo(String nome, String versao, String url) {
			this.nome = nome;
			this.versao = versao;
			this.url = url;
		}

		public String getNome() {
			return nome;
		}

		public String getVersao() {
			return versao;
		}

		public String getUrl() {
			return url;
		}
	}

	private final String ultimaVersao;
	private final TipoAtualizacao tipoAtualizacao;
	private final boolean downloadManual;
	private final String enderecoServidorDownloadManual;
	private final List<Arquivo> arquivos;

	IRPFUpdateProperties(Properties resposta) {
		ultimaVersao = resposta.getProperty("ultimaVersao", "").trim();
		// Only "Obrigatoria", in any case and with surrounding spaces trimmed, makes the update
		// mandatory; a missing or misspelled value falls back to Opcional.
		tipoAtualizacao = "Obrigatoria".equalsIgnoreCase(resposta.getProperty("tipoAtualizacao", "").trim())
				? TipoAtualizacao.Obrigatoria
				: TipoAtualizacao.Opcional;
		downloadManual = Boolean.parseBoolean(resposta.getProperty("downloadManual", "false").trim());
		enderecoServidorDownloadManual = resposta.getProperty("enderecoDownloadManual", "").trim();
		List<Arquivo> lista = new ArrayList<Arquivo>();
		// Keys are read from arquivo.1 upward, and the loop stops at the first missing number, so
		// with arquivo.1, arquivo.2 and arquivo.4 only the first two are read.
		for (int i = 1; resposta.getProperty("arquivo." + i) != null; i++) {
			String[] partes = resposta.getProperty("arquivo." + i).split(";");
			// Entries that do not split into exactly three parts are skipped without stopping the
			// loop; "a;b;" splits into two parts because split drops trailing empty strings.
			if (partes.length == 3) {
				lista.add(new Arquivo(partes[0].trim(), partes[1].trim(), partes[2].trim()));
			}
		}
		arquivos = Collections.unmodifiableList(lista);
	}

	public String getUltimaVersao() {
		return ultimaVersao;
	}

	public TipoAtualizacao getTipoAtualizacao() {
		return tipoAtualizacao;
	}

	public boolean isDownloadManual() {
		return downloadManual;
	}

	public String getEnderecoServidorDownloadManual() {
		return enderecoServidorDownloadManual;
	}

	public List<Arquivo> getArquivos() {
		return arquivos;
	}
}
