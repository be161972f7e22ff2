/*
 * Builds a fixed panel that tells the user that update files are being transferred. In one pass,
 * the constructor nests a titled white progress panel inside a bordered panel, inside this light
 * grey panel. The progress panel's title includes the base year. It holds a message label with an
 * animated loading image and a Cancelar button. Apart from the constructor there are no members,
 * so the shown text and widgets do not change after construction.
 */
package serpro.ppgd.irpf.gui.update;

import classes.AnoBase;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
* Painel que exibe informações relativas ao processo de verificação de atualizações do PGD. 
*/
public class PainelVerificarAtualizacao extends javax.swing.JPanel {
    /**
     * Fixes the serialization version of this Serializable Swing panel.
     */
    private static final long serialVersionUID = 1L;

    public PainelVerificarAtualizacao() {
        initComponents();
    }

    private void initComponents() {

        borderPanel = new JPanel();
        progressPanel = new JPanel();
        messageLabel = new JLabel();
        cancelButton = new JButton();

        setBackground(new Color(241, 245, 249));
        
        borderPanel.setBackground(new Color(254, 254, 254));
        borderPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        progressPanel.setBackground(new Color(255, 255, 255));
        // The title text is built when the panel is created, so it shows the base year as it is at
        // that moment.
        progressPanel.setBorder(BorderFactory.createTitledBorder(
        		null, 
        		"Atualização do IRPF " + AnoBase.getAno(), 
        		TitledBorder.DEFAULT_JUSTIFICATION, 
        		TitledBorder.DEFAULT_POSITION, 
        		new Font("Arial", Font.BOLD, 14), 
        		new Color(26, 135, 191)));

        messageLabel.setBackground(new Color(255, 255, 255));
        messageLabel.setFont(new Font("Arial", Font.PLAIN, 14));
        messageLabel.setForeground(new Color(64, 64, 64));
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // An animated GIF loaded from the classpath serves as a busy indicator next to the
        // message.
        messageLabel.setIcon(new ImageIcon(getClass().getResource("/imagens/ajax_loader_gray_32.gif")));
        messageLabel.setText("Transferência de arquivos.");

        // Gives the button the C key as its keyboard mnemonic, usually pressed together with Alt.
        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");

        GroupLayout progressPanelLayout = new GroupLayout(progressPanel);
        progressPanel.setLayout(progressPanelLayout);
        // The message prefers 392 pixels and takes any extra width, while the button keeps its own
        // width at the right.
        progressPanelLayout.setHorizontalGroup(
            progressPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(progressPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(messageLabel, GroupLayout.DEFAULT_SIZE, 392, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addContainerGap()));
        // The label and button line up on their text baseline at the top, and extra height goes to
        // the gap below them.
        progressPanelLayout.setVerticalGroup(
            progressPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(progressPanelLayout.createSequentialGroup()
                .addGroup(progressPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(messageLabel)
                .addComponent(cancelButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout borderPanelLayout = new GroupLayout(borderPanel);
        borderPanel.setLayout(borderPanelLayout);
        borderPanelLayout.setHorizontalGroup(
            borderPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(borderPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(progressPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
        // The progress panel keeps its preferred height at the top of the bordered panel, with any
        // extra height left empty below it.
        borderPanelLayout.setVerticalGroup(
            borderPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(borderPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(progressPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(borderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
        // The bordered panel also keeps its preferred height, so this panel's extra height stays
        // blank at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(borderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    private JButton cancelButton;
    private JPanel borderPanel;
    private JPanel progressPanel;
    private JLabel messageLabel;
}
