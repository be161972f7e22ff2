package serpro.ppgd.irpf.util.update;

import classes.NegocioException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;

import jupar.Downloader;
import serpro.ppgd.irpf.gui.Navegador;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Verifica no servidor de atualização se há versão nova do programa ou das tabelas, baixa os
 * arquivos e os instala na pasta do programa. O endereço do servidor vem da propriedade
 * aplicacao.atualizacao.url; a resposta de cada ambiente é o arquivo
 * &lt;url&gt;/&lt;ambiente&gt;/atualizacao.properties. Servidor fora do ar ou sem resposta para o
 * ambiente conta como "sem versão nova".
 */
public final class IRPFUpdater {

	public static final int TIPO_AMBIENTE_UPDATER_PRODUCAO = 0;
	public static final int TIPO_AMBIENTE_UPDATER_HOMOLOGACAO = 1;
	public static final int TIPO_AMBIENTE_UPDATER_DESENVOLVIMENTO = 2;

	public static final String PROPRIEDADE_URL = "aplicacao.atualizacao.url";
	private static final String URL_PADRAO = "http://localhost:8089/irpf/atualizacao";
	private static final String[] PASTAS_AMBIENTE = { "producao", "homologacao", "desenvolvimento" };
	private static final String ARQUIVO_RESPOSTA = "atualizacao.properties";
	private static final String PASTA_DOWNLOAD = "atualizacao";
	/**
	 * Used for both the connect and the read timeout, in milliseconds: 15000 ms is 15 s each.
	 */
	private static final int TEMPO_CONEXAO = 15000;

	private static IRPFUpdater instancia;

	/**
	 * Index into PASTAS_AMBIENTE. setAmbienteUpdater keeps it in 0..2.
	 */
	private int ambienteUpdater = TIPO_AMBIENTE_UPDATER_PRODUCAO;

	/** Última resposta lida do servidor; vazia enquanto não houver resposta. */
	private IRPFUpdateProperties ultimaResposta = new IRPFUpdateProperties(new Properties());

	private IRPFUpdater() {
	}

	/**
	 * synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized IRPFUpdater getInstance() {
		if (instancia == null) {
			instancia = new IRPFUpdater();
		}
		return instancia;
	}

	public int getAmbienteUpdater() {
		return ambienteUpdater;
	}

	public void setAmbienteUpdater(int ambiente) {
		// This range check keeps the PASTAS_AMBIENTE index in getUrlResposta valid.
		if (ambiente < TIPO_AMBIENTE_UPDATER_PRODUCAO || ambiente > TIPO_AMBIENTE_UPDATER_DESENVOLVIMENTO) {
			throw new IllegalArgumentException("Ambiente de atualização inválido: " + ambiente);
		}
		this.ambienteUpdater = ambiente;
	}

	/**
	 * Endereço da resposta do ambiente escolhido.
	 */
	URL getUrlResposta() throws MalformedURLException {
		String base = FabricaUtilitarios.getProperties().getProperty(PROPRIEDADE_URL, URL_PADRAO).trim();
		if (base.endsWith("/")) {
			base = base.substring(0, base.length() - 1);
		}
		return new URL(base + "/" + PASTAS_AMBIENTE[ambienteUpdater] + "/" + ARQUIVO_RESPOSTA);
	}

