/*
 * Animates a scroll pane on its own thread, moving the vertical bar down one unit every 45 ms
 * until it reaches the bar's maximum.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JScrollPane;

final  class ScrollPaneAnimacaoThread
  extends Thread
{
  private JScrollPane scrollPane;
  
  public ScrollPaneAnimacaoThread(JScrollPane pScrollPane)
  {
    this.scrollPane = pScrollPane;
  }
  
  @Override
  public final void run() {
    // The maximum is read again on each pass, so a growing view extends the animation.
    for (int i = 0; i < this.scrollPane.getVerticalScrollBar().getMaximum(); i++) {
      try {
        Thread.sleep(45L);
      } catch (InterruptedException ex) {}
      // If the bar is no longer where the loop last put it, e.g. dragged to 300, the loop adopts
      // that position and continues at 301.
      if ((i == 0) || (this.scrollPane.getVerticalScrollBar().getValue() == i - 1))
        this.scrollPane.getVerticalScrollBar().setValue(i); else
        i = this.scrollPane.getVerticalScrollBar().getValue();
    }
  }
}
