// Stand-in for the outside PPGD framework: text codec of the declaration XML exchanged with the cloud service (GZIP + Base64).
package serpro.ppgd.qrcode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class QRCodeUtil {

	private QRCodeUtil() {
	}

	/**
	 * XML text -> UTF-8 -> GZIP -> Base64 text.
	 */
	public static String codificarStringToXML(String xml) throws IOException {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(saida)) {
			gzip.write(xml.getBytes(StandardCharsets.UTF_8));
		}
		return Base64.getEncoder().encodeToString(saida.toByteArray());
	}

	/**
	 * Base64 text -> GZIP -> bytes of the XML. Line breaks and blanks in the text are ignored.
	 */
	public static byte[] decodificarXML(String codificado) throws IOException {
		byte[] comprimido = Base64.getMimeDecoder().decode(codificado.trim());
		try (InputStream entrada = new GZIPInputStream(new ByteArrayInputStream(comprimido))) {
			return entrada.readAllBytes();
		}
	}

	/**
	 * Base64 text -> GZIP -> XML text (UTF-8).
	 */
	public static String decodificarXMLToString(String codificado) throws IOException {
		return new String(decodificarXML(codificado), StandardCharsets.UTF_8);
	}
}
