// Stand-in for the outside transmission client: delivery of a declaration file to the tax authority.
package serpro.receitanet;

import java.awt.Component;
import java.io.File;

public interface Receitanet {

	/** Declaration received. */
	int RECEBIDA = 0;
	/** Declaration refused; the reason is in the message. */
	int RECUSADA = 1;
	/** The same file had already been received; the receipt is issued again. */
	int JA_RECEBIDA = 2;

	/**
	 * Sends the file. Returns RECEBIDA or JA_RECEBIDA when accepted (the receipt text goes into
	 * mensagem and the receipt file is written next to the declaration file), RECUSADA with the
	 * reason in mensagem; throws when the delivery fails.
	 */
	int enviarDeclaracao(Component pai, File arquivoDeclaracao, boolean comCertificado, StringBuffer mensagem) throws Exception;
}
