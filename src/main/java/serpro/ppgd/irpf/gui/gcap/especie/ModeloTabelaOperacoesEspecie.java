package serpro.ppgd.irpf.gui.gcap.especie;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.gcap.especie.ColecaoOperacaoEspecie;
import serpro.ppgd.irpf.gcap.especie.OperacaoEspecie;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Operations table with one extra row 0 for the initial balance. Row r, when r ≥ 1, shows
 * operation r−1 of the collection.
 */
public final class ModeloTabelaOperacoesEspecie extends ModeloTabela {
	private static final long serialVersionUID = 1L;

	public ModeloTabelaOperacoesEspecie(ObjetoNegocio negocio) {
		super(negocio);
	}

	@Override
	public final int getColumnCount() {
		return 9;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final int getRowCount() {
		// The count is always at least 1, even with no operations, because of the initial-balance
		// row.
		return ((ColecaoOperacaoEspecie) getObjetoNegocio()).itens().size() + 1;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Informacao getInformacaoAt(int rowIndex, int columnIndex) {
		ColecaoOperacaoEspecie pagamentos = (ColecaoOperacaoEspecie) getObjetoNegocio();
		Alfa valor = new Alfa();
		if (rowIndex == 0) { // Linha do saldo inicial
			switch (columnIndex) {
			case 0: // Data
				Data data = new Data();
				// For example, if EXERCICIO_ANTERIOR is 2018, the result is "01/01/2018".
				String sbuffExercicioAnterior = new StringBuilder()
					.append("01/01/")
					.append(ConstantesGlobais.EXERCICIO_ANTERIOR)
					.toString();
				data.setConteudo(sbuffExercicioAnterior);
				return data;
			case 1: // Quantidade de Moeda Estrangeira - Entrada
			case 2: // Custo total de aquisição - Entrada
			case 3: // Quantidade de Moeda Estrangeira - Saída
			case 4: // Custo total de aquisição - Saída
			case 5: // Ganho de capital - Saída
				// Columns that do not apply get a fresh, empty Alfa.
				return valor;
			case 6: // Estoque
				return pagamentos.getEstoqueInicial();
			case 7: // Saldo
				return pagamentos.getSaldoInicial();
			case 8: // Custo Médio Ponderado Unitário
				return pagamentos.getCustoMedioInicial();
			default:
				return null;
			}
		} else {
			// For example, row 1 maps to the first operation, at index 0.
			OperacaoEspecie item = pagamentos.itens().get(rowIndex - 1);
			// Tipo "1" = entrada, tipo "2" = saída
			switch (columnIndex) {
			case 0: // Data
				return item.getData();
			case 1: // Entrada - Qtd de Moeda Estrangeira
				if (item.getTipo().naoFormatado().equals("1")) {
					return item.getQuantidade();
				} else {
					return valor;
				}
			case 2: // Entrada - Custo total de aquisição
				if (item.getTipo().naoFormatado().equals("1")) {
					return item.getValor();
				} else {
					return valor;
				}
			case 3: // Saída - Qtd de Moeda Estrangeira
				if (item.getTipo().naoFormatado().equals("2")) {
					return item.getQuantidade();
				} else {
					return valor;
				}
			case 4: // Saída - Custo total de aquisição
				if (item.getTipo().naoFormatado().equals("2")) {
					return item.getCustoAlienacao();
				} else {
					return valor;
				}
			case 5: // Saída - Ganho de capital
				if (item.getTipo().naoFormatado().equals("2")) {
					return item.getGanhoCapital();
				} else {
					return valor;
				}
			case 6: // Estoque
				return item.getEstoque();
			case 7: // Saldo
				return item.getSaldo();
			case 8: // Custo Médio Ponderado Unitário
				return item.getCustoMedio();
			default:
				return null;
			}
		}
	}

	@Override
	public final String getColumnName(int col) {
		switch (col) {
		case 0: // Data
			return "<html><center>Data</center></html>";
		case 1: // Qtd de Moeda Estrangeira de Entrada
			return "<html><center>Quantidade de Moeda<br>Estrangeira</center></html>";
		case 2: // Custo total de aquisição de Entrada
			return "<html><center>Custo Total<br>Aquisição (R$)</center></html>";
		case 3: // Qtd de Moeda Estrangeira de Saída
			return "<html><center>Quantidade de Moeda<br>Estrangeira</center></html>";
		case 4: // Custo total de aquisição de Saída
			return "<html><center>Custo Total<br>Aquisição (R$)</center></html>";
		case 5: // Ganho de capital de Saída
			return "<html><center>Ganho de<br>Capital (R$)</center></html>";
		case 6: // Estoque
			return "<html><center>Quantidade de Moeda<br>Estrangeira</center></html>";
		case 7: // Saldo
			return "<html><center>Valor<br>Acumulado (R$)</center></html>";
		case 8: // Custo Médio Ponderado Unitário
			return "<html><center>Custo Médio<br>Ponderado Unitário</center></html>";
		default:
			return "";
		}
	}

	@SuppressWarnings("unchecked")
	public final ObjetoNegocio getObjeto(int row) {
		// Shifts by one because of row 0. Row 0 itself would give index −1 and throw an exception.
		return ((ColecaoOperacaoEspecie) getObjetoNegocio()).itens().get(row - 1);
	}

	@SuppressWarnings("unchecked")
	public final void excluirLinhas(Integer[] rowsSelecionadas) {
		// Collects the items first and removes them afterwards, so removing one row does not shift
		// the indices of the rest. Row 0 must not be included.
		List<OperacaoEspecie> lista = new ArrayList<OperacaoEspecie>();
		for (Integer row : rowsSelecionadas) {
			lista.add(((ColecaoOperacaoEspecie) getObjetoNegocio()).itens().get(row - 1));
		}
		((ColecaoOperacaoEspecie) getObjetoNegocio()).itens().removeAll(lista);
		// A full data-change event, because rows may be removed from any position.
		this.fireTableDataChanged();
	}
}
