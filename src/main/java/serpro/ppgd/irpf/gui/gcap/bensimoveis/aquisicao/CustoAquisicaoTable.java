/*
 * Builds the grouped header for the acquisition cost table. initHeader replaces the default column
 * model and header with ModeloColunas and CabecalhoTabela and styles them. buildColumnGroups then
 * adds three groups: an empty one, a national-origin group over columns 1 to 4 and a
 * foreign-origin group over columns 5 and 6.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gui.ComponenteTabela;
import classes.ColunaCabecalho;
import classes.ModeloColunas;
import classes.CabecalhoTabela;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import serpro.ppgd.irpf.gui.ModeloTabela;

final class CustoAquisicaoTable extends ComponenteTabela {

	CustoAquisicaoTable(PainelListaCustoAquisicaoParceladoBemImovelExteriorAM painel, ModeloTabela modeloTabela,
			int primeiraColunaRegistro, Integer[] tamanhos) {
		super(modeloTabela, primeiraColunaRegistro, tamanhos);
	}

	@Override
	protected final void initHeader() {
		super.initHeader();
		setColumnModel(new ModeloColunas());
		setTableHeader(new CabecalhoTabela(getColumnModel()));
		getTableHeader().setForeground(new Color(0, 74, 106));
		getTableHeader().setBackground(new Color(231, 245, 249));
		getTableHeader().setFont(getTableHeader().getFont().deriveFont(Font.BOLD));
	}

	@Override
	protected final void buildColumnGroups() {
		super.buildColumnGroups();
		// The cast depends on initHeader having installed a ModeloColunas first. The model also
		// needs at least seven columns for getColumn(6) to succeed.
		ModeloColunas columnModel = (ModeloColunas) getColumnModel();
		ColunaCabecalho group1 = new ColunaCabecalho("");
		ColunaCabecalho group2 = new NationalOriginHeaderGroup(this,
				"<HTML><CENTER>Origem em Moeda Nacional</CENTER></HTML>", columnModel);
		group2.add(columnModel.getColumn(1));
		group2.add(columnModel.getColumn(2));
		group2.add(columnModel.getColumn(3));
		group2.add(columnModel.getColumn(4));
		ColunaCabecalho group3 = new ForeignOriginHeaderGroup(this,
				"<HTML><CENTER>Origem em Moeda Estrangeira</CENTER></HTML>", columnModel);
		group3.add(columnModel.getColumn(5));
		group3.add(columnModel.getColumn(6));
		columnModel.addGroup(group1);
		columnModel.addGroup(group2);
		columnModel.addGroup(group3);
		// Sets a 60-pixel header height, taller than the 20-pixel group rows from
		// computePreferredSize, which leaves room for the two-line column titles below them.
		getTableHeader().setPreferredSize(new Dimension(getTableHeader().getWidth(), 60));
	}
}
