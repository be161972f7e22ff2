/*
 * Bridges a Swing action event to a static handler of SubPainelDeclaracaoAnoAnterior, the same
 * subpanel type AnoAnteriorAcaoPrimaria serves.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event, unchanged, to the subpanel's botaoAbrirActionPerformed handler.
 */
final  class AnoAnteriorAcaoSecundaria
  implements ActionListener
{
  private SubPainelDeclaracaoAnoAnterior painel;
  
  AnoAnteriorAcaoSecundaria(SubPainelDeclaracaoAnoAnterior painel) {
    this.painel = painel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // The static handler receives the stored subpanel as its first argument, so one listener
    // instance always acts on one subpanel.
    SubPainelDeclaracaoAnoAnterior.botaoAbrirActionPerformed(this.painel, actionevent);
  }
}
