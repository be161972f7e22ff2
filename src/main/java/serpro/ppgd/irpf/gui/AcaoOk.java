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
 * Botão OK do painel container: confirma a edição em curso, salva os dados do painel e volta à
 * tela principal.
 */
final class AcaoOk extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final TabContentActions painel;

	AcaoOk(PainelContainer container, String nome, TabContentActions painel) {
		super(nome);
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The edit in progress is committed first, so the typed value is part of what save writes.
		encerrarEdicao();
		painel.save();
		// The panel's data is saved before the whole declaration is written.
		GerenciadorTelas.salvaDeclaracaoAtual();
		// Um painel de detalhe volta sozinho à sua lista no save; os demais voltam à tela principal.
		if (GerenciadorTelas.getPainelAtual() == painel) {
			new OpenTabAction(PainelDashboard.class.getName()).actionPerformed(e);
		}
	}

	/**
	 * Termina a edição da célula da tabela que está com o foco, gravando o valor digitado.
	 */
	private void encerrarEdicao() {
		Component foco = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		JTable tabela = foco instanceof JTable ? (JTable) foco
				: (JTable) SwingUtilities.getAncestorOfClass(JTable.class, foco);
		if (tabela != null && tabela.isEditing()) {
			tabela.getCellEditor().stopCellEditing();
		}
	}
}
