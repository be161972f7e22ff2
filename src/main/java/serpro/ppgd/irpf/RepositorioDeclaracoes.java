/*
 * Stores each declaration as an XML file named after its CPF and receipt in a "declaracoes" folder
 * under the application path. Next to it sits a ".hash" file holding the SHA-256 hex of the exact
 * XML bytes. gravar serializes through SerializadorDeclaracao and writes the XML and then the
 * hash. ler reads both and refuses the XML unless the hashes match; only then does it fill a new
 * declaration. fazerBackup copies the pair to ".bkp" files, restaurarBackup copies them back and
 * excluir deletes all four. The hash and backup paths are all derived from the XML file's path.
 */
package serpro.ppgd.irpf;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.persistenciagenerica.BackupInexistenteException;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Armazenamento das declarações: um arquivo XML por CPF e recibo na pasta "declaracoes" da pasta de
 * dados, com o hash SHA-256 do XML ao lado (".hash") e cópias de segurança (".bkp").
 */
final class RepositorioDeclaracoes {

	static final String EXTENSAO = ".xml";
	static final String EXTENSAO_HASH = ".hash";
	static final String EXTENSAO_BACKUP = ".bkp";

	private RepositorioDeclaracoes() {
	}

	/**
	 * The folder is created if needed on every call, so each path helper works on a fresh
	 * installation; the result of mkdirs is not checked.
	 */
	static File getDiretorio() {
		File pasta = new File(UtilitariosArquivo.getPathAplicacao(), "declaracoes");
		pasta.mkdirs();
		return pasta;
	}

	/**
	 * Example: cpf "111" and recibo "222" give "111_222.xml" inside the folder.
	 */
	static File getArquivo(String cpf, String recibo) {
		return new File(getDiretorio(), cpf + "_" + recibo + EXTENSAO);
	}

	private static File getArquivoHash(File arquivo) {
		String caminho = arquivo.getPath();
		// This cuts the last four characters (".xml") and appends ".hash", so "111_222.xml"
		// becomes "111_222.hash". The path is expected to end in ".xml".
		return new File(caminho.substring(0, caminho.length() - EXTENSAO.length()) + EXTENSAO_HASH);
	}

	private static File getBackup(File arquivo) {
		// The suffix is appended to the whole name, giving "111_222.xml.bkp" and
		// "111_222.hash.bkp".
		return new File(arquivo.getPath() + EXTENSAO_BACKUP);
	}

	static boolean existe(String cpf, String recibo) {
		return getArquivo(cpf, recibo).isFile();
	}

	/** Arquivos de todas as declarações guardadas, em ordem de nome. */
	static List<File> listar() {
		// Only ".xml" names pass the filter, so hash and ".bkp" files never appear in the list.
		// listFiles returns null when the folder cannot be read, and that case yields an empty
		// list.
		File[] arquivos = getDiretorio().listFiles((pasta, nome) -> nome.endsWith(EXTENSAO));
		List<File> lista = new ArrayList<>();
		if (arquivos != null) {
			// File sorts by its path string, which puts entries of the same CPF next to each
			// other.
			Arrays.sort(arquivos);
			lista.addAll(Arrays.asList(arquivos));
		}
		return lista;
	}

	static void gravar(DeclaracaoIRPF declaracao) {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		File arquivo = getArquivo(id.getCpf().naoFormatado(), id.getNumReciboTransmitido().naoFormatado());
		// The hash is computed over these same UTF-8 bytes that are written. For that reason ler
		// must hash the raw file bytes, not re-encoded text.
		byte[] xml = SerializadorDeclaracao.escrever(declaracao).getBytes(StandardCharsets.UTF_8);
		try {
			Files.write(arquivo.toPath(), xml);
			// The hash is written after the XML. If this second write fails, the new XML sits
			// beside the previous hash and ler will reject the pair.
			Files.write(getArquivoHash(arquivo).toPath(), hash(xml).getBytes(StandardCharsets.US_ASCII));
		} catch (IOException e) {
			throw new UncheckedIOException("Não foi possível gravar a declaração em " + arquivo, e);
		}
	}

