// Stand-in for the outside PPGD framework: edit field of an integer (Inteiro).
package serpro.ppgd.gui.xbeans;

import java.awt.Toolkit;

import javax.swing.JTextField;

import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;

public class JEditInteiro extends JEditCampo {

	private static final long serialVersionUID = 1L;

	public JEditInteiro() {
		PPGDFormattedTextField campo = new PPGDFormattedTextField();
		DocumentoCampo documento = new DocumentoCampo();
		documento.setCaracteresValidos("-0123456789");
		documento.setMaximoCaracteres(10);
		campo.setDocument(documento);
		campo.setHorizontalAlignment(JTextField.RIGHT);
		instalaEditor(campo, campo, campo);
	}

	@Override
	protected void implementaSetarCampo() {
		String texto = getConteudo().trim();
		if (!texto.isEmpty() && !texto.matches("-?[0-9]+")) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		informacao.setConteudo(texto);
	}
}
