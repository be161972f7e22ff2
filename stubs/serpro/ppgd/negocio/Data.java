// Stand-in for the outside PPGD framework: date field kept as "ddMMyyyy", shown as "dd/MM/yyyy".
package serpro.ppgd.negocio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Data extends Informacao<Date> {

	public Data() {
	}

	public Data(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	@Override
	protected String normaliza(String entrada) {
		String digitos = Alfa.somenteDigitos(entrada);
		return digitos.length() > 8 ? digitos.substring(0, 8) : digitos;
	}

	@Override
	public String formatado() {
		if (conteudo.length() != 8) {
			return conteudo;
		}
		return conteudo.substring(0, 2) + "/" + conteudo.substring(2, 4) + "/" + conteudo.substring(4);
	}

	public void setConteudo(Date data) {
		alteraConteudo(data == null ? "" : novoFormato().format(data));
	}

	private static SimpleDateFormat novoFormato() {
		SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy");
		f.setLenient(false);
		return f;
	}

	/** The date, or null when empty or not a real date. */
	public Date asDate() {
		if (conteudo.length() != 8) {
			return null;
		}
		try {
			return novoFormato().parse(conteudo);
		} catch (ParseException e) {
			return null;
		}
	}

	public String getMes() {
		return conteudo.length() == 8 ? conteudo.substring(2, 4) : "";
	}

	public String getAno() {
		return conteudo.length() == 8 ? conteudo.substring(4) : "";
	}

	@Override
	public boolean isVazio() {
		return conteudo.isEmpty() || conteudo.equals("00000000");
	}

	@Override
	public RetornosValidacoes validar() {
		RetornosValidacoes retornos = super.validar();
		if (!isVazio() && asDate() == null) {
			retornos.add(new RetornoValidacao(getNomeCampo() + " inválida", RetornoValidacao.ERRO));
		}
		return retornos;
	}
}
