/*
 * Shows a PainelDownloadAtualizacoes panel in a dialog titled "Verificar Atualizações" over the
 * platform's main window, packaged as a Runnable so showing it can be scheduled as its own step.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;

final class ExibirAtualizacoesRunnable
  implements Runnable
{
  private final PainelDownloadAtualizacoes atualizacoes;
  
  /**
   * Only the update panel is stored for the later run.
   */
  ExibirAtualizacoesRunnable(SubPainelDeclaracaoPrePreenchida pPrePreenchida, PainelDownloadAtualizacoes pAtualizacoes) {
    this.atualizacoes = pAtualizacoes;
  }
  
  /**
   * The platform's main window is the dialog's owner, so the dialog is placed relative to that
   * frame.
   */
  @Override
  public final void run() { Mensagens.exibirDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), this.atualizacoes, true, "Verificar Atualizações", false, null, null, false, 0, false, true); }
}
