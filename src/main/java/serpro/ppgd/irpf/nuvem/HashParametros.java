package serpro.ppgd.irpf.nuvem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Hash de integridade dos parâmetros enviados ao serviço (cabeçalho "hash"): SHA-256 em
 * hexadecimal do texto "chave=valor&amp;..." na ordem do mapa.
 */
public final class HashParametros {

	private HashParametros() {
	}

	/**
	 * The digest follows the map's iteration order, so the caller must pass a map whose order
	 * matches the one the service uses. An empty map hashes empty text.
	 */
	public static String calcular(Map<String, String> parametros) {
		StringBuilder texto = new StringBuilder();
		for (Map.Entry<String, String> parametro : parametros.entrySet()) {
			if (texto.length() > 0) {
				texto.append('&');
			}
			texto.append(parametro.getKey()).append('=').append(parametro.getValue());
		}
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(texto.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : hash) {
				// "%02x" pads each byte and turns a negative byte into two digits: -1 gives "ff"
				// and 10 gives "0a". The result is always 64 lowercase hex characters.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
