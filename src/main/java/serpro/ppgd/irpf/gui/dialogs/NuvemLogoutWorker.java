/*
 * Calls ServicoNuvem.cancelarConexao on a background thread; ImportarPrePreenchidaWorker starts it
 * when a download is cancelled.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.SwingWorker;

import serpro.ppgd.irpf.nuvem.ServicoNuvem;

final class NuvemLogoutWorker
  extends SwingWorker<Void, Void>
{
  /**
   * The importing worker argument is not stored.
   */
  NuvemLogoutWorker(ImportarPrePreenchidaWorker importarPrePreenchidaWorker) {}
  
  @Override
  protected final Void doInBackground() {
    ServicoNuvem.cancelarConexao();
    return null;
  }
}
