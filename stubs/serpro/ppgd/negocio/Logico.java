// Stand-in for the outside PPGD framework: yes/no field holding "1" or "0" (empty when unanswered); "S"/"N", "sim"/"não" and "true"/"false" are read as well.
package serpro.ppgd.negocio;

public class Logico extends Informacao<String> {

	public static final String SIM = "1";
	public static final String NAO = "0";

	public Logico() {
	}

	public Logico(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	@Override
	protected String normaliza(String entrada) {
		String s = entrada.trim();
		if (s.isEmpty()) {
			return "";
		}
		if (s.equals(SIM) || s.equalsIgnoreCase("S") || s.equalsIgnoreCase("sim") || s.equalsIgnoreCase("true")) {
			return SIM;
		}
		return NAO;
	}
}
