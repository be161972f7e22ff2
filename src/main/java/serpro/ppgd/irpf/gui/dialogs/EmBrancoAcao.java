package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the subpanel's botaoOkActionPerformed handler.
 */
final  class EmBrancoAcao
  implements ActionListener
{
  private SubPainelDeclaracaoEmBranco painel;
  
  EmBrancoAcao(SubPainelDeclaracaoEmBranco painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    this.painel.botaoOkActionPerformed(actionevent);
  }
}
