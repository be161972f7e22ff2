package serpro.ppgd.irpf.gui;

import javax.swing.JComponent;

/**
 *  classe de Painel de Confirmação para Importação
 * 
 *
 */
public class PainelConfirmacaoImportacao extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	@Override
	public final JComponent getComponent() {
		// It always returns null, and it is final, so subclasses cannot supply a component.
		return null;
	}


}
