package classes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import serpro.ppgd.irpf.DeclaracaoIRPF;

/**
 * Arquivos de uma declaração recebida para importação: um pacote zip com o arquivo de identificação
 * e o arquivo de dados, ou um único arquivo de entrega (.DEC), que faz os dois papéis.
 */
public final class ArquivoDeclaracaoUtil {

	/**
	 * Pasta onde os pacotes são extraídos; quem importa a apaga no fim.
	 */
	public static String diretorioTemporario = new File(System.getProperty("java.io.tmpdir"), "irpf-importacao").getPath();

	/**
	 * diretorioTemporario is read on every extraction, so changing it redirects later imports.
	 */
	public ArquivoDeclaracaoUtil() {
	}

	/**
	 * Extrai o pacote na pasta temporária.
	 * 
	 * @return os arquivos na ordem do pacote (o primeiro é o de identificação); para um arquivo
	 *         que não é zip, o próprio arquivo duas vezes.
	 */
	public static List<File> extrairArquivos(File pacote) throws IOException {
		List<File> arquivos = new ArrayList<File>();
		// Callers always get at least two entries: a non-zip file fills both roles, as does a zip
		// holding a single file.
		if (!isZip(pacote)) {
			arquivos.add(pacote);
			arquivos.add(pacote);
			return arquivos;
		}
		File pasta = new File(diretorioTemporario);
		// mkdirs is tried only when the folder is missing, and failure aborts before the zip is
		// opened.
		if (!pasta.isDirectory() && !pasta.mkdirs()) {
			throw new IOException("Não foi possível criar a pasta " + pasta.getPath());
		}
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(pacote))) {
			ZipEntry entrada;
			while ((entrada = zip.getNextEntry()) != null) {
				if (entrada.isDirectory()) {
					continue;
				}
				// Only the entry's file name is kept, so subfolders are flattened. A later entry
				// with the same name replaces the earlier file, while both stay in the list.
				File destino = new File(pasta, new File(entrada.getName()).getName());
				// REPLACE_EXISTING also overwrites files left by an earlier import.
				Files.copy(zip, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
				arquivos.add(destino);
			}
		}
		// A zip holding only folders, or nothing, is refused.
		if (arquivos.isEmpty()) {
			throw new IOException("O arquivo " + pacote.getName() + " não contém nenhuma declaração.");
		}
		if (arquivos.size() == 1) {
			arquivos.add(arquivos.get(0));
		}
		return arquivos;
	}

	/**
	 * Importa o arquivo de entrega na declaração em preenchimento (já criada) do mesmo CPF.
	 */
	public void importarArquivo(DeclaracaoIRPF declaracao, File arquivo) throws IOException, ArquivoInvalidoException {
		// The target declaration's own type is passed, so the file is imported under the type
		// already set.
		new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivo).importarDeclaracao(true, false,
				declaracao.getIdentificadorDeclaracao().getTipoDeclaracaoAES().naoFormatado());
	}

	private static boolean isZip(File arquivo) throws IOException {
		try (InputStream in = new FileInputStream(arquivo)) {
			// A file shorter than two bytes reads -1 and counts as not zip.
			return in.read() == 'P' && in.read() == 'K';
		}
	}
}
