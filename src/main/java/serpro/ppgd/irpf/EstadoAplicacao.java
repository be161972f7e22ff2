package serpro.ppgd.irpf;

/**
 * Indicador global da aplicação, limpo quando o usuário escolhe um modelo no painel comparativo.
 */
public final class EstadoAplicacao {

	/**
	 * Volatile, so a value written on one thread is seen by reads on any other thread.
	 */
	public static volatile boolean a;

	private EstadoAplicacao() {
	}
}
