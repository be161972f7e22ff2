// Stand-in for the outside PPGD framework: Codigo combo edit field with type-ahead.
package serpro.ppgd.gui.xbeans.autocomplete;

import serpro.ppgd.gui.xbeans.JEditCodigo;

public class JAutoCompleteEditCodigo extends JEditCodigo {

	private static final long serialVersionUID = 1L;

	public JAutoCompleteEditCodigo() {
		super(new JAutoCompleteComboBox());
	}
}
