package serpro.ppgd.irpf.gcap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Tabelas do ganho de capital (aliquotas progressivas, limites de isencao e fatores de reducao),
 * lidas dos arquivos /tabelas/gcap_*.txt.
 */
public final class TabelasGCAP {

	/**
	 * Both caches are loaded once, on first use, behind synchronized getters. Later table changes
	 * are not seen.
	 */
	private static List<ElementoTabela> faixas;
	private static Map<String, String> limites;

	private TabelasGCAP() {
	}

	public static List<ElementoTabela> getNaturezasAlienacao(boolean brasil) {
		return ElementoTabela.carregaTabela(brasil ? "gcap_natureza_brasil" : "gcap_natureza_exterior");
	}

	public static BigDecimal numero(String texto) {
		if (texto == null || texto.trim().isEmpty())
			return null;
		// Brazilian number format: "1.234,56" becomes 1234.56. Blank or null input returns null.
		return new BigDecimal(texto.trim().replace(".", "").replace(',', '.'));
	}

	private static synchronized Map<String, String> limites() {
		if (limites == null) {
			Map<String, String> m = new HashMap<String, String>();
			for (ElementoTabela l : ElementoTabela.carregaTabela("gcap_limites"))
				m.put(l.getConteudo(0), l.getConteudo(1));
			limites = m;
		}
		return limites;
	}

	public static BigDecimal getLimite(String nome) {
		String v = limites().get(nome);
		// A missing key fails immediately instead of yielding null.
		if (v == null)
			throw new IllegalStateException("Limite inexistente na tabela gcap_limites: " + nome);
		return numero(v);
	}

	public static Date getDataLimite(String nome) {
		try {
			return new SimpleDateFormat("dd/MM/yyyy").parse(limites().get(nome));
		} catch (ParseException e) {
			throw new IllegalStateException("Data invalida na tabela: " + nome, e);
		}
	}

	private static synchronized List<ElementoTabela> faixas() {
		if (faixas == null)
			faixas = ElementoTabela.carregaTabela("gcap_aliquotas");
		return faixas;
	}

	/**
	 * Imposto sobre o ganho de capital pelas aliquotas progressivas: cada faixa do ganho e
	 * tributada pela sua aliquota.
	 */
	public static BigDecimal calcularImposto(BigDecimal ganho) {
		// A null, zero or negative gain pays 0.00.
		if (ganho == null || ganho.signum() <= 0)
			return BigDecimal.ZERO.setScale(2);
		BigDecimal imposto = BigDecimal.ZERO;
		BigDecimal inicioFaixa = BigDecimal.ZERO;
		for (ElementoTabela faixa : faixas()) {
			BigDecimal limite = numero(faixa.getConteudo(0));
			BigDecimal aliquota = numero(faixa.getConteudo(1));
			// Each row holds an upper limit and a rate in percent, with a blank limit for the
			// last, open band. Example: with rows (1000, 15) and (blank, 20), a gain of 1500 pays
			// 1000*15% + 500*20% = 250.00.
			BigDecimal fimFaixa = (limite == null || ganho.compareTo(limite) < 0) ? ganho : limite;
			if (fimFaixa.compareTo(inicioFaixa) > 0)
				imposto = imposto.add(fimFaixa.subtract(inicioFaixa).multiply(aliquota).divide(new BigDecimal(100)));
			// Stops at the band that contains the gain, so rows must be in ascending limit order.
			if (limite == null || ganho.compareTo(limite) <= 0)
				break;
			inicioFaixa = limite;
		}
		// Bands are summed unrounded and rounded once at the end.
		return imposto.setScale(2, RoundingMode.HALF_UP);
	}

	/**
	 * Aliquota media (%) = imposto / ganho.
	 */
	public static BigDecimal calcularAliquotaMedia(BigDecimal ganho) {
		if (ganho == null || ganho.signum() <= 0)
			return BigDecimal.ZERO.setScale(2);
		// Example: a gain of 1500 taxed 250 gives 250*100/1500 = 16.67.
		return calcularImposto(ganho).multiply(new BigDecimal(100)).divide(ganho, 2, RoundingMode.HALF_UP);
	}

	/**
	 * Percentual de reducao da Lei 7.713/88 (art. 18) para imovel adquirido ate 1988: 5 % por ano
	 * de aquisicao anterior a 1989, ate 100 %.
	 */
	public static BigDecimal percentualReducaoLei7713(int anoAquisicao) {
		// Example: with a limit year of 1988 and 5 per year, acquisition in 1970 gives 5*19 = 95
		// and 1969 caps at 100. Years after the limit get 0.
		int anoLimite = getLimite("ANO_LIMITE_REDUCAO_LEI7713").intValue();
		if (anoAquisicao > anoLimite)
			return BigDecimal.ZERO;
		BigDecimal p = getLimite("PERCENTUAL_ANUAL_REDUCAO_LEI7713").multiply(new BigDecimal(anoLimite + 1 - anoAquisicao));
		return p.min(new BigDecimal(100));
	}

	/**
	 * Fator de reducao FR1 da Lei 11.196/05 (art. 40): 1/1,0060^m1, com m1 = meses entre o mes de
	 * aquisicao (ou janeiro de 1996) e o mes da alienacao (ou novembro de 2005).
	 */
	public static BigDecimal fatorFR1(Date aquisicao, Date alienacao) {
		// The start is the later of acquisition and FR1_INICIO. The end is the earlier of
		// alienation and FR1_FIM.
		Date inicio = maior(aquisicao, getDataLimite("FR1_INICIO"));
		Date fim = menor(alienacao, getDataLimite("FR1_FIM"));
		return fator(getLimite("FR1_TAXA"), meses(inicio, fim));
	}

	/**
	 * Fator de reducao FR2 da Lei 11.196/05: 1/1,0035^m2, com m2 = meses entre dezembro de 2005
	 * (ou o mes de aquisicao, se posterior) e o mes da alienacao.
	 */
	public static BigDecimal fatorFR2(Date aquisicao, Date alienacao) {
		Date inicio = maior(aquisicao, getDataLimite("FR2_INICIO"));
		return fator(getLimite("FR2_TAXA"), meses(inicio, alienacao));
	}

	private static BigDecimal fator(BigDecimal taxa, int meses) {
		// Zero or negative months, as when the start falls after the end, give factor 1, meaning
		// no reduction.
		if (meses <= 0)
			return BigDecimal.ONE;
		// The rate must be a fraction: 0,0060 makes 1,0060. Example: 12 months at 0,0060 gives
		// about 0.9307, kept to 10 decimals.
		return BigDecimal.ONE.divide(BigDecimal.ONE.add(taxa).pow(meses), 10, RoundingMode.HALF_UP);
	}

	static int meses(Date inicio, Date fim) {
		Calendar ci = Calendar.getInstance();
		ci.setTime(inicio);
		Calendar cf = Calendar.getInstance();
		cf.setTime(fim);
		// Counts calendar months and ignores days: 31/01 to 01/02 is 1 and 01/01 to 31/01 is 0. It
		// uses the default time zone.
		return (cf.get(Calendar.YEAR) - ci.get(Calendar.YEAR)) * 12 + cf.get(Calendar.MONTH) - ci.get(Calendar.MONTH);
	}

	private static Date maior(Date a, Date b) {
		// Equal dates return b.
		return a.after(b) ? a : b;
	}

	private static Date menor(Date a, Date b) {
		return a.before(b) ? a : b;
	}
}
