/*
 * Bridges a Swing action event to a static method of PainelAbrirDeclaracao, supplying the panel
 * instance captured at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the panel's botaoCancelarActionPerformed handler.
 */
final  class AbrirDeclaracaoAcaoListener
  implements ActionListener
{
  private PainelAbrirDeclaracao painel;
  
  AbrirDeclaracaoAcaoListener(PainelAbrirDeclaracao painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // The handler is static, so the panel travels as an explicit first argument rather than as the
    // receiver of the call.
    PainelAbrirDeclaracao.botaoCancelarActionPerformed(this.painel, actionevent);
  }
}
