/*
 * Fixed-width records of a declaration or receipt file, built from a layout text resource that is
 * read once per layout name and kept in a static cache. The constructor makes one Campo per layout
 * field, in layout order, and puts the record code into NR_REG when the record has that field. ler
 * cuts a file line into those fields by their widths, and linha joins the field contents back into
 * a line. Each Campo holds its content already padded to the file format, and the atribuir
 * overloads convert text, Informacao, long or BigDecimal to that format by field type.
 */
package classes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Registro de largura fixa de um arquivo da declaração. Os campos de cada registro, em ordem, com
 * tamanho e tipo, vêm do leiaute em /layout/&lt;nome do leiaute&gt;.txt (uma linha por campo:
 * registro, campo, tipo, tamanho). Tipos: C texto alinhado à esquerda; N inteiro com zeros à
 * esquerda; V valor com duas casas decimais implícitas.
 */
public class Registro {

	public static final String LEIAUTE_DECLARACAO = "ARQ_IRPF";

	public static final String LEIAUTE_RECIBO = "ARQ_COMPLRECIBO";

	/** Campo que guarda o hash da linha (ou, no header, o controle do arquivo). */
	public static final String CAMPO_HASH = "NR_HASH";

	/**
	 * Maps layout name to record code to ordered field definitions. definicoes fills it lazily and
	 * never removes an entry.
	 */
	private static final Map<String, Map<String, List<Definicao>>> LEIAUTES = new HashMap<>();

	private final String leiaute;

	private final String codigo;

	/**
	 * Insertion order is layout order, and both ler and linha depend on it to find each field's
	 * offset.
	 */
	private final Map<String, Campo> campos = new LinkedHashMap<>();

	public Registro(String leiaute, String codigo) {
		this.leiaute = leiaute;
		this.codigo = codigo;
		// An unknown record code throws here, while an unknown layout already throws inside
		// definicoes.
		List<Definicao> definicoes = definicoes(leiaute).get(codigo);
		if (definicoes == null) {
			throw new IllegalArgumentException("Registro " + codigo + " não existe no leiaute " + leiaute + ".");
		}
		for (Definicao definicao : definicoes) {
			campos.put(definicao.nome, new Campo(definicao));
		}
		// For a record read by ler, this code is overwritten by the slice taken from the line.
		if (campos.containsKey("NR_REG")) {
			campos.get("NR_REG").atribuir(codigo);
		}
	}

	/** Lê uma linha do arquivo; devolve null se o código da linha não for do leiaute. */
	static Registro ler(String leiaute, String linha) {
		// The first two characters are the record code, and unknown codes give null so callers can
		// skip the line. RegistrosArquivo keeps such lines but builds no record for them.
		if (linha.length() < 2 || !definicoes(leiaute).containsKey(linha.substring(0, 2))) {
			return null;
		}
		Registro registro = new Registro(leiaute, linha.substring(0, 2));
		int posicao = 0;
		for (Campo campo : registro.campos.values()) {
			// A short line is tolerated. With width 5 at position 10 and line length 12, the field
			// gets the 2 characters plus 3 spaces. A field starting at 15 gets the empty form.
			int fim = Math.min(linha.length(), posicao + campo.definicao.tamanho);
			campo.conteudo = posicao < fim ? completar(linha.substring(posicao, fim), campo.definicao) : vazio(campo.definicao);
			posicao += campo.definicao.tamanho;
		}
		return registro;
	}

