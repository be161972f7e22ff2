/*
 * Builds a form that collects a CPF, a birth date, a keyword typed twice, a question with its
 * answer and a captcha answer, all kept in one CriarPalavraChaveModel. The public constructors
 * differ only in which values they prefill and in the register and change flags, which reach the
 * program only through the PalavraChaveAction set on both buttons. Text fields are bound to model
 * Informacao objects, while the two password fields are copied into the model by
 * okActionPerformed. Construction ends by requesting the first captcha through the inherited
 * loadCaptcha, and the static handlers reload it, play audio, or cancel the tasks and close the
 * dialog.
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.Mensagens;
import classes.PalavraChaveAction;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXBusyLabel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.gcap.AvisoPaisExterior;
import serpro.ppgd.irpf.nuvem.CriarPalavraChaveModel;
import serpro.ppgd.negocio.Informacao;

public class PainelCriarPalavraChave extends PainelCaptchaAb {

	/**
	 * Holds every value of the form; package-private so the static handlers, which receive the
	 * panel as a parameter, can reach it.
	 */
	CriarPalavraChaveModel model = new CriarPalavraChaveModel();

	/**
	 * Passed with registerMode to each PalavraChaveAction; the shown code reads neither flag
	 * anywhere else.
	 */
	private boolean changeMode;

	private boolean registerMode;

	private JButton reloadButton;
	private JButton audioButton;
	private JButton cancelButton;
	private JButton okButton;
	private JEditAlfa captchaField;
	/**
	 * Package-private, like passwordField, so okActionPerformed can read its characters; unlike
	 * the other inputs it is not bound to an Informacao.
	 */
	JPasswordField confirmPasswordField;
	private JEditCPF cpfField;
	private JEditData birthDateField;
	JPasswordField passwordField;
	private JEditAlfa questionField;
	private JEditAlfa answerField;
	private JLabel captchaImageLabel;
	private AvisoPaisExterior questionHelp;
	private JLabel captchaHintLabel;
	private JLabel confirmLabel;
	private JLabel cpfLabel;
	private JLabel birthDateLabel;
	private JXBusyLabel busyLabel;
	private JLabel passwordLabel;
	private JLabel questionLabel;
	private JLabel answerLabel;
	private JPanel formPanel;

	/**
	 * Prefills CPF and birth date, leaves question and answer empty, and sets register and change
	 * both true.
	 */
	public PainelCriarPalavraChave(String cpf, String birthDate) {
		this(cpf, birthDate, "", "", true, true);
	}

	/**
	 * Takes three Strings, so a call with three arguments lands here rather than in the
	 * four-argument form; birth date starts empty and both flags are false.
	 */
	public PainelCriarPalavraChave(String cpf, String question, String answer) {
		this(cpf, "", question, answer, false, false);
	}

	/**
	 * Prefills every value, with register false and change true.
	 */
	public PainelCriarPalavraChave(String cpf, String birthDate, String question, String answer) {
		this(cpf, birthDate, question, answer, false, true);
	}

	/**
	 * Each public constructor ends up here, so field setup, layout, binding and the first captcha
	 * request happen the same way in every mode.
	 */
	private PainelCriarPalavraChave(String cpf, String birthDate, String question, String answer, boolean register, boolean change) {

		// Preenche o modelo.
		changeMode = change;
		registerMode = register;
		model.getCpf().setConteudo(cpf);
		model.getDataNascimento().setConteudo(birthDate);
		model.getPergunta().setConteudo(question);
		model.getResposta().setConteudo(answer);
		// The incoming answer is also stored as the old answer; the answer field is bound only to
		// getResposta, so this copy stays as it was given.
		model.getRespostaAntiga().setConteudo(answer);

		formPanel = new javax.swing.JPanel();
		cpfLabel = new javax.swing.JLabel();
		cpfField = new JEditCPF();
		birthDateLabel = new javax.swing.JLabel();
		birthDateField = new JEditData();
		passwordLabel = new javax.swing.JLabel();
		passwordField = new javax.swing.JPasswordField();
		confirmLabel = new javax.swing.JLabel();
		confirmPasswordField = new javax.swing.JPasswordField();
		captchaHintLabel = new javax.swing.JLabel();
		questionField = new JEditAlfa();
		captchaImageLabel = new javax.swing.JLabel();
		reloadButton = new javax.swing.JButton();
		audioButton = new javax.swing.JButton();
		busyLabel = new JXBusyLabel();
		okButton = new javax.swing.JButton();
		cancelButton = new javax.swing.JButton();
		questionLabel = new javax.swing.JLabel();
		answerLabel = new javax.swing.JLabel();
		captchaField = new JEditAlfa();
		answerField = new JEditAlfa();
		questionHelp = new AvisoPaisExterior();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		formPanel.setBackground(new java.awt.Color(255, 255, 255));
		formPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		cpfLabel.setFont(FontesUtil.FONTE_NORMAL);
		cpfLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		cpfLabel.setText("CPF");

		birthDateLabel.setFont(FontesUtil.FONTE_NORMAL);
		birthDateLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		birthDateLabel.setText("Data de Nascimento");

		passwordLabel.setFont(FontesUtil.FONTE_NORMAL);
		passwordLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		passwordLabel.setText("Palavra-Chave");

		confirmLabel.setFont(FontesUtil.FONTE_NORMAL);
		confirmLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		confirmLabel.setText("Confirmar Palavra-Chave");

		captchaHintLabel.setFont(FontesUtil.FONTE_NORMAL);
		captchaHintLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		captchaHintLabel.setText("Digite os caracteres ao lado");

		// Question and answer accept at most 40 characters each, the captcha answer at most 6.
		questionField.setMaxChars(40);

		reloadButton.setIcon(Mensagens.carregarIcone("/icones/reload.png"));
		reloadButton.setToolTipText("Atualizar");
		// The reload and audio buttons are not focusable, so tabbing through the form skips them.
		reloadButton.setFocusable(false);
		reloadButton.addActionListener(new AcaoSecundariaListener(this));

		audioButton.setIcon(Mensagens.carregarIcone("/icones/audio.png"));
		audioButton.setToolTipText("Ouvir");
		audioButton.setFocusable(false);
		audioButton.addActionListener(new AcaoTerciariaListener(this));

		busyLabel.setVisible(false);

		// setMnemonic and setText come after setAction because setting an Action reconfigures the
		// button's text and mnemonic from it, which would otherwise replace "OK".
		okButton.setAction(new PalavraChaveAction(captchaModel, model, this, registerMode, changeMode));
		okButton.setMnemonic('o');
		okButton.setText("OK");
		okButton.addActionListener(new AcaoPrincipalListener(this));

		// The cancel button gets its own PalavraChaveAction built with the same arguments as the
		// OK button's, plus its own listener.
		cancelButton.setAction(new PalavraChaveAction(captchaModel, model, this, registerMode, changeMode));
		cancelButton.setMnemonic('c');
		cancelButton.setText("Cancelar");
		cancelButton.addActionListener(new AcaoCancelarListener(this));

		questionLabel.setFont(FontesUtil.FONTE_NORMAL);
		questionLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		questionLabel.setText("Pergunta");

		answerLabel.setFont(FontesUtil.FONTE_NORMAL);
		answerLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		answerLabel.setText("Resposta");

		captchaField.setMaxChars(6);

		answerField.setMaxChars(40);

		questionHelp.setTextoAjuda(Mensagens.getMensagem("nuvem.info.pergunta.definicao"));

		GroupLayout gl_formPanel = new GroupLayout(formPanel);
		formPanel.setLayout(gl_formPanel);
		// Horizontally, the captcha hint and 162-wide field sit left of a stretchable gap, then
		// the 180-wide image and a column of 29-wide reload and audio buttons; question (258) sits
		// beside answer (162); CPF and keyword (148 each) form one column, 34 pixels from a column
		// of confirmation (159) and birth date (137); busy label, OK (66) and Cancel are pushed
		// right by a gap that grows from 0.
		gl_formPanel.setHorizontalGroup(gl_formPanel.createParallelGroup(Alignment.LEADING).addGroup(gl_formPanel.createSequentialGroup().addContainerGap()
				.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_formPanel.createSequentialGroup()
								.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
										.addComponent(captchaHintLabel)
										.addComponent(captchaField, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(captchaImageLabel, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
										.addComponent(reloadButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
										.addComponent(audioButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)))
						.addGroup(gl_formPanel.createSequentialGroup()
								.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
										.addGroup(gl_formPanel.createSequentialGroup()
												.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
														.addGroup(gl_formPanel.createSequentialGroup()
																.addComponent(questionLabel)
																.addPreferredGap(ComponentPlacement.RELATED)
																.addComponent(questionHelp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
														.addComponent(questionField, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(ComponentPlacement.RELATED)
												.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
														.addComponent(answerField, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
														.addComponent(answerLabel)))
										.addGroup(gl_formPanel.createSequentialGroup()
												.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING).addComponent(cpfLabel)
														.addComponent(cpfField, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
														.addComponent(passwordLabel)
														.addComponent(passwordField, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE))
												.addGap(34, 34, 34)
												.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
														.addComponent(confirmPasswordField, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
														.addComponent(confirmLabel)
														.addComponent(birthDateField, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE)
														.addComponent(birthDateLabel))))
								.addGap(0, 0, Short.MAX_VALUE))
				.addGroup(Alignment.TRAILING, gl_formPanel.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE)
						.addComponent(busyLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(okButton, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED).addComponent(cancelButton)))
				.addContainerGap()));
		// Rows from the top: CPF and birth date labels then fields, keyword and confirmation
		// labels then fields, question and answer aligned at their bottoms, an 18-pixel gap, the
		// captcha row with a 50-high image, then busy label and buttons 30 high; the trailing gap
		// absorbs extra height.
		gl_formPanel.setVerticalGroup(gl_formPanel.createParallelGroup(Alignment.LEADING).addGroup(gl_formPanel.createSequentialGroup()
				.addContainerGap()
				.addGroup(gl_formPanel.createParallelGroup(Alignment.BASELINE).addComponent(cpfLabel).addComponent(birthDateLabel))
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(gl_formPanel.createParallelGroup(Alignment.BASELINE).addComponent(cpfField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(birthDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(gl_formPanel.createParallelGroup(Alignment.BASELINE).addComponent(passwordLabel).addComponent(confirmLabel))
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(gl_formPanel.createParallelGroup(Alignment.BASELINE).addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(confirmPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addGroup(gl_formPanel.createParallelGroup(Alignment.TRAILING)
						.addGroup(gl_formPanel.createSequentialGroup()
								.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
										.addComponent(questionLabel).addComponent(questionHelp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(questionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_formPanel.createSequentialGroup().addComponent(answerLabel).addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(answerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
				.addGap(18, 18, 18)
				.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_formPanel.createSequentialGroup().addComponent(captchaHintLabel).addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(captchaField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_formPanel.createSequentialGroup()
								.addComponent(reloadButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(audioButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
						.addComponent(captchaImageLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addGroup(gl_formPanel.createParallelGroup(Alignment.LEADING)
						.addComponent(busyLabel, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
						.addGroup(gl_formPanel.createParallelGroup(Alignment.BASELINE).addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 30,
								GroupLayout.PREFERRED_SIZE).addComponent(okButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Gives OK, Cancel and the busy label one shared height, the largest of their preferred
		// heights.
		gl_formPanel.linkSize(SwingConstants.VERTICAL, new Component[] {cancelButton, okButton, busyLabel});

		// The outer layout keeps the bordered form at its preferred size; extra width and height
		// of the panel go to the trailing container gaps.
		GroupLayout gl_this = new GroupLayout(this);
		this.setLayout(gl_this);
		gl_this.setHorizontalGroup(gl_this.createParallelGroup(Alignment.LEADING).addGroup(gl_this.createSequentialGroup()
				.addContainerGap().addComponent(formPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		gl_this.setVerticalGroup(gl_this.createParallelGroup(Alignment.LEADING).addGroup(gl_this.createSequentialGroup()
				.addContainerGap().addComponent(formPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Amarra campos ao modelo.
		cpfField.setInformacao(model.getCpf());
		birthDateField.setInformacao(model.getDataNascimento());
		questionField.setInformacao(model.getPergunta());
		answerField.setInformacao(model.getResposta());
		// captchaField is bound to getRespostaCaptcha, the same Informacao that getCaptchaInput
		// returns, so the clear in loadCaptcha empties what was typed here.
		captchaField.setInformacao(model.getRespostaCaptcha());

		// Runs after the fields exist and are bound, since loadCaptcha clears getCaptchaInput and
		// passes this panel to the image task.
		loadCaptcha();

		// The CPF is shown but locked in every mode.
		model.getCpf().setReadOnly(true);
		model.getCpf().setHabilitado(false);

		// Birth date is locked only when the given value left the model non-empty; otherwise the
		// user fills it in.
		if (!model.getDataNascimento().isVazio()) {
			model.getDataNascimento().setReadOnly(true);
			model.getDataNascimento().setHabilitado(false);
		}

	}

	@Override
	protected final JLabel getStatusLabel() {
		// The captcha image label is what the base class gets as its status label.
		return captchaImageLabel;
	}

	@Override
	protected final Informacao getCaptchaInput() {
		return model.getRespostaCaptcha();
	}

	@Override
	public final JXBusyLabel getBusyLabel() {
		return busyLabel;
	}

	@Override
	public final JButton getReloadButton() {
		return reloadButton;
	}

	@Override
	public final JButton getAudioButton() {
		return audioButton;
	}

	@Override
	public final JButton getOkButton() {
		return okButton;
	}

	/**
	 * Requests a fresh captcha, which also clears the typed answer and the stored image before the
	 * new image task starts.
	 */
	static void reloadActionPerformed(PainelCriarPalavraChave panel, ActionEvent event) {
		panel.loadCaptcha();
	}

	/**
	 * Starts an audio task for the current captchaModel without clearing the typed answer.
	 */
	static void audioActionPerformed(PainelCriarPalavraChave panel, ActionEvent event) {
		panel.loadAudio();
	}

	// Copia as senhas digitadas para o modelo.
	static void okActionPerformed(PainelCriarPalavraChave panel, ActionEvent event) {
		// getPassword returns the typed characters as char arrays; these two fields are not bound
		// to the model, so this copy is the only way the shown code gets the keywords into it.
		panel.model.setPalavraChave(panel.passwordField.getPassword());
		panel.model.setConfirmacaoPalavraChave(panel.confirmPasswordField.getPassword());
	}

	static void cancelActionPerformed(PainelCriarPalavraChave panel, ActionEvent event) {
		// Tasks are cancelled before the dialog closes, so a captcha image or audio still loading
		// is asked to stop rather than left running for a closed panel.
		panel.superCancelTasks();
		Mensagens.fecharDialogo(panel);
	}

	/**
	 * Private route to the inherited cancelTasks for the static cancel handler.
	 */
	private void superCancelTasks() {
		super.cancelTasks();
	}

}
