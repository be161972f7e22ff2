/*
 * Saves the open declaration to the cloud. The constructor sets the dialog's CPF to that
 * declaration's CPF and locks it. executeOperation serializes and encodes the declaration, then
 * sends it with the keyword and captcha data through ServicoNuvem.changeKeyword.
 */
package classes;

import java.io.IOException;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;
import serpro.ppgd.irpf.nuvem.CaptchaData;
import serpro.ppgd.irpf.nuvem.CodificadorNuvem;
import serpro.ppgd.irpf.nuvem.InformarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.ConstantesGlobais;

public final class SaveOnlineDeclarationTask extends KeywordCloudActionBase {
	private static final long serialVersionUID = 1L;

	public SaveOnlineDeclarationTask(CaptchaData captchaData, InformarPalavraChaveModel model,
			PainelInformarPalavraChave dialog) {
		
		super(captchaData, model, dialog);
		model.getCpf().setConteudo(GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().getCpf());
		model.getCpf().setHabilitado(false);		
	}

	@Override
	protected final Boolean executeOperation(CaptchaData captchaData, InformarPalavraChaveModel model) throws Exception {
		String xml = null;
		
		try {
			// Serialization and encoding failures become a NegocioException; errors from
			// changeKeyword propagate as thrown, so reaching the return always means success.
			xml = CodificadorNuvem.codificar(DeclarationSerializer.serializar(GerenciadorTelas.getDeclaracao()));
		} catch (ArquivoInvalidoException | IOException e) {
			throw new NegocioException("nuvem.erro.salvar.online", e);
		}

		ServicoNuvem.changeKeyword(xml, captchaData, model, false);
		return true;
	}

	@Override
	protected final String successMessageKey() {
		return "nuvem.info.declaracao.salva";
	}

	@Override
	protected final String[] successMessageArgs() {
		// A single argument, the complement message formatted with the current EXERCICIO, is
		// placed into the success message.
		return new String[] {  Mensagens.getMensagem("nuvem.info.complemento.salvar.criar",
				new String[] { ConstantesGlobais.EXERCICIO })  }; 
	}
}
