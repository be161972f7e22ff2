/*
 * Base for cloud actions driven by a keyword dialog. performAction starts or cancels a
 * CloudKeywordWorker. The worker reads the package-private fields, runs validationErrors and then
 * the subclass's executeOperation. Subclasses supply the operation, the success message key and
 * optional message arguments.
 */
package classes;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;
import serpro.ppgd.irpf.nuvem.CaptchaData;
import serpro.ppgd.irpf.nuvem.InformarPalavraChaveModel;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.RetornosValidacoes;

public abstract class KeywordCloudActionBase extends ActionBase  {
	
	private static final long serialVersionUID = 1L;
	
	CaptchaData declaration;
	InformarPalavraChaveModel model;
	PainelInformarPalavraChave dialog;
	CloudKeywordWorker worker;
	
	public KeywordCloudActionBase(CaptchaData declaration, InformarPalavraChaveModel model,
			PainelInformarPalavraChave dialog) {
		super();
		this.declaration = declaration;
		this.model = model;
		this.dialog = dialog;
	}
	
	@Override
	public final void performAction(ActionEvent e) {
		// The worker is created lazily, and the worker itself sets this field back to null when it
		// finishes, so each OK after a finished run gets a fresh worker.
		if (worker == null) {
			worker = new CloudKeywordWorker(this);
		}

		if (e.getActionCommand().equals("OK")) {
			worker.execute();
		} else if (e.getActionCommand().equals("Cancelar")) {
			worker.cancel(true);
		}		
	}
	
	/**
	 * Gathers the failed messages of the CPF and captcha answer validations, then adds a not-null
	 * message when the keyword is empty; an empty list lets the worker go on to the operation.
	 */
	final List<String> validationErrors() {
		List<String> errors = new ArrayList<String>();
		RetornosValidacoes validacoesCpf = model.getCpf().validar();
		RetornosValidacoes validacoesCaptcha = model.getRespostaCaptcha().validar();
		List<RetornoValidacao> validacoes = new ArrayList<RetornoValidacao>();
		validacoes.addAll(validacoesCpf.getLista());
		validacoes.addAll(validacoesCaptcha.getLista());
		
		for (RetornoValidacao ret : validacoes) {
			if (!ret.isValido()) {
				errors.add(ret.getMensagemValidacao());
			}
		}
		
		if (model.getPalavraChave().length == 0) {
			errors.add(Mensagens.getMensagem("msg_validador_nao_nulo",
					new String[] { "Palavra-Chave" }));
		}
		
		return errors;
	}
	

	protected abstract Boolean executeOperation(CaptchaData captchaData, InformarPalavraChaveModel model) throws Exception;
	
	protected abstract String successMessageKey();
	
	protected abstract String[] successMessageArgs();
}
