// Stand-in for the tax office's on-line draft service (save/recover on-line, captcha, keyword, income report by code, DARF, pre-filled): local HTTP server kept in memory, and HTTPS with client certificate for the sign-in calls.
package servidor.nuvem;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import classes.ArquivoDeclaracaoIrpf;
import classes.ArquivoInvalidoException;
import classes.LeitorDeclaracao;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import serpro.ppgd.irpf.DeclaracaoIRPF;

/**
 * Serves, on localhost, the calls of the on-line draft service under
 * <code>/barramentoirpfpgd/rest</code> and <code>/barramentoirpfpgd/autenticacao</code>. Keywords,
 * saved declarations, captchas, income reports (by access code) and pre-filled declarations live
 * in memory. Start: <code>java servidor.nuvem.ServidorNuvemLocal [porta [portaHttps]]</code> (default:
 * properties <code>nuvem.porta</code>, else 8090, and <code>nuvem.porta.https</code>, else 8443);
 * <code>-informe codigo cpf arquivo.xml</code> and <code>-preenchida cpf arquivo</code> (a pre-filled
 * declaration, or a delivered one to make it from) load data at start. The HTTPS port serves
 * <code>/barramentoirpfpgd/autenticacao</code> asking for the client certificate; its key is read from the JSSE properties <code>javax.net.ssl.keyStore</code>
 * (<code>keyStorePassword</code>, <code>keyStoreType</code>) and client certificates are checked
 * against the JVM's trust store (<code>javax.net.ssl.trustStore</code>); with no key store set,
 * only HTTP is served.
 */
public final class ServidorNuvemLocal {

	public static final String BASE = "/barramentoirpfpgd/rest";
	public static final String BASE_AUTENTICACAO = "/barramentoirpfpgd/autenticacao";
	private static final String LETRAS_CAPTCHA = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
	private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	private final HttpServer servidor;
	private HttpsServer servidorSeguro;
	private final SecureRandom aleatorio = new SecureRandom();
	private final Map<String, String> captchas = new ConcurrentHashMap<>();
	private final Map<String, Cadastro> cadastros = new ConcurrentHashMap<>();
	private final Map<String, String[]> informes = new ConcurrentHashMap<>();
	private final Map<String, byte[]> preenchidas = new ConcurrentHashMap<>();
	private final Map<String, String> tokensAutenticacao = new ConcurrentHashMap<>();

	/** Keyword record of one CPF in one exercise, with the last declaration saved. */
	private static final class Cadastro {
		String senha;
		String pergunta;
		String resposta;
		String dataNascimento;
		String declaracao;
	}

	public ServidorNuvemLocal(int porta) throws IOException {
		servidor = HttpServer.create(new InetSocketAddress("localhost", porta), 0);
		servidor.createContext(BASE, this::atender);
		servidor.createContext(BASE_AUTENTICACAO, this::atenderAutenticacao);
	}

	/** Also serves the sign-in calls over HTTPS on portaHttps, asking for the client certificate. */
	public ServidorNuvemLocal(int porta, int portaHttps) throws IOException, GeneralSecurityException {
		this(porta);
		KeyStore chaves = KeyStore.getInstance(System.getProperty("javax.net.ssl.keyStoreType", "PKCS12"));
		char[] senha = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray();
		try (InputStream entrada = Files.newInputStream(Paths.get(System.getProperty("javax.net.ssl.keyStore")))) {
			chaves.load(entrada, senha);
		}
		KeyManagerFactory gerenciadorChaves = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		gerenciadorChaves.init(chaves, senha);
		TrustManagerFactory confianca = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		confianca.init((KeyStore) null);
		SSLContext contexto = SSLContext.getInstance("TLS");
		contexto.init(gerenciadorChaves.getKeyManagers(), confianca.getTrustManagers(), null);
		servidorSeguro = HttpsServer.create(new InetSocketAddress("localhost", portaHttps), 0);
		servidorSeguro.setHttpsConfigurator(new HttpsConfigurator(contexto) {
			@Override
			public void configure(HttpsParameters parametros) {
				SSLParameters ssl = contexto.getDefaultSSLParameters();
				ssl.setNeedClientAuth(true);
				parametros.setSSLParameters(ssl);
			}
		});
		servidorSeguro.createContext(BASE_AUTENTICACAO, this::atenderAutenticacao);
	}

