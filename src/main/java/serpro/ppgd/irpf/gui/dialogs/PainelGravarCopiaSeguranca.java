/*
 * Shows the first step of the backup flow: a text explaining the copy, with Avançar, Cancelar and
 * Ajuda buttons. Avançar is wired to a listener object holding this panel.
 * primaryButtonActionPerformed hides this dialog and opens a new PainelGravarCopiaSegurancaPasso2
 * in a dialog of its own. secondaryButtonActionPerformed only hides this dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Passo 1 da gravação da cópia de segurança: explica o que será feito; Avançar abre o passo 2
 * (escolha das declarações e da pasta).
 */
public class PainelGravarCopiaSeguranca extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JLabel rotulo;
	private JButton botaoAvancar;
	private JButton botaoCancelar;
	private JButton botaoAjuda;

	public PainelGravarCopiaSeguranca()
	{
		rotulo = new JLabel();
		botaoAvancar = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();

		setBackground(new Color(241, 245, 249));

		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(new Color(0, 74, 106));
		// The text is HTML so that the BR tags give line breaks inside one JLabel.
		rotulo.setText("<HTML>A cópia de segurança grava, na pasta que você escolher, o arquivo das declarações em "
				+ "preenchimento selecionadas.<BR><BR>Ela pode ser restaurada depois pela opção Restaurar Cópia de "
				+ "Segurança.<BR><BR>Clique em Avançar para escolher as declarações.</HTML>");

		botaoAvancar.setMnemonic('v');
		botaoAvancar.setText("Avançar");
		// Avançar and Cancelar each get a listener object holding this panel; Ajuda gets none
		// here.
		botaoAvancar.addActionListener(new BackupButtonListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new BackupSecondButtonListener(this));

		botaoAjuda.setMnemonic('A');
		botaoAjuda.setText("Ajuda");

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The label has a fixed width of 420 pixels, which makes the HTML text wrap to that width.
		// The buttons sit right-aligned below it.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.TRAILING).add(rotulo, GroupLayout.PREFERRED_SIZE, 420,
								GroupLayout.PREFERRED_SIZE).add(
								layout.createSequentialGroup().add(botaoAvancar).addPreferredGap(LayoutStyle.RELATED).add(
										botaoCancelar).addPreferredGap(LayoutStyle.RELATED).add(botaoAjuda))).addContainerGap()));
		// The three buttons are forced to one common width.
		layout.linkSize(new Component[] { botaoAjuda, botaoAvancar, botaoCancelar }, GroupLayout.HORIZONTAL);
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotulo).addPreferredGap(LayoutStyle.UNRELATED).add(
						layout.createParallelGroup(GroupLayout.BASELINE).add(botaoAvancar).add(botaoCancelar).add(botaoAjuda))
						.addContainerGap()));

		// Panel and Ajuda button share one help topic.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Gravar Cópia de Segurança");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Gravar Cópia de Segurança");
	}

	/**
	 * The step-1 dialog is hidden before step 2 appears, so the two are never visible together. A
	 * fresh step-2 panel is built on each call.
	 */
	static void primaryButtonActionPerformed(PainelGravarCopiaSeguranca painel, ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
		Mensagens.exibirDialogo(new PainelGravarCopiaSegurancaPasso2(), true, "Gravação de Cópia de Segurança", false);
	}

	/**
	 * The step-1 dialog is only hidden, and no step 2 is shown.
	 */
	static void secondaryButtonActionPerformed(PainelGravarCopiaSeguranca painel, ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}
}
