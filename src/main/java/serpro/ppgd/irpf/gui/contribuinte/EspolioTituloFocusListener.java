/*
 * Keeps the main window's contributor label in step with the estate panel's name field. The label
 * is rebuilt whenever the watched component loses focus, and focus gain does nothing.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.MainWindow;

final class EspolioTituloFocusListener implements FocusListener {
    private PainelContribuinteEspolio painelEspolio;

    EspolioTituloFocusListener(final PainelContribuinteEspolio painel) {
        painelEspolio = painel;
    }

    @Override
	public final void focusGained(final FocusEvent e) { /* vazio */ }

    /**
     * Produces "Contribuinte: <formatted name> - (CPF: <cpf>)", with the CPF taken from the open
     * declaration's id. The cast requires the platform's main window to be a MainWindow, otherwise
     * it throws ClassCastException.
     */
    @Override
	public final void focusLost(final FocusEvent e) {
        // atualiza o contribuinte exibido na janela principal
        ((MainWindow) PlataformaPPGD.getPlataforma().getJanelaPrincipal()).getLabelContribuinte().setText(new StringBuilder("Contribuinte: ")
                .append(painelEspolio.editNome.getInformacao().formatado()).append(" - (CPF: ")
                .append(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf()).append(")").toString());
    }
}
