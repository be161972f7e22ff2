/*
 * Passes each action event, together with the step panel given at construction, to the static
 * PainelGravarCopiaSegurancaPasso2.saveButtonActionPerformed handler.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BackupStepActionListener
  implements ActionListener
{
  private PainelGravarCopiaSegurancaPasso2 panel;
  
  BackupStepActionListener(PainelGravarCopiaSegurancaPasso2 painel)
  {
    this.panel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    PainelGravarCopiaSegurancaPasso2.saveButtonActionPerformed(this.panel, e);
  }
}
