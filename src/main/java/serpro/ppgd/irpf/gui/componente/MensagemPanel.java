/*
 * A yellow banner with the standard information icon that shows one message in the program's text
 * font and colour.
 */
package serpro.ppgd.irpf.gui.componente;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Faixa de aviso exibida no alto do painel container.
 */
public class MensagemPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel rotulo = new JLabel();

	public MensagemPanel() {
		super(new BorderLayout());
		setBackground(new Color(255, 251, 222));
		rotulo.setIcon(UIManager.getIcon("OptionPane.informationIcon"));
		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(new Color(0, 74, 106));
		rotulo.setBorder(BorderFactory.createEmptyBorder(4, 6, 4, 6));
		add(rotulo, BorderLayout.CENTER);
	}

	public void setMessage(String mensagem) {
		if (mensagem == null) {
			rotulo.setText("");
		} else {
			// The html wrapper lets the label wrap long text and treat tags in the message as
			// markup. A null message clears the label instead of showing the word null.
			rotulo.setText("<html>" + mensagem + "</html>");
		}
	}
}
