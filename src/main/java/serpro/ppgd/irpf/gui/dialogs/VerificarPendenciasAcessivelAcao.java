/*
 * Bridges a Swing action event to a static handler of PainelVerificarPendenciasAcessivel,
 * supplying the panel captured at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the panel's botaoFecharActionPerformed handler.
 */
final  class VerificarPendenciasAcessivelAcao
  implements ActionListener
{
  private PainelVerificarPendenciasAcessivel painel;
  
  VerificarPendenciasAcessivelAcao(PainelVerificarPendenciasAcessivel painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // Because the handler is static, the stored panel is passed explicitly as its first argument.
    PainelVerificarPendenciasAcessivel.botaoFecharActionPerformed(this.painel, actionevent);
  }
}
