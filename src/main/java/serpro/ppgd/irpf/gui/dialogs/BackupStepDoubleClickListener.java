/*
 * Treats a double click as pressing save. When the click count is exactly 2 and the declarations
 * table has at least one selected row, it calls saveButtonActionPerformed with a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BackupStepDoubleClickListener
  extends MouseAdapter
{
  private PainelGravarCopiaSegurancaPasso2 panel;
  
  BackupStepDoubleClickListener(PainelGravarCopiaSegurancaPasso2 painel)
  {
    this.panel = painel;
  }

  @Override
  public final void mouseClicked(MouseEvent e)
  {
    if ((e.getClickCount() == 2) && (this.panel.subpainelDeclaracoes.getTabelaDeclaracoes().getSelectedRowCount() > 0)) {
      PainelGravarCopiaSegurancaPasso2.saveButtonActionPerformed(this.panel, null);
    }
  }
}
