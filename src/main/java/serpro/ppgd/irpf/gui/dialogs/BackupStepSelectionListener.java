/*
 * Keeps the step panel's OK button enabled only while the declarations table has one or more
 * selected rows. On each change it rereads the table's selection instead of relying on the event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class BackupStepSelectionListener
  implements ListSelectionListener
{
  private PainelGravarCopiaSegurancaPasso2 passo;
  
  BackupStepSelectionListener(PainelGravarCopiaSegurancaPasso2 passo)
  {
    this.passo = passo;
  }
  
  @Override
  public final void valueChanged(ListSelectionEvent e)
  {
    if (this.passo.subpainelDeclaracoes.getTabelaDeclaracoes().getSelectedRowCount() > 0)
    {
      this.passo.botaoOk.setEnabled(true);
    }
    else
    {
      this.passo.botaoOk.setEnabled(false);
    }
  }
}
