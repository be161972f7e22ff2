/*
 * Builds a panel that shows the declarations table from SubpainelDeclaracoesPreenchimento beside a
 * column of Ok, Cancelar and Ajuda buttons, and writes the chosen declaration to a file for
 * delivery. The table's selection and mouse listeners and both button listeners are built around
 * this panel, and Ok starts disabled. Writing goes through gravar, which first runs a file-chooser
 * task through ProcessoSwing and then a GravacaoTask given arquivoGravacao. The constructor that
 * takes an identifier preselects that declaration's row, writes at once and then hides the
 * enclosing dialog, so the panel must already have a JDialog as its root.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.SelectPreenchimentoTableModel;

public class PainelGravarEntrega extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * File passed to GravacaoTask in gravar; it is null until something assigns it, and it is
	 * package-visible rather than private.
	 */
	File arquivoGravacao = null;

	private JButton botaoAjuda;

	private JButton botaoCancelar;

	JButton botaoOk;
	
	private JLabel rotulo;

	private JPanel painelBotoes;
	
	/**
	 * Supplies the declarations table that the listeners registered in the constructor watch and
	 * that the identifier constructor selects in.
	 */
	SubpainelDeclaracoesPreenchimento subpainelDeclaracoes;
	
	/** Creates new form PainelGravarEntrega */
	public PainelGravarEntrega()
	{
		rotulo = new JLabel();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		subpainelDeclaracoes = new SubpainelDeclaracoesPreenchimento();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(new java.awt.Color(0, 74, 106));
		rotulo.setText("Selecione o CPF da Declaração a ser gravada:");

		painelBotoes.setBackground(new java.awt.Color(241, 245, 249));
		painelBotoes.setForeground(new java.awt.Color(255, 255, 255));

		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		// Ok starts disabled, and this class never enables it again.
		botaoOk.setEnabled(false);
		botaoOk.addActionListener(new DeliveryActionListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new DeliveryOtherActionListener(this));

		botaoAjuda.setMnemonic('A');
		botaoAjuda.setText("Ajuda");

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(
						painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(botaoCancelar).add(botaoAjuda).add(botaoOk,
								GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// linkSize gives the three buttons one common width, that of the widest, so none is
		// narrower than Ok's preferred 96 pixels.
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);

		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(botaoOk).addPreferredGap(LayoutStyle.RELATED)
						.add(botaoCancelar).addPreferredGap(LayoutStyle.RELATED).add(botaoAjuda).addContainerGap(
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk }, GroupLayout.VERTICAL);

		botaoOk.getAccessibleContext().setAccessibleName("OK");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout
						.createSequentialGroup()
						.addContainerGap()
						.add(
								layout
										.createParallelGroup(GroupLayout.LEADING)
										.add(layout.createSequentialGroup().add(rotulo).add(0, 600, Short.MAX_VALUE))
										.add(
												layout.createSequentialGroup().add(subpainelDeclaracoes, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED)
														.add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))).addContainerGap()));

		// The button column is followed by a fixed 135-pixel gap, while the table gets a preferred
		// height of 295 and may grow without limit.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotulo).addPreferredGap(LayoutStyle.RELATED).add(
						layout
								.createParallelGroup(GroupLayout.LEADING)
								.add(
										layout.createSequentialGroup().add(subpainelDeclaracoes, GroupLayout.DEFAULT_SIZE, 295,
												Short.MAX_VALUE).addContainerGap())
								.add(
										layout.createSequentialGroup().add(painelBotoes, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(135, 135, 135)))));

		rotulo
				.getAccessibleContext()
				.setAccessibleName(
						"Selecione o CPF da Declaração a ser gravada. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");

		// The same help topic is registered on the panel and on the Ajuda button.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Gravar a declaração para entrega à RFB");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Gravar a declaração para entrega à RFB");

		subpainelDeclaracoes.getTabelaDeclaracoes().addSelectionListener(new DeliverySelectionListener(this));
		subpainelDeclaracoes.getTabelaDeclaracoes().addMouseListener(new DeliveryDoubleClickListener(this));
	}
	
	/**
	 * Runs the no-argument constructor first so the table exists, then looks for the row whose
	 * unformatted CPF equals the given declaration's; a null declaration leaves the panel as
	 * built, with nothing selected or written.
	 */
	public PainelGravarEntrega(IdentificadorDeclaracao declaracao)
	{
		this();
		if (declaracao != null)
		{
			// Seleciona a declaracao
			SelectPreenchimentoTableModel model = (SelectPreenchimentoTableModel) subpainelDeclaracoes.getTabelaDeclaracoes().getModel();
			IdentificadorDeclaracao id = declaracao;
			int ajusteIndiceLinha = -1;
			for (int i = 0; i < model.getRowCount(); i++)
			{
				IdentificadorDeclaracao idTabela = model.getDeclaration(i);
				if (idTabela.getCpf().naoFormatado().equals(id.getCpf().naoFormatado()))
				{
					// The model index is converted to a view index because the table's sorter can
					// reorder rows; for example model row 3 may be shown as row 0, and selecting 3
					// directly would pick a different declaration.
					ajusteIndiceLinha = ((TableRowSorter) subpainelDeclaracoes.getTabelaDeclaracoes().getRowSorter()).convertRowIndexToView(i);
					break;
				}
			}
	
			// When no CPF matches, the index stays -1, nothing is selected, and gravar still runs
			// below.
			if (ajusteIndiceLinha >= 0)
			{
				// entao seleciona a linha indicada
				subpainelDeclaracoes.getTabelaDeclaracoes().setRowSelectionInterval(ajusteIndiceLinha, ajusteIndiceLinha);
			}
	
			// Here writing happens before the dialog is hidden, the reverse of the order in
			// botaoOkActionPerformed.
			gravar();
			((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		}
	}

	/**
	 * Geração do arquivo da declaração.
	 */
	final void gravar()
	{
		// The chooser task runs to completion first; GravacaoTask is created only after executa
		// returns, so it receives arquivoGravacao as left by that call, possibly still null.
		ProcessoSwing.executa(new DeliveryFileChooserTask(this));

		GravacaoTask grav = new GravacaoTask(this, arquivoGravacao);

		grav.executar();
	}

	/**
	 * Hides the dialog, then writes the selected declaration through gravar.
	 */
	void botaoOkActionPerformed(ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		gravar();
	}

	void botaoCancelarActionPerformed(ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
}