	/**
	 * Lê a resposta do servidor. Devolve as propriedades da nova versão, ou null quando o programa
	 * está na última versão ou quando o servidor não responde.
	 */
	public IRPFUpdateProperties verificarUltimaVersaoOnline() {
		Properties resposta = new Properties();
		try {
			URLConnection conexao = getUrlResposta().openConnection();
			conexao.setConnectTimeout(TEMPO_CONEXAO);
			conexao.setReadTimeout(TEMPO_CONEXAO);
			try (InputStream entrada = conexao.getInputStream()) {
				// Read as UTF-8. Properties.load on a plain stream would use ISO-8859-1.
				resposta.load(new InputStreamReader(entrada, StandardCharsets.UTF_8));
			} finally {
				// Only HTTP connections have disconnect. For other schemes, closing the stream is
				// all that is done.
				if (conexao instanceof HttpURLConnection) {
					((HttpURLConnection) conexao).disconnect();
				}
			}
		} catch (ConnectException | UnknownHostException | FileNotFoundException e) {
			// A server that is down, an unknown host, or no file for the environment (an HTTP 404
			// surfaces as FileNotFoundException) all count as no new version. The previous
			// response is discarded so the file checks and downloads see nothing.
			ultimaResposta = new IRPFUpdateProperties(new Properties());
			return null;
		} catch (IOException e) {
			// Other I/O failures, timeouts included, go to the caller as an error.
			throw new NegocioException("atualizar.erro.verificacao", e);
		}
		// The response is kept even when it is not newer, so temNovaVersaoArquivo and
		// baixarArquivo still use its file list.
		ultimaResposta = new IRPFUpdateProperties(resposta);
		// A missing "versao" counts as "0", so any server version above zero is newer.
		String versaoAtual = FabricaUtilitarios.getProperties().getProperty("versao", "0");
		if (ultimaResposta.getUltimaVersao().isEmpty()
				|| comparaVersoes(ultimaResposta.getUltimaVersao(), versaoAtual) <= 0) {
			return null;
		}
		return ultimaResposta;
	}

	/**
	 * Compara versões no formato "1.2.10" campo a campo; campos que faltam valem zero.
	 */
	static int comparaVersoes(String versao1, String versao2) {
		// Example: "1.2.10" against "1.2.9" gives 1, since 10 > 9. "1.2" against "1.2.0" gives 0.
		String[] partes1 = versao1.trim().split("\\.");
		String[] partes2 = versao2.trim().split("\\.");
		for (int i = 0; i < Math.max(partes1.length, partes2.length); i++) {
			long numero1 = i < partes1.length ? numero(partes1[i]) : 0;
			long numero2 = i < partes2.length ? numero(partes2[i]) : 0;
			if (numero1 != numero2) {
				return numero1 < numero2 ? -1 : 1;
			}
		}
		return 0;
	}

	private static long numero(String parte) {
		// Non-digits are dropped: "10b" is 10 and "beta" is 0. A digit run too long for a long
		// throws NumberFormatException.
		String digitos = parte.replaceAll("[^0-9]", "");
		return digitos.isEmpty() ? 0 : Long.parseLong(digitos);
	}

	/**
	 * Indica se a última resposta do servidor traz o arquivo com versão maior que a informada.
	 */
	public boolean temNovaVersaoArquivo(String nome, String versao) {
		for (IRPFUpdateProperties.Arquivo arquivo : ultimaResposta.getArquivos()) {
			// The name must match exactly, case included.
			if (arquivo.getNome().equals(nome) && comparaVersoes(arquivo.getVersao(), versao) > 0) {
				return true;
			}
		}
		return false;
	}

	public File getPastaBase() {
		return new File(UtilitariosArquivo.getPathAplicacao());
	}

	private File getPastaDownload() {
		return new File(getPastaBase(), PASTA_DOWNLOAD);
	}

	public boolean temPermissaoEscritaPastaBase() {
		File pasta = getPastaBase();
		return pasta.isDirectory() && Files.isWritable(pasta.toPath());
	}

