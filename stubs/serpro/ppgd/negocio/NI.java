// Stand-in for the outside PPGD framework: CPF-or-CNPJ field (11 or 14 digits, masked by length).
package serpro.ppgd.negocio;

public class NI extends Alfa {

	public NI() {
		setMaximoCaracteres(14);
	}

	public NI(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
		setMaximoCaracteres(14);
	}

	@Override
	protected String normaliza(String entrada) {
		return super.normaliza(somenteDigitos(entrada));
	}

	@Override
	public String formatado() {
		if (conteudo.length() == 11) {
			return aplicaMascara(conteudo, "###.###.###-##");
		}
		if (conteudo.length() == 14) {
			return aplicaMascara(conteudo, "##.###.###/####-##");
		}
		return conteudo;
	}
}
