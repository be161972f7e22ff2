// Stand-in for the outside PPGD framework: yes/no field holding "S" or "N" (empty when unanswered).
package serpro.ppgd.negocio;

public class Logico extends Informacao<String> {

	public static final String SIM = "S";
	public static final String NAO = "N";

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
		if (s.equalsIgnoreCase(SIM) || s.equals("1") || s.equalsIgnoreCase("sim") || s.equalsIgnoreCase("true")) {
			return SIM;
		}
		return NAO;
	}
}
