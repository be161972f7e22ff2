// Stand-in for the outside PPGD framework: multi-line edit field of an Alfa.
package serpro.ppgd.gui.xbeans;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JEditMemo extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private final DocumentoCampo documento = new DocumentoCampo();

	public JEditMemo() {
		JTextArea area = new JTextArea(documento);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setRows(3);
		instalaEditor(new JScrollPane(area), area, area);
	}

	public void setMaxChars(int maximo) {
		documento.setMaximoCaracteres(maximo);
	}
}
