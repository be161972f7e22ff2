// Stand-in for the outside signature library: failure while building a PKCS#7 signature.
package jsignnet.erro;

public class ErroAoGerarPKCS7 extends Exception {

	private static final long serialVersionUID = 1L;

	public ErroAoGerarPKCS7(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
