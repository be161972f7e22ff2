// Stand-in for the outside PPGD framework: table model of the pending items, grouped under headings by form.
package serpro.ppgd.gui.pendencia;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Pendencia;

public abstract class TableModelPendencia extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final String[] titulos;
	private final int colunaCheckBox;
	private final int[] larguras;
	private final List<LinhaPendencia> linhas = new ArrayList<LinhaPendencia>();
	private int totalErros;
	private int totalAvisos;

	public TableModelPendencia(String[] titulos, int colunaCheckBox, int[] larguras, List<Pendencia> pendencias) {
		this.titulos = titulos == null ? new String[0] : titulos.clone();
		this.colunaCheckBox = colunaCheckBox;
		this.larguras = larguras == null ? new int[0] : larguras.clone();
		atualizaPendencias(pendencias);
	}

	/** Rebuilds the rows: a heading for each form (ficha) followed by its pending items. */
	public void atualizaPendencias(List<Pendencia> pendencias) {
		linhas.clear();
		totalErros = 0;
		totalAvisos = 0;
		String fichaAtual = null;
		if (pendencias != null) {
			for (Pendencia pendencia : pendencias) {
				String ficha = pendencia.getCampoInformacao() == null ? null : pendencia.getCampoInformacao().getFicha();
				ficha = ficha == null ? "" : ficha;
				if (!ficha.equals(fichaAtual)) {
					fichaAtual = ficha;
					if (!ficha.isEmpty()) {
						linhas.add(new LinhaPendencia(ficha));
					}
				}
				linhas.add(new LinhaPendencia(pendencia));
				if (pendencia.getSeveridade() == 3) {
					totalErros++;
				} else if (pendencia.getSeveridade() == 2 || pendencia.getSeveridade() == 5) {
					totalAvisos++;
				}
			}
		}
		fireTableDataChanged();
	}

	public LinhaPendencia getLinhaPendenciaAt(int linha) {
		return linha >= 0 && linha < linhas.size() ? linhas.get(linha) : null;
	}

	/** Pending item of the row; null for a heading row or an invalid row. */
	public Pendencia getPendenciaAt(int linha) {
		LinhaPendencia linhaPendencia = getLinhaPendenciaAt(linha);
		return linhaPendencia == null ? null : linhaPendencia.getPendencia();
	}

	public int getTotalErros() {
		return totalErros;
	}

	public int getTotalAvisos() {
		return totalAvisos;
	}

	public int[] getLarguras() {
		return larguras.clone();
	}

	public int getColunaCheckBox() {
		return colunaCheckBox;
	}

	@Override
	public int getRowCount() {
		return linhas.size();
	}

	@Override
	public int getColumnCount() {
		return titulos.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return titulos[coluna];
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return false;
	}
}
