/*
 * Builds the screen where the user answers a previously stored question and a captcha in order to
 * create a new keyword. The constructor fills a CriarPalavraChaveModel with CPF, birth date and
 * question, lays out the widgets, binds the answer and captcha fields to the model, and requests
 * the first captcha. OK runs a shared RecuperarPalavraChaveWorker, and Cancel cancels that worker
 * and closes the dialog. The reload and listen buttons delegate to the inherited captcha loading,
 * and the getters expose widgets to the captcha workers, which toggle them while loading.
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingWorker;
import javax.swing.text.PlainDocument;

import org.jdesktop.swingx.JXBusyLabel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.nuvem.CriarPalavraChaveModel;
import serpro.ppgd.negocio.Informacao;

/**
 * Subclass of PainelCaptchaAb; the overrides below hand the captcha workers the label, input and
 * buttons they drive.
 */
public class PainelRecuperarPalavraChave extends PainelCaptchaAb {
	
	/**
	 * Backing model; the answer and captcha edit fields are bound to its informacoes in the
	 * constructor.
	 */
	CriarPalavraChaveModel modelo = new CriarPalavraChaveModel();
	/**
	 * true when built with a birth date and false through the two-argument constructor; it selects
	 * the help topic.
	 */
	Boolean modoSalvar; 
	/**
	 * Question text, stored before montaTela runs because it becomes the title label.
	 */
	private String pergunta;
	
	/**
	 * Birth-date variant: modoSalvar is true and the help points to the save-online topic.
	 */
	public PainelRecuperarPalavraChave(String cpf, String dataNascimento, String pergunta) {
		this(true, cpf, dataNascimento, pergunta);
	}
	
	/**
	 * Variant without a birth date: it passes an empty string for the date and sets modoSalvar to
	 * false, selecting the recover-online help.
	 */
	public PainelRecuperarPalavraChave(String cpf, String pergunta) {
		this(false, cpf, "", pergunta);
	}
	
	/**
	 * Order matters: the model is filled first, montaTela must run before the fields are bound
	 * because it creates them, and the captcha is requested only once its label exists.
	 */
	private PainelRecuperarPalavraChave(Boolean modoSalvar, String cpf, String dataNascimento, String pergunta) {
		this.modoSalvar = modoSalvar;
		this.pergunta = pergunta;
		
		modelo.getPergunta().setConteudo(pergunta);
		modelo.getCpf().setConteudo(cpf);
		modelo.getDataNascimento().setConteudo(dataNascimento);
		// Picks the help page by mode; for example, modoSalvar false gives "Como fazer
		// para.../Recuperar On-line".
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../" + (this.modoSalvar ? "Salvar On-line" : "Recuperar On-line"));
        montaTela();		
        // Binding makes the edit fields read and write the model's old-answer and captcha-answer
        // informacoes.
        campoRespostaAntiga.setInformacao((Informacao)modelo.getRespostaAntiga());
        campoCaptcha.setInformacao((Informacao)modelo.getRespostaCaptcha());
        // Inherited; requests the first captcha once the status label and buttons exist.
        loadCaptcha();
	}

    /**
     * Reload, listen and OK buttons, returned by the getters that the captcha workers use to lock
     * them while loading.
     */
    JButton botaoAtualizar, botaoOuvir, botaoOk;
	
	private JButton botaoCancelar;
	
	/**
	 * Captcha field limited to 6 characters and old-answer field limited to 40, both bound to the
	 * model.
	 */
	private JEditAlfa campoCaptcha, campoRespostaAntiga;
    private JLabel labelCaptcha;
	private JPanel  painel;	
    private JLabel lblDigite, lblObs, lblPergunta;
    /**
     * Hidden at startup, and shown and animated while a request is running.
     */
    JXBusyLabel busyLabel;
    private JLabel lblInforme, lblTitulo;
    
    /**
     * Static, so every instance shares one worker, built lazily by getWorker with whichever panel
     * asks first.
     */
    static SwingWorker<Boolean, Void> workerCaptcha = null; 
    
    
    /**
     * Creates the worker on first use only; later calls, from any panel, return the same instance.
     */
    final SwingWorker<Boolean, Void> getWorker() {
    	if (workerCaptcha == null) {
    		workerCaptcha = new RecuperarPalavraChaveWorker(this);
    	}
		return workerCaptcha;
	}
    
