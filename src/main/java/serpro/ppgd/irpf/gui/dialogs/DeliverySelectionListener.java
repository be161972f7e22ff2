/*
 * Enables the delivery panel's OK button while one or more declaration rows are selected and
 * disables it otherwise. It rechecks the table's selection on every selection event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class DeliverySelectionListener
  implements ListSelectionListener
{
  private PainelGravarEntrega panel;
  
  DeliverySelectionListener(PainelGravarEntrega painel)
  {
    this.panel = painel;
  }
  
  @Override
  public final void valueChanged(ListSelectionEvent e)
  {
    if (this.panel.subpainelDeclaracoes.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
      this.panel.botaoOk.setEnabled(true);
    } else {
      this.panel.botaoOk.setEnabled(false);
    }
  }
}
