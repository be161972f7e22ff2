/*
 * Closes the given balloon tip when fired; CheckUpdatesAction passes it to the timer that shows
 * the update hint.
 */
package classes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import net.java.balloontip.BalloonTip;

final class CloseBalloonListener implements ActionListener
{
	private final BalloonTip tip;

	CloseBalloonListener(CheckUpdatesAction action, BalloonTip tip)
	{
		this.tip = tip;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		tip.closeBalloon();
	}
}
