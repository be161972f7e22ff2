/*
 * Fetches a fresh captcha from ServicoNuvem off the event thread, copies its image and token into
 * the CaptchaData the panel holds, and shows the decoded image in the panel's status label. The
 * busy label and buttons are locked while it runs and released in done().
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.ErroComunicacaoNuvem;
import classes.Mensagens;
import classes.NegocioException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.nuvem.CaptchaData;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;

public final class CaptchaImageWorker extends SwingWorker {
	
	private CaptchaData resposta;
	private PainelCaptchaAb painel;

	public CaptchaImageWorker(CaptchaData resposta, PainelCaptchaAb painel) {
		super();
		this.resposta = resposta;
		this.painel = painel;
	}

	@Override
	protected final void done() {
		try {
			CaptchaData resp = (CaptchaData)get();
			resposta.setImagem(resp.getImagem());
			// Image and token are copied into the existing CaptchaData rather than replacing that
			// object.
			resposta.setToken(resp.getToken());
			painel.getStatusLabel().setIcon(RespostaNuvem.decodeImagem(resposta.getImagem()));                
		} catch (CancellationException e) {
		} catch (InterruptedException | ExecutionException e) {
			// Known business and communication errors show their own message and others a generic
			// one; either way the panel's root is cast to JDialog and hidden, so the panel must
			// sit in a dialog.
			if (e instanceof ExecutionException &&
					(e.getCause() instanceof NegocioException || e.getCause() instanceof ErroComunicacaoNuvem)) {
				Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), e.getCause().getMessage());
			} else { 
				Mensagens.exibirMensagem("nuvem.erro.inesperado");
			}
			((JDialog)SwingUtilities.getRoot(painel)).setVisible(false);
		} finally {
			// Re-enables the controls after success, cancellation or failure.
			setCarregando(true);
		}
	}
 
	private void setCarregando(boolean carregando) {
		painel.getBusyLabel().setVisible(!carregando);
		painel.getBusyLabel().setBusy(!carregando);
		painel.getReloadButton().setEnabled(carregando);
		painel.getAudioButton().setEnabled(carregando);
		if (painel instanceof PainelInformarPalavraChave) {
			((PainelInformarPalavraChave)painel).getBotaoCriar().setEnabled(carregando);
		}
		painel.getOkButton().setEnabled(carregando);
	}

	@Override
	protected final CaptchaData doInBackground() {
		SwingUtilities.invokeLater(() -> setCarregando(false));
		return ServicoNuvem.obterCaptcha();
	}
}
