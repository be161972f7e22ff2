/*
 * Builds the Swing panel where the user picks a declaration to print from an in-progress tab or a
 * transmitted tab. The constructor creates and lays out the components and attaches listener
 * objects, each given this panel, to the buttons, to both tables and to the tab pane. The static
 * botaoOkActionPerformed hides the enclosing JDialog and resolves the selected row to an
 * IdentificadorDeclaracao. It then runs a task that yields a PainelSelecaoTipoImpressaoNova, which
 * either prints fichas immediately in direct-print mode or is shown in a modal dialog. The
 * transmitted tab marks that panel as coming from a transmitted declaration first.
 */
package serpro.ppgd.irpf.gui.dialogs;


import classes.Mensagens;
import classes.ControleModoImpressao;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelImprimirDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JLabel rotuloInstrucao;
	private JPanel painelBotoes;
	JButton botaoOk;
	private JButton botaoCancelar;
	private JButton botaoAjuda;
	private boolean cancelado = false;
	JTabbedPane abas;
	SubpainelDeclaracoesPreenchimento painelPreenchimento;
	SubpainelDeclaracoesTransmitidas painelTransmitidas;

	public PainelImprimirDeclaracao() {
		rotuloInstrucao = new JLabel();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		abas = new JTabbedPane();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		rotuloInstrucao.setFont(FontesUtil.FONTE_NORMAL);
		rotuloInstrucao.setForeground(new Color(0, 74, 106));
		rotuloInstrucao.setText("Selecione a declaração que deseja imprimir:");

		painelBotoes.setBackground(new Color(241, 245, 249));
		painelBotoes.setForeground(new Color(255, 255, 255));

		botaoOk.setMnemonic('O');
		botaoOk.setText("Ok");
		botaoOk.setEnabled(false);
		// Ok starts disabled and nothing in this class enables it; the package-visible field
		// leaves that to other code in the package.
		botaoOk.addActionListener(new ImprimirDeclaracaoActionListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new ImprimirDeclaracaoSecondActionListener(this));

		botaoAjuda.setMnemonic('A');
		botaoAjuda.setText("Ajuda");

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(
				GroupLayout.LEADING).add(
						painelBotoesLayout.createSequentialGroup().addContainerGap().add(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
                        		.add(botaoOk, GroupLayout.PREFERRED_SIZE, 90,GroupLayout.PREFERRED_SIZE)
                        		.add(botaoCancelar).add(botaoAjuda)).addContainerGap()));
		// linkSize gives Ok, Cancelar and Ajuda the largest of their preferred widths, so the
		// fixed 90-pixel Ok width sets at least that width for all three.
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk },
				GroupLayout.HORIZONTAL);
		// The buttons are stacked at the top of their column, and a container gap of at least 144
		// pixels below Ajuda can grow to fill the remaining height.
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
						painelBotoesLayout.createSequentialGroup().add(botaoOk).addPreferredGap(LayoutStyle.RELATED)
						.add(botaoCancelar).addPreferredGap(LayoutStyle.RELATED).add(botaoAjuda)
						.addContainerGap(144, Short.MAX_VALUE)));
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk },
				GroupLayout.VERTICAL);

		GroupLayout painelMestreLayout = new GroupLayout(this);
		setLayout(painelMestreLayout);
		// abas takes its default minimum and a preferred width of 688 and can grow without limit,
		// while painelBotoes stays at its preferred width to the right.
		painelMestreLayout.setHorizontalGroup(
				painelMestreLayout.createParallelGroup(GroupLayout.LEADING).add(
						painelMestreLayout.createSequentialGroup().addContainerGap().add(
								painelMestreLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, painelMestreLayout.
										createSequentialGroup().add(abas, GroupLayout.DEFAULT_SIZE, 688, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.RELATED).add(	painelBotoes, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, 
                                        GroupLayout.PREFERRED_SIZE)).add(	painelMestreLayout.createSequentialGroup().add(
												rotuloInstrucao).add(6, 6, 6)))));
		// Unlike the DARF panel, painelBotoes here may stretch vertically alongside abas, so both
		// share the height under the instruction label.
		painelMestreLayout.setVerticalGroup(painelMestreLayout.createParallelGroup(GroupLayout.LEADING).add(
						painelMestreLayout.createSequentialGroup().addContainerGap().add(rotuloInstrucao)
						.add(8, 8, 8).add(painelMestreLayout.createParallelGroup(GroupLayout.LEADING).add(
										painelBotoes, GroupLayout.DEFAULT_SIZE, 
                                                GroupLayout.DEFAULT_SIZE, 
                                                Short.MAX_VALUE)
										.add(abas))
						.addContainerGap()));

		rotuloInstrucao.getAccessibleContext().setAccessibleName(
				"Selecione a declaração que deseja imprimir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, " + "e utilize as setas para cima e para baixo para navegar pelas declarações.");
		
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Imprimir Declaração");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Imprimir Declaração");

		// cria os subpainéis
		painelPreenchimento = new SubpainelDeclaracoesPreenchimento();
		painelPreenchimento.resetSelectionMode(0);
		painelTransmitidas = new SubpainelDeclaracoesTransmitidas();
		// Each subpanel's table is placed in its own tab: index 0 is the in-progress tab and index
		// 1 the transmitted tab, and botaoOkActionPerformed branches on that index.
		painelTransmitidas.desativarSelecao(0);
		// coloca os subpainéis no painel
		abas.addTab("Em Preenchimento", new ImageIcon(getClass().getResource(
				"/icones/png16px/Icon_barraTitulo_16px.png")), painelPreenchimento);
		abas.addTab("Transmitidas", new ImageIcon(getClass().getResource(
				"/icones/png16px/AB_transmitido.png")), painelTransmitidas);
		
		// coloca o listener na tabela de declarações
		painelPreenchimento.getTabelaDeclaracoes().addSelectionListener(new ImprimirDeclaracaoSelectionListener(this));
		painelPreenchimento.getTabelaDeclaracoes().addMouseListener(new ImprimirDeclaracaoDoubleClickListener(this));
		painelTransmitidas.getTabela().addSelectionListener(new ImprimirDeclaracaoSecondSelectionListener(this));
		painelTransmitidas.getTabela().addMouseListener(new ImprimirDeclaracaoSecondDoubleClickListener(this));
		abas.addChangeListener(new ImprimirDeclaracaoTabChangeListener(this));
	}

	/**
	 * The root component must be a JDialog for the cast to succeed. The dialog is hidden before
	 * the print-type panel is built, so the selection dialog never overlaps it.
	 */
	static void botaoOkActionPerformed(PainelImprimirDeclaracao painel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
		if (painel.abas.getSelectedIndex() == 0) {
			int[] linhasSelecionadas = painel.painelPreenchimento.getTabelaDeclaracoes().getSelectedRows();
			int[] linhasModelo = new int[linhasSelecionadas.length];
			for (int i = 0; i < linhasModelo.length; i++) {
				linhasModelo[i] = ((TableRowSorter<?>) painel.painelPreenchimento.getTabelaDeclaracoes()
						.getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
			}
			// linhasModelo is only checked for emptiness here; with no selected row the handler
			// returns without printing.
			if (linhasModelo.length <= 0) {
				return;
			}
			// getSelectedRow gives the first selected view row, which is converted to a model
			// index. Only that one declaration is used, so with three rows selected only the first
			// is printed.
			IdentificadorDeclaracao identificador = painel.painelPreenchimento.getTabelaDeclaracoes()
					.getDeclaration(((TableRowSorter<?>) painel.painelPreenchimento.getTabelaDeclaracoes()
							.getRowSorter()).convertRowIndexToModel(painel.painelPreenchimento.getTabelaDeclaracoes()
							.getSelectedRow()));
			// The value returned by ProcessoSwing.executa is cast to
			// PainelSelecaoTipoImpressaoNova; any other return type throws ClassCastException.
			PainelSelecaoTipoImpressaoNova painelSelecao = (PainelSelecaoTipoImpressaoNova) ProcessoSwing
					.executa(new ImprimirDeclaracaoSelecaoTipoTask(painel, identificador));
			// In direct-print mode imprimirFichas(3) runs at once and no dialog appears; otherwise
			// the panel is shown in a modal dialog titled with the exercise year.
			if (ControleModoImpressao.isDirectPrint()) {
				painelSelecao.imprimirFichas(3);
				return;
			}
			Mensagens.exibirDialogo(painelSelecao, true,
					"IRPF " + ConstantesGlobais.EXERCICIO + " Impressão", false);
			return;
		}
		// Any tab index other than 0 is handled as the transmitted tab, with the same
		// empty-selection check and view-to-model row conversion.
		int[] linhasSelecionadas = painel.painelTransmitidas.getTabela().getSelectedRows();
		int[] linhasModelo = new int[linhasSelecionadas.length];
		for (int i = 0; i < linhasModelo.length; i++) {
			linhasModelo[i] = ((TableRowSorter<?>) painel.painelTransmitidas.getTabela()
					.getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
		}
		if (linhasModelo.length <= 0) {
			return;
		}
		// The transmitted table resolves the declaration through getIdentificador rather than
		// getDeclaration, but again only the first selected row is used.
		IdentificadorDeclaracao identificador = painel.painelTransmitidas.getTabela()
				.getIdentificador(((TableRowSorter<?>) painel.painelTransmitidas.getTabela()
						.getRowSorter()).convertRowIndexToModel(painel.painelTransmitidas.getTabela()
						.getSelectedRow()));
		PainelSelecaoTipoImpressaoNova painelSelecao = (PainelSelecaoTipoImpressaoNova) ProcessoSwing
				.executa(new ImprimirDeclaracaoSelecaoTipoSecondTask(painel, identificador));
		// The transmitted flag is set before either imprimirFichas or the dialog runs, so both see
		// a panel marked as transmitted.
		painelSelecao.setDeclaracaoTransmitida(true);
		if (ControleModoImpressao.isDirectPrint()) {
			painelSelecao.imprimirFichas(3);
			return;
		}
		Mensagens.exibirDialogo(painelSelecao, true,
				"IRPF " + ConstantesGlobais.EXERCICIO + " Impressão", false);
	}

	/**
	 * Only hides the enclosing JDialog; the root must be a JDialog for the cast to succeed.
	 */
	static void botaoCancelarActionPerformed(PainelImprimirDeclaracao painel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}

	static boolean isCancelado(PainelImprimirDeclaracao painel) {
		return painel.cancelado;
	}
}
