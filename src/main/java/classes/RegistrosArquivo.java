package classes;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;

/**
 * Registros de um arquivo da declaração (.DEC) ou do recibo (.REC), lidos e gravados linha a linha
 * (ISO-8859-1, CRLF). Cada registro de dados termina com o hash da linha (CRC-32 encadeado do texto
 * das linhas anteriores, ver CalculadoraHash); o header guarda em NR_HASH o controle do arquivo, que
 * é o hash da última linha de dados.
 */
final class RegistrosArquivo {

	/**
	 * Used both for reading and by salvar, so the bytes of a record round-trip unchanged.
	 */
	private static final Charset CHARSET = StandardCharsets.ISO_8859_1;

	private final String leiaute;

	private final File arquivo;

	private final List<Registro> registros = new ArrayList<>();

	private final List<String> linhas = new ArrayList<>();

	private boolean carregado;

	RegistrosArquivo(String nomeLeiaute, String caminho) {
		this(nomeLeiaute, caminho, false);
	}

	/** exportacao: arquivo exportado; grava-se do mesmo modo. */
	RegistrosArquivo(String nomeLeiaute, String caminho, boolean exportacao) {
		// A file name given in place of the layout name selects the declaration layout.
		this.leiaute = Registro.existeLeiaute(nomeLeiaute) ? nomeLeiaute : Registro.LEIAUTE_DECLARACAO;
		this.arquivo = new File(caminho);
	}

