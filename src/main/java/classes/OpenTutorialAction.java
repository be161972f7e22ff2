/*
 * Opens the tutorial PDF from the application folder through Navegador.abrirArquivo.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import serpro.ppgd.irpf.gui.Navegador;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public final class OpenTutorialAction extends ActionBase 
{
  private static final long serialVersionUID = 1L;

  @Override
  public final void performAction(ActionEvent evento) 
  {
    try
    {
      // Plain concatenation, so getPathAplicacao must end with a path separator.
      String fullPath = UtilitariosArquivo.getPathAplicacao() + "tutorial/tutorial.pdf";

      File file = new File(fullPath);
      Navegador.abrirArquivo(file);
    }
    catch (IOException e)
    {
      // An IOException goes to the error handler and the user also gets the 'tutorial_inacessivel'
      // notice.
      GerenciadorTelas.trataErro(e);
      Mensagens.exibirAviso("tutorial_inacessivel");
    }
  }
}
