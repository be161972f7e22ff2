/*
 * Bridges a Swing action event to an instance handler of SubPainelDeclaracaoPrePreenchida.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the subpanel's botaoOkActionPerformed handler.
 */
final  class PrePreenchidaAcao
  implements ActionListener
{
  private SubPainelDeclaracaoPrePreenchida painel;
  
  PrePreenchidaAcao(SubPainelDeclaracaoPrePreenchida painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // Unlike the static-handler bridges, the handler is called on the stored subpanel itself.
    this.painel.botaoOkActionPerformed(actionevent);
  }
}