	/** Lê as linhas e os registros do arquivo. */
	void carregar() {
		registros.clear();
		linhas.clear();
		try {
			String texto = new String(Files.readAllBytes(arquivo.toPath()), CHARSET);
			// Both CRLF and LF line ends are accepted, and blank lines are skipped.
			for (String linha : texto.split("\r?\n")) {
				if (linha.isEmpty()) {
					continue;
				}
				// linhas keeps every non-blank line, but registros keeps only lines whose code is
				// in the layout. salvar rewrites from registros only.
				linhas.add(linha);
				Registro registro = Registro.ler(leiaute, linha);
				if (registro != null) {
					registros.add(registro);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Não foi possível ler o arquivo " + arquivo.getPath(), e);
		}
		carregado = true;
	}

	private void garantirCarregado() {
		// A missing file counts as loaded and empty, so later calls do not try to read it again.
		if (!carregado && arquivo.isFile()) {
			carregar();
		}
		carregado = true;
	}

	/**
	 * Confere o hash de cada linha e o controle do header; uma linha alterada depois da gravação
	 * faz o arquivo ser recusado.
	 */
	void processarRegistros() {
		garantirCarregado();
		ContextoHash contexto = new ContextoHash();
		CalculadoraHash calculadora = new CalculadoraHash();
		long hashAnterior = 0L;
		String ultimoHash = null;
		for (Registro registro : registros) {
			if (!registro.possuiHashLinha()) {
				continue;
			}
			String texto = registro.linha(false);
			// Chaining must follow the same records in the same order as gerarControle, or every
			// saved file would be refused. A hash of 0L is not chained.
			if (hashAnterior != 0L) {
				contexto.encadear(hashAnterior);
			}
			hashAnterior = calculadora.calcular(texto, texto.length(), contexto);
			ultimoHash = calculadora.obterHash();
			if (!ultimoHash.equals(registro.campo(Registro.CAMPO_HASH).texto())) {
				throw new IllegalStateException("As informações do arquivo " + arquivo.getName()
						+ " foram corrompidas após sua gravação, no registro " + registro.getCodigo() + ".");
			}
		}
		List<Registro> header = buscarRegistros("IR");
		// The header is checked only when it exists and at least one record carried a line hash.
		if (!header.isEmpty() && ultimoHash != null && !ultimoHash.equals(header.get(0).campo(Registro.CAMPO_HASH).texto())) {
			throw new IllegalStateException("O controle do arquivo " + arquivo.getName() + " não confere com os seus registros.");
		}
	}

	List<Registro> buscarRegistros(String codigo) {
		garantirCarregado();
		List<Registro> encontrados = new ArrayList<>();
		for (Registro registro : registros) {
			if (registro.getCodigo().equals(codigo)) {
				encontrados.add(registro);
			}
		}
		return encontrados;
	}

	void incluirRegistros(List<Registro> novos) {
		// Marking the list as loaded stops a later buscarRegistros from reading the file and
		// replacing these records.
		carregado = true;
		registros.addAll(novos);
	}

	/** Inclui os registros; com substituir, antes retira os que já houver com os mesmos códigos. */
	void gravarRegistros(List<Registro> novos, boolean substituir) {
		carregado = true;
		if (substituir) {
			for (Registro novo : novos) {
				// Removes every existing record with each new code before any new record is added.
				// Records in novos that share a code are all kept.
				registros.removeIf(r -> r.getCodigo().equals(novo.getCodigo()));
			}
		}
		registros.addAll(novos);
	}

	/** Acrescenta os registros de transmissão depois dos da declaração, com o controle dado. */
	void anexarRegistros(List<Registro> novos, String controle) {
		for (Registro novo : novos) {
			if (novo.possuiCampo("NR_CONTROLE")) {
				novo.campo("NR_CONTROLE").atribuir(controle);
			}
		}
		incluirRegistros(novos);
	}

	void limparRegistros() {
		registros.clear();
		linhas.clear();
		carregado = true;
	}

	/** As linhas do arquivo como lidas (ou como gravadas na última vez). */
	List<String> obterLinhas() {
		garantirCarregado();
		return linhas;
	}

	/** Calcula o hash de cada linha de dados e devolve o da última (o controle do arquivo). */
	String gerarControle() {
		ContextoHash contexto = new ContextoHash();
		CalculadoraHash calculadora = new CalculadoraHash();
		long hashAnterior = 0L;
		// With no hashed record, the control is ten zeros.
		String hash = "0000000000";
		for (Registro registro : registros) {
			if (!registro.possuiHashLinha()) {
				continue;
			}
			String texto = registro.linha(false);
			if (hashAnterior != 0L) {
				contexto.encadear(hashAnterior);
			}
			hashAnterior = calculadora.calcular(texto, texto.length(), contexto);
			hash = calculadora.obterHash();
			// Each record's NR_HASH is overwritten, so this call changes the records, not just the
			// result.
			registro.campo(Registro.CAMPO_HASH).atribuir(hash);
		}
		return hash;
	}

	/** Grava o controle no campo NR_HASH do header. */
	void gravarControle(String controle) {
		for (Registro header : buscarRegistros("IR")) {
			header.campo(Registro.CAMPO_HASH).atribuir(controle);
		}
	}

	/** Completa o CPF dos registros que não o têm. */
	void finalizarRegistros(String cpf) {
		for (Registro registro : registros) {
			if (registro.possuiCampo("NR_CPF") && registro.campo("NR_CPF").texto().isEmpty()) {
				registro.campo("NR_CPF").atribuir(cpf);
			}
		}
	}

	/** Abre o arquivo para regravação: lê os registros que já houver. */
	void abrir(String chave) {
		if (arquivo.isFile()) {
			carregar();
		} else {
			limparRegistros();
		}
	}

	/** Fecha a regravação: recalcula os hashes das linhas e o controle do header. */
	void fechar() {
		// Line hashes must be written before the header gets the control taken from the last of
		// them.
		gravarControle(gerarControle());
	}

	void salvar() {
		salvarComCharset(CHARSET);
	}

	void salvarComCharset(Charset charset) {
		// Line hashes are regenerated here, but the header keeps whatever gravarControle last
		// stored.
		gerarControle();
		StringBuilder texto = new StringBuilder();
		linhas.clear();
		for (Registro registro : registros) {
			String linha = registro.linha(true);
			linhas.add(linha);
			// Every line, including the last, ends with CRLF, in the order of registros.
			texto.append(linha).append("\r\n");
		}
		try {
			if (arquivo.getParentFile() != null) {
				arquivo.getParentFile().mkdirs();
			}
			Files.write(arquivo.toPath(), texto.toString().getBytes(charset));
		} catch (IOException e) {
			throw new UncheckedIOException("Não foi possível gravar o arquivo " + arquivo.getPath(), e);
		}
	}

	/**
	 * Completa o identificador com o que o registro de identificação (16) traz: CPF e nome, se
	 * vazios.
	 */
	void carregarIdentificacao(IdentificadorDeclaracao id) {
		List<Registro> regs = buscarRegistros("16");
		if (id == null || regs.isEmpty()) {
			return;
		}
		Registro reg = regs.get(0);
		if (id.getCpf().isVazio()) {
			id.getCpf().setConteudo(reg.campo("NR_CPF").texto());
		}
		if (id.getNome().isVazio()) {
			id.getNome().setConteudo(reg.campo("NM_NOME").texto());
		}
	}

	/**
	 * Traz para o identificador da nova declaração o que o arquivo do exercício anterior diz dele:
	 * nome e, com comRecibo, o número do recibo da declaração anterior (controle do header).
	 */
	void importarIdentificacao(IdentificadorDeclaracao id, boolean comRecibo) {
		List<Registro> regs = buscarRegistros("16");
		if (!regs.isEmpty() && id.getNome().isVazio()) {
			id.getNome().setConteudo(regs.get(0).campo("NM_NOME").texto());
		}
		List<Registro> header = buscarRegistros("IR");
		if (comRecibo && !header.isEmpty()) {
			// The previous receipt number is the header's NR_HASH, i.e. the file control.
			id.getNumeroReciboDecAnterior().setConteudo(header.get(0).campo(Registro.CAMPO_HASH).texto());
		}
	}

	/**
	 * Registra no identificador o recibo conferido (leiaute do recibo): número do recibo da
	 * declaração entregue e a marca de retificadora quando houver retificadoras anteriores.
	 */
	void registrarIdentificacao(IdentificadorDeclaracao id) {
		List<Registro> recibo = buscarRegistros("RC");
		if (id == null || recibo.isEmpty()) {
			return;
		}
		id.getNumReciboTransmitido().setConteudo(recibo.get(0).campo("NR_RECIBO").texto());
		List<Registro> vc = buscarRegistros("VC");
		// inteiro gives 0 for unreadable content, so such a value never marks the declaration as a
		// retificadora.
		if (!vc.isEmpty() && vc.get(0).campo("QTD_RETIFICADORAS").inteiro() > 0) {
			id.getDeclaracaoRetificadora().setConteudo(Logico.SIM);
		}
	}
}
