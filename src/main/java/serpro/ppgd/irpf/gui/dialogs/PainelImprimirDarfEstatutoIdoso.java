/*
 * Builds the Swing panel where the user picks declarations from an in-progress tab or a
 * transmitted tab, and chooses whether to view or print the elderly-donation DARF. The constructor
 * creates and lays out every component. It then attaches listener objects, each given this panel,
 * to the Ok and Cancelar buttons, to both tables and to the tab pane. The static handlers take the
 * panel as an argument and read its package-visible fields. On Ok, the handler hides the enclosing
 * JDialog, converts the selected view rows to model rows, and passes them to the task for the
 * active tab; on Cancelar, it records the cancellation and then hides the dialog. The outcome is
 * exposed through isCancelado and getTipoImpressao.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.NegocioException;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.negocio.Data;

public class PainelImprimirDarfEstatutoIdoso extends JPanel {

	private static final long serialVersionUID = 1L;

	private JLabel rotuloInstrucao;
	private JPanel painelBotoes;
	JButton botaoOk;
	private JButton botaoCancelar;
	private JButton botaoAjuda;
	private ButtonGroup grupoBotoes;
	private JRadioButton radioImprimir;
	private JRadioButton radioVisualizar;
	private JLabel rotuloOpcao;
	/**
	 * Within this class only botaoCancelarActionPerformed sets this to true, so closing the dialog
	 * any other way leaves it false.
	 */
	boolean cancelado = false;
	JTabbedPane abas;
	/**
	 * The two subpanels are added to abas in this order, so tab index 0 holds painelPreenchimento
	 * and index 1 holds painelTransmitidas; botaoOkActionPerformed picks its branch from that
	 * index.
	 */
	SubpainelDeclaracoesPreenchimento painelPreenchimento;
	SubpainelDeclaracoesTransmitidas painelTransmitidas;

	public PainelImprimirDarfEstatutoIdoso() {
		grupoBotoes = new ButtonGroup();
		rotuloInstrucao = new JLabel();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		radioImprimir = new JRadioButton();
		radioVisualizar = new JRadioButton();
		rotuloOpcao = new JLabel();
		abas = new JTabbedPane();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		rotuloInstrucao.setFont(FontesUtil.FONTE_NORMAL);
		rotuloInstrucao.setForeground(new Color(0, 74, 106));
		rotuloInstrucao.setText("Selecione o contribuinte cujos dados deseja imprimir:");

		painelBotoes.setBackground(new Color(241, 245, 249));
		painelBotoes.setForeground(new Color(255, 255, 255));

		botaoOk.setMnemonic('O');
		botaoOk.setText("Ok");
		// Ok starts disabled and nothing in this class enables it; only code that can reach the
		// package-visible field can turn it on.
		botaoOk.setEnabled(false);
		botaoOk.addActionListener(new ListenerBotaoOkDarf(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new ListenerBotaoCancelarDarf(this));
		botaoAjuda.setMnemonic('A');
		// Ajuda gets no action listener here; it is linked to the help topic only through the
		// setHelpID call further down.
		botaoAjuda.setText("Ajuda");

		radioImprimir.setBackground(new Color(241, 245, 249));
		grupoBotoes.add(radioImprimir);
		radioImprimir.setFont(FontesUtil.FONTE_NORMAL);
		radioImprimir.setText("Imprimir");

		radioVisualizar.setBackground(new Color(241, 245, 249));
		grupoBotoes.add(radioVisualizar);
		radioVisualizar.setFont(FontesUtil.FONTE_NORMAL);
		// Visualizar is preselected and both radios share grupoBotoes, so user clicks keep exactly
		// one of them selected. getTipoImpressao therefore returns 1 until Imprimir is chosen.
		radioVisualizar.setSelected(true);
		radioVisualizar.setText("Visualizar");

		rotuloOpcao.setFont(FontesUtil.FONTE_NORMAL);
		rotuloOpcao.setForeground(new Color(0, 74, 106));
		rotuloOpcao.setText("Selecione a opção desejada:");

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(painelBotoesLayout
						.createSequentialGroup()
						.add(painelBotoesLayout
								.createParallelGroup(GroupLayout.LEADING)
								.add(painelBotoesLayout
										.createSequentialGroup()
										.addContainerGap()
										.add(painelBotoesLayout
												.createParallelGroup(GroupLayout.LEADING)
												.add(botaoCancelar)
												.add(botaoAjuda)
												.add(botaoOk,
														GroupLayout.PREFERRED_SIZE, 104,
														GroupLayout.PREFERRED_SIZE)))
								.add(radioImprimir).add(radioVisualizar)
								.add(rotuloOpcao))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// linkSize gives the three buttons the largest of their preferred widths, so the fixed
		// 104-pixel Ok width also widens Cancelar and Ajuda to at least 104.
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda,
				botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);
		// The button column sits below the options: a gap of at least 31 pixels that can grow
		// separates Imprimir from Ok, and a fixed 111-pixel gap follows Ajuda.
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING,
						painelBotoesLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(rotuloOpcao, GroupLayout.PREFERRED_SIZE, 20,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(radioVisualizar)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(radioImprimir)
								.addPreferredGap(LayoutStyle.RELATED, 31, Short.MAX_VALUE)
								.add(botaoOk).addPreferredGap(LayoutStyle.RELATED)
								.add(botaoCancelar)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(botaoAjuda).add(111, 111, 111)));
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda,
				botaoCancelar, botaoOk }, GroupLayout.VERTICAL);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
					.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
							.add(layout.createSequentialGroup()
								.add(abas)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(painelBotoes,
									GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, 
									GroupLayout.PREFERRED_SIZE))
							.add(layout.createSequentialGroup()
								.add(rotuloInstrucao)
								.add(0, 508, Short.MAX_VALUE)))
						.addContainerGap()));
		// painelBotoes keeps its preferred height and a flexible gap fills the space under it,
		// while abas in the same parallel group stretches to the full available height.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
					.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(rotuloInstrucao)
						.add(9, 9, 9)
						.add(layout.createParallelGroup(GroupLayout.LEADING)
							.add(layout.createSequentialGroup()
								.add(painelBotoes, GroupLayout.PREFERRED_SIZE,
									GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(0, 0, Short.MAX_VALUE))
							.add(abas))
						.addContainerGap()));

		// The accessible name is longer than the visible label so that screen-reader users also
		// hear how to reach and navigate the declarations table with TAB and the arrow keys.
		rotuloInstrucao.getAccessibleContext().setAccessibleName(
				"Selecione os contribuintes cujos dados deseja imprimir. "
						+ "Para colocar o foco na tabela de declarações, aperte a tecla "
						+ "TAB, e utilize as setas para cima e para baixo para navegar "
						+ "pelas declarações.");
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Como fazer para.../Imprimir Darf - Doações Diretamente na Declaração - Idoso");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda,
				"Como fazer para.../Imprimir Darf - Doações Diretamente na Declaração - Idoso");

		// cria os subpainéis
		painelPreenchimento = new SubpainelDeclaracoesPreenchimento();
		painelPreenchimento.resetSelectionMode(0);
		painelTransmitidas = new SubpainelDeclaracoesTransmitidas();
		painelTransmitidas.desativarSelecao(0);
		// coloca os subpainéis no painel
		abas.addTab("Em Preenchimento", new ImageIcon(getClass().getResource(
				"/icones/png16px/Icon_barraTitulo_16px.png")), painelPreenchimento);
		abas.addTab("Transmitidas", new ImageIcon(getClass().getResource(
				"/icones/png16px/AB_transmitido.png")), painelTransmitidas);

		painelPreenchimento.getTabelaDeclaracoes().addSelectionListener(
				new ListenerSelecaoTabelaPreenchimentoDarf(this));
		painelPreenchimento.getTabelaDeclaracoes().addMouseListener(
				new ListenerCliqueTabelaPreenchimentoDarf(this));
		painelTransmitidas.getTabela().addSelectionListener(
				new ListenerSelecaoTabelaTransmitidasDarf(this));
		painelTransmitidas.getTabela().addMouseListener(
				new ListenerCliqueTabelaTransmitidasDarf(this));
		abas.addChangeListener(new ListenerMudancaAbaDarf(this));
	}

	/**
	 * Calls this() first so that every component exists before it is changed. When salvar is true,
	 * the prompt switches to saving and Imprimir is hidden, leaving only the preselected
	 * Visualizar, so getTipoImpressao returns 1 in that mode.
	 */
	public PainelImprimirDarfEstatutoIdoso(boolean salvar) {
		this();
		if (salvar) {
			rotuloInstrucao.setText("<HTML>Selecione o contribuinte cujos dados deseja salvar:</HTML>");
			radioImprimir.setVisible(false);
		}
	}

	/**
	 * Maps the radio state to a code: Visualizar gives 1 and Imprimir gives 3. The result is 0
	 * only when neither radio is selected.
	 */
	public final int getTipoImpressao() {
		if (radioVisualizar.isSelected()) {
			return 1;
		} else if (radioImprimir.isSelected()) {
			return 3;
		} else {
			return 0;
		}
	}

	public final boolean isCancelado() {
		return cancelado;
	}

	/**
	 * The root component must be a JDialog, or the cast throws ClassCastException; the dialog is
	 * hidden before any work starts.
	 */
	static void botaoOkActionPerformed(PainelImprimirDarfEstatutoIdoso painel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
		if (painel.abas.getSelectedIndex() == 0) {
			// Selected rows are view indices, which change when the table is sorted, so each one
			// is mapped through the table's TableRowSorter. For example, if view row 0 shows model
			// row 2 after sorting, linhasModelo receives 2. The table must have a TableRowSorter
			// installed.
			int[] linhasSelecionadas = painel.painelPreenchimento.getTabelaDeclaracoes().getSelectedRows();
			int[] linhasModelo = new int[linhasSelecionadas.length];
			for (int i = 0; i < linhasModelo.length; i++) {
				linhasModelo[i] = ((TableRowSorter<?>) painel.painelPreenchimento.getTabelaDeclaracoes()
						.getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
			}
			// With no selection no task is started. The return keeps control from falling into the
			// transmitted-tab branch below.
			if (linhasModelo.length > 0) {
				ProcessoSwing.executa(new PrintDarfIdosoTask(painel, linhasModelo));
			}
			return;
		}
		// Any tab index other than 0 is handled as the transmitted tab, with the same
		// view-to-model conversion applied to its table.
		int[] linhasSelecionadas = painel.painelTransmitidas.getTabela().getSelectedRows();
		int[] linhasModelo = new int[linhasSelecionadas.length];
		for (int i = 0; i < linhasModelo.length; i++) {
			linhasModelo[i] = ((TableRowSorter<?>) painel.painelTransmitidas.getTabela()
					.getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
		}
		if (linhasModelo.length > 0) {
			ProcessoSwing.executa(new ProcessoImprimirDarfTransmitidas(painel, linhasModelo));
		}
	}

	/**
	 * The flag is set before the dialog is hidden, so any code that resumes when the dialog closes
	 * already sees cancelado as true.
	 */
	static void botaoCancelarActionPerformed(PainelImprimirDarfEstatutoIdoso painel, ActionEvent event) {
		painel.cancelado = true;
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}

	// copia o conteúdo de origem para destino; origem vazia não é aceita
	static void atribuiData(PainelImprimirDarfEstatutoIdoso painel, Data destino, Data origem) {
		// A non-empty origem is copied and the method returns. An empty one leaves destino
		// unchanged and raises NegocioException with the key darf_sem_info. origem must not be
		// null.
		if (!origem.isVazio()) {
			destino.setConteudo(origem);
			return;
		}
		throw new NegocioException("darf_sem_info");
	}
}