    /**
     * Label where the captcha image is shown; CaptchaImageWorker sets its icon.
     */
    @Override
	protected final JLabel getStatusLabel() {
		return labelCaptcha;
	};

	/**
	 * Model information bound to the captcha field, holding what the user typed.
	 */
	@Override
	protected final Informacao getCaptchaInput() {
		return (Informacao)modelo.getRespostaCaptcha();
	};
	
	@Override
	public final JXBusyLabel getBusyLabel() {
		return busyLabel;
	};
	@Override
	public final JButton getReloadButton() {
		return botaoAtualizar;
	};
	@Override
	public final JButton getAudioButton() {
		return botaoOuvir;
	};

	/**
	 * OK stays disabled while a captcha or audio request runs, so no answer is sent mid-load.
	 */
	@Override
	public final JButton getOkButton() {
		return botaoOk;
	};

	/**
	 * Starts the shared worker; SwingWorker.execute returns at once and the work continues on a
	 * background thread.
	 */
	private void botaoOkActionPerformed(ActionEvent evt) {
		getWorker().execute();
	}

	/**
	 * cancel(true) interrupts the worker if it is running, and then the dialog holding this panel
	 * is closed; a worker is created here if none exists yet.
	 */
	private void botaoCancelarActionPerformed(ActionEvent evt) {
		getWorker().cancel(true);
		Mensagens.fecharDialogo(this);
	}

	/**
	 * Reload button: fetches a new captcha image through the inherited loader.
	 */
	private void botaoAtualizarActionPerformed(ActionEvent evt) {
		loadCaptcha();
	}

	/**
	 * Listen button: plays the captcha audio through the inherited loader.
	 */
	private void botaoOuvirActionPerformed(ActionEvent evt) {
		loadAudio();
	}

	// Shows the busy indicator and disables the buttons while the request runs
	void setOcupado(boolean ocupado) {
		// Inverse of the workers' setCarregando, so setOcupado(true) matches setCarregando(false);
		// Cancel is never touched and so stays usable.
		busyLabel.setVisible(ocupado);
		busyLabel.setBusy(ocupado);
		botaoAtualizar.setEnabled(!ocupado);
		botaoOuvir.setEnabled(!ocupado);
		botaoOk.setEnabled(!ocupado);
	}