	public void iniciar() {
		servidor.start();
		if (servidorSeguro != null) {
			servidorSeguro.start();
		}
	}

	public void parar() {
		servidor.stop(0);
		if (servidorSeguro != null) {
			servidorSeguro.stop(0);
		}
	}

	public int getPorta() {
		return servidor.getAddress().getPort();
	}

	public String getUrl() {
		return "http://localhost:" + getPorta() + BASE;
	}

	public String getUrlAutenticacao() {
		return "http://localhost:" + getPorta() + BASE_AUTENTICACAO + "/";
	}

	/** Text of the captcha with this id, as a person would read it off the image or hear it. */
	public String lerCaptcha(String id) {
		return captchas.get(id);
	}

	/** Makes an income report (XML) available to the given CPF under an access code. */
	public void adicionarInforme(String codigo, String cpf, String xml) {
		informes.put(codigo, new String[] { cpf, xml });
	}

	/** Makes a pre-filled declaration file available to the given CPF. */
	public void adicionarPreenchida(String cpf, byte[] arquivo) {
		preenchidas.put(cpf, arquivo);
	}

	public static void main(String[] args) throws IOException, GeneralSecurityException {
		int porta = Integer.parseInt(System.getProperty("nuvem.porta", "8090"));
		int portaHttps = Integer.parseInt(System.getProperty("nuvem.porta.https", "8443"));
		int i = 0;
		if (args.length > 0 && !args[0].startsWith("-")) {
			porta = Integer.parseInt(args[0]);
			i = 1;
			if (args.length > 1 && !args[1].startsWith("-")) {
				portaHttps = Integer.parseInt(args[1]);
				i = 2;
			}
		}
		ServidorNuvemLocal local = System.getProperty("javax.net.ssl.keyStore") == null ? new ServidorNuvemLocal(porta) : new ServidorNuvemLocal(porta, portaHttps);
		for (; i < args.length; i++) {
			if (args[i].equals("-informe") && i + 3 < args.length) {
				local.adicionarInforme(args[i + 1], args[i + 2], new String(Files.readAllBytes(Paths.get(args[i + 3])), StandardCharsets.UTF_8));
				i += 3;
			} else if (args[i].equals("-preenchida") && i + 2 < args.length) {
				local.adicionarPreenchida(args[i + 1], preenchida(new File(args[i + 2])));
				i += 2;
			}
		}
		local.iniciar();
		System.out.println("Serviço da nuvem local em " + local.getUrl());
		if (local.servidorSeguro != null) {
			System.out.println("Autenticação por certificado em https://localhost:" + portaHttps + BASE_AUTENTICACAO + "/");
		}
	}

