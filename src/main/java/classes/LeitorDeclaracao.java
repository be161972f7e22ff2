package classes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Leitura de declarações de fora do armazenamento de trabalho: arquivos de entrega (.DEC, leiaute
 * de registros) e o XML guardado na nuvem.
 */
public class LeitorDeclaracao {

	public LeitorDeclaracao() {
	}

	/** Carrega o arquivo de entrega na declaração em preenchimento do seu CPF (criada se faltar). */
	public DeclaracaoIRPF ler(File arquivo) throws ArquivoInvalidoException, IOException {
		return ler(arquivo, true);
	}

	/** Com local = false, carrega na declaração entregue (CPF e recibo do arquivo), e não na em preenchimento. */
	public DeclaracaoIRPF ler(File arquivo, boolean local) throws ArquivoInvalidoException, IOException {
		// A missing path, or a directory, fails before any parsing.
		if (!arquivo.isFile()) {
			throw new FileNotFoundException(arquivo.getPath());
		}
		ArquivoDeclaracaoIrpf arquivoDeclaracao = new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivo);
		IdentificadorDeclaracao id = arquivoDeclaracao.carregarIdentificador(local);
		// A declaration is created only when none exists for this CPF and receipt number; the file
		// is then loaded into it.
		if (!IRPFFacade.existeDeclaracao(id.getCpf().naoFormatado(), id.getNumReciboTransmitido().naoFormatado())) {
			IRPFFacade.criarDeclaracao(id);
		}
		return arquivoDeclaracao.carregarDeclaracao(id);
	}

	/** Identificação gravada num arquivo de entrega. */
	public IdentificadorDeclaracao lerIdentificador(File arquivo, boolean restruturacao) throws ArquivoInvalidoException {
		return new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivo).lerIdentificador(restruturacao);
	}

	/** Identificação gravada no arquivo de entrega (ou no primeiro arquivo do pacote), com o tipo informado. */
	public IdentificadorDeclaracao lerIdentificadorComTipo(File arquivo, TipoDeclaracao tipo, boolean restruturacao)
			throws ArquivoInvalidoException, IOException {
		// Only the first extracted file is read; an empty package throws instead of returning
		// null.
		IdentificadorDeclaracao id = lerIdentificador(ArquivoDeclaracaoUtil.extrairArquivos(arquivo).get(0), restruturacao);
		// The given type replaces whatever type the file recorded.
		id.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
		return id;
	}

	/**
	 * Lê o XML de uma declaração (cópia da nuvem) para a declaração em preenchimento do seu CPF.
	 * Com existente = false (ou substituir), a declaração em preenchimento que houver é apagada antes.
	 */
	public static DeclaracaoIRPF ler(InputStream xml, boolean existente, boolean substituir, String tipoDeclaracaoAES)
			throws ArquivoInvalidoException, IOException {
		// The whole stream is read into memory. It is not closed here, so the caller keeps
		// ownership of it.
		return IRPFFacade.importarXml(xml.readAllBytes(), existente, substituir, tipoDeclaracaoAES);
	}

	/** Grava o XML recebido num arquivo temporário e devolve o seu caminho, para ser importado. */
	public static String lerDeclaracao(String xml) throws ArquivoInvalidoException, IOException {
		// Null, empty or whitespace-only content is rejected before any file is created.
		if (xml == null || xml.trim().isEmpty()) {
			throw new ArquivoInvalidoException("Conteúdo recebido vazio.");
		}
		// The temporary file remains until the JVM exits. It is written as UTF-8 regardless of the
		// platform charset.
		File arquivo = File.createTempFile("informe", ".xml");
		arquivo.deleteOnExit();
		Files.write(arquivo.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return arquivo.getPath();
	}
}
