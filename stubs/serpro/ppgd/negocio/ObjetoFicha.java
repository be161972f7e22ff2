// Stand-in for the outside PPGD framework: business object shown as a card ("ficha") of the dashboard.
package serpro.ppgd.negocio;

public abstract class ObjetoFicha extends ObjetoNegocio {

	public String getClasseFicha() {
		return null;
	}

	public String getTituloFichaDashboard() {
		return null;
	}

	@Override
	public String getClassePainel() {
		String classe = super.getClassePainel();
		return classe != null ? classe : getClasseFicha();
	}
}
