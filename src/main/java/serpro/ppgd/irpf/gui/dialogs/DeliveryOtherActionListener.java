/*
 * Passes each action event to the delivery panel's botaoCancelarActionPerformed, through the panel
 * reference supplied at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeliveryOtherActionListener
  implements ActionListener
{
  private PainelGravarEntrega panel;
  
  DeliveryOtherActionListener(PainelGravarEntrega painel)
  {
    this.panel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    this.panel.botaoCancelarActionPerformed(e);
  }
}
