/*
 * Shows the second step of the backup flow: a table of in-progress declarations with Ok, Cancelar
 * and Ajuda buttons. The table gets selection and double-click listeners that hold this panel.
 * saveButtonActionPerformed hides the dialog and asks for a destination folder with a
 * directories-only chooser. It then hands the chooser and its response to BackupFileChooserTask,
 * which ProcessoSwing runs. secondaryButtonActionPerformed only hides the dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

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
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserFactory;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.gui.filechooser.FileChooserSelectionMode;

/**
 * Passo 2 da cópia de segurança: escolha das declarações em preenchimento e da pasta de destino.
 */
public class PainelGravarCopiaSegurancaPasso2 extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JLabel rotulo;
	private JPanel painelBotoes;
	/**
	 * These fields are package-private, so classes of this package given the panel can toggle Ok
	 * and read the table.
	 */
	JButton botaoOk;
	private JButton botaoCancelar;
	private JButton botaoAjuda;
	SubpainelDeclaracoesPreenchimento subpainelDeclaracoes;

	public PainelGravarCopiaSegurancaPasso2()
	{
		rotulo = new JLabel();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		subpainelDeclaracoes = new SubpainelDeclaracoesPreenchimento();

		setBackground(new Color(241, 245, 249));
		painelBotoes.setBackground(new Color(241, 245, 249));

		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(new Color(0, 74, 106));
		rotulo.setText("Selecione as declarações a serem copiadas:");

		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		// Ok starts disabled, and this class never enables it itself.
		botaoOk.setEnabled(false);
		botaoOk.addActionListener(new BackupStepActionListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new BackupStepEventListener(this));

		botaoAjuda.setMnemonic('A');
		botaoAjuda.setText("Ajuda");

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(
						painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(botaoCancelar).add(botaoAjuda).add(botaoOk,
								GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Ok prefers 96 pixels; linkSize stretches all three buttons to one common width.
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(botaoOk).addPreferredGap(LayoutStyle.RELATED)
						.add(botaoCancelar).addPreferredGap(LayoutStyle.RELATED).add(botaoAjuda).addContainerGap(
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The table takes all spare width and height, while the button column keeps its preferred
		// width.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(rotulo).add(subpainelDeclaracoes,
								GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(
						LayoutStyle.RELATED).add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotulo).addPreferredGap(LayoutStyle.RELATED).add(
						layout.createParallelGroup(GroupLayout.LEADING).add(painelBotoes, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(subpainelDeclaracoes, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));

		// The same help topic as step 1 is set on the panel and on Ajuda.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Gravar Cópia de Segurança");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Gravar Cópia de Segurança");

		// Selection and double-click listeners on the table receive this panel.
		subpainelDeclaracoes.getTabelaDeclaracoes().addSelectionListener(new BackupStepSelectionListener(this));
		subpainelDeclaracoes.getTabelaDeclaracoes().addMouseListener(new BackupStepDoubleClickListener(this));
	}

	/**
	 * Esconde o diálogo, pede a pasta de destino e grava as cópias.
	 */
	static void saveButtonActionPerformed(PainelGravarCopiaSegurancaPasso2 painel, ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
		// The chooser is set up for a single folder, without the accept-all filter, and its
		// approve button reads Salvar.
		FileChooser seletor = FileChooserFactory.getInstance().createFileChooser();
		seletor.setDialogTitle("Gravação de Cópia de Segurança");
		seletor.setApproveButtonText("Salvar");
		seletor.setApproveButtonToolTipText("Gravar Cópia de Segurança");
		seletor.setMultiSelectionEnabled(false);
		seletor.setAcceptAllFileFilterUsed(false);
		seletor.setFileSelectionMode(FileChooserSelectionMode.DIRECTORIES_ONLY);
		// The chooser opens modally over the main window while the step-2 dialog is already
		// hidden.
		FileChooserResponse resposta = seletor.showSaveDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
		// The response is passed on whatever it is, cancellation included, together with the
		// chooser that holds the chosen folder. The task therefore decides what a cancelled choice
		// means.
		ProcessoSwing.executa(new BackupFileChooserTask(painel, resposta, seletor));
	}

	/**
	 * Cancelar only hides the step-2 dialog; no folder is asked for.
	 */
	static void secondaryButtonActionPerformed(PainelGravarCopiaSegurancaPasso2 painel, ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}
}
