/*
 * Static helpers that derive the program's identity from ConstantesGlobais and the program
 * properties: exercise and base year, product title and code, and site, version and header texts.
 * Each property-backed value falls back to a built-in default when its key is missing or no
 * properties are loaded.
 */
package classes;

import java.util.Properties;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Exercicio e ano-base da declaracao, nome e titulos do programa.
 */
public final class AnoBase {

	private static final String NOME_PRODUTO = "IRPF";

	private AnoBase() {
	}

	/** Ano do exercicio (ano da entrega da declaracao). */
	public static int getAno() {
		// Throws NumberFormatException if EXERCICIO is not a plain integer.
		return Integer.parseInt(ConstantesGlobais.EXERCICIO);
	}

	public static String getExercicio() {
		return ConstantesGlobais.EXERCICIO;
	}

	/** Ano-calendario (ano-base) da declaracao. */
	public static String obterAno() {
		return ConstantesGlobais.ANO_BASE;
	}

	public static String getNomeProduto() {
		return NOME_PRODUTO;
	}

	public static String getTituloPrincipal() {
		return getNomeProduto() + " " + getExercicio();
	}

	public static String getTituloComplemento() {
		return propriedade("titulo_complemento", "Declaração de Imposto sobre a Renda da Pessoa Física");
	}

	public static String getUrlSite() {
		return propriedade("url_site", "http://receita.economia.gov.br/interface/cidadao/irpf/" + getExercicio());
	}

	public static String getVersao() {
		return propriedade("versao", "1.0");
	}

	public static String getVersaoTestes() {
		// The test version falls back to the regular version, which in turn falls back to "1.0".
		return propriedade("versao_txt", getVersao());
	}

	public static String obterNomeSistema() {
		return getTituloPrincipal();
	}

	public static String obterCodigo() {
		// Joins name and exercise without the space that the main title uses.
		return NOME_PRODUTO + getExercicio();
	}

	public static String obterDetalhe() {
		return "versão " + getVersao();
	}

	private static String propriedade(String chave, String padrao) {
		Properties props = FabricaUtilitarios.getProperties();
		return props != null ? props.getProperty(chave, padrao) : padrao;
	}
}
