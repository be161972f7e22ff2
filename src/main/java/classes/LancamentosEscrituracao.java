package classes;

import javax.swing.JComponent;

import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.TabContentActions;

/**
 * Aba de um mês da escrituração: a tabela de lançamentos e as ações sobre eles.
 */
public interface LancamentosEscrituracao {

	FiltroTabela getTable();

	/**
	 * Mês da aba, o mesmo texto que a identifica no painel de abas.
	 */
	String getMesAno();

	TabContentActions getTabbedParent();

	JComponent getToolbar();

	String getTitle();

	void addEntry();

	void editEntry();

	void removeEntries();

	void removeBlankEntries();
}
