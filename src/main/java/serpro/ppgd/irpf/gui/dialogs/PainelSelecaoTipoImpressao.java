/*
 * Shows a small choice panel for one document: two mutually exclusive radio options, view and
 * print, plus Ok and Cancel buttons. The document's name, type, path, URL and file prefix are
 * fixed at construction, with the path escaped before the components are built. Each button gets a
 * listener object that is handed this panel. okButtonActionPerformed hides the enclosing dialog,
 * then creates a document job with a mode taken from the selected option and a timestamped file
 * name, and runs it at once. cancelButtonActionPerformed only hides the dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import classes.ImpressaoDocumento;
import serpro.ppgd.infraestrutura.util.FontesUtil;

public class PainelSelecaoTipoImpressao extends JPanel {

	private static final long serialVersionUID = 1L;

	String documentName = null;
	String documentType = null;
	/**
	 * Holds the path with each space already replaced by %20, not the raw value passed in.
	 */
	String documentPath = null;
	String documentUrl = null;
	String filePrefix = null;

	public PainelSelecaoTipoImpressao(String documentName,
			String documentType, String documentPath, String documentUrl,
			String filePrefix) {

		this.documentName = documentName;
		this.documentType = documentType;

		// Every space becomes %20 and nothing else is escaped, so "C:/Meus Docs/a.pdf" is kept as
		// "C:/Meus%20Docs/a.pdf". A null path throws NullPointerException here, before any
		// component exists.
		this.documentPath = documentPath.replace(" ", "%20");

		this.documentUrl = documentUrl;
		this.filePrefix = filePrefix;

		// Runs after all five fields are set, though the components built here do not read them.
		initComponents();
	}

	private javax.swing.ButtonGroup buttonGroup;
	private javax.swing.JButton cancelButton;
	private javax.swing.JButton okButton;
	private javax.swing.JPanel optionsPanel;
	javax.swing.JRadioButton printRadio;
	javax.swing.JRadioButton viewRadio;

	private void initComponents()// GEN-BEGIN:initComponents
	{

		// Only this group links the two radio buttons, so selecting one clears the other.
		buttonGroup = new ButtonGroup();
		new ButtonGroup();
		okButton = new javax.swing.JButton();
		cancelButton = new javax.swing.JButton();
		optionsPanel = new javax.swing.JPanel();
		viewRadio = new javax.swing.JRadioButton();
		printRadio = new javax.swing.JRadioButton();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		okButton.setMnemonic('O');
		okButton.setText("Ok");
		// Both listeners receive this panel, not the button, as their constructor argument.
		okButton.addActionListener(new SelecaoTipoImpressaoActionListener(this));
		cancelButton.setMnemonic('C');
		cancelButton.setText("Cancelar");
		cancelButton.addActionListener(new SelecaoTipoImpressaoSecondActionListener(this));
		optionsPanel.setBackground(new java.awt.Color(241, 245, 249));
		optionsPanel.setBorder(BorderFactory.createTitledBorder(null,
				"Selecione a opção desejada:",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_NORMAL,
				new java.awt.Color(0, 74, 106)));
		optionsPanel.setForeground(new java.awt.Color(255, 255, 255));
		viewRadio.setBackground(new java.awt.Color(241, 245, 249));
		buttonGroup.add(viewRadio);
		viewRadio.setFont(FontesUtil.FONTE_NORMAL);
		// Because view is preselected inside the group, one option is selected from the start, and
		// the mode passed on Ok is 1 unless the user picks print.
		viewRadio.setSelected(true);
		viewRadio.setText("Visualizar");
		printRadio.setBackground(new java.awt.Color(241, 245, 249));
		buttonGroup.add(printRadio);
		printRadio.setFont(FontesUtil.FONTE_NORMAL);
		printRadio.setText("Imprimir");
		// Puts view at the left edge and print at the right, with a stretchable gap between them
		// and a fixed 40-pixel margin after print.
		org.jdesktop.layout.GroupLayout optionsPanelLayout = new org.jdesktop.layout.GroupLayout(
				optionsPanel);
		optionsPanel.setLayout(optionsPanelLayout);

		optionsPanelLayout.setHorizontalGroup(optionsPanelLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(
								optionsPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.add(viewRadio)
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).add(printRadio)
										.add(40, 40, 40)));
		optionsPanelLayout.setVerticalGroup(optionsPanelLayout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(
								optionsPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.add(optionsPanelLayout
														.createParallelGroup(
																org.jdesktop.layout.GroupLayout.LEADING)
														.add(
																optionsPanelLayout
																		.createSequentialGroup()
																		.add(
																				viewRadio)
																		.add(
																				0,
																				0,
																				Short.MAX_VALUE))
														.add(
																printRadio,
																org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE))
										.addContainerGap()));
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(
				this);
		this.setLayout(layout);

		// The buttons start 46 pixels in and are 99 pixels wide with 18 pixels between them. The
		// option panel spans the full width between container gaps.
		layout.setHorizontalGroup(layout.createParallelGroup(
				org.jdesktop.layout.GroupLayout.LEADING).add(
				layout.createSequentialGroup().add(46, 46, 46).add(okButton,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 99,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(18,
						18, 18).add(cancelButton,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 99,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(141, Short.MAX_VALUE)).add(
				layout.createSequentialGroup().addContainerGap().add(
						optionsPanel,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE).addContainerGap()));
		// Forces both buttons to the same width, the larger of their preferred widths.
		layout.linkSize(new java.awt.Component[] { cancelButton, okButton },
				org.jdesktop.layout.GroupLayout.HORIZONTAL);

		// The option panel keeps its preferred height, and the two buttons share a baseline below
		// it. Any extra height goes to the bottom gap.
		layout.setVerticalGroup(layout.createParallelGroup(
				org.jdesktop.layout.GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						optionsPanel,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addPreferredGap(
						org.jdesktop.layout.LayoutStyle.RELATED).add(layout.createParallelGroup(
						org.jdesktop.layout.GroupLayout.BASELINE).add(okButton)
						.add(cancelButton)).addContainerGap(
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE)));
	}// GEN-END:initComponents

	/**
	 * Hides the root window first, which must be a JDialog or the cast throws ClassCastException.
	 * Only then is the document job built and run, so the choice dialog is gone before the job
	 * starts.
	 */
	final void okButtonActionPerformed(ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// Gives year, month and day, an underscore, then hour, minute and second, all zero-padded.
		// The file name passed on is that stamp, a hyphen and filePrefix.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
		// modo: 1 = visualizar, 3 = imprimir
		new ImpressaoDocumento(documentName, documentType, documentPath, documentUrl,
				viewRadio.isSelected() ? 1 : printRadio.isSelected() ? 3 : 0,
				format.format(new Date(System.currentTimeMillis())) + "-" + filePrefix).executar();
	}

	/**
	 * Only hides the dialog without disposing it, so no document job is created and the dialog can
	 * be shown again.
	 */
	final void cancelButtonActionPerformed(ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
}
