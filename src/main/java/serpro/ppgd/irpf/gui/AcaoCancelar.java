package serpro.ppgd.irpf.gui;

import classes.OpenTabAction;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import serpro.ppgd.irpf.gui.dashboard.PainelDashboard;

/**
 * Botão Cancelar do painel container: fecha o painel sem gravar (close desfaz as alterações) e volta
 * à tela principal.
 */
final class AcaoCancelar extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final TabContentActions painel;

	AcaoCancelar(PainelContainer container, String nome, TabContentActions painel) {
		super(nome);
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Stops any open cell editor before closing, so no editor stays open once the panel is
		// gone.
		encerrarEdicao();
		painel.close();
		// Um painel de detalhe volta sozinho à sua lista ao fechar; os demais voltam à tela principal.
		if (GerenciadorTelas.getPainelAtual() == painel) {
			new OpenTabAction(PainelDashboard.class.getName()).actionPerformed(e);
		}
	}

	/**
	 * Termina a edição da célula da tabela que está com o foco, gravando o valor digitado.
	 */
	private void encerrarEdicao() {
		// Focus is often on the editor component inside the table, so the table is looked up as
		// its ancestor. A null focus owner yields no table.
		Component foco = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		JTable tabela = foco instanceof JTable ? (JTable) foco
				: (JTable) SwingUtilities.getAncestorOfClass(JTable.class, foco);
		if (tabela != null && tabela.isEditing()) {
			// If the typed value is rejected, editing continues.
			tabela.getCellEditor().stopCellEditing();
		}
	}
}
