/*
 * Downloads the audio captcha in the background, or reuses bytes the CaptchaData already holds,
 * then plays them through a Java Sound clip once the worker is done. While it runs, the panel's
 * busy label is shown and its buttons are disabled, and done() restores them whatever the outcome.
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.ErroComunicacaoNuvem;
import classes.Mensagens;
import classes.NegocioException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.nuvem.CaptchaData;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;

/**
 * Fetches the audio captcha off the event thread and plays it on completion. The audio is cached
 * in the CaptchaData, so repeated plays skip the download.
 */
public final class AudioCaptchaWorker extends SwingWorker<byte[], Void> {

	private CaptchaData resposta;
	private PainelCaptchaAb painel;

	public AudioCaptchaWorker(CaptchaData resposta, PainelCaptchaAb painel) {
		super();
		this.resposta = resposta;
		this.painel = painel;
	}

	@Override
	protected final void done() {
		try {
			// get() rethrows a background failure as ExecutionException, which the handlers below
			// sort out.
			resposta.setAudio(get());
			byte[] audio = resposta.getAudio();
			try {
				Clip clip = (Clip)AudioSystem.getLine(new Line.Info(Clip.class));
				// The listener closes the clip once it reports STOP, releasing the audio line
				// after playback ends.
				clip.addLineListener(new ClipCloseListener(clip));
				clip.open(AudioSystem.getAudioInputStream(new ByteArrayInputStream(audio)));
				clip.start();
			} catch (LineUnavailableException | IOException
					| UnsupportedAudioFileException e1) {
				e1.printStackTrace();
			}
		} catch (CancellationException e) {
		} catch (InterruptedException | ExecutionException e) {
			// Only an ExecutionException caused by NegocioException or ErroComunicacaoNuvem shows
			// its own message; an interruption or any other cause shows the generic
			// unexpected-error message.
			if (e instanceof ExecutionException &&
					(e.getCause() instanceof NegocioException || e.getCause() instanceof ErroComunicacaoNuvem)) {
				Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), e.getCause().getMessage());
			} else { 
				Mensagens.exibirMensagem("nuvem.erro.inesperado");
			}
		} finally {
			// Passing true hides and stops the busy label and enables the buttons again, and it
			// runs after cancellation and errors too.
			setCarregando(true);
		}
	}

	private void setCarregando(boolean carregando) {
		painel.getBusyLabel().setVisible(!carregando);
		painel.getBusyLabel().setBusy(!carregando);
		painel.getReloadButton().setEnabled(carregando);
		painel.getAudioButton().setEnabled((carregando));
		if (painel instanceof PainelInformarPalavraChave) {
			((PainelInformarPalavraChave)painel).getBotaoCriar().setEnabled((carregando));
		}
		painel.getOkButton().setEnabled(carregando);
	}

	@Override
	protected final byte[] doInBackground() {
		// doInBackground runs off the event thread, so the lock-out of the controls is posted with
		// invokeLater.
		SwingUtilities.invokeLater(() -> setCarregando(false));
		byte[] audio = null;
		// A null audio field means nothing is cached yet, so the service is called with the
		// captcha token.
		if (resposta.getAudio() == null) {
			audio = ServicoNuvem.obterAudioCaptcha(resposta.getToken());
		} else {
			audio = resposta.getAudio();
		}
		return audio;
	}
}
