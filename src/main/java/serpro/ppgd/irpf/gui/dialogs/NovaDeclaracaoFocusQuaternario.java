package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gain to espolioFocado, a handler separate from the one the other focus listeners
 * share.
 */
final  class NovaDeclaracaoFocusQuaternario
  extends FocusAdapter
{
  private PainelNovaDeclaracao painel;
  
  NovaDeclaracaoFocusQuaternario(PainelNovaDeclaracao painel) {
    this.painel = painel;
  }
  
  @Override
  public final void focusGained(FocusEvent focusevent) {
    PainelNovaDeclaracao.espolioFocado(this.painel);
  }
}
