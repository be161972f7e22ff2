// Stand-in for the outside PPGD framework: exercise and base-year constants.
package serpro.ppgd.negocio;

public final class ConstantesGlobais {

	public static final String EXERCICIO = "2020";
	public static final String ANO_BASE = "2019";
	public static final String EXERCICIO_ANTERIOR = "2019";
	public static final String ANO_BASE_ANTERIOR = "2018";
	public static final String ZERO = "0,00";

	private ConstantesGlobais() {
	}
}
