/*
 * Builds a panel where the user selects declarations from an in-progress tab or a transmitted tab
 * and chooses to view or print, then starts a DARF task for the active tab. Table selection and
 * mouse events, plus tab changes, go to listener objects created with this panel, while the two
 * static handlers carry out Ok and Cancel. Ok hides the enclosing dialog, maps the selected view
 * rows of the active tab to model rows, and starts that tab's task only when at least one row is
 * selected. Cancel only hides the dialog; no cancellation state is kept.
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

public class PainelImprimirDARFCodigoBarras extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private so the static handlers and listener classes in this package can reach each
	 * table's selection.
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
	
	public PainelImprimirDARFCodigoBarras() {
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
		// Starts disabled, and nothing in this class enables it.
		this.okButton.setEnabled(false);
		this.okButton.addActionListener(new ImprimirDARFCodigoBarrasActionListener(this));
		this.cancelButton.setMnemonic('C');
		this.cancelButton.setText("Cancelar");
		this.cancelButton.addActionListener(new ImprimirDARFCodigoBarrasSecondActionListener(this));
		this.helpButton.setMnemonic('A');
		this.helpButton.setText("Ajuda");
		this.printRadio.setBackground(new Color(241, 245, 249));
		this.radioGroup.add(this.printRadio);
		this.printRadio.setFont(FontesUtil.FONTE_NORMAL);
		this.printRadio.setText("Imprimir");
		this.viewRadio.setBackground(new Color(241, 245, 249));
		this.radioGroup.add(this.viewRadio);
		this.viewRadio.setFont(FontesUtil.FONTE_NORMAL);
		// View is preselected, so getSelectedMode returns 1 unless Imprimir is chosen.
		this.viewRadio.setSelected(true);
		this.viewRadio.setText("Visualizar");
		this.optionLabel.setFont(FontesUtil.FONTE_NORMAL);
		this.optionLabel.setForeground(new Color(0, 74, 106));
		this.optionLabel.setText("Selecione a opção desejada:");
		GroupLayout optionsPanelLayout = new GroupLayout(this.optionsPanel);
		this.optionsPanel.setLayout(optionsPanelLayout);
		// Unlike the vertical axis, here the option label may stretch to any width (DEFAULT_SIZE
		// up to Short.MAX_VALUE); the column of buttons and radios ends with a fixed 75-pixel
		// margin.
		optionsPanelLayout.setHorizontalGroup(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, this.optionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
            optionsPanelLayout.createSequentialGroup().add(
                optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
                    optionsPanelLayout.createSequentialGroup().addContainerGap().add(
                        optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.cancelButton).add(this.helpButton).add(this.okButton, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE))).add(this.printRadio).add(this.viewRadio)
                ).add(75, 75, 75)));
        // Ajuda, Cancelar and Ok share one width, the largest of their preferred widths, so Ok's
        // 104 is a floor for all three.
        optionsPanelLayout.linkSize(new Component[]{this.helpButton, this.cancelButton, this.okButton}, GroupLayout.HORIZONTAL);
        // The flexible gap of at least 35 between the print radio and Ok takes up any extra
        // height, which keeps the buttons below the radios with 111 pixels beneath them.
        optionsPanelLayout.setVerticalGroup(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING,
            optionsPanelLayout.createSequentialGroup().addContainerGap().add(this.optionLabel, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(this.viewRadio).addPreferredGap(LayoutStyle.RELATED).add(this.printRadio).addPreferredGap(LayoutStyle.RELATED, 35, Short.MAX_VALUE).add(this.okButton).addPreferredGap(LayoutStyle.RELATED).add(this.cancelButton).addPreferredGap(LayoutStyle.RELATED).add(this.helpButton).add(111, 111, 111)));
        optionsPanelLayout.linkSize(new Component[]{this.helpButton, this.cancelButton, this.okButton}, GroupLayout.VERTICAL);
		GroupLayout gl_this = new GroupLayout(this);
		this.setLayout(gl_this);

		// An UNRELATED gap separates the tab pane from the options panel, which stays at its
		// preferred width; the label row grows from a 0-pixel minimum gap.
		gl_this.setHorizontalGroup(gl_this.createParallelGroup(GroupLayout.LEADING).add(gl_this.createSequentialGroup().addContainerGap().add(gl_this.createParallelGroup(GroupLayout.LEADING).add(gl_this.createSequentialGroup().add(this.tabbedPane).addPreferredGap(LayoutStyle.UNRELATED).add(this.optionsPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).add(gl_this.createSequentialGroup().add(this.contributorLabel).add(0, 501, Short.MAX_VALUE))).addContainerGap()));
		// The options panel keeps its preferred height while an open-ended gap below it lets the
		// tab pane alone fill the remaining height.
		gl_this.setVerticalGroup(gl_this.createParallelGroup(GroupLayout.LEADING).add(gl_this.createSequentialGroup().addContainerGap().add(this.contributorLabel).add(9, 9, 9).add(gl_this.createParallelGroup(GroupLayout.LEADING).add(gl_this.createSequentialGroup().add(this.optionsPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(0, 0, Short.MAX_VALUE)).add(this.tabbedPane)).addContainerGap()));

		// The screen reader name adds instructions for reaching and navigating the declarations
		// table with TAB and the arrow keys.
		contributorLabel.getAccessibleContext().setAccessibleName("Selecione os contribuintes cujos dados deseja imprimir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");

        // The same help topic is registered for the panel and for the Ajuda button, which has no
        // action listener in this class.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Imprimir Darf do IRPF");
        PlataformaPPGD.getPlataforma().setHelpID(helpButton, "Como fazer para.../Imprimir Darf do IRPF");

        this.pendingPanel = new SubpainelDeclaracoesPreenchimento();
        pendingPanel.resetSelectionMode(0);
        this.transmittedPanel = new SubpainelDeclaracoesTransmitidas();
        transmittedPanel.desativarSelecao(0);

        // Insertion order fixes tab 0 as in-progress and tab 1 as transmitted, which the Ok
        // handler's index test depends on.
        this.tabbedPane.addTab("Em Preenchimento", new ImageIcon(this.getClass().getResource("/icones/png16px/Icon_barraTitulo_16px.png")),	pendingPanel);
        this.tabbedPane.addTab("Transmitidas", new ImageIcon(this.getClass().getResource("/icones/png16px/AB_transmitido.png")), transmittedPanel);

        pendingPanel.getTabelaDeclaracoes().addSelectionListener(new DarfPendingSelectionListener(this));
        pendingPanel.getTabelaDeclaracoes().addMouseListener(new DarfPendingMouseListener(this));
        transmittedPanel.getTabela().addSelectionListener(new DarfTransmittedSelectionListener(this));
        transmittedPanel.getTabela().addMouseListener(new ImprimirDARFCodigoBarrasDoubleClickListener(this));

		// Registered last, so the change event fired when the first tab was inserted is not
		// delivered to it.
		tabbedPane.addChangeListener(new DarfTabChangeListener(this));

	}
	
	// 1 = visualizar, 3 = imprimir, 0 = nenhuma opção
	public final int getSelectedMode() {

		// The ButtonGroup allows one selected radio at most; 0 is possible only after the group's
		// selection is cleared, since view starts selected.
		if (viewRadio.isSelected()) {
			return 1;
		} else if (printRadio.isSelected()) {
			return 3;
		}
				
		return 0;
	}

	/**
	 * The root must be a JDialog, because the cast happens first and the dialog is hidden before
	 * the selection is read.
	 */
	static void okButtonActionPerformed(PainelImprimirDARFCodigoBarras panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
		// Any index other than 0 is treated as the transmitted tab.
		if (panel.tabbedPane.getSelectedIndex() == 0) {
			int[] selectedRows = panel.pendingPanel.getTabelaDeclaracoes().getSelectedRows();
			int[] modelRows = new int[selectedRows.length];
			for (int i = 0; i < modelRows.length; i++) {
				// Converts each selected view row through the TableRowSorter, so sorting does not
				// change which declaration is used; for example, view row 2 showing model row 7
				// gives 7.
				modelRows[i] = ((TableRowSorter) panel.pendingPanel.getTabelaDeclaracoes().getRowSorter()).convertRowIndexToModel(selectedRows[i]);
			}
			// Nothing starts when no row is selected.
			if (modelRows.length > 0) {
				ProcessoSwing.executa(new ImprimirDARFCodigoBarrasEscolherCotaTask(panel, modelRows));
			}
			return;
		}
		// Same mapping on the transmitted table, whose rows are passed to a different task class.
		int[] selectedRows = panel.transmittedPanel.getTabela().getSelectedRows();
		int[] modelRows = new int[selectedRows.length];
		for (int i = 0; i < modelRows.length; i++) {
			modelRows[i] = ((TableRowSorter) panel.transmittedPanel.getTabela().getRowSorter()).convertRowIndexToModel(selectedRows[i]);
		}
		if (modelRows.length > 0) {
			ProcessoSwing.executa(new ImprimirDARFCodigoBarrasEscolherCotaSecondTask(panel, modelRows));
		}
	}

	/**
	 * Only hides the dialog; no flag is set, so callers cannot tell Cancel from closing.
	 */
	static void cancelButtonActionPerformed(PainelImprimirDARFCodigoBarras panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}
	
}
