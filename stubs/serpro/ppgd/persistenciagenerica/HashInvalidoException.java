// Stand-in for the outside PPGD framework: stored declaration whose hash does not match (unchecked).
package serpro.ppgd.persistenciagenerica;

public class HashInvalidoException extends RuntimeException {

	private final String pathArquivo;

	public HashInvalidoException(String pathArquivo) {
		super("Hash inválido no arquivo " + pathArquivo);
		this.pathArquivo = pathArquivo;
	}

	public String getPathArquivo() {
		return pathArquivo;
	}
}
