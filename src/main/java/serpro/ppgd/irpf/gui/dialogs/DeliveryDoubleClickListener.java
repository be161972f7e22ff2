/*
 * Acts as the OK button on a double click. When the click count is exactly 2 and a declaration row
 * is selected, it calls botaoOkActionPerformed with a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DeliveryDoubleClickListener
  extends MouseAdapter
{
  private PainelGravarEntrega panel;
  
  DeliveryDoubleClickListener(PainelGravarEntrega painel)
  {
    this.panel = painel;
  }
  
  @Override
  public final void mouseClicked(MouseEvent e)
  {
    if ((e.getClickCount() == 2) && (this.panel.subpainelDeclaracoes.getTabelaDeclaracoes().getSelectedRowCount() > 0)) {
      this.panel.botaoOkActionPerformed(null);
    }
  }
}
