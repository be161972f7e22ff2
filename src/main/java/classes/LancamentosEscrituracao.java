package classes;

import javax.swing.JComponent;

import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.TabContentActions;

/**
 * Aba de um mês da escrituração: a tabela de lançamentos e as ações sobre eles. Os comandos da
 * barra e da tabela (novo, editar, excluir) chegam aos lançamentos.
 */
public interface LancamentosEscrituracao extends TableCommands {

	FiltroTabela getTable();

	/**
	 * Mês da aba, o mesmo texto que a identifica no painel de abas.
	 */
	String getMesAno();

	TabContentActions getTabbedParent();

	JComponent getComponent();

	String getLabel();

	void addEntry();

	void editEntry();

	void removeEntries();

	void removeBlankEntries();

	/**
	 * For this tab, showing it adds an entry, refreshing edits the selected entry and clearing
	 * removes the entries.
	 */
	@Override
	default void onShow() {
		addEntry();
	}

	@Override
	default void refreshView() {
		editEntry();
	}

	@Override
	default void clear() {
		removeEntries();
	}
}
