// Stand-in for the outside PPGD framework: CPF field (11 digits, shown as ###.###.###-##).
package serpro.ppgd.negocio;

public class CPF extends Alfa {

	public CPF() {
		setMaximoCaracteres(11);
	}

	public CPF(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
		setMaximoCaracteres(11);
	}

	@Override
	protected String normaliza(String entrada) {
		return super.normaliza(somenteDigitos(entrada));
	}

	@Override
	public String formatado() {
		return conteudo.length() == 11 ? aplicaMascara(conteudo, "###.###.###-##") : conteudo;
	}
}
