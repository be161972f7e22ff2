// Stand-in for the outside PPGD framework: names remembered per CPF/CNPJ, kept in the user's data folder, filled into name fields.
package serpro.ppgd.cacheni;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public final class CacheNI {

	/** File of the cache in the data folder. */
	public static final String NOME_ARQUIVO = "cacheni.properties";

	private static final String CHAVE_LIGADO = "ligado";
	private static final String PREFIXO_NI = "ni.";

	private static CacheNI instancia;

	private final Map<String, String> nomes = new TreeMap<String, String>();
	private boolean ligado = true;
	private boolean alterado;

	private CacheNI() {
		carregar();
	}

	public static synchronized CacheNI getInstancia() {
		if (instancia == null) {
			instancia = new CacheNI();
		}
		return instancia;
	}

	private static File arquivo() {
		return new File(UtilitariosArquivo.getPathAplicacao(), NOME_ARQUIVO);
	}

	private synchronized void carregar() {
		File arquivo = arquivo();
		if (!arquivo.isFile()) {
			return;
		}
		Properties propriedades = new Properties();
		try (InputStream entrada = new FileInputStream(arquivo)) {
			propriedades.load(entrada);
		} catch (IOException e) {
			LogPPGD.erro("Cache de nomes ilegível: " + e.getMessage());
			return;
		}
		ligado = !"false".equals(propriedades.getProperty(CHAVE_LIGADO));
		for (String chave : propriedades.stringPropertyNames()) {
			if (chave.startsWith(PREFIXO_NI)) {
				nomes.put(chave.substring(PREFIXO_NI.length()), propriedades.getProperty(chave));
			}
		}
	}

	/**
	 * Writes the cache to the data folder when it changed since the last write.
	 */
	public synchronized void salvar() {
		if (!alterado) {
			return;
		}
		try {
			grava();
		} catch (IOException e) {
			LogPPGD.erro("Não foi possível gravar o cache de nomes: " + e.getMessage());
		}
	}

	private void grava() throws IOException {
		Properties propriedades = new Properties();
		propriedades.setProperty(CHAVE_LIGADO, String.valueOf(ligado));
		for (Map.Entry<String, String> par : nomes.entrySet()) {
			propriedades.setProperty(PREFIXO_NI + par.getKey(), par.getValue());
		}
		try (OutputStream saida = new FileOutputStream(arquivo())) {
			propriedades.store(saida, "Nomes por CPF/CNPJ");
		}
		alterado = false;
	}

	/**
	 * Forgets every name and writes the empty cache.
	 */
	public synchronized void limparCache() throws IOException {
		nomes.clear();
		grava();
	}

	public synchronized boolean isLigado() {
		return ligado;
	}

	/**
	 * Turns the name recovery on or off; the choice is kept with the cache.
	 */
	public synchronized void setLigado(boolean ligado) {
		if (this.ligado != ligado) {
			this.ligado = ligado;
			alterado = true;
			salvar();
		}
	}

	/**
	 * Name remembered for the CPF/CNPJ (digits, any punctuation is ignored), or null.
	 */
	public synchronized String obtemNome(String ni) {
		return nomes.get(somenteDigitos(ni));
	}

	/**
	 * Remembers the name of a valid CPF/CNPJ. With sobrescrever false a name already known stays.
	 */
	public synchronized void registraNome(String ni, String nome, boolean sobrescrever) {
		String digitos = somenteDigitos(ni);
		String texto = nome == null ? "" : nome.trim();
		if (!ligado || texto.isEmpty() || !isNIValido(digitos)) {
			return;
		}
		if (sobrescrever || !nomes.containsKey(digitos)) {
			if (!texto.equals(nomes.put(digitos, texto))) {
				alterado = true;
			}
		}
	}

	// ---------------------------------------------------------------- declaration

	/**
	 * Remembers every CPF/CNPJ-and-name pair of the declaration: in each business object, a
	 * CPF/CNPJ/NI field ("niX", "cpfX", "cnpjX") goes with the text field "nomeX", or with the
	 * object's only "nome..." field when the object has a single CPF/CNPJ field.
	 *
	 * @param sobrescrever names found replace names already known
	 */
	public void importarNIs(ObjetoNegocio declaracao, boolean sobrescrever) {
		if (declaracao == null || !isLigado()) {
			return;
		}
		Map<ObjetoNegocio, Boolean> visitados = new IdentityHashMap<ObjetoNegocio, Boolean>();
		List<ObjetoNegocio> pendentes = new ArrayList<ObjetoNegocio>();
		pendentes.add(declaracao);
		while (!pendentes.isEmpty()) {
			ObjetoNegocio objeto = pendentes.remove(pendentes.size() - 1);
			if (visitados.put(objeto, Boolean.TRUE) != null) {
				continue;
			}
			importaPares(objeto, sobrescrever);
			pendentes.addAll(objeto.getObjetosFilhos());
		}
	}

	private void importaPares(ObjetoNegocio objeto, boolean sobrescrever) {
		for (Map.Entry<Informacao, Informacao> par : pares(objeto).entrySet()) {
			registraNome(par.getKey().naoFormatado(), par.getValue().naoFormatado(), sobrescrever);
		}
	}

	/**
	 * The CPF/CNPJ fields of the object, each with its name field (see importarNIs).
	 */
	private static Map<Informacao, Informacao> pares(ObjetoNegocio objeto) {
		Map<Informacao, Informacao> pares = new IdentityHashMap<Informacao, Informacao>();
		Map<String, Informacao> nis = new LinkedHashMap<String, Informacao>();
		Map<String, Informacao> nomesObjeto = new LinkedHashMap<String, Informacao>();
		for (Class<?> c = objeto.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field campo : c.getDeclaredFields()) {
				if (Modifier.isStatic(campo.getModifiers()) || !Informacao.class.isAssignableFrom(campo.getType())) {
					continue;
				}
				Informacao info;
				try {
					campo.setAccessible(true);
					info = (Informacao) campo.get(objeto);
				} catch (ReflectiveOperationException | RuntimeException e) {
					continue;
				}
				if (info == null) {
					continue;
				}
				String nome = campo.getName().toLowerCase(Locale.ROOT);
				String sufixo = sufixoNI(nome);
				if (isCampoNI(info) || (info instanceof Alfa && sufixo != null)) {
					nis.put(sufixo == null ? "" : sufixo, info);
				} else if (info instanceof Alfa && nome.startsWith("nome")) {
					nomesObjeto.put(nome.substring(4), info);
				}
			}
		}
		for (Map.Entry<String, Informacao> ni : nis.entrySet()) {
			Informacao nome = nomesObjeto.get(ni.getKey());
			if (nome == null && nis.size() == 1 && nomesObjeto.size() == 1) {
				nome = nomesObjeto.values().iterator().next();
			}
			if (nome != null) {
				pares.put(ni.getValue(), nome);
			}
		}
		return pares;
	}

	private static String sufixoNI(String nomeCampo) {
		for (String prefixo : new String[] { "cnpj", "cpf", "ni" }) {
			if (nomeCampo.startsWith(prefixo) && !nomeCampo.startsWith("nit") && !nomeCampo.startsWith("nirf")) {
				return nomeCampo.substring(prefixo.length());
			}
		}
		return null;
	}

	private static boolean isCampoNI(Informacao info) {
		return info instanceof CPF || info instanceof CNPJ || info instanceof NI;
	}

	// ---------------------------------------------------------------- forms

	/**
	 * Watches the CPF/CNPJ fields of the form: when one loses the focus holding a valid number
	 * whose name is known, its name field is filled if empty; a name typed next to a valid number
	 * is remembered. The name field of a CPF/CNPJ field is its pair in the business object (as in
	 * importarNIs), else a text field bound to the same business object, else the next text field
	 * of the form.
	 */
	public void registrarCacheCampoNI(Container formulario) {
		final List<JEditCampo> campos = new ArrayList<JEditCampo>();
		coletaCampos(formulario, campos);
		for (final JEditCampo campo : campos) {
			Component foco = campo.getComponenteFoco() != null ? campo.getComponenteFoco() : campo;
			if (isEditNI(campo)) {
				foco.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						SwingUtilities.invokeLater(() -> preencheNome(campo, campos));
					}
				});
			} else {
				foco.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						SwingUtilities.invokeLater(() -> registraDigitado(campo, campos));
					}
				});
			}
		}
	}

	private static void coletaCampos(Container container, List<JEditCampo> campos) {
		for (Component filho : container.getComponents()) {
			if (filho instanceof JEditCampo) {
				if (isEditNI((JEditCampo) filho) || filho instanceof JEditAlfa) {
					campos.add((JEditCampo) filho);
				}
			} else if (filho instanceof Container) {
				coletaCampos((Container) filho, campos);
			}
		}
	}

	private static boolean isEditNI(JEditCampo campo) {
		return campo instanceof JEditCPF || campo instanceof JEditCNPJ || campo instanceof JEditNI;
	}

	private void preencheNome(JEditCampo campoNI, List<JEditCampo> campos) {
		if (!isLigado()) {
			return;
		}
		String ni = niDoCampo(campoNI);
		JEditCampo campoNome = campoNomeDe(campoNI, campos);
		if (ni == null || campoNome == null) {
			return;
		}
		String conhecido = obtemNome(ni);
		String atual = campoNome.getInformacao() != null ? campoNome.getInformacao().naoFormatado() : campoNome.getConteudo();
		if (atual == null || atual.trim().isEmpty()) {
			if (conhecido != null && campoNome.isEnabled()
					&& (campoNome.getInformacao() == null || !campoNome.getInformacao().isReadOnly())) {
				campoNome.setConteudo(conhecido);
			}
		} else {
			registraNome(ni, atual, true);
		}
	}

	private void registraDigitado(JEditCampo campoNome, List<JEditCampo> campos) {
		if (!isLigado()) {
			return;
		}
		for (JEditCampo campo : campos) {
			if (isEditNI(campo) && campoNomeDe(campo, campos) == campoNome) {
				String ni = niDoCampo(campo);
				if (ni != null) {
					String nome = campoNome.getInformacao() != null ? campoNome.getInformacao().naoFormatado() : campoNome.getConteudo();
					registraNome(ni, nome, true);
				}
				return;
			}
		}
	}

	private static String niDoCampo(JEditCampo campoNI) {
		String texto = campoNI.getInformacao() != null ? campoNI.getInformacao().naoFormatado() : campoNI.getConteudo();
		String digitos = somenteDigitos(texto);
		return isNIValido(digitos) ? digitos : null;
	}

	private static JEditCampo campoNomeDe(JEditCampo campoNI, List<JEditCampo> campos) {
		Informacao info = campoNI.getInformacao();
		if (info != null && info.getOwner() != null) {
			Informacao nome = pares(info.getOwner()).get(info);
			for (JEditCampo campo : campos) {
				if (nome != null && campo.getInformacao() == nome) {
					return campo;
				}
			}
			for (JEditCampo campo : campos) {
				if (!isEditNI(campo) && campo.getInformacao() != null && campo.getInformacao().getOwner() == info.getOwner()) {
					return campo;
				}
			}
		}
		int posicao = campos.indexOf(campoNI);
		for (int i = posicao + 1; i < campos.size(); i++) {
			if (isEditNI(campos.get(i))) {
				break;
			}
			return campos.get(i);
		}
		return null;
	}

	// ---------------------------------------------------------------- CPF / CNPJ

	private static String somenteDigitos(String texto) {
		return texto == null ? "" : texto.replaceAll("\\D", "");
	}

	/**
	 * True for an 11-digit CPF or a 14-digit CNPJ with right check digits (not all digits equal).
	 */
	public static boolean isNIValido(String digitos) {
		if (digitos == null || !(digitos.length() == 11 || digitos.length() == 14) || digitos.chars().distinct().count() == 1) {
			return false;
		}
		int[] d = new int[digitos.length()];
		for (int i = 0; i < d.length; i++) {
			d[i] = digitos.charAt(i) - '0';
		}
		if (d.length == 11) {
			return d[9] == digitoCPF(d, 9) && d[10] == digitoCPF(d, 10);
		}
		return d[12] == digitoCNPJ(d, 12) && d[13] == digitoCNPJ(d, 13);
	}

	private static int digitoCPF(int[] d, int quantidade) {
		int soma = 0;
		for (int i = 0; i < quantidade; i++) {
			soma += d[i] * (quantidade + 1 - i);
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}

	private static int digitoCNPJ(int[] d, int quantidade) {
		int soma = 0;
		int peso = quantidade - 7;
		for (int i = 0; i < quantidade; i++) {
			soma += d[i] * peso;
			peso = peso == 2 ? 9 : peso - 1;
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}
}
