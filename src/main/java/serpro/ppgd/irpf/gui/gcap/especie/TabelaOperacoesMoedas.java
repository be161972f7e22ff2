/*
 * Operations table with a two-level header: an unnamed group with no columns, then Entrada over
 * columns 1 and 2, Saída over columns 3 to 5, and Saldo over columns 6 to 8. buildColumnGroups
 * casts the column model to ModeloColunas, so it only works after initHeader has installed one.
 * The header is styled dark blue on light blue and made bold.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import classes.ColunaCabecalho;
import classes.CabecalhoTabela;
import classes.ModeloColunas;
import serpro.ppgd.irpf.gui.ComponenteTabela;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import serpro.ppgd.irpf.gui.ModeloTabela;

final class TabelaOperacoesMoedas extends ComponenteTabela {
	TabelaOperacoesMoedas(PainelAbaListaOperacoesMoedasEspecie painelListaPagamentos, ModeloTabela modelo, int modo, Integer[] colunasIniciais) {
		super(modelo, modo, colunasIniciais);
	}

	@Override
	protected final void initHeader() {
		super.initHeader();
		// The new header is built on the new column model, so it can draw the group row.
		setColumnModel(new ModeloColunas());
		setTableHeader(new CabecalhoTabela(getColumnModel()));
		getTableHeader().setForeground(new Color(0, 74, 106));
		getTableHeader().setBackground(new Color(231, 245, 249));
		final Font fonte = getTableHeader().getFont().deriveFont(Font.BOLD);
		getTableHeader().setFont(fonte);
	}

	@Override
	protected final void buildColumnGroups() {
		super.buildColumnGroups();
		ModeloColunas colunas = (ModeloColunas) getColumnModel();
		// No column is added to this group; it is registered first with an empty label.
		ColunaCabecalho grupoMarcar = new ColunaCabecalho("");
		ColunaCabecalho grupoEntrada = new GrupoColunasEntrada(this, "<HTML><CENTER>Entrada</CENTER></HTML>", colunas);
		grupoEntrada.add(colunas.getColumn(1));
		grupoEntrada.add(colunas.getColumn(2));
		ColunaCabecalho grupoSaida = new GrupoColunasSaida(this, "<HTML><CENTER>Saída</CENTER></HTML>", colunas);
		grupoSaida.add(colunas.getColumn(3));
		grupoSaida.add(colunas.getColumn(4));
		grupoSaida.add(colunas.getColumn(5));
		ColunaCabecalho grupoSaldo = new GrupoColunasSaldo(this, "<HTML><CENTER>Saldo</CENTER></HTML>", colunas);
		grupoSaldo.add(colunas.getColumn(6));
		grupoSaldo.add(colunas.getColumn(7));
		grupoSaldo.add(colunas.getColumn(8));
		colunas.addGroup(grupoMarcar);
		colunas.addGroup(grupoEntrada);
		colunas.addGroup(grupoSaida);
		colunas.addGroup(grupoSaldo);
		// Header height is raised to 80 pixels to fit the group row above the two-line column
		// titles, and the current width is kept.
		getTableHeader().setPreferredSize(new Dimension(getTableHeader().getWidth(), 80));
	}
}
