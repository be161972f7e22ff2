/*
 * Panel whose only added behaviour is toString. It renders the stored declaration through
 * SelectTransmitidaTableModel.access$000, with false and the text given at construction.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JPanel;

import serpro.ppgd.irpf.IdentificadorDeclaracao;

class TableModelSelecionaDeclaracaoTransmitidaClosure extends JPanel {

	private static final long serialVersionUID = 1L;

	private SelectTransmitidaTableModel tableModel;

	private final IdentificadorDeclaracao declaracao;

	private final String texto;

	TableModelSelecionaDeclaracaoTransmitidaClosure(SelectTransmitidaTableModel tableModel, IdentificadorDeclaracao identificadordeclaracao, String s) {
		super();
		this.tableModel = tableModel;
		this.declaracao = identificadordeclaracao;
		this.texto = s;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// Nothing is cached, so every call delegates again and reflects the model at that moment.
		return SelectTransmitidaTableModel.access$000(this.tableModel, this.declaracao, false, this.texto);
	}

}
