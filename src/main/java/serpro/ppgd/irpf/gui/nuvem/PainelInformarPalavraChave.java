/*
 * A Swing panel that collects a CPF, a keyword and a captcha answer, either to save the open
 * declaration online or to recover one. The constructor seeds the model, picks the save or recover
 * action object, builds the layout, binds the CPF and captcha fields to the model and loads the
 * first captcha. The static helpers take the panel as a parameter and act on its fields and model.
 * One static worker is created lazily and shared by every instance, and setOcupado locks most
 * controls while work runs.
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.KeywordCloudActionBase;
import classes.Mensagens;
import classes.RecoverOnlineDeclarationTask;
import classes.SaveOnlineDeclarationTask;
import classes.TipoDeclaracao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.text.PlainDocument;

import org.jdesktop.swingx.JXBusyLabel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.nuvem.CriarPalavraChaveModel;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.RetornosValidacoes;

public class PainelInformarPalavraChave extends PainelCaptchaAb {

	/**
	 * Shared state: the action object, the field bindings and the static helpers all read and
	 * write this same model for CPF, birth date, captcha answer and keyword.
	 */
	CriarPalavraChaveModel modelo = new CriarPalavraChaveModel();
	/**
	 * Unboxed in the constructor, so it must not be null; true selects the save flow and false the
	 * recovery flow.
	 */
	Boolean salvarOnline;
	/**
	 * Never changed in the code shown, so the recovery task always receives true here.
	 */
	private boolean habilitado = true;
	private KeywordCloudActionBase acao;
	private boolean captchaAtualizado = false;
	/**
	 * Passed only to the recovery task, as the code of the adjustment declaration type.
	 */
	private String tipoCaptcha = TipoDeclaracao.AJUSTE.getCodigo();
	/**
	 * Static, so every panel shares one worker, and that worker stays bound to the panel that
	 * first called getWorker.
	 */
	static SwingWorker<String, Void> workerCaptcha = null;

	JButton botaoAtualizar;
	JButton botaoOuvir;
	private JButton botaoCancelar;
	JButton botaoCriar;
	JButton botaoEsqueceu;
	JButton botaoOk;
	private JEditAlfa campoCaptcha;
	private JEditCPF campoCpf;
	JPasswordField campoSenha;
	private JLabel imagemCaptcha;
	private JLabel rotuloCaptcha;
	private JLabel rotuloCpf;
	JXBusyLabel indicadorOcupado;
	private JLabel rotuloSenha;
	private JPanel painelCaptcha;

	public PainelInformarPalavraChave(Boolean salvar, IdentificadorDeclaracao declaracao) {
		super();
		
		this.salvarOnline = salvar;
		
		// In save mode the CPF and unformatted birth date come from the open declaration; the
		// birth date is later handed to the keyword creation dialog.
		if (salvar && GerenciadorTelas.temDeclaracaoAberta()) {
			modelo.getCpf().setConteudo(GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().getCpf());
			modelo.getDataNascimento().setConteudo(
					GerenciadorTelas.getDeclaracao().getContribuinte().getDataNascimento().naoFormatado());
		}
		// In recovery mode only the CPF is taken from the given identifier, so the birth date in
		// the model stays unset.
		if (!salvar && declaracao != null) {
			modelo.getCpf().setConteudo(declaracao.getCpf());
		}
		// For example, save mode yields the help ID "Como fazer para.../Salvar On-line".
		String ajuda = new StringBuilder("Como fazer para.../").append(salvarOnline ? "Salvar On-line" : "Recuperar On-line").toString();
		
		PlataformaPPGD.getPlataforma().setHelpID(this, ajuda);
		
		// Must run before the buttons are configured, because OK and Cancel both install this
		// action; captchaModel comes from the superclass.
		this.acao = salvarOnline ? new SaveOnlineDeclarationTask(this.captchaModel, modelo, this) : 
			new RecoverOnlineDeclarationTask(this.captchaModel, modelo, this, habilitado, false, tipoCaptcha);

		painelCaptcha = new JPanel();
		rotuloCpf = new JLabel();
		campoCpf = new JEditCPF();
		rotuloSenha = new JLabel();
		campoSenha = new JPasswordField();
		rotuloCaptcha = new JLabel();
		campoCaptcha = new JEditAlfa();
		imagemCaptcha = new JLabel();
		botaoAtualizar = new JButton();
		botaoOuvir = new JButton();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		indicadorOcupado = new JXBusyLabel();
		botaoCriar = new JButton();
		botaoEsqueceu = new JButton();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		painelCaptcha.setBackground(new Color(255, 255, 255));
		painelCaptcha.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		rotuloCpf.setFont(FontesUtil.FONTE_NORMAL);
		rotuloCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloCpf.setText("CPF");

		rotuloSenha.setFont(FontesUtil.FONTE_NORMAL);
		rotuloSenha.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloSenha.setText("Palavra-Chave");

		rotuloCaptcha.setFont(FontesUtil.FONTE_NORMAL);
		rotuloCaptcha.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloCaptcha.setText("Digite os caracteres ao lado");

		// The captcha answer is capped at 6 characters, and the filter upper-cases input; the cast
		// requires the editor to be a JTextField with a PlainDocument.
		campoCaptcha.setMaxChars(6);
		((PlainDocument) ((JTextField) campoCaptcha.getComponenteEditor()).getDocument())
				.setDocumentFilter(new UpperCaseDocumentFilter());

		botaoAtualizar.setIcon(Mensagens.carregarIcone("/icones/reload.png"));
		botaoAtualizar.setToolTipText("Atualizar");
		botaoAtualizar.setFocusable(false);
		botaoAtualizar.addActionListener(new AcaoAtualizarCaptcha(this));

		botaoOuvir.setIcon(Mensagens.carregarIcone("/icones/audio.png"));
		botaoOuvir.setToolTipText("Ouvir");
		botaoOuvir.setFocusable(false);
		botaoOuvir.addActionListener(new AcaoOuvirCaptcha(this));

		// setAction copies the action's properties onto the button, so the mnemonic and text are
		// set afterwards to override them; the extra listener also fires alongside the action.
		botaoOk.setAction(acao);
		botaoOk.setMnemonic('o');
		botaoOk.setText("OK");
		botaoOk.addActionListener(new AcaoConfirmarPalavraChave(this));

		// Cancel is given the same action as OK, so a click on it triggers that action and also
		// the cancel listener.
		botaoCancelar.setAction(acao);
		botaoCancelar.setMnemonic('c');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new AcaoCancelarPalavraChave(this));

		indicadorOcupado.setVisible(false);

		botaoCriar.setMnemonic('r');
		botaoCriar.setText("Criar Palavra-Chave");
		// The create-keyword button appears only in the save flow.
		botaoCriar.setVisible(salvarOnline);
		botaoCriar.addActionListener(new AcaoCriarPalavraChave(this));

		botaoEsqueceu.setFont(FontesUtil.FONTE_MENOR_NEGRITO);
		botaoEsqueceu.setForeground(new Color(0, 74, 106));
		botaoEsqueceu.setText("Esqueceu a Palavra-Chave?");
		botaoEsqueceu.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		botaoEsqueceu.setContentAreaFilled(false);
		botaoEsqueceu.setCursor(new Cursor(Cursor.HAND_CURSOR));
		botaoEsqueceu.setHorizontalTextPosition(SwingConstants.LEFT);
		botaoEsqueceu.setVerticalAlignment(SwingConstants.TOP);
		botaoEsqueceu.addActionListener(new AcaoEsqueceuPalavraChave(this));

		// Inner layout: CPF and keyword side by side with the forgot link under the keyword, then
		// the captcha label and field, the 180x50 image and the stacked reload and audio buttons,
		// then the create button, busy indicator, OK and Cancel; -1 and -2 are GroupLayout's
		// DEFAULT_SIZE and PREFERRED_SIZE.
		GroupLayout layout = new GroupLayout(painelCaptcha);
		painelCaptcha.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap()
						.addGroup(layout
								.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
								.addGroup(layout.createSequentialGroup().addComponent(botaoCriar)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1,
												Short.MAX_VALUE).addComponent(indicadorOcupado, -2, -1, -2)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(botaoOk, -2, 66, -2)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(botaoCancelar))
								.addGroup(layout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												layout.createSequentialGroup()
														.addGroup(
																layout.createParallelGroup(
																		GroupLayout.Alignment.LEADING)
																		.addComponent(rotuloCaptcha)
																		.addComponent(campoCaptcha, -2, 162, -2))
														.addComponent(imagemCaptcha, -2, 180, -2)
														.addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(
																layout.createParallelGroup(
																		GroupLayout.Alignment.LEADING)
																		.addComponent(botaoAtualizar, -2, 29, -2)
																		.addComponent(botaoOuvir,
																				GroupLayout.Alignment.TRAILING, -2,
																				29, -2)))
										.addGroup(
												layout.createSequentialGroup()
														.addGroup(
																layout.createParallelGroup(
																		GroupLayout.Alignment.LEADING)
																		.addComponent(campoCpf, -2, 148, -2)
																		.addComponent(rotuloCpf))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(
																layout.createParallelGroup(
																		GroupLayout.Alignment.LEADING)
																		.addComponent(rotuloSenha)
																		.addComponent(campoSenha, -2, 219, -2)
																		.addComponent(botaoEsqueceu)))))
				.addContainerGap(-1, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup()
						.addGap(17, 17, 17)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(rotuloCpf)
								.addComponent(rotuloSenha))
						.addGap(1, 1, 1)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(campoCpf, -2, -1, -2).addComponent(campoSenha, -2, -1, -2))
						.addGap(1, 1, 1)
						.addComponent(botaoEsqueceu)
						.addGap(18, 18, 18)
						.addGroup(layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(
										layout.createSequentialGroup()
												.addComponent(rotuloCaptcha)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(campoCaptcha, -2, -1, -2))
								.addComponent(imagemCaptcha, -2, 50, -2)
								.addGroup(
										layout.createSequentialGroup().addComponent(botaoAtualizar, -2, 29, -2)
												.addGap(2, 2, 2).addComponent(botaoOuvir, -2, 29, -2)))
						.addGap(18, 18, 18)
						.addGroup(
								layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addGroup(
												layout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(indicadorOcupado, -2, 30, -2)
														.addGroup(
																layout.createParallelGroup(
																		GroupLayout.Alignment.BASELINE)
																		.addComponent(botaoOk, -2, 30, -2)
																		.addComponent(botaoCancelar, -2, 30, -2)))
										.addComponent(botaoCriar)).addContainerGap(-1, Short.MAX_VALUE)));

		// Axis 1 is SwingConstants.VERTICAL, so these four controls get the same height.
		layout.linkSize(1, new java.awt.Component[] { botaoCancelar, botaoCriar, botaoOk, indicadorOcupado });

		// The outer layout stretches the bordered inner panel to fill this panel, with container
		// gaps on each side.
		GroupLayout layoutPainel = new GroupLayout(this);
		this.setLayout(layoutPainel);
		layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layoutPainel.createSequentialGroup().addContainerGap()
						.addComponent(painelCaptcha, -1, -1, Short.MAX_VALUE).addContainerGap()));
		layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layoutPainel.createSequentialGroup().addContainerGap()
						.addComponent(painelCaptcha, -1, -1, Short.MAX_VALUE).addContainerGap()));

		// Binding shows the CPF already placed in the model and sends captcha input back into it.
		campoCpf.setInformacao(modelo.getCpf());
		campoCaptcha.setInformacao(modelo.getRespostaCaptcha());

		// Runs after imagemCaptcha exists, since getStatusLabel returns it as the place the
		// superclass shows the captcha.
		loadCaptcha();

		botaoEsqueceu.addFocusListener(new FocusBorderListener(this));
	}

	/**
	 * Lazy creation: the first caller's panel is captured, and later calls on any panel return
	 * that same worker.
	 */
	final SwingWorker<String, Void> getWorker() {
		if (workerCaptcha == null) {
			workerCaptcha = new TarefaValidarCaptcha(this);
		}
		return workerCaptcha;
	}

	@Override
	protected final JLabel getStatusLabel() {
		return imagemCaptcha;
	}

	@Override
	protected final Informacao getCaptchaInput() {
		return modelo.getRespostaCaptcha();
	}

	@Override
	public final JXBusyLabel getBusyLabel() {
		return indicadorOcupado;
	}

	@Override
	public final JButton getReloadButton() {
		return this.botaoAtualizar;
	}

	@Override
	public final JButton getAudioButton() {
		return this.botaoOuvir;
	}

	public final JButton getBotaoCriar() {
		return botaoCriar;
	}

	@Override
	public final JButton getOkButton() {
		return this.botaoOk;
	}

	/**
	 * After a failed attempt the captcha already used is discarded, so a new one is loaded.
	 */
	public final void reiniciar() {
		loadCaptcha();
	}

	static void atualizarCaptcha(PainelInformarPalavraChave painel, ActionEvent evento) {
		painel.loadCaptcha();
	}

	static void ouvirCaptcha(PainelInformarPalavraChave painel, ActionEvent evento) {
		painel.loadAudio();
	}

	static void confirmarPalavraChave(PainelInformarPalavraChave painel, ActionEvent evento) {
		// Copies the typed keyword characters into the model when OK is pressed.
		painel.modelo.setPalavraChave(painel.campoSenha.getPassword());
	}

	// Cancels the captcha and the running worker, then closes the window
	static void cancelar(PainelInformarPalavraChave painel, ActionEvent evento) {
		// Order: superclass captcha tasks are cancelled first, then the shared worker with
		// interruption, and only then is the dialog closed; if no worker existed yet, getWorker
		// creates one just to cancel it.
		painel.superCancelCaptcha();
		painel.getWorker().cancel(true);
		Mensagens.fecharDialogo(painel);
	}

	// Closes this window and opens the keyword creation dialog
	static void criarPalavraChave(PainelInformarPalavraChave painel, ActionEvent evento) {
		// The current dialog closes before the modal creation dialog opens, which gets the
		// unformatted CPF and birth date; in recovery mode that birth date was never filled.
		Mensagens.fecharDialogo(painel);
		Mensagens.exibirDialogo(new PainelCriarPalavraChave(painel.modelo.getCpf().naoFormatado(),
				painel.modelo.getDataNascimento().naoFormatado()), true, "Criar Palavra-Chave", false);
	}

	// Starts the worker only when the CPF is valid; otherwise shows the validation messages
	static void esqueceuPalavraChave(PainelInformarPalavraChave painel, ActionEvent evento) {
		// Every failed check adds its message plus a line separator, so an empty result means the
		// CPF passed all checks. For example, one invalid rule gives one message line, a non-zero
		// length and an error dialog instead of starting the worker.
		RetornosValidacoes validacoes = painel.modelo.getCpf().validar();
		List<RetornoValidacao> lista = new ArrayList<>();
		lista.addAll(validacoes.getLista());
		StringBuilder mensagens = new StringBuilder();
		for (RetornoValidacao validacao : lista) {
			if (!validacao.isValido()) {
				mensagens.append(validacao.getMensagemValidacao());
				mensagens.append(System.getProperty("line.separator"));
			}
		}
		String erros = mensagens.toString();
		if (erros.length() == 0) {
			painel.getWorker().execute();
			return;
		}
		Mensagens.exibirErro(painel, erros);
	}

	/**
	 * While busy the spinner shows and every button except Cancel is disabled, so the user can
	 * still abort; passing false restores them all.
	 */
	static void setOcupado(PainelInformarPalavraChave painel, boolean ocupado) {
		painel.indicadorOcupado.setVisible(ocupado);
		painel.indicadorOcupado.setBusy(ocupado);
		painel.botaoEsqueceu.setEnabled(!ocupado);
		painel.botaoAtualizar.setEnabled(!ocupado);
		painel.botaoOuvir.setEnabled(!ocupado);
		painel.botaoCriar.setEnabled(!ocupado);
		painel.botaoOk.setEnabled(!ocupado);
	}

	/**
	 * The static cancelar helper cannot use super itself, so this instance method reaches the
	 * superclass's cancelTasks for it.
	 */
	private void superCancelCaptcha() {
		super.cancelTasks();
	}
}
