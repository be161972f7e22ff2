package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.SelectPreenchimentoTableModel;

public class PainelExcluirDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * One help topic serves both the whole panel and the Ajuda button, which has no action
	 * listener of its own here.
	 */
	private static String ajudaId = "Como fazer para.../Excluir declaração";
	JButton okButton;
	private JButton cancelarButton;

	private JLabel instrucaoLabel;
	private JPanel botoesPanel;
	private JButton ajudaButton;
	private JButton todosButton;
	/**
	 * These package-visible fields are how the static handlers read the panel's state; tab index 0
	 * is always preenchimento and index 1 transmitidas, because of the order of the addTab calls.
	 */
	SubpainelDeclaracoesPreenchimento preenchimento;
	SubpainelDeclaracoesTransmitidas transmitidas;
	JTabbedPane abas;

	public PainelExcluirDeclaracao() {
		super();
		instrucaoLabel = new JLabel();
		botoesPanel = new JPanel();
		okButton = new JButton();
		cancelarButton = new JButton();
		ajudaButton = new JButton();
		todosButton = new JButton();
		abas = new JTabbedPane();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		instrucaoLabel.setFont(FontesUtil.FONTE_NORMAL);
		instrucaoLabel.setForeground(new java.awt.Color(0, 74, 106));
		instrucaoLabel.setText("Selecione a(s) declaração(ões) que deseja excluir:");

		botoesPanel.setBackground(new java.awt.Color(241, 245, 249));
		botoesPanel.setForeground(new java.awt.Color(255, 255, 255));

		okButton.setMnemonic('o');
		okButton.setText("Ok");
		// Ok starts disabled, and nothing in this constructor enables it.
		okButton.setEnabled(false);
		okButton.addActionListener(new AcaoDeclaracaoListener(this));

		cancelarButton.setMnemonic('c');
		cancelarButton.setText("Cancelar");
		cancelarButton.addActionListener(new ExcluirDeclaracaoClickListener(this));

		ajudaButton.setMnemonic('A');
		ajudaButton.setText("Ajuda");

		todosButton.setMnemonic('T');
		todosButton.setText("Todos");
		todosButton.addActionListener(new ExcluirDeclaracaoSegundoListener(this));

		GroupLayout botoesPanelLayout = new GroupLayout(botoesPanel);
		botoesPanel.setLayout(botoesPanelLayout);
		botoesPanelLayout.setHorizontalGroup(botoesPanelLayout.createParallelGroup(GroupLayout.LEADING).add(botoesPanelLayout.createSequentialGroup().addContainerGap().add(
				botoesPanelLayout.createParallelGroup(GroupLayout.LEADING).add(okButton, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).add(todosButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(ajudaButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
						cancelarButton)).addContainerGap()));
		// Linking the sizes gives all four buttons the width of the widest preferred width, so the
		// column looks even whatever each label's length.
		botoesPanelLayout.linkSize(new java.awt.Component[] { ajudaButton, cancelarButton, okButton, todosButton }, GroupLayout.HORIZONTAL);

		botoesPanelLayout.setVerticalGroup(botoesPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
				botoesPanelLayout.createSequentialGroup().add(okButton).addPreferredGap(LayoutStyle.RELATED).add(todosButton).addPreferredGap(LayoutStyle.RELATED).add(cancelarButton).addPreferredGap(LayoutStyle.RELATED).add(ajudaButton).addContainerGap(165, Short.MAX_VALUE)));
		botoesPanelLayout.linkSize(new java.awt.Component[] { ajudaButton, cancelarButton, okButton, todosButton }, GroupLayout.VERTICAL);

		okButton.getAccessibleContext().setAccessibleName("OK");
		todosButton.getAccessibleContext().setAccessibleName("Excluir Todos");

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The tab pane starts at 739 wide and absorbs any extra width, while the button panel
		// keeps its preferred size to the right.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(instrucaoLabel).add(
								layout.createSequentialGroup().add(abas, GroupLayout.DEFAULT_SIZE, 739, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(botoesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).add(6, 6, 6)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(instrucaoLabel).add(8, 8, 8).add(
						layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(botoesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 38, Short.MAX_VALUE)).add(abas)).addContainerGap()));

		instrucaoLabel.getAccessibleContext().setAccessibleName("Selecione as declarações que deseja excluir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");

		PlataformaPPGD.getPlataforma().setHelpID(this, ajudaId);
		PlataformaPPGD.getPlataforma().setHelpID(ajudaButton, ajudaId);
		preenchimento = new SubpainelDeclaracoesPreenchimento();
		transmitidas = new SubpainelDeclaracoesTransmitidas();
		abas.addTab("Em Preenchimento", new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/Icon_barraTitulo_16px.png")), preenchimento);
		abas.addTab("Transmitidas", new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")), transmitidas);
		// The two tables are reached through different getters, getTabelaDeclaracoes and
		// getTabela, and each gets its own pair of selection and mouse listeners.
		preenchimento.getTabelaDeclaracoes().addSelectionListener(new PreenchimentoSelecaoListener(this));
		preenchimento.getTabelaDeclaracoes().addMouseListener(new PreenchimentoMouseListener(this));
		transmitidas.getTabela().addSelectionListener(new SelecaoDeclaracaoListener(this));
		transmitidas.getTabela().addMouseListener(new CliqueDuploDeclaracaoListener(this));
		abas.addChangeListener(new AbaChangeListener(this));
	}

	// Botão Ok: confirma e exclui as declarações selecionadas na aba ativa
	static void okButtonActionPerformed(PainelExcluirDeclaracao painel, ActionEvent event) {
		// Index 0 is the in-progress tab; any other index falls to the transmitted branch.
		if (painel.abas.getSelectedIndex() == 0) {
			if (JOptionPane.showConfirmDialog(painel.getParent(), "Tem certeza que deseja excluir esta(s) declaração(ões)?", "Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
				int[] linhasSelecionadas = painel.preenchimento.getTabelaDeclaracoes().getSelectedRows();
				int[] indicesModelo = new int[linhasSelecionadas.length];
				for (int i = 0; i < indicesModelo.length; i++) {
					// Selected rows are view indices, and a sorted table may show rows in a
					// different order from its model; converting through the sorter picks the
					// right declarations. For example, if view row 0 shows model row 3, model
					// index 3 is used. This assumes a TableRowSorter is installed.
					indicesModelo[i] = ((TableRowSorter<?>) painel.preenchimento.getTabelaDeclaracoes().getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
				}
				// An empty selection yields an empty list, which is still passed on.
				List lista = new ArrayList();
				for (int i = 0; i < indicesModelo.length; i++) {
					lista.add(((SelectPreenchimentoTableModel) painel.preenchimento.getTabelaDeclaracoes().getModel()).getDeclaration(indicesModelo[i]));
				}
				GerenciadorTelas.excluiDeclaracoes(lista);
			}
		} else if (JOptionPane.showConfirmDialog(painel.getParent(), Mensagens.getMensagem("confirmarExcluirDeclaracaoTransmitida"), "Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			Object[] opcoes = { "Excluir definitivamente", "Desistir" };
			// A second dialog must return 0, the index of "Excluir definitivamente". "Desistir" is
			// the default button, and closing the dialog returns -1, so neither deletes anything.
			if (JOptionPane.showOptionDialog(painel.getParent(), Mensagens.getMensagem("confirmarExcluirDeclaracaoTransmitidaSeguinte"), "Confirmação", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, opcoes, opcoes[1]) == 0) {
				((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
				int[] linhasSelecionadas = painel.transmitidas.getTabela().getSelectedRows();
				int[] indicesModelo = new int[linhasSelecionadas.length];
				for (int i = 0; i < indicesModelo.length; i++) {
					indicesModelo[i] = ((TableRowSorter<?>) painel.transmitidas.getTabela().getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
				}
				// Unlike the other branch, the transmitted table maps model indices to items
				// itself.
				List lista = painel.transmitidas.getTabela().getItens(indicesModelo);
				// The extra true argument is used only for transmitted declarations.
				GerenciadorTelas.excluiDeclaracoes(lista, true);
			}
		}
	}

	// Botão Cancelar: fecha o diálogo
	static void cancelarButtonActionPerformed(PainelExcluirDeclaracao painel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}

	// Botão Todos: seleciona todas as declarações da aba ativa
	static void todosButtonActionPerformed(PainelExcluirDeclaracao painel, ActionEvent event) {
		if (painel.abas.getSelectedIndex() == 0) {
			painel.preenchimento.getTabelaDeclaracoes().selectAll();
			return;
		}
		painel.transmitidas.getTabela().selectAll();
	}

}
