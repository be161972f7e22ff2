/*
 * Maps the declaration's debts to a six-column table whose last row holds the collection's totals.
 * Column headers are rebuilt on every call from the open declaration, so they follow the
 * declaration type (espólio, saída, or entering and leaving in the same year). Cells return the
 * debt's own Informacao objects, not copies of their values.
 */
package serpro.ppgd.irpf.gui.dividas;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de dívidas e ônus reais: uma dívida por linha e, ao final, a linha dos totais
 * da coleção. Os títulos das colunas de situação acompanham o tipo da declaração.
 */
public final class ModeloDividas extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ModeloDividas(Dividas dividas) {
		super(dividas);
	}

	@Override
	public final int getColumnCount() {
		return 6;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "Código";
		case 2:
			return "Discriminação";
		case 3:
			// Only a saída declaration whose holder entered and left in the same year swaps the
			// previous-year header for the residence date; every other case keeps 31/12 of
			// ANO_BASE_ANTERIOR.
			if (id().isSaida() && GerenciadorTelas.getDeclaracao().entrouSaiuNoMesmoAno()) {
				return "<html><center>Situação na data da caracterização<br>da condição de residente (R$)</center></html>";
			}
			return "<html><center>Situação em<br>31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR + " (R$)</center></html>";
		case 4:
			// Espólio is tested first, so an espólio shows the partilha header even if it also
			// counts as saída.
			if (id().isEspolio()) {
				return "<html><center>Situação na data<br>da partilha (R$)</center></html>";
			} else if (id().isSaida()) {
				return "<html><center>Situação na data da caracterização<br>da condição de não residente (R$)</center></html>";
			}
			return "<html><center>Situação em<br>31/12/" + ConstantesGlobais.ANO_BASE + " (R$)</center></html>";
		case 5:
			return "<html><center>Valor pago<br>em " + ConstantesGlobais.ANO_BASE + " (R$)</center></html>";
		default:
			return "";
		}
	}

	/**
	 * Reads the open declaration on each call, with no caching, so headers stay current after the
	 * declaration or its saída data change.
	 */
	private static IdentificadorDeclaracao id() {
		return GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao();
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		Dividas dividas = (Dividas) getColecao();
		// Rows below getRowCount() - 1 read the debt with the same index. When getRowCount() is 4,
		// rows 0 to 2 read debts 0 to 2 and row 3 is the totals row.
		if (linha < getRowCount() - 1) {
			Divida divida = dividas.itens().get(linha);
			switch (coluna) {
			case 0:
				// The base class supplies the item column.
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return divida.getCodigo();
			case 2:
				return divida.getDiscriminacao();
			case 3:
				return divida.getValorExercicioAnterior();
			case 4:
				return divida.getValorExercicioAtual();
			case 5:
				return divida.getValorPgtoAnual();
			default:
				return null;
			}
		}
		// Totals row: code and description are null, and the three value columns come from the
		// collection's own totals.
		switch (coluna) {
		case 0:
			return totalLabel;
		case 3:
			return dividas.getTotalExercicioAnterior();
		case 4:
			return dividas.getTotalExercicioAtual();
		case 5:
			return dividas.getTotalPgtoAnual();
		default:
			return null;
		}
	}
}
