/*
 * Base for dialog panels that show a captcha: a subclass supplies its captcha input, status label
 * and buttons through the abstract getters, while this class starts and cancels the image and
 * audio tasks, which share one CaptchaData model and receive the panel itself.
 */
package serpro.ppgd.irpf.gui.nuvem;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXBusyLabel;

import serpro.ppgd.irpf.nuvem.CaptchaData;
import serpro.ppgd.negocio.Informacao;

public abstract class PainelCaptchaAb extends JPanel {

	protected CaptchaData captchaModel = new CaptchaData();

	private CaptchaImageWorker imageTask;

	private AudioCaptchaWorker audioTask;

	public final void loadCaptcha() {

		// The typed answer and the stored image are cleared before the new image task starts, so
		// an old answer is not kept against a new captcha.
		getCaptchaInput().clear();
		captchaModel.setImagem((byte[]) null);

		imageTask = new CaptchaImageWorker(captchaModel, this);
		imageTask.execute();

		return;
	}

	protected final void loadAudio() {

		audioTask = new AudioCaptchaWorker(captchaModel, this);
		audioTask.execute();

		return;
	}

	protected final void cancelTasks() {

		// A task that was never created is null and skipped, and one already done is left alone.
		if (imageTask != null && !imageTask.isDone()) {
			imageTask.cancel(true);
		}

		if (audioTask != null && !audioTask.isDone()) {
			audioTask.cancel(true);
		}

		return;
	}

	protected abstract JLabel getStatusLabel();

	protected abstract Informacao getCaptchaInput();

	public abstract JXBusyLabel getBusyLabel();

	public abstract JButton getReloadButton();

	public abstract JButton getAudioButton();

	public abstract JButton getOkButton();

}
