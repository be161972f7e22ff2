// Stand-in for the outside transmission client: local "reception" that files the declaration in an outbox folder and writes its receipt (.REC); no network.
package serpro.receitanet;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.CRC32;

import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Every delivered file is copied to <code>&lt;data folder&gt;/receitanet/&lt;file base
 * name without -ORIGI/-RETIF&gt;/&lt;receipt&gt;.DEC</code>. The receipt number is the control number the
 * file carries at the end of its header line (NR_HASH, 10 digits), so the same content always gets
 * the same number; a file without it is refused. The receipt file
 * (same path as the declaration, extension ".REC", ISO-8859-1, CRLF) has three records, each line
 * ending with a 10-digit hash:
 * <pre>
 * RC NR_RECIBO(10) DT_RECEPCAO(14, ddMMyyyyHHmmss) TAM_ARQUIVO(10) IN_CERTIFICADO(1, S/N) hash
 * VC QTD_RETIFICADORAS(2)                                                                 hash
 * TC QTD_REGISTROS(5, all lines incl. this one)                                           hash
 * </pre>
 * The hash of line i is the CRC-32 (of the low byte of each char) of the text before the hash of
 * lines 1..i joined, as 10 zero-padded digits: the first line alone, then each line chained on
 * the hash of the previous one.
 */
public class ControleReceitanet implements Receitanet {

	public static final String PASTA_RECEPCAO = "receitanet";

	private final File pastaRecepcao;

	public ControleReceitanet() throws IOException {
		pastaRecepcao = new File(UtilitariosArquivo.getPathAplicacao(), PASTA_RECEPCAO);
		if (!pastaRecepcao.isDirectory() && !pastaRecepcao.mkdirs()) {
			throw new IOException("Não foi possível criar a pasta " + pastaRecepcao.getPath());
		}
	}

	@Override
	public int enviarDeclaracao(Component pai, File arquivoDeclaracao, boolean comCertificado, StringBuffer mensagem) throws IOException {
		if (arquivoDeclaracao == null || !arquivoDeclaracao.isFile() || !arquivoDeclaracao.canRead()) {
			mensagem.append("Arquivo da declaração não encontrado: ").append(arquivoDeclaracao);
			return RECUSADA;
		}
		byte[] conteudo = Files.readAllBytes(arquivoDeclaracao.toPath());
		if (conteudo.length == 0) {
			mensagem.append("O arquivo da declaração está vazio: ").append(arquivoDeclaracao.getName());
			return RECUSADA;
		}
		String recibo = controleHeader(conteudo);
		if (recibo == null) {
			mensagem.append("O arquivo da declaração não tem o número de controle no registro header: ")
					.append(arquivoDeclaracao.getName());
			return RECUSADA;
		}

		String nome = arquivoDeclaracao.getName();
		int ponto = nome.lastIndexOf('.');
		// Original and rectifications of the same declaration share one folder.
		String base = (ponto > 0 ? nome.substring(0, ponto) : nome).replaceFirst("-(ORIGI|RETIF)$", "");
		File pastaDeclaracao = new File(pastaRecepcao, base);
		if (!pastaDeclaracao.isDirectory() && !pastaDeclaracao.mkdirs()) {
			throw new IOException("Não foi possível criar a pasta " + pastaDeclaracao.getPath());
		}
		File copia = new File(pastaDeclaracao, recibo + ".DEC");
		boolean jaRecebida = copia.exists();
		if (!jaRecebida) {
			Files.copy(arquivoDeclaracao.toPath(), copia.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// The first delivery of a file name is the original; each later one is a rectification.
		int retificadoras = contaRecebidasAntes(pastaDeclaracao, copia);

		Date recepcao = new Date(copia.lastModified());
		List<String> registros = new ArrayList<String>();
		registros.add("RC" + recibo + new SimpleDateFormat("ddMMyyyyHHmmss").format(recepcao)
				+ String.format("%010d", conteudo.length) + (comCertificado ? "S" : "N"));
		registros.add("VC" + String.format("%02d", Math.min(retificadoras, 99)));
		registros.add("TC" + String.format("%05d", registros.size() + 1));
		escreveRecibo(UtilitariosArquivo.getRECCorrespondente(arquivoDeclaracao), registros);

		if (jaRecebida) {
			mensagem.append("Esta declaração já havia sido recebida. ");
		} else {
			mensagem.append("Declaração recebida com sucesso. ");
		}
		mensagem.append("Número do recibo: ").append(recibo.substring(0, 2)).append('.').append(recibo.substring(2, 4))
				.append('.').append(recibo.substring(4, 6)).append('.').append(recibo.substring(6, 8)).append('-')
				.append(recibo.substring(8)).append(". Recebida em ")
				.append(new SimpleDateFormat("dd/MM/yyyy 'às' HH:mm:ss").format(recepcao)).append('.');
		return jaRecebida ? JA_RECEBIDA : RECEBIDA;
	}

	/** The last 10 characters of the first line, when it is a header ("IR") ending in digits. */
	private static String controleHeader(byte[] conteudo) {
		String texto = new String(conteudo, StandardCharsets.ISO_8859_1);
		int fim = texto.indexOf('\n');
		String header = (fim < 0 ? texto : texto.substring(0, fim)).trim();
		if (!header.startsWith("IR") || header.length() < 12 || !header.substring(header.length() - 10).matches("\\d{10}")) {
			return null;
		}
		return header.substring(header.length() - 10);
	}

	private static int contaRecebidasAntes(File pasta, File copia) {
		File[] recebidas = pasta.listFiles((dir, nome) -> nome.endsWith(".DEC"));
		int quantidade = 0;
		if (recebidas != null) {
			for (File recebida : recebidas) {
				if (!recebida.equals(copia) && recebida.lastModified() <= copia.lastModified()) {
					quantidade++;
				}
			}
		}
		return quantidade;
	}

	private static void escreveRecibo(File arquivoRecibo, List<String> registros) throws IOException {
		CRC32 crc = new CRC32();
		try (Writer saida = new OutputStreamWriter(new FileOutputStream(arquivoRecibo), StandardCharsets.ISO_8859_1)) {
			for (String registro : registros) {
				byte[] bytes = new byte[registro.length()];
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] = (byte) registro.charAt(i);
				}
				crc.update(bytes);
				saida.write(registro);
				saida.write(dezDigitos(crc.getValue()));
				saida.write("\r\n");
			}
		}
	}

	private static String dezDigitos(long valor) {
		return String.format("%010d", valor);
	}
}
