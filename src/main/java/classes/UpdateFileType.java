package classes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Uma tabela interna do programa (recurso /tabelas/*.txt) que o servidor de atualização pode
 * trazer em versão mais nova. A versão vem da primeira linha da tabela ("#versao;2020.1").
 */
public final class UpdateFileType {

	private static final String PASTA = "tabelas";
	private static final String PREFIXO_VERSAO = "#versao;";

	private final String nome;
	private final String versao;

	UpdateFileType(String nome, String versao) {
		this.nome = nome;
		this.versao = versao;
	}

	/** Caminho da tabela a partir da pasta do programa, por exemplo "tabelas/bens_codigos.txt". */
	public String getNome() {
		return nome;
	}

	/** Versão da tabela que o programa tem; "0" quando a tabela não traz versão. */
	public String getVersao() {
		return versao;
	}

	/** Todas as tabelas internas, em ordem de nome. */
	public static UpdateFileType[] getTodos() {
		List<UpdateFileType> todos = new ArrayList<UpdateFileType>();
		for (String arquivo : listarTabelas()) {
			String nome = PASTA + "/" + arquivo;
			// The leading "/" makes the path a classpath resource. The stored name is relative to
			// the program folder.
			todos.add(new UpdateFileType(nome, lerVersao("/" + nome)));
		}
		return todos.toArray(new UpdateFileType[todos.size()]);
	}

	private static TreeSet<String> listarTabelas() {
		TreeSet<String> nomes = new TreeSet<String>();
		URL pasta = UpdateFileType.class.getResource("/" + PASTA);
		if (pasta == null) {
			return nomes;
		}
		try {
			// Inside a jar, entries are scanned directly. Only .txt files directly in the folder
			// count, so "tabelas/sub/x.txt" is skipped.
			if ("jar".equals(pasta.getProtocol())) {
				try (JarFile jar = ((JarURLConnection) pasta.openConnection()).getJarFile()) {
					Enumeration<JarEntry> entradas = jar.entries();
					while (entradas.hasMoreElements()) {
						String entrada = entradas.nextElement().getName();
						if (entrada.startsWith(PASTA + "/") && entrada.endsWith(".txt") && entrada.indexOf('/', PASTA.length() + 1) < 0) {
							nomes.add(entrada.substring(PASTA.length() + 1));
						}
					}
				}
			} else {
				// Outside a jar, the folder is read from the file system.
				File[] arquivos = new File(pasta.toURI()).listFiles();
				if (arquivos != null) {
					for (File arquivo : arquivos) {
						if (arquivo.isFile() && arquivo.getName().endsWith(".txt")) {
							nomes.add(arquivo.getName());
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			// Listing errors are only printed, and whatever was collected so far, possibly
			// nothing, is returned.
			e.printStackTrace();
		}
		return nomes;
	}

	/** Versão da tabela instalada pela atualização na pasta do programa, senão da que vem no programa. */
	private static String lerVersao(String recurso) {
		// A table installed by the update in the program folder takes precedence over the one
		// bundled in the program.
		File instalada = new File(UtilitariosArquivo.getPathAplicacao(), recurso.substring(1));
		InputStream entrada;
		try {
			entrada = instalada.isFile() ? new FileInputStream(instalada) : UpdateFileType.class.getResourceAsStream(recurso);
		} catch (IOException e) {
			e.printStackTrace();
			return "0";
		}
		if (entrada == null) {
			return "0";
		}
		try (BufferedReader leitor = new BufferedReader(new InputStreamReader(entrada, StandardCharsets.UTF_8))) {
			String linha = leitor.readLine();
			if (linha != null && linha.startsWith(PREFIXO_VERSAO)) {
				// "#versao;2020.1" gives "2020.1". Any other first line, or an empty table, gives
				// "0".
				return linha.substring(PREFIXO_VERSAO.length()).trim();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "0";
	}
}
