/*
 * Bridges a Swing item event, such as a radio button toggle, to an instance handler of
 * SubPainelDeclaracaoPrePreenchida.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards every item state change to the subpanel's radioProcuracaoItemStateChanged handler.
 */
final  class PrePreenchidaItemSecundario
  implements ItemListener
{
  private SubPainelDeclaracaoPrePreenchida painel;
  
  PrePreenchidaItemSecundario(SubPainelDeclaracaoPrePreenchida painel) {
    this.painel = painel;
  }
  
  @Override
  public final void itemStateChanged(ItemEvent itemevent) {
    // Both SELECTED and DESELECTED changes reach the handler; this class does no filtering.
    this.painel.radioProcuracaoItemStateChanged(itemevent);
  }
}
