/*
 * Observer that reacts only to notifications named "Banco". It shows banco104Component only when
 * the bank field's unformatted value is "104", then refreshes the panel for the code given at
 * construction.
 */
package serpro.ppgd.irpf.gui.bens;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Observador;

final class BancoNotificationObserver extends Observador {

	private PainelBensDetalheEspolio panel;
	private final Codigo codigo;

	BancoNotificationObserver(PainelBensDetalheEspolio painelBensDetalheEspolio, Codigo codigo) {
		panel = painelBensDetalheEspolio;
		this.codigo = codigo;
	}

	public final void notifica(Object obj, String str, Object obj1, Object obj2) {
		if (str.equals("Banco")) {
			panel.banco104Component.setVisible(panel.editBanco.getInformacao().naoFormatado().equals("104"));
			panel.refreshForCodigo(codigo.naoFormatado());
			panel.refreshCodigo(codigo);
		}
	}


}
