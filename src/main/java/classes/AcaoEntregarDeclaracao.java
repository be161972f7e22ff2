/*
 * Opens the dialog that writes and transmits the declaration, or shows a transmission warning when
 * PainelGravarTransmitir.iniciarReceitanet() returns false. canExecute stores the CPF of the open
 * declaration, if there is one, and performAction passes its unformatted form to the dialog and
 * then clears it.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelGravarTransmitir;
import serpro.ppgd.negocio.CPF;

public final class AcaoEntregarDeclaracao extends ActionBase
{
  private static final long serialVersionUID = 1L;
  
  private CPF cpf = null;

  @Override
  public final void performAction(ActionEvent event)
  {
    if (PainelGravarTransmitir.iniciarReceitanet()) {
      if(cpf != null) {  
        try {
	  Mensagens.exibirDialogo(new PainelGravarTransmitir(cpf.naoFormatado()), true, Mensagens.getMensagem("TransmitirDeclaracao"), false);
	} catch(Exception e) {
	}
	// Cleared whether or not the dialog threw, so a later run uses a CPF only if canExecute stores
	// one again.
	cpf = null;
      } else {
	Mensagens.exibirDialogo(new PainelGravarTransmitir(), true, Mensagens.getMensagem("TransmitirDeclaracao"), false);
      }
    } else {
      PainelGravarTransmitir.exibirAvisoTransmissao();
    }
  }

  @Override
  public final boolean canExecute() 
  { 
    if (GerenciadorTelas.temDeclaracaoAberta()) {
      cpf = IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf();
    }
    return true;
  }
}
