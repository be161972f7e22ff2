/*
 * X509KeyManager for TLS client authentication that always offers one fixed alias.
 * chooseClientAlias returns the alias given at construction, whatever key types, issuers or socket
 * are passed. Every other call goes to the wrapped manager, so the certificate chain and private
 * key for that alias come from it as well.
 */
package serpro.ppgd.irpf.nuvem;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509KeyManager;

/**
 * Gerenciador de chaves que apresenta sempre o certificado do apelido escolhido na autenticação
 * do cliente; o resto é delegado.
 */
public final class CertificateSelectingKeyManager implements X509KeyManager {

	private final X509KeyManager delegado;
	private final String apelido;

	public CertificateSelectingKeyManager(X509KeyManager delegado, String apelido) {
		this.delegado = delegado;
		this.apelido = apelido;
	}

	@Override
	public String chooseClientAlias(String[] tiposChave, Principal[] emissores, Socket socket) {
		// The server's accepted issuers and key types are ignored, so they never filter out the
		// chosen certificate.
		return apelido;
	}

	@Override
	public String[] getClientAliases(String tipoChave, Principal[] emissores) {
		return delegado.getClientAliases(tipoChave, emissores);
	}

	@Override
	public String[] getServerAliases(String tipoChave, Principal[] emissores) {
		return delegado.getServerAliases(tipoChave, emissores);
	}

	@Override
	public String chooseServerAlias(String tipoChave, Principal[] emissores, Socket socket) {
		return delegado.chooseServerAlias(tipoChave, emissores, socket);
	}

	@Override
	public X509Certificate[] getCertificateChain(String alias) {
		return delegado.getCertificateChain(alias);
	}

	@Override
	public PrivateKey getPrivateKey(String alias) {
		return delegado.getPrivateKey(alias);
	}
}
