package classes;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Grava num arquivo temporário o conteúdo de uma declaração recebida (pré-preenchida), para ser
 * importado como um arquivo escolhido pelo usuário (ISO-8859-1, o charset dos arquivos de registros).
 */
public final class GravadorDeclaracao {

	private GravadorDeclaracao() {
	}

	public static File gravar(String conteudo) throws ArquivoInvalidoException {
		// Content made only of whitespace is refused as well, before any temporary file is
		// created.
		if (conteudo == null || conteudo.trim().isEmpty()) {
			throw new ArquivoInvalidoException("Conteúdo da declaração vazio.");
		}
		try {
			File arquivo = File.createTempFile("declaracao", ".DEC");
			arquivo.deleteOnExit();
			// String.getBytes writes characters that ISO-8859-1 cannot encode as '?'.
			Files.write(arquivo.toPath(), conteudo.getBytes(StandardCharsets.ISO_8859_1));
			return arquivo;
		} catch (IOException e) {
			throw new ArquivoInvalidoException("Não foi possível gravar a declaração: " + e.getMessage());
		}
	}
}
