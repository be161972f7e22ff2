// Stand-in for the outside PPGD framework: integer field with lower and upper limits.
package serpro.ppgd.negocio;

public class Inteiro extends Informacao<Integer> {

	private int limiteMinimo = Integer.MIN_VALUE;
	private int limiteMaximo = Integer.MAX_VALUE;

	public Inteiro() {
	}

	public Inteiro(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	@Override
	protected String normaliza(String entrada) {
		String s = entrada.trim();
		boolean negativo = s.startsWith("-");
		String digitos = Alfa.somenteDigitos(s);
		if (digitos.isEmpty()) {
			return "";
		}
		try {
			return String.valueOf(Integer.parseInt((negativo ? "-" : "") + digitos));
		} catch (NumberFormatException e) {
			return conteudo;
		}
	}

	public void setConteudo(int valor) {
		setConteudo(String.valueOf(valor));
	}

	public int getConteudoInteiro() {
		return asInteger();
	}

	public int getLimiteMinimo() {
		return limiteMinimo;
	}

	public void setLimiteMinimo(int limiteMinimo) {
		this.limiteMinimo = limiteMinimo;
	}

	public int getLimiteMaximo() {
		return limiteMaximo;
	}

	public void setLimiteMaximo(int limiteMaximo) {
		this.limiteMaximo = limiteMaximo;
	}

	@Override
	public RetornosValidacoes validar() {
		RetornosValidacoes retornos = super.validar();
		if (!isVazio() && (asInteger() < limiteMinimo || asInteger() > limiteMaximo)) {
			retornos.add(new RetornoValidacao(getNomeCampo() + " fora dos limites (" + limiteMinimo + " a " + limiteMaximo + ")", RetornoValidacao.ERRO));
		}
		return retornos;
	}
}
