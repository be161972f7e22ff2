/*
 * Shows the receipt print dialog for reciboKey, which is null when the action is built without
 * one. Afterwards it closes the open declaration only when printing was not cancelled and the
 * close-after-printing property is true.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRecibo;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class PrintReceiptAction extends ActionBase {
	private static final long serialVersionUID = 1L;
	
	private String reciboKey = null;
	
	public PrintReceiptAction() {
	}
	
	public PrintReceiptAction(String reciboKey) {
		this.reciboKey = reciboKey;
	}
	
	@Override
	public final void performAction(ActionEvent e) {
		try {
			try {
				// Errors from preparing the print are reported through trataErro, and the dialog
				// still opens.
				GerenciadorTelas.prepararImpressao();
			} catch (Exception ne) {
				GerenciadorTelas.trataErro(ne);
			}
			
			// Boolean.valueOf yields false for a missing or non-"true" value; for example, "yes"
			// keeps the declaration open.
			boolean isFecharPainelAposImpressao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"));
			PainelImprimirRecibo p = new PainelImprimirRecibo(reciboKey);
			Mensagens.exibirDialogo(p, true, "Impressão do Recibo", false);
			if (p.isCancelado() || !isFecharPainelAposImpressao) {
				return;
			}
			GerenciadorTelas.fecharDeclaracao();
		} catch (Exception ecc) {
			GerenciadorTelas.trataErro(ecc);
		}
	}
}
