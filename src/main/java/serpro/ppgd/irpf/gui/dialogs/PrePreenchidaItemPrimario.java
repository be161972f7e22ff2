/*
 * Bridges a Swing item event, such as a radio button toggle, to an instance handler of
 * SubPainelDeclaracaoPrePreenchida.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards every item state change to the subpanel's radioPropriaItemStateChanged handler.
 */
final  class PrePreenchidaItemPrimario
  implements ItemListener
{
  private SubPainelDeclaracaoPrePreenchida painel;
  
  PrePreenchidaItemPrimario(SubPainelDeclaracaoPrePreenchida painel) {
    this.painel = painel;
  }
  
  @Override
  public final void itemStateChanged(ItemEvent itemevent) {
    // itemStateChanged fires for both SELECTED and DESELECTED changes, and each one is passed on
    // with no filtering here.
    this.painel.radioPropriaItemStateChanged(itemevent);
  }
}
