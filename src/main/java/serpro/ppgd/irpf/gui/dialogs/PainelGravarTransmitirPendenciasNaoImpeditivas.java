/*
 * Builds a panel telling the user that the declaration has pending items that do not block
 * delivery, with three buttons: Corrigir, Entregar and Cancelar. Each button gets a listener
 * object built with this panel. The static handlers at the end each store one code in the static
 * userChoice (2, 1 or 0) and then hide the JDialog that holds the panel. The choice is left in
 * that shared field rather than returned, and the panel must sit inside a JDialog for the handlers
 * to work.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.infraestrutura.util.FontesUtil;

public class PainelGravarTransmitirPendenciasNaoImpeditivas extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * ultima escolha do usuario: 0 cancelar, 1 entregar, 2 corrigir
	 */
	public static int userChoice = 0;
	/**
	 * Created in initComponents. The three buttons are laid out left to right as fixButton,
	 * deliverButton, cancelButton, which is not the order they are created in.
	 */
	private javax.swing.JButton cancelButton;
	private javax.swing.JButton fixButton;
	private javax.swing.JButton deliverButton;
	private javax.swing.JLabel messageLabel;
	private javax.swing.JPanel messagePanel;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JPanel bottomPanel;
	/**
	 * Creates new form PainelGravarTransmitirPendenciasNaoImpeditivas
	 */
	public PainelGravarTransmitirPendenciasNaoImpeditivas()
	{
		// All widgets, texts and listeners are set up here, so a new panel is complete and can be
		// put straight into a dialog.
		initComponents();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents()
	{
		// Every component is created before any is configured, so the layout code below can refer
		// to any of them.
		messagePanel = new javax.swing.JPanel();
		messageLabel = new javax.swing.JLabel();
		bottomPanel = new javax.swing.JPanel();
		buttonPanel = new javax.swing.JPanel();
		fixButton = new javax.swing.JButton();
		cancelButton = new javax.swing.JButton();
		deliverButton = new javax.swing.JButton();

		// The background colour (241, 245, 249) is repeated on every inner panel so that the
		// nested panels show as one surface.
		setBackground(new Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		messagePanel.setBackground(new Color(241, 245, 249));
		messagePanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		messagePanel.setForeground(new java.awt.Color(255, 255, 255));

		messageLabel.setFont(FontesUtil.FONTE_NORMAL);
		messageLabel.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
		// The HTML wrapper lets the label wrap its text and break lines at each <br>.
		messageLabel.setText("<HTML>A declaração possui pendências que não impedem a entrega.<br>Você pode abrir a lista de pendências para verificação, continuar a entrega ou cancelar a operação.<br>O que deseja fazer?</HTML>");

		GroupLayout messagePanelLayout = new GroupLayout(messagePanel);
		messagePanel.setLayout(messagePanelLayout);
		// The label starts at a preferred 445 pixels wide and 66 high and can grow to
		// Short.MAX_VALUE, so the message area stretches with the panel.
		messagePanelLayout.setHorizontalGroup(
		    messagePanelLayout.createParallelGroup(GroupLayout.LEADING)
		    .add(messageLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 445, Short.MAX_VALUE));
		messagePanelLayout.setVerticalGroup(
		    messagePanelLayout.createParallelGroup(GroupLayout.LEADING)
		    .add(messageLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE));
		// Screen readers get this plain-text version, with newline breaks in place of the HTML
		// markup shown on screen.
		messageLabel.getAccessibleContext().setAccessibleName("A declaração possui pendências que não impedem a gravação.\nVocê pode abrir a lista de pendências para verificação, continuar a gravação ou cancelar a operação.\nO que deseja fazer?");

		bottomPanel.setBackground(new Color(241, 245, 249));
		bottomPanel.setForeground(new java.awt.Color(255, 255, 255));

		buttonPanel.setBackground(new Color(241, 245, 249));
		buttonPanel.setForeground(new java.awt.Color(255, 255, 255));

		fixButton.setMnemonic('C');
		fixButton.setText("Corrigir");
		fixButton.setActionCommand("<HTML><B>Corrigir</B></HTML>");
		// Each listener is given this panel. The static handlers below take the panel as a
		// parameter because they find the enclosing dialog from it.
		fixButton.addActionListener(new PendenciasNaoImpeditivasAcaoListener(this));


		cancelButton.setMnemonic('C');
		cancelButton.setText("Cancelar");
		cancelButton.addActionListener(new PendenciasNaoImpeditivasSegundaAcaoListener(this));

		deliverButton.setMnemonic('T');
		deliverButton.setText("Entregar");
		deliverButton.addActionListener(new GravarTransmitirPendenciasActionListener(this));


		GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
		buttonPanel.setLayout(buttonPanelLayout);
		// The buttons sit in one row, 105 pixels each, with the platform's related gap between
		// them. The trailing container gap absorbs any extra width, so the row stays packed to the
		// left.
		buttonPanelLayout.setHorizontalGroup(
		    buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
		    .add(buttonPanelLayout.createSequentialGroup()
		            .add(fixButton, javax.swing.GroupLayout.PREFERRED_SIZE, 105, javax.swing.GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(deliverButton, javax.swing.GroupLayout.PREFERRED_SIZE, 105, javax.swing.GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 105, javax.swing.GroupLayout.PREFERRED_SIZE)
		            .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Linking horizontally gives all three buttons one common width, the largest of their
		// preferred widths.
		buttonPanelLayout.linkSize(new java.awt.Component[] {cancelButton, fixButton, deliverButton}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

		buttonPanelLayout.setVerticalGroup(
		    buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
		    .add(buttonPanelLayout.createParallelGroup(GroupLayout.BASELINE)
		            .add(fixButton, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
		            .add(deliverButton, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
			        .add(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)));

		// Linking vertically gives the buttons one common height, the largest preferred height.
		// The 35 pixels set for cancelButton therefore also apply to the two 26-pixel buttons.
		buttonPanelLayout.linkSize(new java.awt.Component[] {cancelButton, fixButton, deliverButton}, org.jdesktop.layout.GroupLayout.VERTICAL);

		// bottomPanel keeps JPanel's default FlowLayout, which centres buttonPanel inside it. The
		// outer layout lets bottomPanel stretch across the width.
		bottomPanel.add(buttonPanel);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The message panel keeps its preferred width, while bottomPanel may widen to the full
		// column. Both sit between the container gaps.
		layout.setHorizontalGroup(
		    layout.createParallelGroup(GroupLayout.LEADING)
		    .add(layout.createSequentialGroup()
		            .addContainerGap()
		            .add(layout.createParallelGroup(GroupLayout.LEADING)
		                    .add(messagePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		                    .add(bottomPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		            .addContainerGap()));
		// Vertically, any extra height goes to the last gap, so the message and buttons stay at
		// the top.
		layout.setVerticalGroup(
		    layout.createParallelGroup(GroupLayout.LEADING)
		    .add(layout.createSequentialGroup()
		            .addContainerGap()
		            .add(messagePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(bottomPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		            .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	}

	/**
	 * Registra a escolha "Corrigir" e fecha o dialogo.
	 */
	static void fixButtonActionPerformed(PainelGravarTransmitirPendenciasNaoImpeditivas painel, ActionEvent evt)
	{
		// Code 2 stands for the correct choice. The field is static, so every instance overwrites
		// it and only the last click is kept. The cast on the next line fails unless the panel's
		// root is a JDialog.
		userChoice = 2;
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}

	/**
	 * Registra a escolha "Cancelar" e fecha o dialogo.
	 */
	static void cancelButtonActionPerformed(PainelGravarTransmitirPendenciasNaoImpeditivas painel, ActionEvent evt)
	{
		// Code 0 equals the field's initial value. Because nothing here resets the field, a dialog
		// closed without a click leaves whatever code an earlier choice stored.
		userChoice = 0;
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}

	/**
	 * Registra a escolha "Entregar" e fecha o dialogo.
	 */
	static void deliverButtonActionPerformed(PainelGravarTransmitirPendenciasNaoImpeditivas painel, ActionEvent evt)
	{
		// Code 1 stands for the deliver choice. The dialog is only hidden, not disposed, so it and
		// this panel can be shown again.
		userChoice = 1;
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}
}
