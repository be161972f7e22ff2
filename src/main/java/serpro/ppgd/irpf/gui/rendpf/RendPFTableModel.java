/*
 * Presents a RendPF as a grid of 13 rows and 10 columns. Rows 0 to 11 map to the months through
 * getMesRendPFPorIndice, and row 12 maps to the object's totals. Column 0 holds a label panel, and
 * columns 1 to 9 map to one Informacao each. getValueAt, isCellEditable and setValueAt all go
 * through getInformacaoAt, so the cell-to-field mapping lives in one place.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.rendpf.MesRendPF;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Informacao;

/**
 * Grade mensal dos rendimentos recebidos de pessoa física e do exterior: doze linhas de meses e a
 * linha de total; a coluna 0 traz o nome do mês e as colunas 1 a 9 os valores do mês (pessoa
 * física, aluguéis, outros, exterior, previdência oficial, dependentes, pensão alimentícia, livro
 * caixa e DARF pago). A linha de total é somente leitura.
 */
public final class RendPFTableModel extends GridTableModel {
	private static final long serialVersionUID = 1L;

	/**
	 * The array length, 13, is the row count; index 12 is the label of the totals row.
	 */
	private static final String[] MESES = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro", "TOTAL" };

	private static final String[] COLUNAS = { "", "Pessoa<br>Física", "Aluguéis", "Outros", "Exterior",
			"Previdência<br>oficial", "Dependentes", "Pensão<br>Alimentícia", "Livro<br>Caixa", "Darf pago<br>cód. 0190" };

	public RendPFTableModel(RendPF rendPF) {
		super(rendPF);
	}

	private RendPF getRendPF() {
		return (RendPF) getObjetoNegocio();
	}

	@Override
	public final int getRowCount() {
		return MESES.length;
	}

	@Override
	public final int getColumnCount() {
		return COLUNAS.length;
	}

	@Override
	public final String getColumnName(int coluna) {
		return "<html><center>" + COLUNAS[coluna] + "</center></html>";
	}

	@Override
	public final Class<?> getColumnClass(int coluna) {
		// Column 0 is reported as JPanel to match the panels getValueAt returns there.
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
		// Column 0 and any index out of range give null; for example, (3, 0) and (13, 1) both
		// return null.
		if (linha < 0 || linha >= getRowCount() || coluna <= 0 || coluna >= getColumnCount()) {
			return null;
		}
		RendPF rendPF = getRendPF();
		if (linha == 12) {
			switch (coluna) {
			case 1:
				return rendPF.getTotalPessoaFisica();
			case 2:
				return rendPF.getTotalAlugueis();
			case 3:
				return rendPF.getTotalOutros();
			case 4:
				return rendPF.getTotalExterior();
			case 5:
				return rendPF.getTotalPrevidencia();
			case 6:
				return rendPF.getTotalDependentes();
			case 7:
				return rendPF.getTotalPensao();
			case 8:
				return rendPF.getTotalLivroCaixa();
			default:
				// default covers column 9, the DARF total, because columns 1 to 8 are handled
				// above and the bounds are already checked.
				return rendPF.getTotalDarfPago();
			}
		}
		// linha is 0 to 11 here; row 2, for example, is March.
		MesRendPF mes = rendPF.getMesRendPFPorIndice(linha);
		switch (coluna) {
		case 1:
			return mes.getPessoaFisica();
		case 2:
			return mes.getAlugueis();
		case 3:
			return mes.getOutros();
		case 4:
			return mes.getExterior();
		case 5:
			return mes.getPrevidencia();
		case 6:
			return mes.getDependentes();
		case 7:
			return mes.getPensao();
		case 8:
			return mes.getLivroCaixa();
		default:
			return mes.getDarfPago();
		}
	}

	@Override
	public final boolean isCellEditable(int linha, int coluna) {
		// The totals row and the label column are never editable; every other cell follows its
		// Informacao's own read-only flag.
		if (coluna == 0 || linha >= 12) {
			return false;
		}
		Informacao informacao = getInformacaoAt(linha, coluna);
		return informacao != null && !informacao.isReadOnly();
	}

	@Override
	public final void setValueAt(Object valor, int linha, int coluna) {
		Informacao informacao = getInformacaoAt(linha, coluna);
		// Only plain values are written, as text. When the editor hands back an Informacao, or the
		// value is null, nothing is written.
		if (informacao != null && valor != null && !(valor instanceof Informacao)) {
			informacao.setConteudo(valor.toString());
		}
		// Redraws from the edited row through row 12 so the totals row shows the change.
		fireTableRowsUpdated(linha, 12);
	}

	/**
	 * Painel com o nome do mês (ou "TOTAL") exibido na coluna 0.
	 */
	private JPanel criarPainelMes(int linha) {
		// A new panel is built on every call for column 0.
		JPanel painel = new JPanel(new BorderLayout());
		JLabel rotulo = new JLabel(MESES[linha]);
		rotulo.setForeground(new Color(0, 74, 106));
		painel.add(rotulo, BorderLayout.CENTER);
		return painel;
	}
}
