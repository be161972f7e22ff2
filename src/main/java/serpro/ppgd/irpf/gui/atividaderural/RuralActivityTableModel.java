/*
 * The row count is fixed at thirteen by the MESES array, whatever the data holds. For column 0,
 * getValueAt builds a new JPanel label on every call; for the other columns it returns the
 * Informacao for the month or for the total.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import serpro.ppgd.irpf.atividaderural.brasil.MesReceitaDespesa;
import serpro.ppgd.irpf.atividaderural.brasil.ReceitasDespesas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.negocio.Informacao;

/**
 * Grade mensal das receitas e despesas da atividade rural no Brasil: doze linhas de meses e a
 * linha de total; a coluna 0 traz o nome do mês, a 1 a receita bruta e a 2 a despesa de custeio e
 * investimento. Só os meses são editáveis.
 */
public final class RuralActivityTableModel extends GridTableModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Indexes 0 to 11 are the months and index 12 is the total line. getInformacaoAt,
	 * isCellEditable and setValueAt all rely on that last index being 12.
	 */
	private static final String[] MESES = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro", "Total" };

	public RuralActivityTableModel(ReceitasDespesas receitasDespesas) {
		super(receitasDespesas);
	}

	private ReceitasDespesas getReceitasDespesas() {
		return (ReceitasDespesas) getObjetoNegocio();
	}

	@Override
	public final int getRowCount() {
		return MESES.length;
	}

	@Override
	public final int getColumnCount() {
		return 3;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 1:
			return "<html><center>Receita bruta</center></html>";
		case 2:
			return "<html><center>Despesa de custeio<br>e investimento</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Class<?> getColumnClass(int coluna) {
		// Column 0 is declared as JPanel so the table chooses its renderer by that class; the
		// value columns use the renderer registered for Informacao.
		return coluna == 0 ? JPanel.class : Informacao.class;
	}

	@Override
	public final Object getValueAt(int linha, int coluna) {
		if (coluna == 0) {
			return criarPainelMes(linha);
		}
		return getInformacaoAt(linha, coluna);
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		if (coluna == 0 || linha < 0 || linha >= getRowCount()) {
			return null;
		}
		// Example: row 12, column 1 returns getTotalReceitaBruta; row 3, column 2 returns April's
		// despesa de custeio.
		if (linha == 12) {
			return coluna == 1 ? getReceitasDespesas().getTotalReceitaBruta()
					: getReceitasDespesas().getTotalDespesaCusteio();
		}
		// Rows 0 to 11 assume the collection holds at least twelve months, in calendar order.
		MesReceitaDespesa mes = getReceitasDespesas().itens().get(linha);
		return coluna == 1 ? mes.getReceitaBruta() : mes.getDespesaCusteio();
	}

	@Override
	public final boolean isCellEditable(int linha, int coluna) {
		// The total row and the month-name column are read-only.
		return coluna > 0 && linha < 12;
	}

	@Override
	public final void setValueAt(Object valor, int linha, int coluna) {
		Informacao informacao = getInformacaoAt(linha, coluna);
		if (informacao != null && valor != null && !(valor instanceof Informacao)) {
			informacao.setConteudo(valor.toString());
		}
		// Rows linha through 12 are announced as changed. Example: an edit in March (row 2) also
		// repaints the total row.
		fireTableRowsUpdated(linha, 12);
	}

	/**
	 * Painel com o nome do mês (ou "Total") exibido na coluna 0.
	 */
	private JPanel criarPainelMes(int linha) {
		JPanel painel = new JPanel(new BorderLayout());
		// A new panel, label and set of colours are created for every cell request.
		painel.setBackground(new Color(213, 231, 245));
		JLabel rotulo = new JLabel(MESES[linha]);
		rotulo.setHorizontalAlignment(SwingConstants.LEFT);
		rotulo.setForeground(new Color(0, 74, 106));
		painel.add(rotulo, BorderLayout.CENTER);
		return painel;
	}
}
