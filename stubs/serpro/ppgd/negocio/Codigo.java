// Stand-in for the outside PPGD framework: code field chosen from a table of ElementoTabela rows.
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

public class Codigo extends Informacao<String> {

	private List<ElementoTabela> tabela = new ArrayList<>();

	public Codigo() {
	}

	public Codigo(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	public Codigo(ObjetoNegocio dono, String nomeCampo, List<ElementoTabela> tabela) {
		super(dono, nomeCampo);
		this.tabela = tabela == null ? new ArrayList<>() : tabela;
	}

	@Override
	protected String normaliza(String entrada) {
		String s = entrada.trim();
		if (indiceDe(s) < 0) {
			int separador = s.indexOf(" - ");
			if (separador > 0 && indiceDe(s.substring(0, separador)) >= 0) {
				return s.substring(0, separador);
			}
		}
		return s;
	}

	public void setConteudo(int codigo) {
		setConteudo(String.valueOf(codigo));
	}

	private int indiceDe(String codigo) {
		for (int i = 0; i < tabela.size(); i++) {
			if (tabela.get(i).getConteudo(0).equals(codigo)) {
				return i;
			}
		}
		return -1;
	}

	public int getIndiceElementoTabela() {
		return conteudo.isEmpty() ? -1 : indiceDe(conteudo);
	}

	public String getConteudoAtual(int coluna) {
		int i = getIndiceElementoTabela();
		return i < 0 ? "" : tabela.get(i).getConteudo(coluna);
	}

	public String getDescricaoDefault() {
		return getConteudoAtual(1);
	}

	public List<ElementoTabela> getColecaoElementoTabela() {
		return tabela;
	}

	public void setColecaoElementoTabela(List<ElementoTabela> tabela) {
		this.tabela = tabela == null ? new ArrayList<>() : tabela;
		firePropertyChange(PROP_TABELA, null, this.tabela);
	}
}
