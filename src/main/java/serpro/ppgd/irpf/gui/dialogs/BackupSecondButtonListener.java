/*
 * Passes each action event, together with the panel given at construction, to the static
 * PainelGravarCopiaSeguranca.secondaryButtonActionPerformed handler.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BackupSecondButtonListener
  implements ActionListener
{
  private PainelGravarCopiaSeguranca panel;
  
  BackupSecondButtonListener(PainelGravarCopiaSeguranca painel)
  {
    panel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    PainelGravarCopiaSeguranca.secondaryButtonActionPerformed(panel, e);
  }
}
