package classes;

import java.time.LocalDate;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Opcoes globais do programa (modo de testes, prazos, impressao) e padroes dos nomes de arquivos.
 */
public final class FileNamePatterns {

	/**
	 * Boolean.getBoolean is true only when the system property exists and equals "true", ignoring
	 * case.
	 */
	public static boolean debug = Boolean.getBoolean("irpf.debug");

	public static boolean modoAlternativo = false;

	public static boolean modoTestes = Boolean.getBoolean("irpf.modoTestes");

	public static boolean simularForaFase = false;

	public static boolean deducaoPatronal = true;

	/** Ate o ultimo dia util de abril do exercicio; a propriedade irpf.dentroPrazoEntrega fixa o valor. */
	public static boolean dentroPrazoEntrega = Boolean.parseBoolean(System.getProperty("irpf.dentroPrazoEntrega",
			String.valueOf(!LocalDate.now().isAfter(fimPrazoEntrega()))));

	public static boolean exibirDataPagamento = true;

	public static boolean barcodeEnabled = true;

	/** Declaracao gravada para entrega: CPF-IRPF-exercicio-anoBase-tipo-ORIGI|RETIF.DEC */
	public static final String PADRAO_NOME_ARQUIVO = "\\d{11}-IRPF-[AES]-\\d{4}-\\d{4}-(ORIGI|RETIF)\\.(DEC|dec)";

	/** Recibo de entrega: mesmo nome da declaracao com extensao REC */
	public static final String PADRAO_NOME_RECIBO = "\\d{11}-IRPF-[AES]-\\d{4}-\\d{4}-(ORIGI|RETIF)\\.(REC|rec)";

	/** Declaracao gravada, sem o recibo */
	public static final String PADRAO_SIMPLES = PADRAO_NOME_ARQUIVO;

	/** Arquivo de declaracao ou recibo com o nome completo */
	public static final String PADRAO_COMPLETO = "\\d{11}-IRPF-[AES]-\\d{4}-\\d{4}-(ORIGI|RETIF)\\.(DEC|dec|REC|rec)";

	/**
	 * Two pixels of space on the left and right of a cell, none on top and bottom.
	 */
	public static final Border cellBorder = BorderFactory.createEmptyBorder(0, 2, 0, 2);

	private FileNamePatterns() {
	}

	/**
	 * Read once, when the class loads, so dentroPrazoEntrega never changes while the program runs.
	 * EXERCICIO must parse as an integer even when irpf.dentroPrazoEntrega is set, because the
	 * default text is always built.
	 */
	static LocalDate fimPrazoEntrega() {
		int exercicio = Integer.parseInt(ConstantesGlobais.EXERCICIO);
		// Last weekday of April of the exercicio. Only weekends are skipped; holidays are not.
		return LocalDate.of(exercicio, 4, Integer.parseInt(CopiadorArquivo.lastBusinessDayText(4, exercicio)));
	}
}
