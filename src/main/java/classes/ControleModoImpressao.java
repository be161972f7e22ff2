package classes;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.util.Properties;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Modo de operacao do programa (0 normal, 1 verificacao de pendencias, 2 recuperacao da nuvem),
 * destino da proxima impressao e pequenas funcoes de apoio.
 */
public final class ControleModoImpressao {

	public static final int MODO_NORMAL = 0;

	/** Pasta onde sao gravadas as imagens de codigo de barras dos DARF. */
	public static File outputDir = new File(System.getProperty("java.io.tmpdir"));

	private static int modo = MODO_NORMAL;

	private static Object pendingTarget;

	private ControleModoImpressao() {
	}

	/**
	 * Synchronized so that a mode set on one thread is seen by the others.
	 */
	public static synchronized void setModo(int novoModo) {
		modo = novoModo;
	}

	public static synchronized int getModo() {
		return modo;
	}

	public static boolean isModoAtivo() {
		return getModo() != MODO_NORMAL;
	}

	/** Impressao direta na impressora, sem visualizacao (propriedade aplicacao.impressao.direta). */
	public static boolean isDirectPrint() {
		Properties props = FabricaUtilitarios.getProperties();
		// A missing property set or property reads as false, as does any value other than "true"
		// in any letter case.
		return props != null && Boolean.parseBoolean(props.getProperty("aplicacao.impressao.direta", "false"));
	}

	/** Nome do arquivo que o proximo documento impresso deve usar; lido e limpo por quem imprime. */
	public static synchronized Object getPendingTarget() {
		return pendingTarget;
	}

	public static synchronized void setPendingTarget(Object alvo) {
		pendingTarget = alvo;
	}

	/** Arquivo exportado pelo programa GCAP do ano-base: <cpf>-GCAP<ano-base>...xml */
	public static boolean isArquivoGcap(File arquivo) {
		// The whole file name must match, ignoring case: eleven digits, "-GCAP", the base year,
		// anything, then ".xml".
		return arquivo != null && arquivo.isFile()
				&& arquivo.getName().matches("(?i)\\d{11}-GCAP" + ConstantesGlobais.ANO_BASE + ".*\\.xml");
	}

	/**
	 * A count of zero or less gives an empty string.
	 */
	public static String repetir(String texto, int vezes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < vezes; i++) {
			sb.append(texto);
		}
		return sb.toString();
	}

	/** O endereço do serviço on-line (propriedade nuvem.url) pode ser resolvido. */
	public static boolean hasInternet() {
		try {
			// This only resolves the host name. A malformed or absent URL and a failed lookup both
			// give false.
			InetAddress.getByName(new URL(FabricaUtilitarios.getProperties().getProperty("nuvem.url")).getHost());
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
