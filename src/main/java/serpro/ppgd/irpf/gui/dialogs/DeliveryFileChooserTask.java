/*
 * Background Tarefa that asks the user to pick a destination folder for the delivery file and
 * stores the choice in the panel's arquivoGravacao field. The chooser is owned by the platform
 * main window and labelled for saving, and run returns null in every case.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserFactory;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.gui.filechooser.FileChooserSelectionMode;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class DeliveryFileChooserTask
  extends Tarefa
{
  private PainelGravarEntrega panel;
  
  DeliveryFileChooserTask(PainelGravarEntrega painel)
  {
    this.panel = painel;
  }
  
  public final Object run()
  {
    FileChooser fileChooser = FileChooserFactory.getInstance().createFileChooser();
    fileChooser.setDialogTitle("Gravação de Declaração para Entrega à RFB");
    fileChooser.setApproveButtonText("Salvar");
    fileChooser.setApproveButtonToolTipText("Gravação de Declaração para Entrega à RFB");
    fileChooser.setMultiSelectionEnabled(false);
    fileChooser.setAcceptAllFileFilterUsed(false);
    // Single selection, no all-files filter and directory-only mode together mean the result is
    // always one folder, never a file name.
    fileChooser.setFileSelectionMode(FileChooserSelectionMode.DIRECTORIES_ONLY);
    if (fileChooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) == 
      FileChooserResponse.APPROVE_OPTION) {
      // On any response other than approval, arquivoGravacao keeps whatever value it held before.
      this.panel.arquivoGravacao = fileChooser.getSelectedFile();
    }
    return null;
  }
}
