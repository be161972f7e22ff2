package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import classes.ColunaCabecalho;
import classes.ModeloColunas;
import classes.CabecalhoTabela;
import serpro.ppgd.irpf.gui.ComponenteTabela;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import serpro.ppgd.irpf.gui.ModeloTabela;

/**
 * Classe referente a tabela de parcelas.
 * A tabela de parcelas faz parte do programa Ganhos de Capital, especificamente do painel de apuração.
 * As colunas 1 e 2 ficam agrupadas sob o cabeçalho de origem em moeda nacional e as colunas 3 e 4 sob o de origem em moeda estrangeira.
 *
 */
final class ParcelasTable extends ComponenteTabela {

	ParcelasTable(final PainelApuracaoBemImovelExteriorAM painel, final ModeloTabela tableModel, final int selectionMode, final Integer[] colunasMostrar) {
		super(tableModel, selectionMode, colunasMostrar);
	}

	@Override
	protected final void initHeader() {
		setColumnModel(new ModeloColunas());
		setTableHeader(new CabecalhoTabela(getColumnModel()));
		getTableHeader().setForeground(new Color(0, 74, 106));
		getTableHeader().setBackground(new Color(231, 245, 249));
		getTableHeader().setFont(getTableHeader().getFont().deriveFont(Font.BOLD));
	}

	@Override
	protected final void configureColumns() {
		// The superclass must create the columns before they can be grouped.
		super.configureColumns();

		final ModeloColunas cm = (ModeloColunas) getColumnModel();

		final ColunaCabecalho cell = new ColunaCabecalho("");
		final ColunaCabecalho mnGroup = new GrupoMoedaNacionalHeader(this, "<HTML><CENTER>Origem em Moeda Nacional</CENTER></HTML>", cm);
		// Columns 1 and 2 go under the national-currency group and columns 3 and 4 under the
		// foreign-currency group, so the model needs at least five columns.
		mnGroup.add(cm.getColumn(1));
		mnGroup.add(cm.getColumn(2));
		final ColunaCabecalho meGroup = new GrupoMoedaEstrangeiraHeader(this, "<HTML><CENTER>Origem em Moeda Estrangeira</CENTER></HTML>", cm);
		meGroup.add(cm.getColumn(3));
		meGroup.add(cm.getColumn(4));

		// Groups are added in header order: an empty-caption cell for column 0, then the two
		// currency groups, then three more empty-caption cells.
		cm.addGroup(cell);
		cm.addGroup(mnGroup);
		cm.addGroup(meGroup);
		cm.addGroup(cell);
		cm.addGroup(cell);
		cm.addGroup(cell);

		// A height of 60 leaves room for the group row above the column captions.
		getTableHeader().setPreferredSize(new Dimension(getTableHeader().getWidth(), 60));
	}
}
