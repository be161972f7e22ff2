/*
 * Three-column table model over the dependants' variable-income items. Column 0 comes from
 * ModeloTabela and column 1 shows each item's CPF. Column 2 shows the name of the dependant whose
 * unformatted CPF matches that CPF, searched in the dependant list of the IRPFFacade instance each
 * time the cell is read.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.util.Iterator;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;

public final class ModeloRendaVariavelDependentes extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	/**
	 * Instancia o modelo para a tabela para o objeto de
	 * negócio
	 * @param objetoNegocio
	 */
	public ModeloRendaVariavelDependentes(ColecaoRendaVariavelDependente objetoNegocio){
		super(objetoNegocio);
	}
	
	public int getColumnCount() {
		int res = 3;
		
		return res;
	}
	
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return super.getColumnName(col);
		case 1:
			return "CPF";
		case 2:
			return "Nome";
		default:
			return "";
		}
	}

	public Informacao getInformacaoAt(int row, int col) {

		ColecaoRendaVariavelDependente coleDep = (ColecaoRendaVariavelDependente)getObjetoNegocio();
		// The row index selects the item at the same position in the collection.
		ItemRendaVariavelDependente item = coleDep.itens().get(row);
		switch (col) {
		case 0:
			return super.getInformacaoAt(row, col);
		case 1: //CPF
			// An unformatted CPF of "1" makes this cell null rather than the CPF.
			if (item.getCpf().naoFormatado().equals("1")){
				return null;
			}
			else
				return item.getCpf();
		case 2: //nome
		{
			// With an empty CPF no search is done and null is returned.
			if (item.getCpf().isVazio()){
				return null;
			}
			else{
				CPF cpf = item.getCpf();
				IRPFFacade facade = IRPFFacade.getInstancia();
				Dependentes depSaida = facade.getDependentes();
				Iterator it = depSaida.itens().iterator();
				Dependente dep;
				// The search walks the dependants in order and returns the first name whose CPF
				// matches. Later duplicates are never reached.
				while (it.hasNext()){
					dep = (Dependente)it.next();
					if (dep.getCpfDependente().naoFormatado().equals(cpf.naoFormatado()))
						return dep.getNome();
				}
			}
			// An unmatched CPF yields a new Alfa, not null.
			return new Alfa();
		}
		default:
			// Any column above 2 yields null.
			return null;
		}
	}
}
