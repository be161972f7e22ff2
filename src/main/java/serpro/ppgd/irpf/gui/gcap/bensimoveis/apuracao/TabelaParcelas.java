package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import classes.CabecalhoTabela;
import classes.ModeloColunas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;

/**
 * &lt;p&gt;Classe referente a tabela de parcelas.&lt;/p&gt;
 * A tabela de parcelas faz parte do programa Ganhos de Capital, especificamente do painel de apuração.
 *
 */
final class TabelaParcelas extends ComponenteTabela {

	/**
	 * Constrói uma tabela de parcelas com um TableModel existente, uma seleção de linhas e uma lista de colunas.
	 *
	 * @param painelBrasil Painel de apuração do bem imóvel com origem Brasil
	 * @param tableModel O TableModel a ser usado
	 * @param selectionMode O modo de seleção a ser usado
	 * @param colunasMostrar Um array dos números das colunas a ser mostradas, onde 0 refere-se à primeira coluna do modelo de dados
	 */
	TabelaParcelas(final PainelApuracaoBemImovelBrasil painelBrasil, final ModeloTabela tableModel, final int selectionMode, final Integer[] colunasMostrar) {
		super(tableModel, selectionMode, colunasMostrar);
	}

	@Override
	protected final void initHeader() {
		// The column model and header are replaced before styling, so the colors and bold font
		// apply to the new header.
		setColumnModel(new ModeloColunas());
		setTableHeader(new CabecalhoTabela(getColumnModel()));
		getTableHeader().setForeground(new Color(0, 74, 106));
		getTableHeader().setBackground(new Color(231, 245, 249));
		getTableHeader().setFont(getTableHeader().getFont().deriveFont(Font.BOLD));
	}

	@Override
	protected final void configureColumns() {
		super.configureColumns();
		// Runs after the superclass grid setup. It sets the header height to 60 pixels and keeps
		// its current width.
		getTableHeader().setPreferredSize(new Dimension(getTableHeader().getWidth(), 60));
	}

}
