package serpro.ppgd.irpf.gui.componente;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.OpenTabAction;
import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Item do painel de tarefas: ícone e texto que, ao ser clicado, executa sua ação. Os itens de
 * ficha têm como nome de ação o nome da classe do painel da ficha, que é aberta por
 * OpenTabAction.
 */
public class BotaoFichaDashboard extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Public and mutable. A change affects buttons created afterwards and any button whose
	 * selection is later cleared.
	 */
	public static Color defaultBackground = new Color(231, 245, 249);

	private static final Color COR_SELECIONADO = new Color(198, 224, 240);
	private static final Color COR_TEXTO = new Color(0, 74, 106);

	private final JLabel rotulo;
	private final Icon icone;
	private final String actionName;
	private final Action action;
	private boolean selecionado;
	private boolean bloqueado;

	public BotaoFichaDashboard(String texto, Action action, Icon icone) {
		this(texto, action, icone, false);
	}

	public BotaoFichaDashboard(String texto, Action action, Icon icone, boolean ficha) {
		// Items built with an Action get an empty action name. That makes equals false against any
		// other item and hashCode the identity hash.
		this(texto, "", action, icone, ficha);
	}

	public BotaoFichaDashboard(String texto, String formId, Icon icone, boolean ficha) {
		this(texto, formId, null, icone, ficha);
	}

	private BotaoFichaDashboard(String texto, String actionName, Action action, Icon icone, boolean ficha) {
		super(new FlowLayout(FlowLayout.LEFT, 4, 2));
		// A null name becomes empty, so equals and hashCode never dereference null.
		this.actionName = actionName == null ? "" : actionName;
		this.action = action;
		this.icone = icone;
		setName(texto);
		setOpaque(true);
		setBackground(defaultBackground);
		setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		rotulo = new JLabel(texto, icone, JLabel.LEFT);
		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(COR_TEXTO);
		add(rotulo);
		getAccessibleContext().setAccessibleName(texto);
		addMouseListener(new CliqueMouseListener());
	}

	/**
	 * Nome da ação: o identificador da ficha, ou vazio para os itens criados com uma ação.
	 */
	public String getActionName() {
		return actionName;
	}

	/**
	 * A ação do item; para os itens de ficha, a ação que abre a ficha.
	 */
	public Action getAction() {
		if (action != null) {
			return action;
		}
		// A new OpenTabAction is created on every call for items built without an Action.
		return new OpenTabAction(actionName);
	}

	public Icon getIcon() {
		return icone;
	}

	public boolean isSelected() {
		return selecionado;
	}

	public void setSelected(boolean selecionado) {
		this.selecionado = selecionado;
		setBackground(selecionado ? COR_SELECIONADO : defaultBackground);
		rotulo.setFont(selecionado ? FontesUtil.FONTE_MENOR_NEGRITO : FontesUtil.FONTE_NORMAL);
		repaint();
	}

	/**
	 * Impede que a aba aberta por este item seja fechada.
	 */
	public void lock() {
		bloqueado = true;
	}

	public boolean isLocked() {
		return bloqueado;
	}

	@Override
	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		rotulo.setEnabled(habilitado);
	}

	/**
	 * Executa a ação do item, como um clique; com Ctrl a ficha abre numa nova aba.
	 */
	public void click(boolean ctrl) {
		// Ctrl is passed as the event's CTRL_MASK modifier.
		fireAction(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionName, ctrl ? InputEvent.CTRL_MASK : 0));
	}

	/**
	 * Executa a ação do item com o evento dado; um evento nulo é trocado por um evento sem
	 * modificadores.
	 */
	public void fireAction(ActionEvent evento) {
		// A disabled item ignores both mouse clicks and direct calls.
		if (!isEnabled()) {
			return;
		}
		if (evento == null) {
			evento = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionName);
		}
		Action acao = getAction();
		// An action that is itself disabled is skipped without notice.
		if (acao != null && acao.isEnabled()) {
			acao.actionPerformed(evento);
		}
	}

	/**
	 * Dois itens são iguais quando têm o mesmo nome de ação, como a cópia de uma ficha no painel
	 * de favoritos e o item original.
	 */
	@Override
	public boolean equals(Object outro) {
		if (this == outro) {
			return true;
		}
		if (!(outro instanceof BotaoFichaDashboard)) {
			return false;
		}
		BotaoFichaDashboard botao = (BotaoFichaDashboard) outro;
		// Empty names never match, so items built with an Action are equal only to themselves.
		return !actionName.isEmpty() && actionName.equals(botao.actionName);
	}

	@Override
	public int hashCode() {
		// This matches equals: identity for empty names, name hash otherwise.
		return actionName.isEmpty() ? System.identityHashCode(this) : actionName.hashCode();
	}

	private final class CliqueMouseListener extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent e) {
			// Only the left button triggers the action.
			if (e.getButton() == MouseEvent.BUTTON1) {
				click(e.isControlDown());
			}
		}

		@Override
		public void mouseEntered(MouseEvent e) {
			// Hover brightening is skipped for the selected or disabled item. Leaving always
			// restores the normal colour.
			if (!selecionado && isEnabled()) {
				rotulo.setForeground(COR_TEXTO.brighter());
			}
		}

		@Override
		public void mouseExited(MouseEvent e) {
			rotulo.setForeground(COR_TEXTO);
		}
	}
}
