package classes;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Gera o arquivo XML que alimenta o relatório de impressão da declaração: o XML da declaração
 * (raiz &lt;classe&gt;) dentro do elemento &lt;result&gt;.
 */
public final class GeradorXmlDeclaracao {

	public GeradorXmlDeclaracao() {
	}

	/**
	 * Grava o XML da declaração num arquivo temporário.
	 * 
	 * @param arquivo arquivo de destino; null cria um arquivo temporário.
	 * @return o caminho do arquivo gravado.
	 */
	public String gerarXml(IdentificadorDeclaracao id, File arquivo) throws ArquivoInvalidoException, IOException {
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(id.getCpf().naoFormatado(),
				id.getNumReciboTransmitido().naoFormatado());
		if (declaracao == null) {
			throw new ArquivoInvalidoException("Declaração do CPF " + id.getCpf().formatado() + " não encontrada.");
		}
		String xml = DeclarationSerializer.serializar(declaracao);
		// The serializer's own XML declaration is cut off, so the wrapped document keeps a single
		// prolog; a second one inside <result> would make the file malformed.
		if (xml.startsWith("<?xml")) {
			xml = xml.substring(xml.indexOf("?>") + 2);
		}
		File destino = arquivo;
		if (destino == null) {
			// With no destination given, the temporary file is deleted when the JVM exits, so the
			// returned path is valid only during this run.
			destino = File.createTempFile("impressao", ".xml");
			destino.deleteOnExit();
		}
		String conteudo = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<result>" + xml.trim() + "</result>\n";
		Files.write(destino.toPath(), conteudo.getBytes(StandardCharsets.UTF_8));
		return destino.getPath();
	}
}