	/**
	 * Lê a declaração guardada. O hash gravado tem de conferir com o conteúdo do arquivo; se não
	 * conferir (ou faltar), lança HashInvalidoException com o caminho do arquivo.
	 */
	static DeclaracaoIRPF ler(String cpf, String recibo) {
		File arquivo = getArquivo(cpf, recibo);
		try {
			// A missing XML file throws NoSuchFileException here, which surfaces as
			// UncheckedIOException.
			byte[] xml = Files.readAllBytes(arquivo.toPath());
			File arquivoHash = getArquivoHash(arquivo);
			// A missing hash file is treated the same as a mismatch. The stored text is trimmed,
			// so a trailing newline in it still matches the 64 hex digits.
			if (!arquivoHash.isFile()
					|| !hash(xml).equals(new String(Files.readAllBytes(arquivoHash.toPath()), StandardCharsets.US_ASCII).trim())) {
				throw new HashInvalidoException(arquivo.getPath());
			}
			// The identifier is built from the arguments, and the XML then fills in the rest of
			// the new declaration.
			DeclaracaoIRPF declaracao = new DeclaracaoIRPF(new IdentificadorDeclaracao(cpf, recibo));
			SerializadorDeclaracao.ler(xml, declaracao);
			return declaracao;
		} catch (IOException e) {
			throw new UncheckedIOException("Não foi possível ler a declaração em " + arquivo, e);
		}
	}

	static IdentificadorDeclaracao lerIdentificador(File arquivo) {
		// The stream is closed by try-with-resources, and read errors are rethrown unchecked.
		try (InputStream in = new FileInputStream(arquivo)) {
			return SerializadorDeclaracao.lerIdentificador(in);
		} catch (IOException e) {
			throw new UncheckedIOException("Não foi possível ler a identificação em " + arquivo, e);
		}
	}

	/**
	 * Unlike the File overload, this one lets the checked IOException reach the caller.
	 */
	static IdentificadorDeclaracao lerIdentificador(byte[] xml) throws IOException {
		return SerializadorDeclaracao.lerIdentificador(new ByteArrayInputStream(xml));
	}

	static void excluir(String cpf, String recibo) {
		File arquivo = getArquivo(cpf, recibo);
		File arquivoHash = getArquivoHash(arquivo);
		// Each of the four files is deleted if present; a missing file is skipped silently because
		// the result of delete is ignored.
		for (File f : new File[] { arquivo, arquivoHash, getBackup(arquivo), getBackup(arquivoHash) }) {
			f.delete();
		}
	}

	static void fazerBackup(String cpf, String recibo) {
		File arquivo = getArquivo(cpf, recibo);
		File arquivoHash = getArquivoHash(arquivo);
		try {
			// Only existing files are copied, so with no hash file the backup holds just the XML;
			// each copy replaces an older backup.
			if (arquivo.isFile()) {
				Files.copy(arquivo.toPath(), getBackup(arquivo).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			if (arquivoHash.isFile()) {
				Files.copy(arquivoHash.toPath(), getBackup(arquivoHash).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Não foi possível copiar a declaração " + arquivo, e);
		}
	}

	/** Põe a cópia de segurança no lugar do arquivo (e do seu hash). */
	static void restaurarBackup(String pathArquivo) {
		File arquivo = new File(pathArquivo);
		File backup = getBackup(arquivo);
		File arquivoHash = getArquivoHash(arquivo);
		File backupHash = getBackup(arquivoHash);
		// Both backups are required before anything is overwritten. If either is missing, the XML
		// and hash in place stay as they are.
		if (!backup.isFile() || !backupHash.isFile()) {
			throw new BackupInexistenteException(backup.getPath());
		}
		try {
			// The backups are copied rather than moved, so they remain available for another
			// restore.
			Files.copy(backup.toPath(), arquivo.toPath(), StandardCopyOption.REPLACE_EXISTING);
			Files.copy(backupHash.toPath(), arquivoHash.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException("Não foi possível restaurar " + arquivo, e);
		}
	}

	static String hash(byte[] conteudo) {
		try {
			// SHA-256 is required on every Java platform, so the NoSuchAlgorithmException branch
			// is not expected to run.
			byte[] resumo = MessageDigest.getInstance("SHA-256").digest(conteudo);
			StringBuilder sb = new StringBuilder();
			for (byte b : resumo) {
				// "%02x" prints each byte as two lowercase digits, with a negative byte taken as
				// unsigned; the byte -1 gives "ff" and 5 gives "05". The result is always 64
				// characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
