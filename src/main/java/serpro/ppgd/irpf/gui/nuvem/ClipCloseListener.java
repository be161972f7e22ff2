/*
 * Closes the given audio clip when it fires a STOP event, freeing its line once playback finishes
 * or is stopped.
 */
package serpro.ppgd.irpf.gui.nuvem;

import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

final class ClipCloseListener implements LineListener {
	private final Clip clip;

	ClipCloseListener(Clip clip) {
		this.clip = clip;
	}

	@Override
	public final void update(LineEvent event) {
		if (event.getType() == LineEvent.Type.STOP) {
			clip.close();
		}
	}
}
