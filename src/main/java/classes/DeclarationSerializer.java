package classes;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.IRPFFacade;

/**
 * Gravação da declaração fora do armazenamento de trabalho: o XML da árvore de objetos (cópia na
 * nuvem, dados dos relatórios) e o arquivo de entrega (.DEC) no leiaute de registros.
 */
public final class DeclarationSerializer {

	/** Tipo de arquivo de gerarNomeArquivo: a declaração (.DEC); outro valor dá o recibo (.REC). */
	public static final byte ARQUIVO_DECLARACAO = 0;

	private DeclarationSerializer() {
	}

	/** XML da declaração (raiz &lt;classe&gt;), o mesmo formato do armazenamento de trabalho. */
	public static String serializar(DeclaracaoIRPF declaracao) throws ArquivoInvalidoException, IOException {
		// The CPF check comes first, so no XML is generated for a declaration without a declarant.
		if (declaracao.getIdentificadorDeclaracao().getCpf().isVazio()) {
			throw new ArquivoInvalidoException("Declaração sem CPF do declarante.");
		}
		return IRPFFacade.gerarXml(declaracao);
	}

	/** Grava o XML da declaração no arquivo dado. */
	public static void serializar(DeclaracaoIRPF declaracao, String caminhoArquivo) {
		try {
			// Written as UTF-8, replacing any file at that path. An IOException becomes an
			// unchecked IllegalStateException.
			Files.write(new File(caminhoArquivo).toPath(), IRPFFacade.gerarXml(declaracao).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("Não foi possível gravar " + caminhoArquivo, e);
		}
	}

	/** Grava o arquivo de entrega (.DEC) da declaração na pasta dada. */
	public static void serializar(IdentificadorDeclaracao id, String pasta) throws ArquivoInvalidoException, IOException {
		// Checked before any folder is created, so a missing declaration leaves nothing on disk.
		if (!IRPFFacade.existeDeclaracao(id.getCpf().naoFormatado(), id.getNumReciboTransmitido().naoFormatado())) {
			throw new ArquivoInvalidoException("Declaração " + id.getCpf().formatado() + " não encontrada.");
		}
		File diretorio = new File(pasta);
		// An existing folder is used as is; an IOException is thrown only when the folder is
		// absent and mkdirs fails.
		if (!diretorio.isDirectory() && !diretorio.mkdirs()) {
			throw new IOException("Não foi possível criar a pasta " + pasta);
		}
		File arquivo = new File(gerarNomeArquivo(ARQUIVO_DECLARACAO, pasta, id));
		new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivo).gravarDeclaracao(id);
	}

	/** Caminho, na pasta dada, do arquivo de entrega (ou do seu recibo) da declaração. */
	public static String gerarNomeArquivo(byte tipo, String pasta, IdentificadorDeclaracao id) {
		String nome = DarfArquivoService.nomeArquivoDeclaracao(id);
		if (tipo != ARQUIVO_DECLARACAO) {
			// nomeArquivoDeclaracao always ends in ".DEC", so exactly those four characters are
			// swapped for ".REC".
			nome = nome.substring(0, nome.length() - ".DEC".length()) + ".REC";
		}
		return new File(pasta, nome).getPath();
	}
}
