/*
 * Builds a panel where the user picks one or more declarations from an in-progress tab or a
 * transmitted tab and chooses between viewing and printing. Table selection and mouse events, plus
 * tab changes, go to listener objects that each receive this panel. The two static handlers carry
 * out Ok and Cancel. On Ok the enclosing dialog is hidden and the active tab's selected rows are
 * mapped from view to model order; a print task for that tab is handed to ProcessoSwing only when
 * at least one row is selected. Cancel records the cancellation, readable through isCancelled, and
 * hides the dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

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

public class PainelImprimirComunicacaoSaida extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Set to true only by the Cancel handler and read through isCancelled; nothing in this class
	 * clears it, so a reused panel keeps reporting a cancellation.
	 */
	boolean cancelled = false;
	
	/**
	 * Package-private so the static handlers and listener classes in this package can read the
	 * table selections; both are created near the end of the constructor, after the layouts are
	 * built.
	 */
	SubpainelDeclaracoesPreenchimento pendingPanel;
	SubpainelDeclaracoesTransmitidas transmittedPanel;
   	
	private JButton helpButton;

	private JButton cancelButton;

	JButton okButton;

	private ButtonGroup radioGroup = new ButtonGroup();

	private JLabel contributorLabel;

	private JLabel optionLabel;

	private JPanel optionsPanel;

	private JRadioButton printRadio;

	private JRadioButton viewRadio;

	JTabbedPane tabbedPane;
	
	/**
	 * Creates every component first, then styles, wires and lays them out; the declaration
	 * subpanels, their listeners and the tab change listener are attached only after both layouts
	 * are set.
	 */
	public PainelImprimirComunicacaoSaida() {
		this.contributorLabel = new JLabel();
		this.optionsPanel = new JPanel();
		this.okButton = new JButton();
		this.cancelButton = new JButton();
		this.helpButton = new JButton();
		this.printRadio = new JRadioButton();
		this.viewRadio = new JRadioButton();
		this.optionLabel = new JLabel();
		this.tabbedPane = new JTabbedPane();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));
		this.contributorLabel.setFont(FontesUtil.FONTE_NORMAL);
		this.contributorLabel.setForeground(new Color(0, 74, 106));
		this.contributorLabel.setText("Selecione o contribuinte cujos dados deseja imprimir:");
		this.optionsPanel.setBackground(new Color(241, 245, 249));
		this.optionsPanel.setForeground(new Color(255, 255, 255));
		this.okButton.setMnemonic('O');
		this.okButton.setText("Ok");
		// Disabled at start; this class never enables it, so a click needs another class in the
		// package to turn it on first.
		this.okButton.setEnabled(false);
		this.okButton.addActionListener(new ComunicacaoOkListener(this));
		this.cancelButton.setMnemonic('C');
		this.cancelButton.setText("Cancelar");
		this.cancelButton.addActionListener(new ComunicacaoCancelListener(this));
		this.helpButton.setMnemonic('A');
		this.helpButton.setText("Ajuda");
		this.printRadio.setBackground(new Color(241, 245, 249));
		this.radioGroup.add(this.printRadio);
		this.printRadio.setFont(FontesUtil.FONTE_NORMAL);
		this.printRadio.setText("Imprimir");
		this.viewRadio.setBackground(new Color(241, 245, 249));
		this.radioGroup.add(this.viewRadio);
		this.viewRadio.setFont(FontesUtil.FONTE_NORMAL);
		// Visualizar is the default, so getSelectedMode returns 1 until the user picks Imprimir.
		this.viewRadio.setSelected(true);
		this.viewRadio.setText("Visualizar");
		this.optionLabel.setFont(FontesUtil.FONTE_NORMAL);
		this.optionLabel.setForeground(new Color(0, 74, 106));
		this.optionLabel.setText("Selecione a opção desejada:");
		GroupLayout optionsPanelLayout = new GroupLayout(this.optionsPanel);
		this.optionsPanel.setLayout(optionsPanelLayout);
		optionsPanelLayout.setHorizontalGroup(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, this.optionLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE).add(
            optionsPanelLayout.createSequentialGroup().add(
                optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
                    optionsPanelLayout.createSequentialGroup().addContainerGap().add(
                        optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.cancelButton).add(this.helpButton).add(this.okButton, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE))).add(this.printRadio).add(this.viewRadio)
                ).add(49, 49, 49)));
        // Linking gives the three buttons one shared width, the largest of their preferred widths,
        // so Ok's fixed 104 acts as a lower bound for all three.
        optionsPanelLayout.linkSize(new Component[]{this.helpButton, this.cancelButton, this.okButton}, GroupLayout.HORIZONTAL);
        // Vertically: label, view radio, print radio, then a gap of at least 39 that absorbs extra
        // height, then Ok, Cancelar and Ajuda, with 111 pixels kept below.
        optionsPanelLayout.setVerticalGroup(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING,
            optionsPanelLayout.createSequentialGroup().addContainerGap().add(this.optionLabel, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(this.viewRadio).addPreferredGap(LayoutStyle.RELATED).add(this.printRadio).addPreferredGap(LayoutStyle.RELATED, 39, Short.MAX_VALUE).add(this.okButton).addPreferredGap(LayoutStyle.RELATED).add(this.cancelButton).addPreferredGap(LayoutStyle.RELATED).add(this.helpButton).add(111, 111, 111)));
        optionsPanelLayout.linkSize(new Component[]{this.helpButton, this.cancelButton, this.okButton}, GroupLayout.VERTICAL);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The tab pane and the options panel share one row, and the options panel is held at its
        // preferred width; the contributor label sits alone on the row above, padded by a gap that
        // can grow from 0.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(this.tabbedPane).addPreferredGap(LayoutStyle.RELATED).add(this.optionsPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).add(layout.createSequentialGroup().add(this.contributorLabel).add(0, 528, Short.MAX_VALUE))).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(this.contributorLabel).add(9, 9, 9).add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(this.optionsPanel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).add(48, 48, 48)).add(layout.createSequentialGroup().add(this.tabbedPane).addContainerGap()))));
		
        // The accessible name is longer than the visible text, so a screen reader also explains
        // how to move focus into the declarations table.
        contributorLabel.getAccessibleContext().setAccessibleName("Selecione os contribuintes cujos dados deseja imprimir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");

        // The panel and the help button get the same help topic; the button has no action listener
        // of its own here.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Declaração de Saída Definitiva do País/Preenchimento da Declaração de Saída Definitiva do País");
        PlataformaPPGD.getPlataforma().setHelpID(helpButton, "Declaração de Saída Definitiva do País/Preenchimento da Declaração de Saída Definitiva do País");
        
        this.pendingPanel = new SubpainelDeclaracoesPreenchimento();
        pendingPanel.resetSelectionMode(0);
        this.transmittedPanel = new SubpainelDeclaracoesTransmitidas();
        transmittedPanel.desativarSelecao(0);

        // Tab 0 is the in-progress list and tab 1 the transmitted list, and
        // okButtonActionPerformed relies on this order. The icons come from the classpath, where
        // getResource yields null if a file is absent.
        this.tabbedPane.addTab("Em Preenchimento", new ImageIcon(this.getClass().getResource("/icones/png16px/Icon_barraTitulo_16px.png")),	pendingPanel);
        this.tabbedPane.addTab("Transmitidas", new ImageIcon(this.getClass().getResource("/icones/png16px/AB_transmitido.png")), transmittedPanel);
        
        pendingPanel.getTabelaDeclaracoes().addSelectionListener(new ComunicacaoPendingSelectionListener(this));
        pendingPanel.getTabelaDeclaracoes().addMouseListener(new ComunicacaoPendingMouseListener(this));
        transmittedPanel.getTabela().addSelectionListener(new ComunicacaoTransmittedSelectionListener(this));
        transmittedPanel.getTabela().addMouseListener(new ComunicacaoTransmittedMouseListener(this));

		// Added after both tabs exist, so the selection change JTabbedPane fires when the first
		// tab is inserted does not reach this listener during construction.
		tabbedPane.addChangeListener(new ComunicacaoTabChangeListener(this));

	}
	
	// 1 = visualizar, 3 = imprimir, 0 = nenhuma opção
	public final int getSelectedMode() {

		// View is checked first. Because the ButtonGroup allows at most one selected radio and
		// view starts selected, 0 is returned only if the group's selection has been cleared.
		if (viewRadio.isSelected()) {
			return 1;
		} else if (printRadio.isSelected()) {
			return 3;
		}
				
		return 0;
	}

	public final boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Static and package-private, taking the panel explicitly. The panel's root must be a JDialog,
	 * since it is cast to one and hidden before any task starts.
	 */
	static void okButtonActionPerformed(PainelImprimirComunicacaoSaida panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
		if (panel.tabbedPane.getSelectedIndex() == 0) {
			int[] selectedRows = panel.pendingPanel.getTabelaDeclaracoes().getSelectedRows();
			int[] modelRows = new int[selectedRows.length];
			for (int i = 0; i < modelRows.length; i++) {
				// Selected rows are view indices, and the row sorter maps each one to its model
				// row. For example, if sorting shows model row 4 at view row 0, selecting view row
				// 0 yields 4. The cast requires a TableRowSorter to be installed on the table.
				modelRows[i] = ((TableRowSorter) panel.pendingPanel.getTabelaDeclaracoes().getRowSorter()).convertRowIndexToModel(selectedRows[i]);
			}
			// With an empty selection no task starts, although the dialog is already hidden.
			if (modelRows.length > 0) {
				ProcessoSwing.executa(new ComunicacaoPendingPrintTask(panel, modelRows));
			}
			return;
		}
		// Any tab index other than 0 lands here: the same conversion on the transmitted table,
		// which is reached through getTabela, followed by its own task class.
		int[] selectedRows = panel.transmittedPanel.getTabela().getSelectedRows();
		int[] modelRows = new int[selectedRows.length];
		for (int i = 0; i < modelRows.length; i++) {
			modelRows[i] = ((TableRowSorter) panel.transmittedPanel.getTabela().getRowSorter()).convertRowIndexToModel(selectedRows[i]);
		}
		if (modelRows.length > 0) {
			ProcessoSwing.executa(new ComunicacaoTransmittedPrintTask(panel, modelRows));
		}
	}

	static void cancelButtonActionPerformed(PainelImprimirComunicacaoSaida panel, ActionEvent event) {
		// The flag is set before the dialog is hidden, so code reacting to the dialog closing
		// already sees isCancelled return true.
		panel.cancelled = true;
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}
	
}
