/*
 * Lays out a debt collection in four columns plus a total row. The headers of the two value
 * columns depend on the open declaration's id, which is read from IRPFFacade on every call, so
 * they change with the declaration type. On the total row, column 2 or column 3 is summed across
 * all debts at read time.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.ColecaoDividaAR;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de dívidas vinculadas à atividade rural (Brasil ou exterior): uma linha por
 * dívida e, ao final, a linha de total das duas situações. Os títulos das colunas de valor
 * acompanham o tipo da declaração, como no detalhe da dívida.
 */
public final class ModeloDividasBrasil extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ModeloDividasBrasil(ColecaoDividaAR dividas) {
		super(dividas);
	}

	@Override
	public final int getColumnCount() {
		return 4;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "Discriminação";
		case 2:
			// Column 2 reads the previous-year situation. For a departure declaration in which the
			// taxpayer entered and left in the same year, the header names the date residence
			// began instead of 31 December.
			if (declaracaoSaida() && GerenciadorTelas.getDeclaracao().entrouSaiuNoMesmoAno()) {
				return "<html><center>Situação na data da caracterização<br>da condição de residente R$</center></html>";
			}
			// The year is taken from ConstantesGlobais.ANO_BASE_ANTERIOR, and column 3 uses
			// ANO_BASE, so the headers follow the configured base year.
			return "<html><center>Situação em<br>31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR + " R$</center></html>";
		case 3:
			// Estate is tested before departure, so if both flags held, the partition-date header
			// would be the one shown.
			if (declaracaoEspolio()) {
				return "<html><center>Situação na data<br>da partilha R$</center></html>";
			} else if (declaracaoSaida()) {
				return "<html><center>Situação na data da caracterização<br>da condição de não residente R$</center></html>";
			}
			return "<html><center>Situação em<br>31/12/" + ConstantesGlobais.ANO_BASE + " R$</center></html>";
		default:
			return "";
		}
	}

	private boolean declaracaoEspolio() {
		// The null check covers the case where no declaration id is open; then neither flag holds
		// and the 31 December headers are used.
		return IRPFFacade.getInstancia().getIdDeclaracaoAberto() != null
				&& IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio();
	}

	private boolean declaracaoSaida() {
		return IRPFFacade.getInstancia().getIdDeclaracaoAberto() != null
				&& IRPFFacade.getInstancia().getIdDeclaracaoAberto().isSaida();
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		ColecaoDividaAR dividas = (ColecaoDividaAR) getColecao();
		if (linha < getRowCount() - 1) {
			DividaAR divida = dividas.itens().get(linha);
			switch (coluna) {
			case 0:
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return divida.getDiscriminacao();
			case 2:
				return divida.getContraidasAteExercicioAnterior();
			case 3:
				return divida.getContraidasAteExercicioAtual();
			default:
				return null;
			}
		}
		switch (coluna) {
		case 0:
			return totalLabel;
		case 2:
		case 3:
			Valor total = new Valor();
			for (DividaAR divida : dividas.itens()) {
				// One loop serves both value columns, with coluna choosing the field. Example: for
				// column 3, each debt's getContraidasAteExercicioAtual value is appended with '+'.
				total.append('+', coluna == 2 ? divida.getContraidasAteExercicioAnterior()
						: divida.getContraidasAteExercicioAtual());
			}
			return total;
		default:
			return null;
		}
	}
}
