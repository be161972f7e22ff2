package classes;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import net.sf.jasperreports.engine.JasperPrint;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.rendavariavel.AliquotasRV;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Funcoes de apoio: copia de arquivos, datas de vencimento, codigo de barras, foco e preferencias.
 */
public final class CopiadorArquivo {

	private CopiadorArquivo() {
	}

	/** Copia o arquivo para a pasta de destino, com o mesmo nome. */
	public static void copiar(String arquivo, String pastaDestino) throws IOException {
		File origem = new File(arquivo);
		File pasta = new File(pastaDestino);
		// The result of mkdirs is not checked. An existing folder is fine, and a folder that
		// cannot be created makes Files.copy throw. A file with the same name in the destination
		// is overwritten.
		pasta.mkdirs();
		Files.copy(origem.toPath(), new File(pasta, origem.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/** Dia (dois digitos) do ultimo dia util (segunda a sexta) do mes. */
	public static String lastBusinessDayText(int mes, int ano) {
		Calendar cal = Calendar.getInstance();
		// clear() drops the current time fields, so only the year, month and day set below count.
		cal.clear();
		// mes runs from 1 to 12, while Calendar months start at 0.
		cal.set(ano, mes - 1, 1);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		// Only Saturday and Sunday are skipped, not holidays. Example: a month ending on Sunday
		// the 30th steps back to Friday the 28th and returns "28".
		while (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			cal.add(Calendar.DAY_OF_MONTH, -1);
		}
		return String.format("%02d", cal.get(Calendar.DAY_OF_MONTH));
	}

	public static int numberPages(JasperPrint impressao) {
		// A null print or a null page list counts as zero pages.
		return impressao == null || impressao.getPages() == null ? 0 : impressao.getPages().size();
	}

	/** Digito verificador modulo 10 (pesos 2 e 1 a partir da direita), usado no codigo de barras de arrecadacao. */
	public static int calcularDigitoVerificador(String numero) {
		int soma = 0;
		int peso = 2;
		// Weights alternate 2, 1, 2, ... starting from the rightmost character. numero must hold
		// only digits, for example the result of normalizar.
		for (int i = numero.length() - 1; i >= 0; i--) {
			int produto = Character.digit(numero.charAt(i), 10) * peso;
			// Adds the digits of the product, so 7 * 2 = 14 counts as 1 + 4 = 5.
			soma += produto / 10 + produto % 10;
			peso = peso == 2 ? 1 : 2;
		}
		// Example: "12345" gives 5*2=10 -> 1, then 4, then 3*2=6, then 2, then 1*2=2, for a sum of
		// 15 and a digit of (10 - 5) % 10 = 5. A sum ending in 0 gives 0, not 10.
		return (10 - soma % 10) % 10;
	}

	/** Somente os digitos do texto. */
	public static String normalizar(String texto) {
		// A null text gives "". Example: "123.456.789-01" -> "12345678901".
		return texto == null ? "" : texto.replaceAll("\\D", "");
	}

	/** Texto com exatamente o tamanho dado: cortado ou completado com espacos a direita. */
	public static String formatarTamanho(String texto, int tamanho) {
		// Examples with tamanho 4: "ab" -> "ab  ", "abcdef" -> "abcd", and null gives four spaces.
		String s = texto == null ? "" : texto;
		if (s.length() >= tamanho) {
			return s.substring(0, tamanho);
		}
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < tamanho) {
			sb.append(' ');
		}
		return sb.toString();
	}

	/** Data preenchida com ano anterior ao ano dado. */
	public static boolean isYearBefore(Data data, int ano) {
		// A null Data, or one whose asDate is null, gives false.
		Date d = data == null ? null : data.asDate();
		if (d == null) {
			return false;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		return cal.get(Calendar.YEAR) < ano;
	}

	/** Data anterior ao ano-base da declaracao. */
	public static boolean isTooOld(Data data) {
		// ANO_BASE must be an integer string, or parseInt throws NumberFormatException.
		return isYearBefore(data, Integer.parseInt(ConstantesGlobais.ANO_BASE));
	}

	public static String formatDdMMyyyy(Date data) {
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// threads.
		return new SimpleDateFormat("dd/MM/yyyy").format(data);
	}

	/** Faz TAB e Shift+TAB moverem o foco (em vez de inserir tabulacao, nas areas de texto). */
	public static void registrarFoco(Component componente) {
		Set<AWTKeyStroke> frente = new HashSet<AWTKeyStroke>();
		frente.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		Set<AWTKeyStroke> tras = new HashSet<AWTKeyStroke>();
		tras.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK));
		// These sets replace the component's own traversal keys, so only plain TAB and Shift+TAB
		// move focus away from it.
		componente.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, frente);
		componente.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, tras);
	}

	/** Paineis marcados como favoritos (chave = nome da classe do painel). */
	public static List<String> getStoredKeys() {
		List<String> chaves = new ArrayList<String>();
		Preferences prefs = GerenciadorTelas.getPreferences();
		try {
			for (String chave : prefs.keys()) {
				// A key counts only if it has a dot after its first character and its value is
				// true. All other preferences are ignored.
				if (chave.indexOf('.') > 0 && prefs.getBoolean(chave, false)) {
					chaves.add(chave);
				}
			}
		} catch (BackingStoreException e) {
			// Only keys() throws here, and it runs before the loop, so a failing store gives an
			// empty list.
			e.printStackTrace();
		}
		// Sorting makes the order independent of the preference store.
		Collections.sort(chaves);
		return chaves;
	}

	public static boolean getStoredBoolean(String chave) {
		// A missing key, or a value other than "true" or "false", gives false.
		return GerenciadorTelas.getPreferences().getBoolean(chave, false);
	}

	/** Numero do recibo de entrega da declaracao, formatado. */
	public static String buildReceiptNumber(IdentificadorDeclaracao id) {
		return id.getNumReciboTransmitido().formatado();
	}

	/** Arquivo da declaracao (.DEC) dentro da pasta dada. */
	public static File buildOutputFile(String pasta, IdentificadorDeclaracao id) {
		return new File(pasta, DarfArquivoService.nomeArquivoDeclaracao(id));
	}

	/** Dados do cabeçalho de todas as fichas do relatório da declaração. */
	public static void adicionarDadosComuns(RelatorioDeclaracao relatorio, DeclaracaoIRPF declaracao) {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		relatorio.adicionarParametro("nome", id.getNome().formatado());
		relatorio.adicionarParametro("cpf", id.getCpf().formatado());
		relatorio.adicionarParametro("exercicio", ConstantesGlobais.EXERCICIO);
		relatorio.adicionarParametro("anoCalendario", ConstantesGlobais.ANO_BASE);
		relatorio.adicionarParametro("tipoDeclaracaoAES", id.getTipoDeclaracaoAES().naoFormatado());
		String tipo;
		// Espolio is tested before saida, in the same order as
		// DarfArquivoService.nomeArquivoDeclaracao, so the report title and the file letter always
		// agree.
		if (id.isEspolio()) {
			tipo = "Declaração Final de Espólio";
		} else if (id.isSaida()) {
			tipo = "Declaração de Saída Definitiva do País";
		} else {
			tipo = "Declaração de Ajuste Anual";
		}
		relatorio.adicionarParametro("tipoDeclaracao", tipo + (id.isRetificadora() ? " - Retificadora" : " - Original"));
		relatorio.adicionarParametro("modelo", id.isCompleta() ? "Completa" : "Simplificada");
	}

	/** Alíquotas da renda variável, e os dados comuns quando ainda não foram postos no relatório. */
	public static void adicionarDadosRendaVariavel(DeclaracaoIRPF declaracao, RelatorioDeclaracao relatorio, boolean dadosComunsPendentes) {
		// Pass false when adicionarDadosComuns has already run for this report, so the header
		// parameters are not added twice.
		if (dadosComunsPendentes) {
			adicionarDadosComuns(relatorio, declaracao);
		}
		relatorio.adicionarParametro("aliquotaOperacoesComuns", AliquotasRV.obter(AliquotasRV.OPERACOES_COMUNS).toPlainString());
		relatorio.adicionarParametro("aliquotaDayTrade", AliquotasRV.obter(AliquotasRV.DAY_TRADE).toPlainString());
		relatorio.adicionarParametro("aliquotaFundosImobiliarios", AliquotasRV.obter(AliquotasRV.FUNDOS_IMOBILIARIOS).toPlainString());
	}

	/**
	 * Valores das doações feitas na declaração e do resultado (imposto a restituir ou a pagar e
	 * quotas), e os dados comuns quando ainda não foram postos no relatório.
	 */
	public static void adicionarDadosDoacoesResumo(DeclaracaoIRPF declaracao, RelatorioDeclaracao relatorio, boolean dadosComunsPendentes) {
		if (dadosComunsPendentes) {
			adicionarDadosComuns(relatorio, declaracao);
		}
		relatorio.adicionarParametro("disponivelDoacaoECA", declaracao.getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacaoExibido().formatado());
		relatorio.adicionarParametro("totalDoacaoECA", declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto().formatado());
		relatorio.adicionarParametro("disponivelDoacaoIdoso", declaracao.getColecaoEstatutoIdoso().getValorDisponivelDoacaoExibido().formatado());
		relatorio.adicionarParametro("totalDoacaoIdoso", declaracao.getColecaoEstatutoIdoso().getTotalDeducaoIncentivoBruto().formatado());
		CalculoImposto calculo = declaracao.getResumo().getCalculoImposto();
		relatorio.adicionarParametro("impostoRestituir", calculo.getImpostoRestituir().formatado());
		relatorio.adicionarParametro("saldoImpostoPagar", calculo.getSaldoImpostoPagar().formatado());
		relatorio.adicionarParametro("numQuotas", calculo.getNumQuotas().formatado());
		relatorio.adicionarParametro("valorQuota", calculo.getValorQuota().formatado());
		relatorio.adicionarParametro("debitoAutomatico", calculo.isDebitoAutomatico() ? "Sim" : "Não");
	}

	/**
	 * Data que não pode ser do exercício nem posterior (só até 31/12 do ano-base): erro quando o
	 * ano da data é igual ou maior que o exercício. Data vazia ou inválida não é tratada aqui.
	 */
	public static RetornoValidacao validarExercicio(Informacao informacao, int anoExercicio) {
		// A null result means no error. Non-Data values and empty dates are left to other
		// validations.
		if (!(informacao instanceof Data) || informacao.isVazio()) {
			return null;
		}
		Date data = ((Data) informacao).asDate();
		if (data == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(data);
		// With anoExercicio N, a date in year N - 1 passes and any date in year N or later is an
		// error.
		if (cal.get(Calendar.YEAR) >= anoExercicio) {
			return new RetornoValidacao(Mensagens.getMensagem("data_ano_posterior_ano_calendario"), RetornoValidacao.ERRO);
		}
		return null;
	}
}
