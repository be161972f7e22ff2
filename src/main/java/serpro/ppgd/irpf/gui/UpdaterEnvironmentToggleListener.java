/*
 * Switches the IRPFUpdater singleton between its homologation and development updater environments
 * on each action. It relabels the menu item to offer the other environment and announces the one
 * now selected.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

import serpro.ppgd.irpf.util.update.IRPFUpdater;

final class UpdaterEnvironmentToggleListener implements ActionListener {

	private final JMenuItem menuItem;

	UpdaterEnvironmentToggleListener(MainWindow owner, JMenuItem menuItem) {
		this.menuItem = menuItem;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Any value other than homologation, including development, selects homologation. After
		// one click the environment is therefore one of these two.
		if (IRPFUpdater.getInstance().getAmbienteUpdater() == IRPFUpdater.TIPO_AMBIENTE_UPDATER_HOMOLOGACAO) {
			IRPFUpdater.getInstance().setAmbienteUpdater(IRPFUpdater.TIPO_AMBIENTE_UPDATER_DESENVOLVIMENTO);
			menuItem.setText("Selecionar Updater Ambiente de Homologação");
			Mensagens.exibirMensagem("info.ambiente.selecionado.updater", new String[] { "DESENVOLVIMENTO" });
		} else {
			IRPFUpdater.getInstance().setAmbienteUpdater(IRPFUpdater.TIPO_AMBIENTE_UPDATER_HOMOLOGACAO);
			menuItem.setText("Selecionar Updater Ambiente de Desenvolvimento");
			Mensagens.exibirMensagem("info.ambiente.selecionado.updater", new String[] { "HOMOLOGAÇÃO" });
		}
	}
}
