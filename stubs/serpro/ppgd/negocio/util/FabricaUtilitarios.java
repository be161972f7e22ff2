// Stand-in for the outside PPGD framework: application properties, pending-items walk, OS checks.
package serpro.ppgd.negocio.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;

public final class FabricaUtilitarios {

	/** System property that turns on stack traces on the console (development). */
	public static final String PROPRIEDADE_DESENVOLVIMENTO = "ppgd.desenvolvimento";

	private static Properties propriedades;

	private FabricaUtilitarios() {
	}

	/** Properties of the classpath resource /aplicacao.properties, read once, with defaults for missing keys. */
	public static synchronized Properties getProperties() {
		if (propriedades == null) {
			Properties padrao = new Properties();
			padrao.setProperty("versao", "1.0");
			padrao.setProperty("versao_txt", "1.0");
			padrao.setProperty("versao_testes", "false");
			padrao.setProperty("versaoMinimaRecNet", "0");
			padrao.setProperty("aplicacao.impressao.fechar.declaracao", "false");
			Properties p = new Properties(padrao);
			try (InputStream in = FabricaUtilitarios.class.getResourceAsStream("/aplicacao.properties")) {
				if (in != null) {
					p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				}
			} catch (IOException e) {
				LogPPGD.erro("Erro lendo aplicacao.properties: " + e.getMessage());
			}
			propriedades = p;
		}
		return propriedades;
	}

	/**
	 * Validates every field of the object tree and returns one Pendencia per failing result, in field order.
	 * Items of a collection (and what is below them) carry their 1-based position.
	 */
	public static List<Pendencia> verificarPendencias(ObjetoNegocio objeto) {
		List<Pendencia> pendencias = new ArrayList<>();
		verificar(objeto, -1, null, null, pendencias, Collections.newSetFromMap(new IdentityHashMap<>()));
		return pendencias;
	}

	private static void verificar(ObjetoNegocio objeto, int numItem, String nomeAba, String classePainel,
			List<Pendencia> pendencias, Set<Object> visitados) {
		if (objeto == null || !visitados.add(objeto)) {
			return;
		}
		if (objeto.getNomeAba() != null) {
			nomeAba = objeto.getNomeAba();
		}
		if (objeto.getClassePainel() != null) {
			classePainel = objeto.getClassePainel();
		}
		for (Informacao info : objeto.getCamposInformacao()) {
			for (RetornoValidacao retorno : info.validar().getLista()) {
				if (!retorno.isValido()) {
					pendencias.add(new Pendencia(info, retorno, nomeAba, classePainel, numItem));
				}
			}
		}
		List<?> itens = objeto instanceof Colecao ? ((Colecao<?>) objeto).itens() : Collections.emptyList();
		for (ObjetoNegocio filho : objeto.getObjetosFilhos()) {
			int indice = -1;
			for (int i = 0; i < itens.size(); i++) {
				if (itens.get(i) == filho) {
					indice = i;
					break;
				}
			}
			verificar(filho, indice >= 0 ? indice + 1 : numItem, nomeAba, classePainel, pendencias, visitados);
		}
	}

	public static Object getValorField(Field campo, Object objeto) throws IllegalAccessException {
		campo.setAccessible(true);
		return campo.get(objeto);
	}

	private static String os() {
		return System.getProperty("os.name", "").toLowerCase();
	}

	public static boolean isWindows() {
		return os().contains("win");
	}

	public static boolean isMac() {
		return os().contains("mac");
	}

	public static boolean isLinux() {
		return os().contains("linux");
	}

	/** Prints the stack trace in development (system property ppgd.desenvolvimento=true); logs it otherwise. */
	public static void printStackEmDesenvolvimento(Exception e) {
		if (Boolean.getBoolean(PROPRIEDADE_DESENVOLVIMENTO)) {
			e.printStackTrace();
		} else {
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw));
			LogPPGD.erro(sw.toString());
		}
	}
}
