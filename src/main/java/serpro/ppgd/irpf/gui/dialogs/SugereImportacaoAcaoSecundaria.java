/*
 * Bridges a Swing action event to an instance handler of PainelSugereImportacao.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the panel's noButtonActionPerformed handler.
 */
final  class SugereImportacaoAcaoSecundaria
  implements ActionListener
{
  private PainelSugereImportacao painel;
  
  SugereImportacaoAcaoSecundaria(PainelSugereImportacao painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // The handler is called on the stored panel itself, with the event unchanged.
    this.painel.noButtonActionPerformed(actionevent);
  }
}
