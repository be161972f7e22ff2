/*
 * Panel whose only added behaviour is toString. It renders the stored declaration through
 * SelectDeclaracaoTableModel.access$000, with false and the stored text.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JPanel;

import serpro.ppgd.irpf.IdentificadorDeclaracao;

class TableModelSelecionaDeclaracaoClosure extends JPanel {

	private static final long serialVersionUID = 1L;

	private SelectDeclaracaoTableModel tableModel;

	private final IdentificadorDeclaracao declaracao;

	private final String texto;

	TableModelSelecionaDeclaracaoClosure(SelectDeclaracaoTableModel tableModel, IdentificadorDeclaracao identificadordeclaracao, String s) {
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
		return SelectDeclaracaoTableModel.access$000(this.tableModel, this.declaracao, false, this.texto);
	}

}
