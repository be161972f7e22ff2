package serpro.ppgd.irpf.gui;

import javax.swing.DefaultListSelectionModel;

/**
 * Modelo de seleção que só aceita linhas abaixo de um limite e, se indicado, recusa a última linha
 * (linha de totais).
 */
public class LimitedSelectionModel extends DefaultListSelectionModel {
	private static final long serialVersionUID = 1L;

	private int limite;

	private final boolean ultimaLinhaTotal;

	public LimitedSelectionModel(int limite) {
		this(limite, false);
	}

	public LimitedSelectionModel(int limite, boolean ultimaLinhaTotal) {
		this.limite = limite;
		this.ultimaLinhaTotal = ultimaLinhaTotal;
	}

	/**
	 * Shrinking the limit drops selected rows at or past the new boundary. When no selectable row
	 * is left, the selection is cleared.
	 */
	public void setLimit(int limite) {
		this.limite = limite;
		int maximo = getLimiteSelecao();
		if (getMaxSelectionIndex() >= maximo) {
			if (maximo <= 0) {
				clearSelection();
			} else {
				removeSelectionInterval(maximo, getMaxSelectionIndex());
			}
		}
	}

	/**
	 * Primeira linha que não pode ser selecionada.
	 */
	private int getLimiteSelecao() {
		// With a totals row, a limite of 5 makes row 4 the first that cannot be selected.
		return ultimaLinhaTotal ? limite - 1 : limite;
	}

	@Override
	public void setSelectionInterval(int index0, int index1) {
		int maximo = getLimiteSelecao();
		// A range lying wholly past the boundary is ignored, and one that crosses it is clipped.
		// With a boundary of 4, rows 2 to 6 select rows 2 to 3.
		if (index0 >= maximo && index1 >= maximo) {
			return;
		}
		super.setSelectionInterval(Math.min(index0, maximo - 1), Math.min(index1, maximo - 1));
	}

	@Override
	public void addSelectionInterval(int index0, int index1) {
		int maximo = getLimiteSelecao();
		if (index0 >= maximo && index1 >= maximo) {
			return;
		}
		super.addSelectionInterval(Math.min(index0, maximo - 1), Math.min(index1, maximo - 1));
	}
}