	/**
	 * Creates every widget first, then sets fonts, colours, texts and listeners, then builds two
	 * GroupLayouts: one for the white inner panel and one placing that panel inside this
	 * component.
	 */
	private void montaTela() {
        painel = new JPanel();
        lblTitulo = new JLabel();
        lblInforme = new JLabel();
        botaoOk = new JButton();
        botaoCancelar = new JButton();
        lblObs = new JLabel();
        lblDigite = new JLabel();
        campoCaptcha = new JEditAlfa();
        labelCaptcha = new JLabel();
        botaoAtualizar = new JButton();
        botaoOuvir = new JButton();
        busyLabel = new JXBusyLabel();
        lblPergunta = new JLabel();
        campoRespostaAntiga = new JEditAlfa();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        painel.setBackground(new Color(255, 255, 255));
        painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        lblTitulo.setFont(FontesUtil.FONTE_TITULO_XMAIOR);
        lblTitulo.setForeground(new Color(0, 74, 106));
        // The stored question is the heading, so pergunta must be set before this method runs.
        lblTitulo.setText(this.pergunta);

        lblInforme.setFont(FontesUtil.FONTE_MENOR_NEGRITO);
        lblInforme.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        lblInforme.setText("Informe aqui a resposta correta para poder criar uma nova palavra-chave.");

        // Mnemonics give Alt+O for OK and Alt+C for Cancel.
        botaoOk.setMnemonic('o');
        botaoOk.setText("OK");
        botaoOk.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent evt) {
                botaoOkActionPerformed(evt);
            }
        });

        botaoCancelar.setMnemonic('c');
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent evt) {
                botaoCancelarActionPerformed(evt);
            }
        });

        // lblObs and lblPergunta hold two halves of one sentence, and the vertical layout stacks
        // them with no gap.
        lblObs.setFont(new Font("Ubuntu", Font.PLAIN, 12));
        lblObs.setForeground(new Color(255, 0, 0));
        lblObs.setText("OBS: Se você esquecer a palavra-chave, poderá utilizar a resposta para");

        lblDigite.setFont(FontesUtil.FONTE_NORMAL);
        lblDigite.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        lblDigite.setText("Digite os caracteres ao lado");

        // Six characters at most, and the filter admits only letters and digits and uppercases
        // them; the cast assumes the editor is a JTextField backed by a PlainDocument.
        campoCaptcha.setMaxChars(6);
        ((PlainDocument)((JTextField)campoCaptcha.getComponenteEditor()).getDocument()).setDocumentFilter(new UpperCaseDocumentFilter());


        botaoAtualizar.setIcon(Mensagens.carregarIcone("/icones/reload.png"));
        botaoAtualizar.setToolTipText("Atualizar");
        // Non-focusable, so Tab skips the reload and listen icons.
        botaoAtualizar.setFocusable(false);
        botaoAtualizar.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent evt) {
                botaoAtualizarActionPerformed(evt);
            }
        });

        botaoOuvir.setIcon(Mensagens.carregarIcone("/icones/audio.png"));
        botaoOuvir.setToolTipText("Ouvir");
        botaoOuvir.setFocusable(false);
        botaoOuvir.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent evt) {
                botaoOuvirActionPerformed(evt);
            }
        });

        // Hidden until a worker starts loading.
        busyLabel.setVisible(false);

        lblPergunta.setFont(new Font("Ubuntu", Font.PLAIN, 12));
        lblPergunta.setForeground(new Color(255, 0, 0));
        lblPergunta.setText("a pergunta cadastrada previamente para criar uma nova palavra-chave.");

        campoRespostaAntiga.setMaxChars(40);       

        GroupLayout painelLayout = new GroupLayout(painel);
        painel.setLayout(painelLayout);
        // Horizontally, the two top labels stretch to full width. A right-aligned row holds the
        // busy label, an 18-pixel gap, OK at 66 pixels and Cancel. The captcha row puts the prompt
        // over the 162-pixel field, then the 180-pixel image and a 29-pixel column of reload and
        // listen buttons. The note labels and the 229-pixel answer field stay on the left.
        painelLayout.setHorizontalGroup(
            painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblInforme, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblTitulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, painelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, painelLayout.createSequentialGroup()
                                .addComponent(busyLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(botaoCancelar))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelLayout.createSequentialGroup()
                                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(lblDigite)
                                    .addComponent(campoCaptcha, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE))
                                .addComponent(labelCaptcha, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(botaoAtualizar, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(botaoOuvir, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)))))
                    .addGroup(painelLayout.createSequentialGroup()
                        .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblObs)
                            .addComponent(lblPergunta)
                            .addComponent(campoRespostaAntiga, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically, top to bottom: informative label, 18 px, question, answer field, 1 px, the
        // two note lines with 0 px between, 18 px, then the captcha row with a 50 px image beside
        // 29 + 2 + 29 = 60 px of buttons. After another 18 px comes the 30 px row of OK, Cancel
        // and busy label, and the trailing gap absorbs extra height.
        painelLayout.setVerticalGroup(
            painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblInforme)
                .addGap(18, 18, 18)
                .addComponent(lblTitulo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoRespostaAntiga, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addComponent(lblObs)
                .addGap(0, 0, 0)
                .addComponent(lblPergunta)
                .addGap(18, 18, 18)
                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelLayout.createSequentialGroup()
                        .addComponent(lblDigite)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(campoCaptcha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(labelCaptcha, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                    .addGroup(painelLayout.createSequentialGroup()
                        .addComponent(botaoAtualizar, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(botaoOuvir, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, painelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addComponent(botaoCancelar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                    .addComponent(busyLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // This component only wraps the inner panel, which grows in both directions between
        // default container gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }
}
