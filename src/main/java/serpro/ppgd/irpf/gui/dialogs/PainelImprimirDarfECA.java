/*
 * Lets the user pick a declaration from an in-progress tab or a transmitted tab and produce its
 * Darf, either shown on screen or printed. The constructor builds both table subpanels and wires
 * listeners to both of them. It adds the in-progress tab only when concluida is false. On Ok,
 * botaoImprimirActionPerformed hides the dialog, converts the selected view rows of the tab in
 * view to model rows, and hands them to one of two background tasks run by ProcessoSwing.
 * getParametroRelatorio and isCancelado expose the chosen output mode and whether Cancelar was
 * used.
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

/**
 * Impressão do Darf das doações diretamente na declaração ao ECA: aba das declarações em
 * preenchimento e aba das transmitidas.
 */
public class PainelImprimirDarfECA extends JPanel {

	private static final long serialVersionUID = 1L;

	private JLabel rotuloInstrucao;
	private JLabel rotuloOpcao;
	private JPanel painelBotoes;
	/**
	 * These fields are package-private, so classes of this package holding the panel can toggle Ok
	 * and read the tabs and tables.
	 */
	JButton botaoImprimir;
	private JButton botaoCancelar;
	private JButton botaoAjuda;
	private ButtonGroup grupoBotoes;
	private JRadioButton radioImprimir;
	private JRadioButton radioVisualizar;
	/**
	 * Only botaoSecundarioActionPerformed sets this flag to true. Hiding the dialog through Ok, or
	 * ending with nothing selected, leaves it false.
	 */
	private boolean cancelado = false;
	JTabbedPane abas;
	SubpainelDeclaracoesPreenchimento tabelaEspolio;
	SubpainelDeclaracoesTransmitidas tabelaSaida;