	/**
	 * Checks only that the resource exists, without loading or caching it.
	 */
	static boolean existeLeiaute(String leiaute) {
		return Registro.class.getResource("/layout/" + leiaute + ".txt") != null;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getLeiaute() {
		return leiaute;
	}

	public Campo campo(String nome) {
		Campo campo = campos.get(nome);
		if (campo == null) {
			throw new IllegalArgumentException("Campo " + nome + " não existe no registro " + codigo + " do leiaute " + leiaute + ".");
		}
		return campo;
	}

	public Campo getCampo(String nome) {
		return campo(nome);
	}

	public boolean possuiCampo(String nome) {
		return campos.containsKey(nome);
	}

	/** A linha do registro; com comHash = false, sem o campo NR_HASH final. */
	String linha(boolean comHash) {
		StringBuilder linha = new StringBuilder();
		for (Campo campo : campos.values()) {
			// Drops every field named NR_HASH wherever it sits, and this is the text that gets
			// hashed.
			if (comHash || !CAMPO_HASH.equals(campo.definicao.nome)) {
				linha.append(campo.conteudo);
			}
		}
		return linha.toString();
	}

	/** Se o registro termina com o hash da linha (o header guarda nele o controle do arquivo). */
	boolean possuiHashLinha() {
		// The header "IR" has NR_HASH but stores the file control there, so it stays out of the
		// line-hash chain.
		return campos.containsKey(CAMPO_HASH) && !"IR".equals(codigo);
	}

	/**
	 * Right-pads with spaces but never truncates, so callers must cut longer text first. The
	 * padding is spaces for every type.
	 */
	private static String completar(String texto, Definicao definicao) {
		StringBuilder sb = new StringBuilder(texto);
		while (sb.length() < definicao.tamanho) {
			sb.append(' ');
		}
		return sb.toString();
	}

	private static String vazio(Definicao definicao) {
		// Type C is empty when it is all spaces, and every other type when it is all zeros.
		return definicao.tipo == 'C' ? completar("", definicao) : "0".repeat(definicao.tamanho);
	}

	/**
	 * Synchronized so the cache map is not read and filled at the same time. Blank lines and lines
	 * starting with # are skipped. A line with fewer than four whitespace-separated columns, or a
	 * non-numeric width, throws, and nothing is cached.
	 */
	private static synchronized Map<String, List<Definicao>> definicoes(String leiaute) {
		Map<String, List<Definicao>> registros = LEIAUTES.get(leiaute);
		if (registros != null) {
			return registros;
		}
		registros = new HashMap<>();
		InputStream entrada = Registro.class.getResourceAsStream("/layout/" + leiaute + ".txt");
		if (entrada == null) {
			throw new IllegalArgumentException("Leiaute não encontrado: " + leiaute);
		}
		try (BufferedReader leitor = new BufferedReader(new InputStreamReader(entrada, StandardCharsets.UTF_8))) {
			String linha;
			while ((linha = leitor.readLine()) != null) {
				linha = linha.trim();
				if (linha.isEmpty() || linha.startsWith("#")) {
					continue;
				}
				String[] partes = linha.split("\\s+");
				registros.computeIfAbsent(partes[0], k -> new ArrayList<>())
						.add(new Definicao(partes[1], partes[2].charAt(0), Integer.parseInt(partes[3])));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Erro ao ler o leiaute " + leiaute, e);
		}
		LEIAUTES.put(leiaute, registros);
		return registros;
	}

	private static final class Definicao {
		private final String nome;
		private final char tipo;
		private final int tamanho;

		private Definicao(String nome, char tipo, int tamanho) {
			this.nome = nome;
			this.tipo = tipo;
			this.tamanho = tamanho;
		}
	}

	/**
	 * Campo do registro, guardado já no formato do arquivo.
	 */
	public static final class Campo {

		private final Definicao definicao;

		private String conteudo;

		private Campo(Definicao definicao) {
			this.definicao = definicao;
			this.conteudo = vazio(definicao);
		}

		public void atribuir(String texto) {
			// Null is treated as empty, which gives the empty form for C and N.
			if (texto == null) {
				texto = "";
			}
			switch (definicao.tipo) {
			case 'V':
				atribuir(Valor.parse(texto));
				break;
			case 'N':
				// Non-digits are stripped, so "123.456-7" becomes "1234567" before padding.
				String digitos = texto.replaceAll("\\D", "");
				conteudo = digitos.isEmpty() ? vazio(definicao) : ajustarNumero(digitos);
				break;
			default:
				// CR and LF become spaces so a value cannot break the record across lines. The
				// text is then cut to the width and padded.
				String limpo = texto.replace('\r', ' ').replace('\n', ' ');
				conteudo = completar(limpo.length() > definicao.tamanho ? limpo.substring(0, definicao.tamanho) : limpo, definicao);
			}
		}

		public void atribuir(Informacao informacao) {
			// A Valor going into a V field keeps its numeric content, and anything else passes
			// through its unformatted text.
			if (informacao instanceof Valor && definicao.tipo == 'V') {
				atribuir(((Valor) informacao).getConteudo());
			} else {
				atribuir(informacao == null ? "" : informacao.naoFormatado());
			}
		}

		public void atribuir(long numero) {
			if (definicao.tipo == 'V') {
				atribuir(BigDecimal.valueOf(numero));
			} else {
				atribuir(Long.toString(numero));
			}
		}

		public void atribuir(BigDecimal numero) {
			if (definicao.tipo != 'V') {
				atribuir(numero.toPlainString());
				return;
			}
			// Truncates toward zero to cents, so 12.349 becomes 1234. With width 8, -5.67 is
			// written as "-0000567".
			long centavos = numero.setScale(2, RoundingMode.DOWN).unscaledValue().longValue();
			String digitos = Long.toString(Math.abs(centavos));
			conteudo = centavos < 0 ? "-" + ajustar(digitos, definicao.tamanho - 1) : ajustar(digitos, definicao.tamanho);
		}

		private String ajustarNumero(String digitos) {
			return ajustar(digitos, definicao.tamanho);
		}

		private static String ajustar(String digitos, int tamanho) {
			if (digitos.length() > tamanho) {
				// Keeps the rightmost digits, so "1234567" at width 5 becomes "34567".
				return digitos.substring(digitos.length() - tamanho);
			}
			return "0".repeat(tamanho - digitos.length()) + digitos;
		}

		/** Texto do campo: sem os espaços à direita (C), os dígitos (N) ou o valor "1234,56" (V). */
		public String texto() {
			if (definicao.tipo == 'V') {
				return valor().naoFormatado();
			}
			if (definicao.tipo == 'N') {
				return conteudo;
			}
			return conteudo.replaceAll("\\s+$", "");
		}

		public String asString() {
			return texto();
		}

		public Valor valor() {
			if (definicao.tipo != 'V') {
				// For non-V fields the trimmed raw content is handed to Valor as text.
				return new Valor(conteudo.trim());
			}
			String s = conteudo.trim();
			// Reads the sign from a leading "-" and puts two implied decimals back, so "-0000567"
			// gives -5.67.
			boolean negativo = s.startsWith("-");
			String digitos = s.replaceAll("\\D", "");
			BigDecimal numero = digitos.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digitos).movePointLeft(2);
			Valor valor = new Valor();
			valor.setConteudo(negativo ? numero.negate() : numero);
			return valor;
		}

		public int inteiro() {
			try {
				// Blank or non-numeric content, such as a C field holding letters, returns 0.
				return Integer.parseInt(conteudo.trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public boolean isVazio() {
			// Compares against the type's empty form, so a V field holding zero counts as empty.
			return conteudo.equals(vazio(definicao));
		}
	}
}
