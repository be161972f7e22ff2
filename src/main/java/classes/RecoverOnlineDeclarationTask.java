/*
 * Recovers a declaration kept in the cloud for the dialog's CPF and keyword. executeOperation
 * fetches and decodes the stored content. Unless skipExistingCheck is set, it asks before
 * overwriting a local declaration for the same CPF. It then reads the content with the chosen
 * replace flag and declaration type, loads its NIs into the cache and refreshes the screens. It
 * runs inside CloudKeywordWorker, which shows the success message only when true is returned.
 */
package classes;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import serpro.ppgd.cacheni.CacheNI;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;
import serpro.ppgd.irpf.nuvem.CaptchaData;
import serpro.ppgd.irpf.nuvem.CodificadorNuvem;
import serpro.ppgd.irpf.nuvem.InformarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;

public final class RecoverOnlineDeclarationTask extends KeywordCloudActionBase {
	private static final long serialVersionUID = 1L;

	private boolean confirmed = false;
	private boolean replaceExisting = false;
	private boolean skipExistingCheck = false;
	private String declarationType = TipoDeclaracao.AJUSTE.getValor();

	public RecoverOnlineDeclarationTask(CaptchaData captchaData, InformarPalavraChaveModel model,
			PainelInformarPalavraChave dialog, boolean replaceExisting, boolean skipExistingCheck, String declarationType) {
		super(captchaData, model, dialog);
		// A CPF that is already filled in is locked so the recovery targets it; an empty one stays
		// editable for the user to type.
		if (!model.getCpf().isVazio()) {
			model.getCpf().setHabilitado(false);
		}
		
		this.replaceExisting = replaceExisting;
		this.skipExistingCheck = skipExistingCheck;
		this.declarationType = declarationType;
	}

	@Override
	protected final Boolean executeOperation(CaptchaData captchaData, InformarPalavraChaveModel model) throws Exception {
		// Print mode 2 holds for the whole operation, and the finally block restores the normal
		// mode even on failure.
		ControleModoImpressao.setModo(2);
		
		try {
			String strChaveRecupera = ServicoNuvem.recoverKeyword(captchaData, model, false);

			// Decodifica o conteúdo recuperado
			ByteArrayInputStream inputStream = new ByteArrayInputStream(CodificadorNuvem.decodificar(strChaveRecupera));
			
			String cpf = model.getCpf().naoFormatado();
			String cpfFormatado = model.getCpf().formatado();
			
			// Se já existir uma declaração para o CPF informado, pede confirmação
			boolean declaracaoNaoExiste = true;

			// IRPFFacade.existeDeclaracao is called with a fixed second argument; when it finds a
			// declaration and the user declines the prompt, the method returns false and nothing
			// is read.
			if (!skipExistingCheck && IRPFFacade.existeDeclaracao(cpf, "0000000000")) {
				declaracaoNaoExiste = Mensagens.confirmar(GerenciadorTelas.getJanelaPrincipal(),
						Mensagens.getMensagem("nuvem.info.ja.existe.declaracao", new String[] { cpfFormatado }));
			}

			// Se pode escrever em cima caso existe outra declaração ou caso não exista nenhuma
			if (declaracaoNaoExiste) {
				new LeitorDeclaracao();
				DeclaracaoIRPF declaracao;
		
				try {
					declaracao = LeitorDeclaracao.ler(inputStream, false, replaceExisting, declarationType);
					
					// Insere os lançamentos no cache de NIs.
					CacheNI.getInstancia().importarNIs(declaracao, true);
				} catch (IOException | ArquivoInvalidoException cause) {
					cause.printStackTrace();
					
					// Read and format errors become a NegocioException, which the worker shows as
					// a business error.
					throw new NegocioException("nuvem.erro.recuperar.online", cause);
				}
				
				GerenciadorTelas.notifyDeclaracaoRefresh();
			}
			
			return declaracaoNaoExiste;
		} catch (Exception ne) {
			ne.printStackTrace();
			throw ne;
		} finally {
			ControleModoImpressao.setModo(ControleModoImpressao.MODO_NORMAL);
		}
	}
	

	@Override
	protected final String successMessageKey() {
		return "nuvem.info.declaracao.recuperada";
	}

	@Override
	protected final String[] successMessageArgs() {
		return null;
	}
}
