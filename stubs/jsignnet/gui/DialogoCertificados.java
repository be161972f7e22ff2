// Stand-in for the outside signature library: modal dialog listing the certificates (private-key entries) of a key store.
package jsignnet.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import jsignnet.crypto.X509CertificadoWrapper;

public class DialogoCertificados extends JDialog {

	private static final long serialVersionUID = 1L;

	private final JList<X509CertificadoWrapper> lista;
	private X509CertificadoWrapper certificadoSelecionado;

	/**
	 * @param dono parent window
	 * @param keystore loaded key store whose private-key entries are offered
	 * @param senha password of the key store entries
	 */
	public DialogoCertificados(Frame dono, KeyStore keystore, char[] senha) throws KeyStoreException {
		super(dono, "Selecione o certificado digital", true);
		DefaultListModel<X509CertificadoWrapper> modelo = new DefaultListModel<X509CertificadoWrapper>();
		for (String alias : Collections.list(keystore.aliases())) {
			if (keystore.isKeyEntry(alias)) {
				modelo.addElement(new X509CertificadoWrapper(keystore, alias, senha));
			}
		}
		lista = new JList<X509CertificadoWrapper>(modelo);
		lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		if (!modelo.isEmpty()) {
			lista.setSelectedIndex(0);
		}
		lista.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && lista.getSelectedValue() != null) {
					confirma();
				}
			}
		});

		JButton botaoOk = new JButton("OK");
		botaoOk.addActionListener(e -> confirma());
		JButton botaoCancelar = new JButton("Cancelar");
		botaoCancelar.addActionListener(e -> {
			certificadoSelecionado = null;
			setVisible(false);
		});
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.add(botaoOk);
		botoes.add(botaoCancelar);

		JPanel painel = new JPanel(new BorderLayout(6, 6));
		painel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		painel.add(new JLabel(modelo.isEmpty() ? "Nenhum certificado com chave privada foi encontrado." : "Certificados disponíveis:"),
				BorderLayout.NORTH);
		painel.add(new JScrollPane(lista), BorderLayout.CENTER);
		painel.add(botoes, BorderLayout.SOUTH);
		setContentPane(painel);
		getRootPane().setDefaultButton(botaoOk);
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		setSize(520, 300);
		setLocationRelativeTo(dono);
	}

	private void confirma() {
		certificadoSelecionado = lista.getSelectedValue();
		setVisible(false);
	}

	/**
	 * The certificate chosen with OK, or null when the dialog was cancelled or closed.
	 */
	public X509CertificadoWrapper getCertificadoSelecionado() {
		return certificadoSelecionado;
	}
}
