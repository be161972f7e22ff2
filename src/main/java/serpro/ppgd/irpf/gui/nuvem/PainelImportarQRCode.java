/*
 * Confirmation panel for importing an income report through a QR code: the user types the code
 * shown on a phone and confirms, and a code longer than 3 characters is handed to
 * RecuperarDeclaracaoNuvem before the dialog closes. It reuses the captcha base class only for its
 * busy label, confirm button and task cancelling, returning null for the captcha input, status
 * label, reload and audio buttons.
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.Mensagens;
import classes.RecuperarDeclaracaoNuvem;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXBusyLabel;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.negocio.Informacao;

public class PainelImportarQRCode extends PainelCaptchaAb {

	private JButton cancelButton;
	private JButton confirmButton;
	private JLabel codeHintLabel;
	private JLabel instructionLabel;
	private JXBusyLabel busyLabel;
	private JPanel formPanel;
	/**
	 * Package-private so the static confirm handler can read the typed code.
	 */
	JTextField codeField;

	public PainelImportarQRCode() {

		formPanel = new javax.swing.JPanel();
		instructionLabel = new javax.swing.JLabel();
		confirmButton = new javax.swing.JButton();
		cancelButton = new javax.swing.JButton();
		busyLabel = new JXBusyLabel();
		codeField = new javax.swing.JTextField();
		codeHintLabel = new javax.swing.JLabel();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		formPanel.setBackground(new java.awt.Color(255, 255, 255));
		formPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		instructionLabel.setFont(FontesUtil.FONTE_NORMAL);
		instructionLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		// The html wrapper lets the JLabel wrap its text, and its horizontal group gives it a
		// preferred width of 0 that can grow, so its width follows the panel rather than the text
		// length.
		instructionLabel.setText(
				"<html>Realize primeiramente a leitura do QR Code presente em seu Informe de Rendimentos usando o aplicativo IRPF em seu Dispositivo Móvel, após confirme a operação.<BR><BR>\n" + 
				"\n" + 
				"Será importado seu informe de rendimentos gerado através do QR Code. Confirma?</html>");

		// Neither button has an Action; all their behavior comes from the listeners added next.
		confirmButton.setAction(null);
		confirmButton.setMnemonic('o');
		confirmButton.setText("Confirmar");
		confirmButton.addActionListener(new ImportarQRAcaoListener(this));

		cancelButton.setAction(null);
		cancelButton.setMnemonic('c');
		cancelButton.setText("Cancelar");
		cancelButton.addActionListener(new ImportarQRCancelarListener(this));

		busyLabel.setVisible(false);

		codeField.setName("");

		codeHintLabel.setText("Informe o código gerado no seu smartphone");

		GroupLayout gl_formPanel = new GroupLayout(formPanel);
		formPanel.setLayout(gl_formPanel);
		// The bottom controls are placed by fixed gaps: the busy label starts 265 pixels in,
		// Confirm at 146 and Cancel at 146 + 107 + 59 = 312, followed by a gap of at least 0,
		// preferring 128, that can grow to fill the width.
		gl_formPanel.setHorizontalGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
			.addGroup(gl_formPanel.createSequentialGroup()
				.addContainerGap()
				.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
					.addGroup(gl_formPanel.createSequentialGroup()
						.addComponent(instructionLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
						.addContainerGap())
					.addGroup(gl_formPanel.createSequentialGroup()
						.addComponent(codeField, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
						.addContainerGap())
					.addGroup(gl_formPanel.createSequentialGroup()
						.addComponent(codeHintLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap())))
			.addGroup(gl_formPanel.createSequentialGroup()
				.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
					.addGroup(gl_formPanel.createSequentialGroup()
						.addGap(265, 265, 265)
						.addComponent(busyLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGroup(gl_formPanel.createSequentialGroup()
						.addGap(146, 146, 146)
						.addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
						.addGap(59, 59, 59)
						.addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)))
				.addGap(0, 128, Short.MAX_VALUE))
		);
		// Top to bottom: a 17-pixel gap, the instructions, the 30-high busy label, the hint, the
		// code field, a stretchable gap preferring 41, then both buttons 30 high on one baseline.
		gl_formPanel.setVerticalGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
			.addGroup(gl_formPanel.createSequentialGroup()
				.addGap(17, 17, 17)
				.addComponent(instructionLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(busyLabel, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
				.addGap(12, 12, 12)
				.addComponent(codeHintLabel)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(codeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(ComponentPlacement.RELATED, 41, Short.MAX_VALUE)
				.addGroup(gl_formPanel.createParallelGroup(Alignment.BASELINE)
					.addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
					.addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
				.addGap(23, 23, 23))
		);
		// Confirm, Cancel and the busy label share one height.
		gl_formPanel.linkSize(SwingConstants.VERTICAL, new Component[] {cancelButton, confirmButton, busyLabel});

		GroupLayout gl__this = new GroupLayout(this);
		this.setLayout(gl__this);
		gl__this.setHorizontalGroup(
			gl__this.createParallelGroup(Alignment.LEADING)
				.addGroup(gl__this.createSequentialGroup()
					.addContainerGap()
					.addComponent(formPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(31, Short.MAX_VALUE))
		);
		gl__this.setVerticalGroup(
			gl__this.createParallelGroup(Alignment.LEADING)
				.addGroup(gl__this.createSequentialGroup()
					.addContainerGap()
					.addComponent(formPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(24, Short.MAX_VALUE))
		);

	}

	@Override
	protected final JLabel getStatusLabel() {
		// This panel shows no captcha, so the captcha getters here return null; this class itself
		// never calls loadCaptcha or loadAudio.
		return null;
	}

	@Override
	protected final Informacao getCaptchaInput() {
		return null;
	}

	@Override
	public final JXBusyLabel getBusyLabel() {
		return busyLabel;
	}

	@Override
	public final JButton getReloadButton() {
		return null;
	}

	@Override
	public final JButton getAudioButton() {
		return null;
	}

	@Override
	public final JButton getOkButton() {
		// The Confirm button is what the base class gets as its OK button.
		return confirmButton;
	}

	// Códigos com até 3 caracteres são recusados.
	static void confirmActionPerformed(PainelImportarQRCode panel, ActionEvent event) {
		// An empty field has length 0 and is rejected, as is "abc" at 3, while "abcd" at 4 goes
		// on; a rejected code shows a message and keeps the dialog open.
		if (panel.codeField.getText().length() <= 3) {
			Mensagens.exibirMensagem("Informe o c\u00f3digo gerado pelo seu smartphone.");
			return;
		}
		// The constructed object is not kept; the dialog is closed as soon as the constructor
		// returns.
		new RecuperarDeclaracaoNuvem(panel.codeField.getText());
		Mensagens.fecharDialogo(panel);
	}

	static void cancelActionPerformed(PainelImportarQRCode panel, ActionEvent event) {
		// cancelTasks skips tasks that were never created, and this class starts none itself, so
		// here it only acts on tasks started by other code.
		panel.superCancelTasks();
		Mensagens.fecharDialogo(panel);
	}

	/**
	 * Gives the static cancel handler a private path to the inherited cancelTasks.
	 */
	private void superCancelTasks() {
		super.cancelTasks();
	}

}
