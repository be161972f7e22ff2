/*
 * Wraps the start of a SwingWorker in a Runnable so the start can be scheduled as a separate step.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.SwingWorker;

final class ExecutarWorkerRunnable
  implements Runnable
{
  private final SwingWorker<?, ?> worker;
  
  ExecutarWorkerRunnable(SubPainelDeclaracaoPrePreenchida pPrePreenchida, SwingWorker<?, ?> pWorker) {
    this.worker = pWorker;
  }
  
  /**
   * execute schedules doInBackground on a worker thread; a SwingWorker runs only once, so later
   * calls do nothing.
   */
  @Override
  public final void run() { this.worker.execute(); }
}
