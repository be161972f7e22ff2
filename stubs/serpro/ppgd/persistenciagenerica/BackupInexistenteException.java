// Stand-in for the outside PPGD framework: backup copy of a stored declaration not found (unchecked).
package serpro.ppgd.persistenciagenerica;

public class BackupInexistenteException extends RuntimeException {

	private final String arquivoBkp;

	public BackupInexistenteException(String arquivoBkp) {
		super("Backup inexistente: " + arquivoBkp);
		this.arquivoBkp = arquivoBkp;
	}

	public String getArquivoBkp() {
		return arquivoBkp;
	}
}
