/*
 * Shows pending validation issues: when performed, it filters the list it was built with down to
 * warning, error and attention severities, then either opens an accessible pending-issues panel
 * with the rest or shows a plain message that nothing is pending.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;

final  class VerificarPendenciasAction
  extends AbstractAction
{
  private static final long serialVersionUID = 1L;
  /**
   * The reference the caller passed in, so filtering removes entries from that list and later
   * actions see the already filtered list.
   */
  private final List pendencias;
  
  VerificarPendenciasAction(PainelVerificarPendencias painel, List pendencias)
  {
    this.pendencias = pendencias;
  }
  
  @Override
  public final void actionPerformed(ActionEvent evento) {
    // Keeps only severities AVISO, ERRO and ATENCAO and removes every other pendency from the list
    // in place.
    Iterator it = this.pendencias.iterator();
    while(it.hasNext()) {
      Pendencia pendencia = (Pendencia)it.next();
      if (pendencia.getSeveridade() != RetornoValidacao.AVISO && pendencia.getSeveridade() != RetornoValidacao.ERRO && pendencia.getSeveridade() != RetornoValidacao.ATENCAO)
        it.remove(); }
    // An empty list after filtering, including one that was empty from the start, gives an
    // information message (type 1) titled with "IRPF" and the exercise.
    if (this.pendencias.size() > 0) {
      Mensagens.exibirDialogo(new PainelVerificarPendenciasAcessivel(this.pendencias), true, "Verificação de Pendências", true);
    } else
      JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens.getMensagem("msg_nao_pendencias"), "IRPF" + ConstantesGlobais.EXERCICIO, 1);
  }
}
