/*
 * Watches mouse clicks on a SubpainelDeclaracoesPreenchimento and acts only on double clicks,
 * reading how many declaration table rows are selected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final  class DeclaracoesPreenchimentoDuploCliqueListener
  extends MouseAdapter
{
  private SubpainelDeclaracoesPreenchimento painel;
  
  DeclaracoesPreenchimentoDuploCliqueListener(SubpainelDeclaracoesPreenchimento painel) {
    this.painel = painel;
  }
  
  @Override
  public final void mouseClicked(MouseEvent mouseevent) {
    // getClickCount returns 2 only for the second click within the platform's multi-click
    // interval, so single clicks fall through.
    if (mouseevent.getClickCount() == 2) {
      int row = this.painel.tabelaDeclaracoes.getSelectedRowCount();
    }
  }
}
