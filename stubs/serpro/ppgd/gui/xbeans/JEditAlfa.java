// Stand-in for the outside PPGD framework: edit field of a free-text Alfa.
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;

public class JEditAlfa extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private final DocumentoCampo documento = new DocumentoCampo();

	public JEditAlfa() {
		PPGDFormattedTextField campo = new PPGDFormattedTextField();
		campo.setDocument(documento);
		instalaEditor(campo, campo, campo);
	}

	public void setMaxChars(int maximo) {
		documento.setMaximoCaracteres(maximo);
	}
}
