/*
 * Cancels a SwingWorker whenever an action fires on the component this listener is attached to.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingWorker;

final  class CancelarWorkerAcao
  implements ActionListener
{
  private final SwingWorker<?, ?> worker;
  
  /**
   * Only the worker is stored; the subpanel argument is not kept.
   */
  CancelarWorkerAcao(SubPainelDeclaracaoPrePreenchida pPrePreenchida, SwingWorker<?, ?> pWorker) {
    this.worker = pWorker;
  }
  
  /**
   * cancel(true) also interrupts the worker thread if doInBackground is running; once the worker
   * has finished or was already cancelled, the call has no effect.
   */
  @Override
  public final void actionPerformed(ActionEvent e) { this.worker.cancel(true); }
}
