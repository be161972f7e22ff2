/*
 * Keeps a reference to a PainelGravarCopiaSeguranca, but its actionPerformed has an empty body, so
 * an event it receives causes nothing.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BackupActionListener
  implements ActionListener
{
  private PainelGravarCopiaSeguranca panel;
  
  BackupActionListener(PainelGravarCopiaSeguranca painel)
  {
    panel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    // Nenhuma ação associada.
  }
}
