/*
 * Builds a prompt panel that offers to import data from the previous year's declaration, with yes,
 * no and help buttons. The constructor turns the previous year into a string, lays out the message
 * label and a button row, then sets the label's accessible name and final text from the message
 * key sugere_importacao_texto. It also registers one help topic for both the panel and its help
 * button. The yes and no buttons each get an Action and an extra listener that receives this
 * panel; both handler methods here only hide the enclosing dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.AnoBase;
import classes.CancelAction;
import classes.HelpAction;
import classes.Mensagens;
import classes.YesAction;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelSugereImportacao extends JPanel {
    private JPanel buttonsPanel;
	private JPanel spacerPanel;
	private JLabel messageLabel;
	private JButton yesButton;
	private JButton noButton;
	private JButton helpButton;

    /**
     * Holds the previous year as decimal text, set in the constructor before any message is built.
     */
    private String exercicioAnterior = null;
    private static final long serialVersionUID = 1L;

    /**
     * The suppressed warning covers the deprecated Integer constructor used to turn the year into
     * text.
     */
    @SuppressWarnings("deprecation")
	public PainelSugereImportacao() {

        // One less than AnoBase.getAno(), so a base year N gives N-1.
        exercicioAnterior = new Integer(AnoBase.getAno()-1).toString();

        spacerPanel = new JPanel();
        messageLabel = new JLabel();
        buttonsPanel = new JPanel();
        yesButton = new JButton();
        noButton = new JButton();
        helpButton = new JButton();

        messageLabel.setFont(FontesUtil.FONTE_NORMAL);
        // Placeholder text: near its end the constructor replaces it with the message from
        // Mensagens, so this wording never reaches the user.
        messageLabel.setText("<html>O programa permite a importação de dados da Declaração de Ajuste Anual do exercício de "+ConstantesGlobais.ANO_BASE+", inclusive a declaração de bens.</html>");

        // setAction copies the Action's properties onto the button and registers the Action as a
        // listener. The mnemonic and text below must follow it, or they would be overwritten, and
        // the extra listener fires alongside the Action.
        yesButton.setAction(new YesAction());
        yesButton.setMnemonic('S');
        yesButton.setText("Sim");
        yesButton.addActionListener(new SugereImportacaoAcaoPrimaria(this));

	// Uses the same order as the yes button: Action first, then mnemonic, text and the listener
	// that holds this panel.
	noButton.setAction(new CancelAction());
        noButton.setMnemonic('N');
        noButton.setText("Não");
        noButton.addActionListener(new SugereImportacaoAcaoSecundaria(this));

        // The help button has only its Action; no listener holding this panel is attached.
        helpButton.setAction(new HelpAction());
        helpButton.setMnemonic('A');
        helpButton.setText("Ajuda");

        // Sets the three buttons side by side with related gaps, and any extra width goes to the
        // trailing gap.
        final GroupLayout buttonsPanelLayout = new GroupLayout(buttonsPanel);
        buttonsPanel.setLayout(buttonsPanelLayout);
        buttonsPanelLayout.setHorizontalGroup(
            buttonsPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(buttonsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(yesButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(noButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(helpButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Together with the vertical link below, this gives the three buttons identical width and
        // height.
        buttonsPanelLayout.linkSize(new Component[] {helpButton, noButton, yesButton}, GroupLayout.HORIZONTAL);

        buttonsPanelLayout.setVerticalGroup(
            buttonsPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(buttonsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(buttonsPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(yesButton)
                    .add(noButton)
                    .add(helpButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        buttonsPanelLayout.linkSize(new Component[] {helpButton, noButton, yesButton}, GroupLayout.VERTICAL);

        // Puts the message across the full width (preferred 591 pixels). Below it, the button row
        // sits 143 pixels in, followed by a spacer panel that absorbs leftover width.
        final GroupLayout jPanel1Layout = new GroupLayout(this);
        this.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(messageLabel, GroupLayout.DEFAULT_SIZE, 591, Short.MAX_VALUE)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(143, 143, 143)
                        .add(buttonsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(spacerPanel, GroupLayout.DEFAULT_SIZE, 262, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // A 30-pixel gap that can grow separates the message from the buttons and pushes the
        // button row down. The row sits 19 pixels above the bottom, and the spacer ends a
        // container gap above it.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(messageLabel)
                .addPreferredGap(LayoutStyle.RELATED, 30, Short.MAX_VALUE)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                        .add(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                        .add(buttonsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(19, 19, 19)))
            )
        );

        // The accessible name is set explicitly, so the later setText does not change what screen
        // readers announce. It uses the same arguments as the final visible text.
        messageLabel.getAccessibleContext().setAccessibleName(Mensagens.getMensagem("sugere_importacao_texto", new String[] {ConstantesGlobais.EXERCICIO, exercicioAnterior,  ConstantesGlobais.EXERCICIO} ));
        // The same topic string is registered for the panel and for the help button.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Importar uma declaração");
        PlataformaPPGD.getPlataforma().setHelpID(helpButton, "Como fazer para.../Importar uma declaração");
        // Passes the exercise constant, the previous year and the exercise again, in that order,
        // the same arguments as the accessible name above.
        messageLabel.setText(Mensagens.getMensagem("sugere_importacao_texto", new String[] {ConstantesGlobais.EXERCICIO, exercicioAnterior,  ConstantesGlobais.EXERCICIO} ));
        UtilitariosGUI.aumentaFonte(messageLabel,1);//aumenta a fonte
    }

    /**
     * Only hides the root window, which must be a JDialog; the dialog is not disposed.
     */
    final void yesButtonActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

    /**
     * Has the same body as the yes handler, so any difference between the two answers comes from
     * the Actions and listeners attached in the constructor.
     */
    final void noButtonActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
