package classes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.StringJoiner;

import javax.swing.SortOrder;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Nomes e caminhos dos arquivos de declaracao e dos documentos impressos (DARF, relatorios em PDF).
 */
public final class DarfArquivoService {

	private DarfArquivoService() {
	}

	/** O proximo documento impresso sera gravado com este nome. */
	public static void prepararArquivo(String nomeArquivo) {
		ControleModoImpressao.setPendingTarget(nomeArquivo);
	}

	/** Nome de documento: partes preenchidas unidas por hifen, ex. 12345678901-darfeca-origi. */
	public static String montarNomeArquivo(String cpf, String tipo, String prefixo, String sufixo) {
		StringJoiner nome = new StringJoiner("-");
		// Parts are joined in the order cpf, prefixo, tipo, sufixo, which differs from the
		// parameter order. Null or blank parts are dropped, so no doubled hyphens appear; if every
		// part is blank the result is "".
		for (String parte : new String[] { cpf, prefixo, tipo, sufixo }) {
			if (parte != null && parte.trim().length() > 0) {
				nome.add(parte.trim());
			}
		}
		return nome.toString();
	}

	/** Nome do DARF de uma quota: 12345678901-darf-origi-1. */
	public static String montarNomeArquivo(String cpf, String tipo, String quota) {
		// tipo lands after "darf": ("12345678901", "origi", "1") -> "12345678901-darf-origi-1".
		return montarNomeArquivo(cpf, tipo, "darf", quota);
	}

	/** Grava o PDF na pasta de documentos do programa e informa onde ficou. */
	public static File salvarPdf(byte[] pdf, String nomeArquivo) throws IOException {
		File pasta = new File(UtilitariosArquivo.getPathAplicacao(), "documentos");
		pasta.mkdirs();
		// ".pdf" is added unless the name already ends with it in any case. An existing file with
		// that name is overwritten.
		String nome = nomeArquivo.toLowerCase().endsWith(".pdf") ? nomeArquivo : nomeArquivo + ".pdf";
		File arquivo = new File(pasta, nome);
		Files.write(arquivo.toPath(), pdf);
		// The message appears only after a successful write; a failed write throws before it.
		Mensagens.exibirMensagem(Mensagens.getMensagem("arquivo_salvo_sucesso") + "\n" + arquivo.getAbsolutePath());
		return arquivo;
	}

	public static File salvarPdf(JasperPrint impressao, String nomeArquivo) throws IOException, JRException {
		return salvarPdf(JasperExportManager.exportReportToPdf(impressao), nomeArquivo);
	}

	/** 1 para ordem crescente (ordem >= 0), -1 para decrescente. */
	public static int fatorOrdem(SortOrder ordem) {
		// Every other value, UNSORTED included, gives 1.
		return ordem == SortOrder.DESCENDING ? -1 : 1;
	}

	/** Nome do arquivo de entrega: CPF-IRPF-A|E|S-exercicio-anoBase-ORIGI|RETIF.DEC */
	public static String nomeArquivoDeclaracao(IdentificadorDeclaracao id) {
		// Espolio wins over saida. The name always ends in ".DEC", and
		// DeclarationSerializer.gerarNomeArquivo relies on that to build the ".REC" name.
		String tipo = id.isEspolio() ? "E" : id.isSaida() ? "S" : "A";
		return id.getCpf().naoFormatado() + "-IRPF-" + tipo + "-" + ConstantesGlobais.EXERCICIO + "-"
				+ ConstantesGlobais.ANO_BASE + "-" + (id.isRetificadora() ? "RETIF" : "ORIGI") + ".DEC";
	}

	/** Arquivo da declaracao entregue (pasta das transmitidas). */
	public static String obterCaminhoDeclaracao(IdentificadorDeclaracao id) {
		return new File(UtilitariosArquivo.getPathTransmitidas(), nomeArquivoDeclaracao(id)).getPath();
	}

	/** Arquivo da declaracao gravada para entrega (pasta das gravadas). */
	public static String obterCaminhoDarf(IdentificadorDeclaracao id) {
		return new File(UtilitariosArquivo.getPathGravadas(), nomeArquivoDeclaracao(id)).getPath();
	}

	/** Grava a declaracao na pasta dada (dados dos relatorios). */
	public static void gravarDeclaracao(DeclaracaoIRPF declaracao, Path pasta) {
		if (declaracao == null || pasta == null) {
			return;
		}
		File destino = new File(pasta.toFile(), nomeArquivoDeclaracao(declaracao.getIdentificadorDeclaracao()));
		DeclarationSerializer.serializar(declaracao, destino.getPath());
	}

	/** Le a declaracao entregue a partir de uma copia na pasta temporaria; null se nao puder ser lida. */
	public static DeclaracaoIRPF recuperarDeclaracao(IdentificadorDeclaracao id, Path pastaTemporaria) {
		try {
			File origem = new File(obterCaminhoDeclaracao(id));
			File leitura = origem;
			// Reads from a copy in the temporary folder, replacing any earlier copy. Without a
			// temporary folder, the delivered file is read in place.
			if (pastaTemporaria != null) {
				leitura = new File(pastaTemporaria.toFile(), origem.getName());
				Files.copy(origem.toPath(), leitura.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return new LeitorDeclaracao().ler(leitura, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** A versao do Java em uso atende as versoes minimas (especificacao e versao completa). */
	public static boolean verificaVersao(String minimaEspecificacao, String minimaVersao) {
		// Both the specification version and the full version must reach their minimums.
		return compararVersoes(System.getProperty("java.specification.version"), minimaEspecificacao) >= 0
				&& compararVersoes(System.getProperty("java.version"), minimaVersao) >= 0;
	}

	static int compararVersoes(String a, String b) {
		String[] pa = normalizarVersao(a).split("\\.");
		String[] pb = normalizarVersao(b).split("\\.");
		// Missing parts count as 0: "8" equals "8.0", and "17" is below "17.0.2".
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			int va = i < pa.length ? Integer.parseInt(pa[i]) : 0;
			int vb = i < pb.length ? Integer.parseInt(pb[i]) : 0;
			if (va != vb) {
				return va < vb ? -1 : 1;
			}
		}
		return 0;
	}

	/** "1.8.0_292" e "17.0.2" passam a "8.0" e "17.0.2": o prefixo "1." das versoes antigas e ignorado. */
	private static String normalizarVersao(String versao) {
		// Cuts the text from the first character that is neither a digit nor a dot: "17.0.2+8" ->
		// "17.0.2", "11-ea" -> "11".
		String v = versao == null ? "0" : versao.replaceAll("[^0-9.].*$", "");
		// The length check leaves a bare "1." unchanged; splitting it then gives just 1.
		if (v.startsWith("1.") && v.length() > 2) {
			v = v.substring(2);
		}
		return v.isEmpty() ? "0" : v;
	}
}