	/**
	 * The pre-filled declaration as the service hands it out: a delivered declaration (header
	 * record "IR") is turned into the records the program writes for an on-line copy, which its
	 * import reads (control record "SR" first); any other file is taken as it is. The declaration
	 * read goes to the data folder of property irpf.dados, else to a temporary one.
	 */
	public static byte[] preenchida(File arquivo) throws IOException {
		byte[] conteudo = Files.readAllBytes(arquivo.toPath());
		if (conteudo.length < 2 || conteudo[0] != 'I' || conteudo[1] != 'R') {
			return conteudo;
		}
		if (System.getProperty("irpf.dados") == null) {
			System.setProperty("irpf.dados", Files.createTempDirectory("nuvem-dados").toString());
		}
		try {
			DeclaracaoIRPF declaracao = new LeitorDeclaracao().ler(arquivo, false);
			File preenchida = File.createTempFile("preenchida", ".txt");
			preenchida.deleteOnExit();
			new ArquivoDeclaracaoIrpf("ARQ_IRPF", preenchida).salvarDeclaracaoOnLine(declaracao);
			return Files.readAllBytes(preenchida.toPath());
		} catch (ArquivoInvalidoException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	// ---- requests

	private void atender(HttpExchange troca) throws IOException {
		try {
			String caminho = troca.getRequestURI().getPath().substring(BASE.length());
			String metodo = troca.getRequestMethod();
			LinkedHashMap<String, String> campos = lerCampos(troca);
			if (metodo.equals("GET") && caminho.startsWith("/captcha/som/")) {
				String texto = captchas.get(caminho.substring("/captcha/som/".length()));
				if (texto == null) {
					responder(troca, 404, "text/plain", "captcha desconhecido".getBytes(StandardCharsets.UTF_8));
				} else {
					responder(troca, 200, "audio/wav", gerarAudio(texto));
				}
				return;
			}
			if (metodo.equals("GET") && caminho.equals("/captcha")) {
				LinkedHashMap<String, String> hashados = new LinkedHashMap<>();
				hashados.put("versao_pgd", troca.getRequestHeaders().getFirst("versao_pgd"));
				hashados.put("exercicio", troca.getRequestHeaders().getFirst("exercicio"));
				if (!hashConfere(troca, hashados)) {
					responderJson(troca, "98", "Parâmetros da requisição não conferem.", null);
					return;
				}
				responderJson(troca, "00", "OK", novoCaptcha());
				return;
			}
			if (!metodo.equals("POST")) {
				responder(troca, 404, "text/plain", new byte[0]);
				return;
			}
			if (!hashConfere(troca, campos)) {
				responderJson(troca, "98", "Parâmetros da requisição não conferem.", null);
				return;
			}
			switch (caminho) {
			case "/criar":
				criar(troca, campos);
				break;
			case "/palavra-chave/pergunta":
				pergunta(troca, campos);
				break;
			case "/palavra-chave/resposta":
				resposta(troca, campos);
				break;
			case "/salvar":
			case "/salvar/alterar-palavra-chave":
			case "/recuperar":
			case "/recuperar/alterar-palavra-chave":
				salvarOuRecuperar(troca, campos, caminho.startsWith("/salvar"), caminho.endsWith("/alterar-palavra-chave"));
				break;
			case "/recuperar/informe":
				informe(troca, campos);
				break;
			case "/calcularDarf":
				calcularDarf(troca, campos);
				break;
			default:
				responder(troca, 404, "text/plain", new byte[0]);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			responder(troca, 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
		}
	}

	private void criar(HttpExchange troca, Map<String, String> campos) throws IOException {
		if (!captchaConfere(campos)) {
			responderJson(troca, "20", "Os caracteres da imagem não conferem.", null);
			return;
		}
		String chave = chave(campos);
		if (cadastros.containsKey(chave)) {
			responderJson(troca, "21", "Já existe palavra-chave para este CPF.", null);
			return;
		}
		if (vazio(campos.get("senha")) || vazio(campos.get("pergunta")) || vazio(campos.get("resposta")) || vazio(campos.get("dataNascimento"))) {
			responderJson(troca, "22", "Dados da palavra-chave incompletos.", null);
			return;
		}
		Cadastro cadastro = new Cadastro();
		cadastro.senha = campos.get("senha");
		cadastro.pergunta = campos.get("pergunta");
		cadastro.resposta = campos.get("resposta");
		cadastro.dataNascimento = campos.get("dataNascimento");
		if (!vazio(campos.get("dec"))) {
			cadastro.declaracao = campos.get("dec");
		}
		cadastros.put(chave, cadastro);
		responderJson(troca, "00", "Palavra-chave criada.", null);
	}

	private void pergunta(HttpExchange troca, Map<String, String> campos) throws IOException {
		Cadastro cadastro = cadastros.get(chave(campos));
		if (cadastro == null) {
			responderJson(troca, "30", "Não há palavra-chave cadastrada para este CPF.", null);
			return;
		}
		responderJson(troca, "00", "OK", cadastro.pergunta);
	}

	private void resposta(HttpExchange troca, Map<String, String> campos) throws IOException {
		if (!captchaConfere(campos)) {
			responderJson(troca, "20", "Os caracteres da imagem não conferem.", null);
			return;
		}
		Cadastro cadastro = cadastros.get(chave(campos));
		if (cadastro == null) {
			responderJson(troca, "30", "Não há palavra-chave cadastrada para este CPF.", null);
			return;
		}
		if (!cadastro.resposta.equalsIgnoreCase(String.valueOf(campos.get("resposta")).trim())) {
			responderJson(troca, "31", "Resposta não confere.", null);
			return;
		}
		responderJson(troca, "00", "OK", null);
	}

	private void salvarOuRecuperar(HttpExchange troca, Map<String, String> campos, boolean salvar, boolean alterar) throws IOException {
		if (!captchaConfere(campos)) {
			responderJson(troca, "20", "Os caracteres da imagem não conferem.", null);
			return;
		}
		Cadastro cadastro = cadastros.get(chave(campos));
		if (cadastro == null) {
			responderJson(troca, "30", "Não há palavra-chave cadastrada para este CPF.", null);
			return;
		}
		if (alterar) {
			if (!cadastro.resposta.equalsIgnoreCase(String.valueOf(campos.get("resposta")).trim())) {
				responderJson(troca, "31", "Resposta não confere.", null);
				return;
			}
			if (vazio(campos.get("novaSenha")) || vazio(campos.get("novaPergunta")) || vazio(campos.get("novaResposta"))) {
				responderJson(troca, "22", "Dados da palavra-chave incompletos.", null);
				return;
			}
			cadastro.senha = campos.get("novaSenha");
			cadastro.pergunta = campos.get("novaPergunta");
			cadastro.resposta = campos.get("novaResposta");
		} else if (!cadastro.senha.equals(campos.get("senha"))) {
			responderJson(troca, "32", "Palavra-chave não confere.", null);
			return;
		}
		if (salvar) {
			if (vazio(campos.get("dec"))) {
				responderJson(troca, "34", "Declaração não enviada.", null);
				return;
			}
			cadastro.declaracao = campos.get("dec");
			responderJson(troca, "00", "Declaração salva.", null);
		} else if (cadastro.declaracao == null) {
			responderJson(troca, "33", "Não há declaração salva para este CPF.", null);
		} else {
			responderJson(troca, "00", "OK", cadastro.declaracao);
		}
	}

	private void informe(HttpExchange troca, Map<String, String> campos) throws IOException {
		String[] informe = informes.get(String.valueOf(campos.get("token")).trim());
		boolean cpfConfere = false;
		if (informe != null) {
			for (String cpf : String.valueOf(campos.get("cpf")).split(",")) {
				cpfConfere |= cpf.trim().equals(informe[0]);
			}
		}
		if (!cpfConfere) {
			responderJson(troca, "50", "Código de acesso inválido para os CPFs da declaração.", null);
			return;
		}
		ByteArrayOutputStream compactado = new ByteArrayOutputStream();
		try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(compactado)) {
			gzip.write(informe[1].getBytes(StandardCharsets.UTF_8));
		}
		responderJson(troca, "00", "OK", Base64.getEncoder().encodeToString(compactado.toByteArray()));
	}

	/**
	 * Quota n falls due on the last business day of the (n+3)th month after the base date (quota 1 of
	 * base date 31/12 in April); paid late, the DARF is payable until the last business day of the
	 * payment month. Paid late: fine
	 * of 0.33% a day up to 20%, interest of 1% a month started.
	 */
	private void calcularDarf(HttpExchange troca, Map<String, String> campos) throws IOException {
		JsonObject json = new JsonObject();
		String cpf = String.valueOf(campos.get("cpf"));
		if (!cpfValido(cpf)) {
			json.addProperty("codigoRetorno", "94");
			json.addProperty("mensagemRetorno", "Contribuinte não existe.");
			json.addProperty("exception", "CONTRIBUINTE NÃO EXISTE NA BASE CPF");
			responder(troca, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
			return;
		}
		LocalDate periodo;
		BigDecimal principal;
		int quota;
		try {
			periodo = LocalDate.parse(campos.get("periodoApuracao"), DATA);
			principal = new BigDecimal(campos.get("principal"));
			quota = Integer.parseInt(campos.get("quota"));
		} catch (RuntimeException e) {
			responderJson(troca, "95", "Dados do Darf inválidos.", null);
			return;
		}
		LocalDate vencimento = ultimoDiaUtil(periodo.plusMonths(4 + Math.max(quota - 1, 0)));
		LocalDate pagamento = vazio(campos.get("dataArrecadacao")) ? LocalDate.now() : LocalDate.parse(campos.get("dataArrecadacao"), DATA);
		BigDecimal multa = BigDecimal.ZERO;
		BigDecimal juros = BigDecimal.ZERO;
		if (pagamento.isAfter(vencimento)) {
			long dias = ChronoUnit.DAYS.between(vencimento, pagamento);
			BigDecimal taxa = new BigDecimal("0.0033").multiply(BigDecimal.valueOf(dias)).min(new BigDecimal("0.20"));
			multa = principal.multiply(taxa).setScale(2, RoundingMode.HALF_UP);
			long meses = ChronoUnit.MONTHS.between(vencimento.withDayOfMonth(1), pagamento.withDayOfMonth(1));
			// Interest here is 1% for each month counted from the due month to the payment month
			// (due 30/04, paid 15/06: from 01/04 to 01/06 is 2 months, so 2%), unlike the legal
			// rule for late federal taxes, which charges the accumulated Selic rate for the months
			// in between and 1% only for the month of payment.
			juros = principal.multiply(new BigDecimal("0.01").multiply(BigDecimal.valueOf(meses))).setScale(2, RoundingMode.HALF_UP);
		}
		json.addProperty("codigoRetorno", "00");
		json.addProperty("mensagemRetorno", "OK");
		json.addProperty("nome", nomeContribuinte(troca.getRequestHeaders().getFirst("exercicio"), cpf));
		json.addProperty("dtPA", periodo.format(DATA));
		json.addProperty("vencimento", vencimento.format(DATA));
		json.addProperty("dtLimitePagamento", (pagamento.isAfter(vencimento) ? ultimoDiaUtil(pagamento) : vencimento).format(DATA));
		json.addProperty("saldoDevedorImposto", principal.setScale(2, RoundingMode.HALF_UP));
		json.addProperty("saldoDevedorJuros", juros);
		json.addProperty("saldoDevedorMulta", multa);
		responder(troca, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Name in the declaration last saved on-line for the CPF in the exercise; empty when none was saved. */
	private String nomeContribuinte(String exercicio, String cpf) {
		Cadastro cadastro = cadastros.get(exercicio + "/" + cpf);
		if (cadastro == null || cadastro.declaracao == null) {
			return "";
		}
		try (InputStream xml = new GZIPInputStream(new ByteArrayInputStream(Base64.getUrlDecoder().decode(cadastro.declaracao.trim())))) {
			return XPathFactory.newInstance().newXPath().evaluate("/classe/identificadorDeclaracao/nome",
					DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)).trim();
		} catch (Exception e) {
			return "";
		}
	}

	private static LocalDate ultimoDiaUtil(LocalDate mes) {
		LocalDate dia = mes.with(TemporalAdjusters.lastDayOfMonth());
		// Only Saturdays and Sundays are stepped over here, so a month that ends on a national
		// holiday keeps that holiday as its due date, unlike the legal business-day rule, which
		// skips holidays as well.
		while (dia.getDayOfWeek().getValue() > 5) {
			dia = dia.minusDays(1);
		}
		return dia;
	}

	private void atenderAutenticacao(HttpExchange troca) throws IOException {
		String caminho = troca.getRequestURI().getPath().substring(BASE_AUTENTICACAO.length());
		LinkedHashMap<String, String> campos = lerCampos(troca);
		if (troca.getRequestMethod().equals("GET") && caminho.startsWith("/token/")) {
			String token = Long.toHexString(aleatorio.nextLong()) + Long.toHexString(aleatorio.nextLong());
			tokensAutenticacao.put(token, caminho.substring("/token/".length()));
			responderJson(troca, "00", "OK", token);
			return;
		}
		if (!troca.getRequestMethod().equals("POST") || !"PrePreenchida".equals(campos.get("servico"))) {
			responder(troca, 404, "text/plain", new byte[0]);
			return;
		}
		String assinatura = campos.get("assinatura");
		boolean assinado = false;
		if (assinatura != null) {
			byte[] pkcs7 = Base64.getUrlDecoder().decode(assinatura.replaceAll("\\s", ""));
			String texto = new String(pkcs7, StandardCharsets.ISO_8859_1);
			for (Map.Entry<String, String> token : tokensAutenticacao.entrySet()) {
				if (texto.contains(token.getKey()) && token.getValue().equals(campos.get("exercicio"))) {
					tokensAutenticacao.remove(token.getKey());
					assinado = true;
					break;
				}
			}
			if (!assinado) {
				responderJson(troca, "41", "Assinatura inválida.", null);
				return;
			}
		}
		// "Declaração própria" sends no CPF: the holder's CPF comes from the client certificate.
		String cpf = vazio(campos.get("cpf")) ? cpfDoCertificado(troca) : campos.get("cpf");
		byte[] preenchida = preenchidas.get(String.valueOf(cpf));
		if (preenchida == null) {
			responderJson(troca, "40", "Não há declaração pré-preenchida para este CPF.", null);
			return;
		}
		responderJson(troca, "00", "OK", Base64.getEncoder().encodeToString(preenchida));
	}

	/** The 11 digits after ':' in the client certificate's CN ("CN=NOME:CPF"), or null. */
	private static String cpfDoCertificado(HttpExchange troca) {
		if (!(troca instanceof HttpsExchange)) {
			return null;
		}
		try {
			X509Certificate certificado = (X509Certificate) ((HttpsExchange) troca).getSSLSession().getPeerCertificates()[0];
			Matcher cn = Pattern.compile("CN=[^,]*:(\\d{11})(,|$)").matcher(certificado.getSubjectX500Principal().getName());
			return cn.find() ? cn.group(1) : null;
		} catch (SSLPeerUnverifiedException e) {
			return null;
		}
	}

	// ---- captcha

	private String novoCaptcha() throws IOException {
		StringBuilder texto = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			texto.append(LETRAS_CAPTCHA.charAt(aleatorio.nextInt(LETRAS_CAPTCHA.length())));
		}
		String id = Long.toHexString(aleatorio.nextLong() & Long.MAX_VALUE);
		captchas.put(id, texto.toString());
		BufferedImage imagem = new BufferedImage(150, 50, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = imagem.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 150, 50);
		for (int i = 0; i < 8; i++) {
			g.setColor(new Color(aleatorio.nextInt(200), aleatorio.nextInt(200), aleatorio.nextInt(200)));
			g.drawLine(aleatorio.nextInt(150), aleatorio.nextInt(50), aleatorio.nextInt(150), aleatorio.nextInt(50));
		}
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
		for (int i = 0; i < texto.length(); i++) {
			g.setColor(new Color(aleatorio.nextInt(120), aleatorio.nextInt(120), aleatorio.nextInt(120)));
			g.drawString(String.valueOf(texto.charAt(i)), 8 + i * 28, 32 + aleatorio.nextInt(10));
		}
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(imagem, "png", png);
		return id + "@" + Base64.getEncoder().encodeToString(png.toByteArray());
	}

	/** One 0.25 s tone per character (pitch from the character), 8 kHz 16-bit mono PCM WAV. */
	private static byte[] gerarAudio(String texto) {
		int taxa = 8000;
		int porCaractere = taxa / 4;
		int amostras = porCaractere * texto.length();
		byte[] pcm = new byte[amostras * 2];
		for (int i = 0; i < amostras; i++) {
			char c = texto.charAt(i / porCaractere);
			double frequencia = 300 + (LETRAS_CAPTCHA.indexOf(c) + 1) * 40;
			int posicao = i % porCaractere;
			double envelope = posicao < porCaractere * 0.8 ? 1.0 : 0.0;
			short amostra = (short) (Math.sin(2 * Math.PI * frequencia * i / taxa) * 8000 * envelope);
			pcm[2 * i] = (byte) amostra;
			pcm[2 * i + 1] = (byte) (amostra >> 8);
		}
		ByteArrayOutputStream wav = new ByteArrayOutputStream();
		escrever(wav, "RIFF".getBytes(StandardCharsets.US_ASCII));
		escreverInt(wav, 36 + pcm.length);
		escrever(wav, "WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
		escreverInt(wav, 16);
		escreverShort(wav, 1);
		escreverShort(wav, 1);
		escreverInt(wav, taxa);
		escreverInt(wav, taxa * 2);
		escreverShort(wav, 2);
		escreverShort(wav, 16);
		escrever(wav, "data".getBytes(StandardCharsets.US_ASCII));
		escreverInt(wav, pcm.length);
		escrever(wav, pcm);
		return wav.toByteArray();
	}

	private static void escrever(ByteArrayOutputStream saida, byte[] bytes) {
		saida.write(bytes, 0, bytes.length);
	}

	private static void escreverInt(ByteArrayOutputStream saida, int valor) {
		for (int i = 0; i < 4; i++) {
			saida.write((valor >> (8 * i)) & 0xFF);
		}
	}

	private static void escreverShort(ByteArrayOutputStream saida, int valor) {
		saida.write(valor & 0xFF);
		saida.write((valor >> 8) & 0xFF);
	}

	/** A captcha answers one request only, right or wrong. */
	private boolean captchaConfere(Map<String, String> campos) {
		String id = campos.get("idCaptcha");
		String esperado = id == null ? null : captchas.remove(id);
		return esperado != null && esperado.equalsIgnoreCase(String.valueOf(campos.get("respostaCaptcha")).trim());
	}

	// ---- helpers

	private static String chave(Map<String, String> campos) {
		return campos.get("exercicio") + "/" + campos.get("cpf");
	}

	private static boolean vazio(String s) {
		return s == null || s.trim().isEmpty();
	}

	/** Form fields in body order, URL-decoded as ISO-8859-1 (as the client encodes them). */
	private static LinkedHashMap<String, String> lerCampos(HttpExchange troca) throws IOException {
		LinkedHashMap<String, String> campos = new LinkedHashMap<>();
		String corpo;
		try (InputStream entrada = troca.getRequestBody()) {
			corpo = new String(entrada.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
		if (corpo.isEmpty()) {
			return campos;
		}
		for (String par : corpo.split("&")) {
			int igual = par.indexOf('=');
			if (igual > 0) {
				campos.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.ISO_8859_1), URLDecoder.decode(par.substring(igual + 1), StandardCharsets.ISO_8859_1));
			}
		}
		return campos;
	}

	/** Same integrity hash as the client: hex SHA-256 of "k=v&amp;..." in field order. */
	private static boolean hashConfere(HttpExchange troca, Map<String, String> campos) {
		String recebido = troca.getRequestHeaders().getFirst("hash");
		if (recebido == null) {
			return false;
		}
		StringBuilder texto = new StringBuilder();
		for (Map.Entry<String, String> campo : campos.entrySet()) {
			if (texto.length() > 0) {
				texto.append('&');
			}
			texto.append(campo.getKey()).append('=').append(campo.getValue());
		}
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(texto.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : hash) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString().equals(recebido);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static boolean cpfValido(String cpf) {
		if (!cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) {
			return false;
		}
		for (int n = 9; n <= 10; n++) {
			int soma = 0;
			for (int i = 0; i < n; i++) {
				soma += (cpf.charAt(i) - '0') * (n + 1 - i);
			}
			int digito = (soma * 10) % 11 % 10;
			if (digito != cpf.charAt(n) - '0') {
				return false;
			}
		}
		return true;
	}

	private static void responderJson(HttpExchange troca, String codigo, String mensagem, String conteudo) throws IOException {
		JsonObject json = new JsonObject();
		json.addProperty("codigoRetorno", codigo);
		json.addProperty("mensagemRetorno", mensagem);
		if (conteudo != null) {
			json.addProperty("conteudo", conteudo);
		}
		responder(troca, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void responder(HttpExchange troca, int status, String tipo, byte[] corpo) throws IOException {
		troca.getResponseHeaders().set("Content-Type", tipo);
		troca.sendResponseHeaders(status, corpo.length == 0 ? -1 : corpo.length);
		if (corpo.length > 0) {
			try (OutputStream saida = troca.getResponseBody()) {
				saida.write(corpo);
			}
		}
		troca.close();
	}
}
