// Stand-in for the outside PPGD framework: button showing the validation message of a field or group.
package serpro.ppgd.gui.xbeans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.RetornoValidacao;

public class JButtonMensagem extends JButton {

	private static final long serialVersionUID = 1L;

	private static final Icon ICONE_ERRO = carregaIcone("/icones/png16px/erro.png");
	private static final Icon ICONE_AVISO = carregaIcone("/icones/png14px/atencao.png");

	private RetornoValidacao retorno;

	public JButtonMensagem() {
		super();
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setFocusable(false);
		setEnabled(false);
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				mostraMensagem();
			}
		});
	}

	private static Icon carregaIcone(String caminho) {
		URL url = JButtonMensagem.class.getResource(caminho);
		return url == null ? null : new ImageIcon(url);
	}

	@Override
	public void addNotify() {
		super.addNotify();
		if (retorno == null) {
			// the form's design-time caption is not shown while there is no message
			super.setText("");
		}
	}

	/** Shows the result (nothing while it is null or valid). */
	public void exibeRetorno(RetornoValidacao novo) {
		this.retorno = novo == null || novo.isValido() ? null : novo;
		super.setText("");
		if (retorno == null) {
			setIcon(null);
			setToolTipText(null);
			setEnabled(false);
		} else {
			Icon icone = retorno.getSeveridade() >= 3 ? ICONE_ERRO : ICONE_AVISO;
			setIcon(icone);
			if (icone == null) {
				super.setText(retorno.getSeveridade() >= 3 ? "!" : "?");
			}
			setToolTipText(retorno.getMensagemValidacao());
			setEnabled(true);
		}
		repaint();
	}

	public RetornoValidacao getRetorno() {
		return retorno;
	}

	private void mostraMensagem() {
		if (retorno == null) {
			return;
		}
		int tipo = retorno.getSeveridade() >= 3 ? JOptionPane.ERROR_MESSAGE : JOptionPane.WARNING_MESSAGE;
		JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(this), retorno.getMensagemValidacao(),
				retorno.getSeveridade() >= 3 ? "Erro" : "Aviso", tipo);
	}
}
