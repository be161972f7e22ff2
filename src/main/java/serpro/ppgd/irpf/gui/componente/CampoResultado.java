package serpro.ppgd.irpf.gui.componente;

import java.awt.Font;

import javax.swing.text.JTextComponent;

import serpro.ppgd.gui.xbeans.JEditValor;

/**
 * Campo de valor somente leitura, em negrito e alinhado à direita, para exibir resultados.
 */
public class CampoResultado extends JEditValor {

	private static final long serialVersionUID = 1L;

	public CampoResultado() {
		super();
		setAceitaNumerosNegativos(true);
		setEstiloFonte(Font.BOLD);
		// Called again after the font and sign settings so the field is already read-only once
		// construction ends.
		atualizaEstado();
	}

	/**
	 * O campo nunca é editável, qualquer que seja a informação associada.
	 */
	@Override
	protected void atualizaEstado() {
		super.atualizaEstado();
		JTextComponent campo = getCampoTexto();
		// Skipped while there is no text field.
		if (campo != null) {
			campo.setEditable(false);
		}
	}
}
