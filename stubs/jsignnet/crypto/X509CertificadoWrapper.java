// Stand-in for the outside signature library: a certificate entry of a key store (handed out unlocked, as a token does) and its PKCS#7 (CMS SignedData) signature, built with the JDK.
package jsignnet.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;

import jsignnet.aplicacao.Hash;
import jsignnet.erro.ErroAoGerarPKCS7;

public class X509CertificadoWrapper {

	private static final String OID_DATA = "1.2.840.113549.1.7.1";
	private static final String OID_SIGNED_DATA = "1.2.840.113549.1.7.2";
	private static final String OID_RSA = "1.2.840.113549.1.1.1";
	private static final String OID_ECDSA_SHA1 = "1.2.840.10045.4.1";
	private static final String OID_ECDSA_SHA256 = "1.2.840.10045.4.3.2";

	private final KeyStore keystore;
	private final String alias;
	private final char[] senhaContainer;

	public X509CertificadoWrapper(KeyStore keystore, String alias, char[] senhaContainer) {
		this.keystore = keystore;
		this.alias = alias;
		this.senhaContainer = senhaContainer;
	}

	public String getAlias() {
		return alias;
	}

	/**
	 * The store as a token hands it out once unlocked: its keys are given with no password (a
	 * null one), the container password being used in its place.
	 */
	public KeyStore getKeystore() {
		KeyStore desbloqueado = new KeyStore(new KeyStoreDesbloqueado(), keystore.getProvider(), keystore.getType()) {
		};
		try {
			desbloqueado.load(null, null);
		} catch (IOException | GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		return desbloqueado;
	}

	public char[] getSenhaContainer() {
		return senhaContainer;
	}

	public X509Certificate getCertificado() throws GeneralSecurityException {
		return (X509Certificate) keystore.getCertificate(alias);
	}

	@Override
	public String toString() {
		try {
			X509Certificate certificado = getCertificado();
			return certificado == null ? alias : certificado.getSubjectX500Principal().getName();
		} catch (GeneralSecurityException e) {
			return alias;
		}
	}

	/**
	 * Signs the data with the entry's private key and returns the DER of a CMS SignedData
	 * (PKCS#7) without signed attributes.
	 *
	 * @param anexaDados the data goes inside the signature (otherwise detached)
	 * @param incluiCadeia the certificate chain goes inside the signature (otherwise only the
	 *        signer's certificate)
	 */
	public byte[] assinaPKCS7(Hash hash, byte[] dados, char[] senha, boolean anexaDados, boolean incluiCadeia) throws ErroAoGerarPKCS7 {
		try {
			PrivateKey chave = (PrivateKey) keystore.getKey(alias, senha);
			X509Certificate certificado = getCertificado();
			if (chave == null || certificado == null) {
				throw new ErroAoGerarPKCS7("O certificado \"" + alias + "\" não tem chave privada.", null);
			}
			boolean rsa = "RSA".equalsIgnoreCase(chave.getAlgorithm());
			Signature assinador = Signature.getInstance(hash.getNomeJca() + (rsa ? "withRSA" : "withECDSA"));
			assinador.initSign(chave);
			assinador.update(dados);
			byte[] assinatura = assinador.sign();
			String oidAssinatura = rsa ? OID_RSA : (hash == Hash.SHA1 ? OID_ECDSA_SHA1 : OID_ECDSA_SHA256);

			ByteArrayOutputStream certificados = new ByteArrayOutputStream();
			Certificate[] cadeia = incluiCadeia ? keystore.getCertificateChain(alias) : null;
			if (cadeia == null || cadeia.length == 0) {
				cadeia = new Certificate[] { certificado };
			}
			for (Certificate c : cadeia) {
				certificados.write(c.getEncoded());
			}
			byte[] algoritmoHash = sequencia(oid(hash.getOid()), nulo());
			byte[] conteudo = anexaDados ? sequencia(oid(OID_DATA), tlv(0xA0, tlv(0x04, dados))) : sequencia(oid(OID_DATA));
			byte[] assinante = sequencia(inteiro(BigInteger.ONE),
					sequencia(certificado.getIssuerX500Principal().getEncoded(), inteiro(certificado.getSerialNumber())),
					algoritmoHash,
					rsa ? sequencia(oid(oidAssinatura), nulo()) : sequencia(oid(oidAssinatura)),
					tlv(0x04, assinatura));
			byte[] signedData = sequencia(inteiro(BigInteger.ONE), tlv(0x31, algoritmoHash), conteudo,
					tlv(0xA0, certificados.toByteArray()), tlv(0x31, assinante));
			return sequencia(oid(OID_SIGNED_DATA), tlv(0xA0, signedData));
		} catch (GeneralSecurityException | IOException | RuntimeException e) {
			throw new ErroAoGerarPKCS7("Erro ao gerar a assinatura PKCS#7: " + e.getMessage(), e);
		}
	}

	/** The entries of the loaded store; a key asked for with no password is read with the container password. */
	private final class KeyStoreDesbloqueado extends KeyStoreSpi {

		@Override
		public Key engineGetKey(String apelido, char[] senha) throws NoSuchAlgorithmException, UnrecoverableKeyException {
			try {
				return keystore.getKey(apelido, senha != null ? senha : senhaContainer);
			} catch (KeyStoreException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public Certificate[] engineGetCertificateChain(String apelido) {
			return chamar(() -> keystore.getCertificateChain(apelido));
		}

		@Override
		public Certificate engineGetCertificate(String apelido) {
			return chamar(() -> keystore.getCertificate(apelido));
		}

		@Override
		public Date engineGetCreationDate(String apelido) {
			return chamar(() -> keystore.getCreationDate(apelido));
		}

		@Override
		public void engineSetKeyEntry(String apelido, Key chave, char[] senha, Certificate[] cadeia) throws KeyStoreException {
			keystore.setKeyEntry(apelido, chave, senha, cadeia);
		}

		@Override
		public void engineSetKeyEntry(String apelido, byte[] chave, Certificate[] cadeia) throws KeyStoreException {
			keystore.setKeyEntry(apelido, chave, cadeia);
		}

		@Override
		public void engineSetCertificateEntry(String apelido, Certificate certificado) throws KeyStoreException {
			keystore.setCertificateEntry(apelido, certificado);
		}

		@Override
		public void engineDeleteEntry(String apelido) throws KeyStoreException {
			keystore.deleteEntry(apelido);
		}

		@Override
		public Enumeration<String> engineAliases() {
			return chamar(keystore::aliases);
		}

		@Override
		public boolean engineContainsAlias(String apelido) {
			return chamar(() -> keystore.containsAlias(apelido));
		}

		@Override
		public int engineSize() {
			return chamar(keystore::size);
		}

		@Override
		public boolean engineIsKeyEntry(String apelido) {
			return chamar(() -> keystore.isKeyEntry(apelido));
		}

		@Override
		public boolean engineIsCertificateEntry(String apelido) {
			return chamar(() -> keystore.isCertificateEntry(apelido));
		}

		@Override
		public String engineGetCertificateAlias(Certificate certificado) {
			return chamar(() -> keystore.getCertificateAlias(certificado));
		}

		@Override
		public void engineStore(OutputStream saida, char[] senha) {
			throw new UnsupportedOperationException("O certificado não é gravado.");
		}

		@Override
		public void engineLoad(InputStream entrada, char[] senha) {
			// already loaded and unlocked
		}
	}

	private interface Consulta<T> {
		T executar() throws KeyStoreException;
	}

	private static <T> T chamar(Consulta<T> consulta) {
		try {
			return consulta.executar();
		} catch (KeyStoreException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] sequencia(byte[]... partes) {
		return tlv(0x30, partes);
	}

	private static byte[] nulo() {
		return new byte[] { 0x05, 0x00 };
	}

	private static byte[] inteiro(BigInteger valor) {
		return tlv(0x02, valor.toByteArray());
	}

	private static byte[] oid(String oid) {
		String[] partes = oid.split("\\.");
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		saida.write(Integer.parseInt(partes[0]) * 40 + Integer.parseInt(partes[1]));
		for (int i = 2; i < partes.length; i++) {
			long valor = Long.parseLong(partes[i]);
			int grupos = 1;
			while ((valor >> (7 * grupos)) != 0) {
				grupos++;
			}
			for (int g = grupos - 1; g >= 0; g--) {
				int b = (int) ((valor >> (7 * g)) & 0x7F);
				saida.write(g > 0 ? (b | 0x80) : b);
			}
		}
		return tlv(0x06, saida.toByteArray());
	}

	private static byte[] tlv(int etiqueta, byte[]... partes) {
		ByteArrayOutputStream valor = new ByteArrayOutputStream();
		for (byte[] parte : partes) {
			valor.write(parte, 0, parte.length);
		}
		int tamanho = valor.size();
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		saida.write(etiqueta);
		if (tamanho < 0x80) {
			saida.write(tamanho);
		} else {
			int bytes = 0;
			for (int t = tamanho; t > 0; t >>= 8) {
				bytes++;
			}
			saida.write(0x80 | bytes);
			for (int i = bytes - 1; i >= 0; i--) {
				saida.write((tamanho >> (8 * i)) & 0xFF);
			}
		}
		byte[] conteudo = valor.toByteArray();
		saida.write(conteudo, 0, conteudo.length);
		return saida.toByteArray();
	}
}
