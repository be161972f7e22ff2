package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gain to ajusteFocado, the same handler the secondary and tertiary focus listeners
 * call.
 */
final  class NovaDeclaracaoFocusPrimario
  extends FocusAdapter
{
  private PainelNovaDeclaracao painel;
  
  NovaDeclaracaoFocusPrimario(PainelNovaDeclaracao painel) {
    this.painel = painel;
  }
  
  @Override
  public final void focusGained(FocusEvent focusevent) {
    PainelNovaDeclaracao.ajusteFocado(this.painel);
  }
}
