package serpro.ppgd.irpf.gui;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * Conjunto de ações para cada aba
 */
public interface TabContentActions {

	/**
	 * Reseta os dados da tela.
	 */
	public abstract void reset();

	/**
	 * Salva os dados na tela.
	 */
	public abstract void save();

	/**
	 * Fecha a tela.
	 */
	public abstract void close();

	/**
	 * Recupera os dados na tela, caso tenha alterado.
	 */
	public abstract void refresh();

	/**
	 * Obtém o componente da tela.
	 */
	public abstract JComponent getComponent();

	/**
	 * Retorna a ação original da tela.
	 */
	public abstract Action getAction();

	/**
	 * Retorna o ícone original da tela.
	 */
	public abstract ImageIcon getIcon();

	/**
	 * Retorna o nome da tela.
	 */
	public abstract String getName2();

	/**
	 * Retorna um nome descritivo da tela.
	 */
	public abstract String getTitle();

	/**
	 * Retorna um nome curto da tela.
	 */
	public abstract String getLabel();

	/**
	 * Retorna a dica da tela.
	 */
	public abstract String getTooltip();

	/**
	 * Retorna o texto de ajuda para a nova tela
	 */
	public abstract String getHelpText();

	/**
	 * Informa se a tela pode ser editada.
	 */
	public abstract boolean isEditable();

	/**
	 * Informa se a tela está preenchida corretamente.
	 */
	public abstract boolean isPainelValido();

	/**
	 * Informa se o usuário alterou algum dado na tela sem ter salvo.
	 */
	public abstract boolean isModified();

	/**
	 * Informa se a tela está vazia.
	 */
	public abstract boolean isEmpty2();

	/**
	 * Informa se a tela está selecionada no momento
	 */
	public abstract boolean isSelected();

	/**
	 * Informa se a tela está habilitada na árvore
	 */
	public abstract boolean isPainelHabilitado();

	/**
	 * Informa se a tela está visível na árvore
	 */
	public abstract boolean isPainelVisivel();

	/**
	 * Informa a chave da tela.
	 */
	public abstract String getKey();

	/**
	 * Returns the tabbed pane that holds this screen's tabs.
	 */
	public abstract JTabbedPane getTabbedPane();

	/**
	 * Obtém o itens presentes na aba.
	 */
	public abstract Aba[] getItems();

	/**
	 * Retorna o índice de uma aba específica
	 */
	public abstract int indexOfTab(final String title);

	/**
	 * Enables or disables the tab with the given name.
	 */
	public abstract void setTabEnabled(final String name, final boolean enabled);

	/**
	 * Returns how many items the tab holds.
	 */
	public abstract int getCount();

	/**
	 * Informa se o container mostra o botão OK para a tela.
	 */
	public abstract boolean possuiBotaoOk();

	/**
	 * Texto do botão OK.
	 */
	public abstract String getTextoBotaoOk();

	/**
	 * Informa se o container mostra o botão Cancelar para a tela.
	 */
	public abstract boolean possuiBotaoCancelar();

	/**
	 * Informa se a tela tem ajuda (o identificador é getTooltip()).
	 */
	public abstract boolean possuiAjuda();

	/**
	 * Informa se a tela pode ser marcada como favorita.
	 */
	public abstract boolean possuiFavorito();
}
