/*
 * Shows the BackupWriter's resultado.mensagem in an information dialog over the platform main
 * window. The message is read when run executes, not when the runnable is built.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class BackupSuccessMessageRunnable
  implements Runnable
{
  private BackupWriter task;
  
  BackupSuccessMessageRunnable(BackupWriter tarefa)
  {
    this.task = tarefa;
  }
  
  @Override
  public final void run()
  {
    JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), 
      this.task.resultado.mensagem, "Informação", JOptionPane.INFORMATION_MESSAGE);
  }
}
