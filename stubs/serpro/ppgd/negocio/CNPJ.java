// Stand-in for the outside PPGD framework: CNPJ field (14 digits, shown as ##.###.###/####-##).
package serpro.ppgd.negocio;

public class CNPJ extends Alfa {

	public CNPJ() {
		setMaximoCaracteres(14);
	}

	public CNPJ(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
		setMaximoCaracteres(14);
	}

	@Override
	protected String normaliza(String entrada) {
		return super.normaliza(somenteDigitos(entrada));
	}

	@Override
	public String formatado() {
		return conteudo.length() == 14 ? aplicaMascara(conteudo, "##.###.###/####-##") : conteudo;
	}
}
