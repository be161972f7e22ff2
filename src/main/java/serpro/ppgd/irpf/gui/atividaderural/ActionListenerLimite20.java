/*
 * Routes each action event from the Limite20 control to the static handler in
 * PainelAbaApuracaoResultadoBrasil. The handler also receives the panel fixed at construction.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionListenerLimite20 implements ActionListener {
  private PainelAbaApuracaoResultadoBrasil painel;

  ActionListenerLimite20(PainelAbaApuracaoResultadoBrasil painel) {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    PainelAbaApuracaoResultadoBrasil
      .tratarAcaoLimite20(painel, event);
  }
}
