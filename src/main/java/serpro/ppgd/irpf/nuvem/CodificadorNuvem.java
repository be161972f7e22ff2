/*
 * Turns the declaration XML into a compact text for the cloud service and back. codificar takes
 * the UTF-8 bytes, compresses them with GZIP and encodes the result as URL-safe Base64 without
 * padding. decodificar reverses this but returns raw bytes, so the caller chooses the charset.
 */
package serpro.ppgd.irpf.nuvem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Codificação da declaração enviada à nuvem: XML em UTF-8, compactado (GZIP) e em Base64 de URL
 * sem preenchimento.
 */
public final class CodificadorNuvem {

	private CodificadorNuvem() {
	}

	public static String codificar(String xmlDeclaracao) throws IOException {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// The try block closes the GZIP stream before toByteArray is read; closing writes the GZIP
		// trailer, and without it the data could not be decompressed.
		try (GZIPOutputStream gzip = new GZIPOutputStream(saida)) {
			gzip.write(xmlDeclaracao.getBytes(StandardCharsets.UTF_8));
		}
		return Base64.getUrlEncoder().withoutPadding().encodeToString(saida.toByteArray());
	}

	public static byte[] decodificar(String codificado) throws IOException {
		// Surrounding whitespace is trimmed first. The URL decoder accepts input with or without
		// '=' padding, and malformed Base64 throws IllegalArgumentException.
		byte[] compactado = Base64.getUrlDecoder().decode(codificado.trim());
		try (InputStream entrada = new GZIPInputStream(new ByteArrayInputStream(compactado))) {
			return entrada.readAllBytes();
		}
	}
}
