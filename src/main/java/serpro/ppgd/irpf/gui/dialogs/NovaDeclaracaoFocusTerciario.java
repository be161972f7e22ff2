package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Shares ajusteFocado with the primary and secondary focus listeners, so all three fields react
 * alike.
 */
final  class NovaDeclaracaoFocusTerciario
  extends FocusAdapter
{
  private PainelNovaDeclaracao painel;
  
  NovaDeclaracaoFocusTerciario(PainelNovaDeclaracao painel) {
    this.painel = painel;
  }
  
  @Override
  public final void focusGained(FocusEvent focusevent) {
    PainelNovaDeclaracao.ajusteFocado(this.painel);
  }
}
