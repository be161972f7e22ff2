/*
 * Background Tarefa that receives the result of a file chooser that has already been shown. When
 * the result is APPROVE_OPTION it writes the backup to the chosen file through a new BackupWriter.
 * For any other result nothing is written, and run returns null in every case.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class BackupFileChooserTask
  extends Tarefa
{
  private PainelGravarCopiaSegurancaPasso2 panel;
  private final FileChooserResponse response;
  private final FileChooser chooser;
  
  BackupFileChooserTask(PainelGravarCopiaSegurancaPasso2 painel, FileChooserResponse response, FileChooser chooser)
  {
    this.panel = painel;
    this.response = response;
    this.chooser = chooser;
  }
  
  public final Object run()
  {
    if (this.response == FileChooserResponse.APPROVE_OPTION) {
      new BackupWriter(panel, chooser.getSelectedFile()).save();
    }
    return null;
  }
}
