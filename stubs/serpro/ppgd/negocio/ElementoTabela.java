// Stand-in for the outside PPGD framework: one row of a code table (String columns; column 0 is the code).
package serpro.ppgd.negocio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import serpro.ppgd.negocio.util.UtilitariosArquivo;

public class ElementoTabela {

	private final List<String> colunas = new ArrayList<>();

	public ElementoTabela() {
	}

	public ElementoTabela(String... colunas) {
		this.colunas.addAll(Arrays.asList(colunas));
	}

	public String getConteudo(int coluna) {
		if (coluna < 0 || coluna >= colunas.size() || colunas.get(coluna) == null) {
			return "";
		}
		return colunas.get(coluna);
	}

	public void setConteudo(int coluna, String valor) {
		while (colunas.size() <= coluna) {
			colunas.add("");
		}
		colunas.set(coluna, valor);
	}

	/**
	 * Reads the table &lt;program folder&gt;/tabelas/&lt;nome&gt;.txt installed by the updater, else the one
	 * shipped as the classpath resource /tabelas/&lt;nome&gt;.txt (UTF-8): one row per line,
	 * columns separated by ';' (column 0 = code, column 1 = description, more columns allowed); blank lines
	 * and lines starting with '#' are skipped. A missing resource gives an empty table.
	 */
	public static List<ElementoTabela> carregaTabela(String nome) {
		List<ElementoTabela> tabela = new ArrayList<>();
		File atualizada = new File(UtilitariosArquivo.getPathAplicacao(), "tabelas" + File.separator + nome + ".txt");
		InputStream in;
		try {
			in = atualizada.isFile() ? new FileInputStream(atualizada) : ElementoTabela.class.getResourceAsStream("/tabelas/" + nome + ".txt");
		} catch (IOException e) {
			throw new IllegalStateException("Erro lendo a tabela " + nome, e);
		}
		if (in == null) {
			return tabela;
		}
		try (BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String linha;
			while ((linha = br.readLine()) != null) {
				if (linha.trim().isEmpty() || linha.startsWith("#")) {
					continue;
				}
				String[] partes = linha.split(";", -1);
				for (int i = 0; i < partes.length; i++) {
					partes[i] = partes[i].trim();
				}
				tabela.add(new ElementoTabela(partes));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Erro lendo a tabela " + nome, e);
		}
		return tabela;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ElementoTabela && getConteudo(0).equals(((ElementoTabela) o).getConteudo(0));
	}

	@Override
	public int hashCode() {
		return getConteudo(0).hashCode();
	}

	@Override
	public String toString() {
		return getConteudo(0) + " - " + getConteudo(1);
	}
}