	/**
	 * Com concluida verdadeiro só a aba das declarações transmitidas é exibida.
	 */
	public PainelImprimirDarfECA(boolean concluida) {
		rotuloInstrucao = new JLabel();
		rotuloOpcao = new JLabel();
		painelBotoes = new JPanel();
		botaoImprimir = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		grupoBotoes = new ButtonGroup();
		radioImprimir = new JRadioButton();
		radioVisualizar = new JRadioButton();
		abas = new JTabbedPane();

		setBackground(new Color(241, 245, 249));
		painelBotoes.setBackground(new Color(241, 245, 249));

		rotuloInstrucao.setFont(FontesUtil.FONTE_NORMAL);
		rotuloInstrucao.setForeground(new Color(0, 74, 106));
		rotuloInstrucao.setText("Selecione o contribuinte cujos dados deseja imprimir:");

		botaoImprimir.setMnemonic('O');
		botaoImprimir.setText("Ok");
		// Ok starts disabled; this class never enables it.
		botaoImprimir.setEnabled(false);
		botaoImprimir.addActionListener(new DarfEcaActionListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new DarfEcaSecondActionListener(this));
		botaoAjuda.setMnemonic('A');
		botaoAjuda.setText("Ajuda");

		radioImprimir.setBackground(new Color(241, 245, 249));
		grupoBotoes.add(radioImprimir);
		radioImprimir.setFont(FontesUtil.FONTE_NORMAL);
		radioImprimir.setText("Imprimir");

		radioVisualizar.setBackground(new Color(241, 245, 249));
		grupoBotoes.add(radioVisualizar);
		radioVisualizar.setFont(FontesUtil.FONTE_NORMAL);
		// Visualizar is preselected, so getParametroRelatorio returns 1 unless the user picks
		// Imprimir.
		radioVisualizar.setSelected(true);
		radioVisualizar.setText("Visualizar");

		rotuloOpcao.setFont(FontesUtil.FONTE_NORMAL);
		rotuloOpcao.setForeground(new Color(0, 74, 106));
		rotuloOpcao.setText("Selecione a opção desejada:");

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(
						painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(rotuloOpcao).add(radioVisualizar)
								.add(radioImprimir).add(botaoImprimir, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
								.add(botaoCancelar).add(botaoAjuda)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// The three buttons are linked to one width here, and to one height below, with Ok asking
		// for 104 pixels.
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoImprimir }, GroupLayout.HORIZONTAL);
		// The flexible gap of at least 31 pixels pushes the buttons to the bottom of the column,
		// below the radio buttons.
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(rotuloOpcao, GroupLayout.PREFERRED_SIZE, 20,
						GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(radioVisualizar)
						.addPreferredGap(LayoutStyle.RELATED).add(radioImprimir).addPreferredGap(LayoutStyle.RELATED, 31,
								Short.MAX_VALUE).add(botaoImprimir).addPreferredGap(LayoutStyle.RELATED).add(botaoCancelar)
						.addPreferredGap(LayoutStyle.RELATED).add(botaoAjuda).addContainerGap()));
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoImprimir }, GroupLayout.VERTICAL);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The instruction label is followed by a gap that may grow up to 508 pixels, and the tabs
		// fill the space left of the button column.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(
								layout.createSequentialGroup().add(abas).addPreferredGap(LayoutStyle.RELATED).add(painelBotoes,
										GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(
								layout.createSequentialGroup().add(rotuloInstrucao).add(0, 508, Short.MAX_VALUE)))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotuloInstrucao).add(9, 9, 9).add(
						layout.createParallelGroup(GroupLayout.LEADING).add(painelBotoes, GroupLayout.PREFERRED_SIZE,
								GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(abas)).addContainerGap()));

		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Como fazer para.../Imprimir Darf - Doações Diretamente na Declaração - ECA");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda,
				"Como fazer para.../Imprimir Darf - Doações Diretamente na Declaração - ECA");

		tabelaEspolio = new SubpainelDeclaracoesPreenchimento();
		// Both subpanels are built, and both get listeners below, even when the in-progress tab is
		// not added to the tabs.
		tabelaEspolio.resetSelectionMode(0);
		tabelaSaida = new SubpainelDeclaracoesTransmitidas();
		tabelaSaida.desativarSelecao(0);
		// When concluida is true, Transmitidas becomes the only tab, at index 0.
		if (!concluida) {
			abas.addTab("Em Preenchimento", new ImageIcon(getClass().getResource("/icones/png16px/Icon_barraTitulo_16px.png")),
					tabelaEspolio);
		}
		abas.addTab("Transmitidas", new ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")), tabelaSaida);

		tabelaEspolio.getTabelaDeclaracoes().addSelectionListener(new DarfEcaSelectionListener(this));
		tabelaEspolio.getTabelaDeclaracoes().addMouseListener(new DarfEcaMouseListener(this));
		tabelaSaida.getTabela().addSelectionListener(new DarfEcaSecondTabSelectionListener(this));
		tabelaSaida.getTabela().addMouseListener(new DarfEcaSecondTabMouseListener(this));
		// Tab changes also reach a listener object holding this panel.
		abas.addChangeListener(new DarfEcaTabChangeListener(this));
	}

	/**
	 * 1 visualizar, 3 imprimir.
	 */
	public final int getParametroRelatorio() {
		// Only the two radio buttons decide the value; Imprimir gives 3 and anything else gives 1.
		return radioImprimir.isSelected() ? 3 : 1;
	}

	public final boolean isCancelado() {
		return cancelado;
	}

	/**
	 * Índice da aba "Transmitidas", que é a única quando o painel abre só com as concluídas.
	 */
	final boolean isAbaTransmitidas() {
		// Comparing components rather than indexes gives the right answer whether Transmitidas is
		// at index 0 or 1.
		return abas.getSelectedComponent() == tabelaSaida;
	}

	/**
	 * Esconde o diálogo e gera o Darf da primeira linha selecionada da aba à vista.
	 */
	final void botaoImprimirActionPerformed(ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// The in-progress branch uses its own table and task, and returns so that the transmitted
		// branch below does not run as well.
		if (!isAbaTransmitidas()) {
			int[] linhas = tabelaEspolio.getTabelaDeclaracoes().getSelectedRows();
			int[] linhasModelo = new int[linhas.length];
			for (int i = 0; i < linhas.length; i++) {
				// The cast assumes each table has a TableRowSorter installed. Every selected view
				// row is converted, so under sorting view rows {0, 2} may become model rows {5,
				// 1}.
				linhasModelo[i] = ((TableRowSorter<?>) tabelaEspolio.getTabelaDeclaracoes().getRowSorter())
						.convertRowIndexToModel(linhas[i]);
			}
			// With no row selected no task starts, even though the dialog is already hidden.
			if (linhasModelo.length > 0) {
				ProcessoSwing.executa(new DarfEcaGenerateTask(this, linhasModelo));
			}
			return;
		}
		// The transmitted tab follows the same steps with its own table and task.
		int[] linhas = tabelaSaida.getTabela().getSelectedRows();
		int[] linhasModelo = new int[linhas.length];
		for (int i = 0; i < linhas.length; i++) {
			linhasModelo[i] = ((TableRowSorter<?>) tabelaSaida.getTabela().getRowSorter()).convertRowIndexToModel(linhas[i]);
		}
		if (linhasModelo.length > 0) {
			ProcessoSwing.executa(new DarfEcaSecondGenerateTask(this, linhasModelo));
		}
	}

	final void botaoSecundarioActionPerformed(ActionEvent evt) {
		// The flag is set before hiding, so a caller that checks isCancelado after the dialog goes
		// away already sees true.
		cancelado = true;
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	/**
	 * Copia a data de origem para o destino; origem vazia não permite datar o Darf.
	 */
	final void definirDataLimite(Data destino, Data origem) {
		// An empty origin stops the Darf with NegocioException("darf_sem_info"), and destino is
		// left unchanged.
		if (origem.isVazio()) {
			throw new NegocioException("darf_sem_info");
		}
		// destino takes origem's content through setConteudo.
		destino.setConteudo(origem);
	}
}
