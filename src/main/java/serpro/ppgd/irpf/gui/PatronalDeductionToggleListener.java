/*
 * Toggles the static FileNamePatterns.deducaoPatronal flag, but only while GerenciadorTelas
 * reports an open declaration. Otherwise it just shows a warning.
 */
package serpro.ppgd.irpf.gui;

import classes.FileNamePatterns;
import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PatronalDeductionToggleListener implements ActionListener {

	private MainWindow owner;

	PatronalDeductionToggleListener(MainWindow owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (GerenciadorTelas.temDeclaracaoAberta()) {
			// The label and the message follow the value before the flip. A true value here means
			// the deduction is being turned off, so the item then offers to enable it.
			if (FileNamePatterns.deducaoPatronal) {
				owner.patronalDeductionItem.setText("Habilitar Dedução Contribuição Patronal");
				Mensagens.exibirMensagem("info.deducaoContribuicaoPatronal.proibir");
			} else {
				owner.patronalDeductionItem.setText("Desabilitar Dedução Contribuição Patronal");
				Mensagens.exibirMensagem("info.deducaoContribuicaoPatronal.permitir");
			}
			FileNamePatterns.deducaoPatronal = !FileNamePatterns.deducaoPatronal;
			// Recalculation runs after the flip, so it sees the new value.
			GerenciadorTelas.recalcularDeclaracao();
		} else {
			Mensagens.exibirAviso(null, "É necessário abrir uma declaração para alterar esta opção.");
		}
	}
}
