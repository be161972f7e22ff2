/*
 * On each focus loss, runs a WaitForValuesTask for the stored panel, given twice with false, on a
 * new thread so the event thread is not blocked.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaNacionalFocusRecalc extends FocusAdapter {
	private PainelParcelaExteriorNacionalDetalhe painel;

	ParcelaNacionalFocusRecalc (PainelParcelaExteriorNacionalDetalhe painelOriginal) {
		super();
		painel = painelOriginal;
	}

	@Override
	public final void focusLost (FocusEvent evt) {
		Thread t = new Thread (new WaitForValuesTask (painel, painel, false));
		t.start ();
	}		
}
