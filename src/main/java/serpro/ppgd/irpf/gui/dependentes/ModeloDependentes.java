/*
 * Table model over a Dependentes collection with one dependent per row and five columns. Column 0
 * is left to the superclass, and columns 1 to 4 return the dependent's code, name, birth date and
 * CPF as Informacao objects. Any other column index gives an empty heading and a null Informacao.
 */
package serpro.ppgd.irpf.gui.dependentes;

import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de dependentes: um dependente por linha.
 */
public final class ModeloDependentes extends ModeloTabela {
	private static final long serialVersionUID = 1L;

	public ModeloDependentes(Dependentes dependentes) {
		super(dependentes);
	}

	@Override
	public final int getColumnCount() {
		// The count must stay in step with the cases in getColumnName and getInformacaoAt, and
		// with the five widths set by the list panel.
		return 5;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "Código";
		case 2:
			return "Nome";
		case 3:
			return "Data de Nascimento";
		case 4:
			return "CPF";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		// The cast runs for every column, including 0, so the row's object must be a Dependente.
		// It is only dereferenced for columns 1 to 4.
		Dependente dependente = (Dependente) getObjeto(linha);
		switch (coluna) {
		case 0:
			return super.getInformacaoAt(linha, coluna);
		case 1:
			return dependente.getCodigo();
		case 2:
			return dependente.getNome();
		case 3:
			return dependente.getDataNascimento();
		case 4:
			return dependente.getCpfDependente();
		default:
			return null;
		}
	}
}
