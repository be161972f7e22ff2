/*
 * Builds a small panel with view and print radios and Ok and Cancel buttons, used to start a
 * demonstrativo task through ProcessoSwing. The no-argument constructor only builds the interface.
 * The constructor taking a DeclaracaoIRPF also stores it, forces the view option and starts the
 * task immediately. Each Ok press hides the enclosing dialog and starts a fresh task, while Cancel
 * sets the cancelled flag before hiding it; getSelectedMode and isCancelled expose the choice and
 * the flag.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;

public class PainelImprimirDARFCodigoBarrasDemonstrativoAberto extends JPanel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set only by the Cancel handler, and nothing in this class resets it; Ok leaves it untouched.
	 */
	boolean cancelled = false;
	
    private JButton cancelButton;
    private JButton okButton;
    private JPanel optionsPanel;
    private JRadioButton printRadio;
    private JRadioButton viewRadio;

    /**
     * Set only by the constructor that takes a declaration; after the no-argument constructor it
     * stays null.
     */
    DeclaracaoIRPF declaration;
    
    /**
     * Unlike the declaration-list panels, Ok is left enabled here, since there is no table
     * selection to wait for.
     */
    public PainelImprimirDARFCodigoBarrasDemonstrativoAberto() {
        // Kept only as a local: adding each radio stores the group in its button model, so the two
        // stay mutually exclusive after the constructor returns.
        ButtonGroup selectionButtons = new ButtonGroup();
        this.okButton = new JButton();
        this.cancelButton = new JButton();
        this.optionsPanel = new JPanel();
        this.viewRadio = new JRadioButton();
        this.printRadio = new JRadioButton();

        this.setBackground(new Color(241, 245, 249));
        this.setForeground(new Color(255, 255, 255));
        this.okButton.setMnemonic('O');
        this.okButton.setText("Ok");
        this.okButton.addActionListener(new ImprimirDARFDemonstrativoAbertoActionListener(this));
        this.cancelButton.setMnemonic('C');
        this.cancelButton.setText("Cancelar");
        this.cancelButton.addActionListener(new ImprimirDARFDemonstrativoAbertoSecondActionListener(this));
        this.optionsPanel.setBackground(new Color(241, 245, 249));
        // A titled border carries the prompt text, so no separate label is needed.
        this.optionsPanel.setBorder(
            BorderFactory.createTitledBorder(
                null, "Selecione a opção desejada:", 
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_NORMAL, new Color(0, 74, 106)
            )
        );
        this.optionsPanel.setForeground(new Color(255, 255, 255));
        this.viewRadio.setBackground(new Color(241, 245, 249));
        this.viewRadio.setFont(FontesUtil.FONTE_NORMAL);
        this.viewRadio.setSelected(true);
        this.viewRadio.setText("Visualizar");
        this.printRadio.setBackground(new Color(241, 245, 249));
        this.printRadio.setFont(FontesUtil.FONTE_NORMAL);
        this.printRadio.setText("Imprimir");
        selectionButtons.add(this.viewRadio);
        selectionButtons.add(this.printRadio);

        GroupLayout optionsPanelLayout = new GroupLayout(this.optionsPanel);
        this.optionsPanel.setLayout(optionsPanelLayout);

        // The radios sit side by side, with a flexible gap pushing Imprimir right and 40 pixels
        // after it.
        optionsPanelLayout.setHorizontalGroup(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
            optionsPanelLayout.createSequentialGroup().addContainerGap().add(this.viewRadio).addPreferredGap(
                LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(this.printRadio).add(40, 40, 40)));
        optionsPanelLayout.setVerticalGroup(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
            optionsPanelLayout.createSequentialGroup().addContainerGap().add(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
                optionsPanelLayout.createSequentialGroup().add(this.viewRadio).add(0, 0, Short.MAX_VALUE)).add(this.printRadio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Ok (preferred width 104) and Cancelar sit in one row 133 pixels apart, below the options
        // panel, which stretches to the full width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
            layout.createSequentialGroup().addContainerGap().add(
                layout.createParallelGroup(GroupLayout.LEADING).add(
                    layout.createSequentialGroup().add(
                        this.okButton, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE).add(133, 133, 133).add(
                        this.cancelButton).add(0, 0, Short.MAX_VALUE)).add(this.optionsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
        // Ok and Cancelar share one width, the larger of their preferred widths.
        layout.linkSize(new Component[]{this.cancelButton, this.okButton}, GroupLayout.HORIZONTAL);
        // The buttons are aligned on their text baseline, 18 pixels below the options panel; the
        // trailing container gap absorbs extra height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
            layout.createSequentialGroup().addContainerGap().add(this.optionsPanel, GroupLayout.PREFERRED_SIZE, -1,
                GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(
                layout.createParallelGroup(GroupLayout.BASELINE).add(this.okButton).add(this.cancelButton)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        layout.linkSize(new Component[]{this.cancelButton, this.okButton}, GroupLayout.VERTICAL);
    }

    /**
     * Calls this() first so every component exists before the declaration is stored and the task
     * is started.
     */
    public PainelImprimirDARFCodigoBarrasDemonstrativoAberto(final DeclaracaoIRPF decl) {
    	this();
    	this.declaration = decl;
    	// Forces view mode even though the no-argument constructor already selects it, so
    	// getSelectedMode returns 1 when the task is started right after.
    	this.viewRadio.setSelected(true);
    	printDemonstrativo();
    	((JDialog)SwingUtilities.getRoot(this)).setVisible(false);
    }

    /**
     * Each call builds a new task with this panel and hands it to ProcessoSwing.executa.
     */
    final void printDemonstrativo() {
	   ProcessoSwing.executa(new ImprimirDARFDemonstrativoAbertoEscolherCotaTask(this));
	}
	
	// 1 = visualizar, 3 = imprimir, 0 = nenhuma opção
	public final int getSelectedMode() {

		// With view preselected and the radios grouped, 0 is returned only if the group's
		// selection has been cleared.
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
	 * Hides the root dialog, which must be a JDialog for the cast, and then starts a new task, so
	 * repeated Ok presses each start one.
	 */
	static void okButtonActionPerformed(PainelImprimirDARFCodigoBarrasDemonstrativoAberto panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
		panel.printDemonstrativo();
	}

	/**
	 * The flag is set before hiding, so isCancelled already returns true once the dialog closes.
	 */
	static void cancelButtonActionPerformed(PainelImprimirDARFCodigoBarrasDemonstrativoAberto panel, ActionEvent event) {
		panel.cancelled = true;
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}
}
