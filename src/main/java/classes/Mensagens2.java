package classes;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Texto das mensagens do programa, lido de /mensagens.properties (UTF-8).
 * Chave desconhecida devolve a propria chave (muitos chamadores passam o texto pronto).
 */
public class Mensagens2 {

	private static final String ARQUIVO_MENSAGENS = "/mensagens.properties";

	private static Properties mensagens;

	private Mensagens2() {
	}

	private static synchronized Properties getMensagens() {
		if (mensagens == null) {
			Properties props = new Properties();
			InputStream in = Mensagens2.class.getResourceAsStream(ARQUIVO_MENSAGENS);
			if (in != null) {
				try (Reader leitor = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					props.load(leitor);
				} catch (IOException e) {
					System.err.println("Erro ao ler " + ARQUIVO_MENSAGENS + ": " + e.getMessage());
				}
			} else {
				System.err.println("Arquivo de mensagens nao encontrado: " + ARQUIVO_MENSAGENS);
			}
			mensagens = props;
		}
		return mensagens;
	}

	public static String getMensagem(String chave) {
		if (chave == null) {
			return null;
		}
		return getMensagens().getProperty(chave, chave);
	}

	public static String getMensagem(String chave, String[] args) {
		String texto = getMensagem(chave);
		if (texto == null || args == null || args.length == 0) {
			return texto;
		}
		try {
			return new MessageFormat(texto.replace("'", "''")).format(args);
		} catch (IllegalArgumentException e) {
			return texto;
		}
	}
}
