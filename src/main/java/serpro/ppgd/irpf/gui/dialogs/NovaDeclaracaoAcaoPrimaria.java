/*
 * Bridges a Swing action event to a static handler of PainelNovaDeclaracao, supplying the panel
 * captured at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the panel's botaoOkEspolioAcionado handler.
 */
final  class NovaDeclaracaoAcaoPrimaria
  implements ActionListener
{
  private PainelNovaDeclaracao painel;
  
  NovaDeclaracaoAcaoPrimaria(PainelNovaDeclaracao painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // The static handler receives the stored panel explicitly as its first argument, with the
    // event unchanged.
    PainelNovaDeclaracao.botaoOkEspolioAcionado(this.painel, actionevent);
  }
}
