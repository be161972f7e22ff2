package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import classes.CabecalhoTabela;
import classes.ModeloColunas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;

/**
 * Tabela de dados sobre bens imóveis adquiridos com origem em moeda estrangeira.
 *
 */
final class ApuracaoExteriorMETable extends ComponenteTabela {

	/**
	 * Constrói uma tabela de bens imóveis com origem em Moeda Estrangeira com um TableModel existente, uma seleção de linhas e uma lista de colunas.
	 *
	 * @param painel Painel de alienação com origem em Moeda Estrangeira
	 * @param tableModel O TableModel a ser usado
	 * @param selectionMode O modo de seleção a ser usado
	 * @param colunasMostrar Um array dos números das colunas a ser mostradas, onde 0 refere-se à primeira coluna do modelo de dados
	 */
	ApuracaoExteriorMETable(final PainelApuracaoBemImovelExteriorME painel, final ModeloTabela tableModel, final int selectionMode, final Integer[] colunasMostrar) {
		super(tableModel, selectionMode, colunasMostrar);

	}

	@Override
	protected final void initHeader() {
		// The column model and header are replaced before they are styled, so the colors and bold
		// font apply to the new header rather than the default one.
		setColumnModel(new ModeloColunas());
		setTableHeader(new CabecalhoTabela(getColumnModel()));
		getTableHeader().setForeground(new Color(0, 74, 106));
		getTableHeader().setBackground(new Color(231, 245, 249));
		getTableHeader().setFont(getTableHeader().getFont().deriveFont(Font.BOLD));
	}

	@Override
	protected final void configureColumns() {
		// Runs after the superclass grid setup. It sets the header height to 60 pixels so longer
		// captions fit, and keeps its current width.
		super.configureColumns();
		getTableHeader().setPreferredSize(new Dimension(getTableHeader().getWidth(), 60));
	}
}