	/**
	 * Baixa o arquivo de nome informado, oferecido na última resposta do servidor, e o grava em
	 * destino, substituindo o que houver.
	 */
	public void baixarArquivo(String nome, File destino) {
		String url = null;
		// If a name appears more than once, the URL of the last entry is used.
		for (IRPFUpdateProperties.Arquivo arquivo : ultimaResposta.getArquivos()) {
			if (arquivo.getNome().equals(nome)) {
				url = arquivo.getUrl();
			}
		}
		if (url == null) {
			throw new NegocioException("Arquivo não oferecido pelo servidor de atualização: " + nome, false);
		}
		// The download goes to destino.tmp and is moved over destino only once it is complete. A
		// failed transfer leaves destino as it was and deletes the temporary file.
		File temporario = new File(destino.getPath() + ".tmp");
		try {
			if (destino.getParentFile() != null) {
				destino.getParentFile().mkdirs();
			}
			URLConnection conexao = new URL(url).openConnection();
			conexao.setConnectTimeout(TEMPO_CONEXAO);
			conexao.setReadTimeout(TEMPO_CONEXAO);
			try (InputStream entrada = conexao.getInputStream()) {
				Files.copy(entrada, temporario.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			Files.move(temporario.toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			temporario.delete();
			throw new NegocioException("Não foi possível baixar o arquivo " + nome + ": " + e.getMessage(), e, false);
		}
	}

	/**
	 * Baixa para a pasta de atualização todos os arquivos da resposta.
	 */
	public void download(IRPFUpdateProperties propriedades, Downloader.DownloadProgress progresso) {
		// LinkedHashMap keeps the server's order. Two entries with the same URL keep only the last
		// destination.
		Map<URL, File> arquivos = new LinkedHashMap<URL, File>();
		try {
			for (IRPFUpdateProperties.Arquivo arquivo : propriedades.getArquivos()) {
				File pasta = getPastaDownload();
				File destino = new File(pasta, arquivo.getNome());
				// A name that resolves outside the download folder, such as "../x", is refused
				// before anything is downloaded.
				if (!destino.toPath().toAbsolutePath().normalize()
						.startsWith(pasta.toPath().toAbsolutePath().normalize())) {
					throw new NegocioException("Nome de arquivo de atualização inválido: " + arquivo.getNome(), false);
				}
				arquivos.put(new URL(arquivo.getUrl()), destino);
			}
			Downloader.download(arquivos, progresso);
		} catch (IOException e) {
			throw new NegocioException("Não foi possível baixar a atualização: " + e.getMessage(), e, false);
		}
	}

	/**
	 * Copia os arquivos baixados para a pasta do programa e o reinicia com a mesma linha de comando.
	 */
	public void execUpdate(IRPFUpdateProperties propriedades) {
		List<IRPFUpdateProperties.Arquivo> arquivos = propriedades.getArquivos();
		try {
			for (IRPFUpdateProperties.Arquivo arquivo : arquivos) {
				// Every file must already be in the download folder. Files moved before a missing
				// one stay in the program folder.
				File baixado = new File(getPastaDownload(), arquivo.getNome());
				if (!baixado.isFile()) {
					throw new NegocioException("Arquivo de atualização não encontrado: " + arquivo.getNome(), false);
				}
				File destino = new File(getPastaBase(), arquivo.getNome());
				if (destino.getParentFile() != null) {
					destino.getParentFile().mkdirs();
				}
				Files.move(baixado.toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			throw new NegocioException("Não foi possível instalar a atualização: " + e.getMessage(), e, false);
		}
		// The restart reuses this process's command and arguments. If the system does not report
		// them, the user is told to restart by hand.
		ProcessHandle.Info info = ProcessHandle.current().info();
		Optional<String> comando = info.command();
		Optional<String[]> argumentos = info.arguments();
		if (!comando.isPresent() || !argumentos.isPresent()) {
			throw new NegocioException("Atualização instalada. Reinicie o programa para concluí-la.", false);
		}
		List<String> linha = new ArrayList<String>();
		linha.add(comando.get());
		for (String argumento : argumentos.get()) {
			linha.add(argumento);
		}
		try {
			// inheritIO shares this process's console. The new process is started before exit ends
			// this one.
			new ProcessBuilder(linha).inheritIO().start();
		} catch (IOException e) {
			throw new NegocioException("Atualização instalada. Reinicie o programa para concluí-la.", e, false);
		}
		// On success this never returns to the caller.
		System.exit(0);
	}

	/**
	 * Abre o endereço de download manual no navegador.
	 */
	public void execNavegador(String url) {
		try {
			Navegador.abrirUrl(url);
		} catch (IOException e) {
			throw new NegocioException("site_receita_inacessivel", e);
		}
	}
}
