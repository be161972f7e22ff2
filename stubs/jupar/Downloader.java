// Stand-in for the outside update library: downloads the update files, reporting progress and honouring cancellation.
package jupar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Downloader {

	private static final int TEMPO_CONEXAO = 15000;
	private static final int TEMPO_LEITURA = 30000;

	private Downloader() {
	}

	/**
	 * Copies each URL (a file: URL, or a server the program's settings point at) to its file, in
	 * the map's order, progress.bufferSize bytes at a time. The total size is the sum of the sizes
	 * the sources announce (a source that announces none adds what is read). After each buffer the
	 * counters are updated and onProgressChanged(false) is called; at the end, or as soon as the
	 * progress is cancelled, onProgressChanged(true). Files of a cancelled or failed download are
	 * removed.
	 */
	public static void download(Map<URL, File> arquivos, DownloadProgress progresso) throws IOException {
		progresso.totalFiles = arquivos.size();
		progresso.totalDownloadedFiles = 0;
		progresso.totalDownloadedFileSize = 0;
		long total = 0;
		for (URL origem : arquivos.keySet()) {
			total += Math.max(tamanho(origem), 0);
		}
		progresso.totalDownloadingFileSize = total;
		List<File> gravados = new ArrayList<File>();
		boolean completo = false;
		try {
			for (Map.Entry<URL, File> arquivo : arquivos.entrySet()) {
				if (progresso.isCanceled()) {
					break;
				}
				gravados.add(arquivo.getValue());
				copia(arquivo.getKey(), arquivo.getValue(), progresso);
				if (!progresso.isCanceled()) {
					progresso.totalDownloadedFiles++;
				}
			}
			completo = !progresso.isCanceled();
		} finally {
			if (!completo) {
				for (File gravado : gravados) {
					gravado.delete();
				}
			}
		}
		if (progresso.totalDownloadingFileSize == 0) {
			// nothing to transfer: report one whole unit so the percentage stays defined
			progresso.totalDownloadingFileSize = 1;
			progresso.totalDownloadedFileSize = 1;
		}
		progresso.onProgressChanged(true);
	}

	private static long tamanho(URL origem) throws IOException {
		URLConnection conexao = abre(origem);
		if (conexao instanceof HttpURLConnection) {
			((HttpURLConnection) conexao).setRequestMethod("HEAD");
		}
		try {
			return conexao.getContentLengthLong();
		} finally {
			if (conexao instanceof HttpURLConnection) {
				((HttpURLConnection) conexao).disconnect();
			} else {
				conexao.getInputStream().close();
			}
		}
	}

	private static void copia(URL origem, File destino, DownloadProgress progresso) throws IOException {
		if (destino.getParentFile() != null) {
			destino.getParentFile().mkdirs();
		}
		try (InputStream entrada = abre(origem).getInputStream(); OutputStream saida = new FileOutputStream(destino)) {
			byte[] buffer = new byte[progresso.bufferSize];
			int lidos;
			while (!progresso.isCanceled() && (lidos = entrada.read(buffer)) != -1) {
				saida.write(buffer, 0, lidos);
				progresso.totalDownloadedFileSize += lidos;
				if (progresso.totalDownloadingFileSize < progresso.totalDownloadedFileSize) {
					progresso.totalDownloadingFileSize = progresso.totalDownloadedFileSize;
				}
				progresso.onProgressChanged(false);
			}
		}
	}

	private static URLConnection abre(URL origem) throws IOException {
		URLConnection conexao = origem.openConnection();
		conexao.setConnectTimeout(TEMPO_CONEXAO);
		conexao.setReadTimeout(TEMPO_LEITURA);
		return conexao;
	}

	public static abstract class DownloadProgress {

		private final int bufferSize;
		private volatile long totalDownloadedFileSize;
		private volatile long totalDownloadingFileSize;
		private volatile int totalDownloadedFiles;
		private volatile int totalFiles;
		private volatile boolean canceled;

		public DownloadProgress(int bufferSize) {
			this.bufferSize = bufferSize > 0 ? bufferSize : 512;
		}

		public abstract void onProgressChanged(boolean transferCompleted);

		public long getTotalDownloadedFileSize() {
			return totalDownloadedFileSize;
		}

		public long getTotalDownloadingFileSize() {
			return totalDownloadingFileSize;
		}

		/** Files completely transferred so far. */
		public int getTotalDownloadedFiles() {
			return totalDownloadedFiles;
		}

		/** Files of the download. */
		public int getTotalFiles() {
			return totalFiles;
		}

		public boolean isCanceled() {
			return canceled;
		}

		public void setCanceled(boolean canceled) {
			this.canceled = canceled;
		}
	}
}
