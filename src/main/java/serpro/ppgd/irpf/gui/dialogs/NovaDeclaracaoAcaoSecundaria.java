/*
 * Bridges a Swing action event to a static handler of PainelNovaDeclaracao, the same panel type
 * NovaDeclaracaoAcaoPrimaria serves.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the panel's botaoOkSaidaAcionado handler.
 */
final  class NovaDeclaracaoAcaoSecundaria
  implements ActionListener
{
  private PainelNovaDeclaracao painel;
  
  NovaDeclaracaoAcaoSecundaria(PainelNovaDeclaracao painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // The stored panel is passed explicitly because the handler is static rather than an instance
    // method.
    PainelNovaDeclaracao.botaoOkSaidaAcionado(this.painel, actionevent);
  }
}
