/*
 * Bridges a Swing action event to a static handler of SubPainelDeclaracaoAnoAnterior, supplying
 * the subpanel captured at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the subpanel's botaoOkActionPerformed handler.
 */
final  class AnoAnteriorAcaoPrimaria
  implements ActionListener
{
  private SubPainelDeclaracaoAnoAnterior painel;
  
  AnoAnteriorAcaoPrimaria(SubPainelDeclaracaoAnoAnterior painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // Because the handler is static, the subpanel is passed explicitly as its first argument, with
    // the event unchanged.
    SubPainelDeclaracaoAnoAnterior.botaoOkActionPerformed(this.painel, actionevent);
  }
}
