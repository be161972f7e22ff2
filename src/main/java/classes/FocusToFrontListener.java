package classes;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

// Brings the window back to the front the first time it loses focus
final class FocusToFrontListener implements WindowFocusListener
{
	private boolean frontPending = true;
	
	FocusToFrontListener(RelatorioDeclaracao report) {}
	
	@Override
	public final void windowLostFocus(WindowEvent e)
	{
		if (this.frontPending)
		{
			e.getWindow().toFront();
			// Cleared on the first focus loss, so later focus losses leave the window where it is.
			this.frontPending = false;
		}
	}
	
	@Override
	public final void windowGainedFocus(WindowEvent e) {}
}
