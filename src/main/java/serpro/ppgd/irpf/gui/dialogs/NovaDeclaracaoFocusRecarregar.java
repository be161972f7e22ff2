package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gain to the panel's saidaFocado, so the panel's own handler runs whenever the
 * watched component takes focus.
 */
final  class NovaDeclaracaoFocusRecarregar
  extends FocusAdapter
{
  private PainelNovaDeclaracao painel;
  
  NovaDeclaracaoFocusRecarregar(PainelNovaDeclaracao painel) {
    this.painel = painel;
  }
  
  @Override
  public final void focusGained(FocusEvent focusevent) {
    PainelNovaDeclaracao.saidaFocado(this.painel);
  }
}
