/*
 * Panel whose only added behaviour is toString. It renders the stored declaration through
 * SelectPreenchimentoTableModel.access$000, passing only the model and identifier.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JPanel;

import serpro.ppgd.irpf.IdentificadorDeclaracao;

class TableModelSelecionaDeclaracaoPreenchimentoClosure extends JPanel {

	private static final long serialVersionUID = 1L;

	private SelectPreenchimentoTableModel tableModel;

	private final IdentificadorDeclaracao declaracao;

	TableModelSelecionaDeclaracaoPreenchimentoClosure(SelectPreenchimentoTableModel tableModel, IdentificadorDeclaracao identificadordeclaracao) {
		super();
		this.tableModel = tableModel;
		this.declaracao = identificadordeclaracao;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// Nothing is cached, so every call delegates again and reflects the model at that moment.
		return SelectPreenchimentoTableModel.access$000(this.tableModel, this.declaracao);
	}

}
