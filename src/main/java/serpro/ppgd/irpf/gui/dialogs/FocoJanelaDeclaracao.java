package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Pulls the window to the front once, the first time it loses focus.
 */
final class FocoJanelaDeclaracao implements WindowFocusListener {

	FocoJanelaDeclaracao(PainelAbrirDeclaracao subpainelAbrirDeclaracao) {
	}

	// Traz a janela para frente apenas na primeira perda de foco.
	private boolean deveTrazerParaFrente = true;

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.WindowFocusListener#windowGainedFocus(java.awt.event.
	 * WindowEvent)
	 */
	@Override
	public final void windowGainedFocus(WindowEvent e) {

	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.WindowFocusListener#windowLostFocus(java.awt.event.
	 * WindowEvent)
	 */
	@Override
	public final void windowLostFocus(WindowEvent e) {
		// The flag is cleared before toFront, so later focus losses are left alone.
		if (deveTrazerParaFrente) {
			deveTrazerParaFrente = false;
			e.getWindow().toFront();
		}
	}

}
