/*
 * Shows a notice that a program update is available and records whether the user asked to update
 * now. The constructors all run the private one, which builds the widgets, loads the header and
 * background images and puts in the caller's title, message and optional icon; the public
 * five-argument form can also relabel or hide the update button. Clicking Atualizar sets
 * updateRequested and closes the dialog, while Depois only closes it. After the dialog closes, the
 * caller reads getUpdateRequested to decide whether to go on.
 */
package serpro.ppgd.irpf.gui.update;

import classes.AnoBase;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/**
* Painel que informa que existe uma atualização disponível para o PGD. 
* O usuário pode solicitar a atualização imediatamente 
* ou fechar o painel, adiando a atualização para um momento posterior. 
*/
public class PainelAvisoVerificarAtualizacoes extends javax.swing.JPanel {
    /**
     * Starts false and is set to true only by the update button's listener, just before it closes
     * the dialog, so it stays false when the dialog is closed with Depois. It is never reset, so
     * each notice needs a new instance.
     */
    boolean updateRequested = false;

    /**
     * Construtor do painel de aviso de atualizações do PGD.
     * Cria/inicializa os objetos de campos, campos, layout, etc...
     */
    public PainelAvisoVerificarAtualizacoes(String titulo, String mensagem) {
    	// With no icon and no button texts, the buttons keep the default labels set in
    	// initComponents, and both stay visible.
    	this(titulo, mensagem, null);
    }
    
    private PainelAvisoVerificarAtualizacoes(String titulo, String mensagem, UpdateIcon icon) {
        // Must run first because it creates every widget the next lines use; those lines then
        // replace the default title and message set inside it.
        initComponents();

        headerPanel.setImagem(Mensagens.carregarIcone("/imagens/cabecalhoFundo.png").getImage());
        backgroundPanel.setImagem(Mensagens.carregarIcone("/imagens/fundo-update.png").getImage());
        titleLabel.setText(titulo);
        messageLabel.setText(mensagem);
        // A null icon leaves the message label without an image.
        if (icon != null) {
        	// The image is looked up on the classpath from the path held by the enum constant.
        	messageLabel.setIcon(new ImageIcon(getClass().getResource(icon.getIconPath())));
        }
    }
    
    public PainelAvisoVerificarAtualizacoes(String titulo, String mensagem, String atualizarButtonText, String depoisButtonText) {
        this(titulo, mensagem, null, atualizarButtonText, depoisButtonText);
    }

    public PainelAvisoVerificarAtualizacoes(String titulo, String mensagem, UpdateIcon icon, String atualizarButtonText, String depoisButtonText) {
        this(titulo, mensagem, icon);
        
        // Only the update text is checked for null: passing null hides the button, leaving Depois
        // as the only choice, which closes the notice without asking for the update.
        if (atualizarButtonText != null) {
        	updateButton.setText(atualizarButtonText);
        } else {
        	updateButton.setVisible(false);
        }
        
        // The later button text is set as given, with no null check.
        laterButton.setText(depoisButtonText);
    }

    private void initComponents() {
    	backgroundPanel = new JImagemPanel();
    	contentPanel = new JPanel();
        updateButton = new JButton();
        laterButton = new JButton();
        messageLabel = new JLabel();
        headerPanel = new JImagemPanel();
        titleLabel = new JLabel();

        // A one-pixel light blue line frames the whole notice.
        setBorder(BorderFactory.createLineBorder(new Color(141, 189, 232)));

        backgroundPanel.setBackground(Color.white);
        backgroundPanel.setForeground(Color.white);

        contentPanel.setOpaque(false);

        updateButton.setText("Atualizar");
        // The listener is given this panel so a click can set updateRequested on it and close the
        // dialog that holds it.
        updateButton.addActionListener(new UpdateButtonListener(this));

        laterButton.setText("Depois");
        // Fixes the preferred size at 63 by 28 pixels; the width link below can still widen it to
        // match the update button.
        laterButton.setPreferredSize(new Dimension(63, 28));
        laterButton.addActionListener(new LaterButtonListener(this));

        messageLabel.setForeground(new Color(0, 74, 106));
        // Default message, which the private constructor replaces with the caller's text on every
        // construction path.
        messageLabel.setText(
        		"<html>"
        		+ "<p>Está disponível uma nova versão do IRPF " + AnoBase.getAno() + " (versão 1.0).</p> <br>" 
        		+ " <p>A atualização pode ser realizada mais tarde através da funcionalidade \"Verificar atualizações\" no menu \"Ferramentas\".</p>"
        		+ "</html>");
        // Leaves 15 pixels between an optional icon and the message text.
        messageLabel.setIconTextGap(15);

        // Both buttons are linked to one width so they look the same size, whichever label is
        // longer.
        final Component equalsWidthComponentes[] = {updateButton, laterButton };

        final GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        // The message keeps a fixed 12-pixel margin on each side and grows with the panel from a
        // preferred width of 419; the buttons sit on a row pushed to the right by a container gap
        // that can stretch without limit.
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
            	.addGap(12, 12, 12)
                .addComponent(messageLabel, GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE)
                .addGap(12, 12, 12))
            .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
            	.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(updateButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(laterButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            );
        contentPanelLayout.linkSize(SwingConstants.HORIZONTAL, equalsWidthComponentes);
        // A stretchable gap, 138 pixels at its preferred size, pushes the buttons to the bottom
        // under the message; the buttons are aligned on their text baseline.
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
            	.addContainerGap()
                .addComponent(messageLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 138, Short.MAX_VALUE)
                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(updateButton)
                .addComponent(laterButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));

        headerPanel.setBackground(Color.white);

        titleLabel.setFont(new Font("Ubuntu", Font.BOLD, 15));
        titleLabel.setForeground(new Color(0, 76, 119));
        titleLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/actualize-arrows-couple-in-circle.png")));
        // Default title, which the constructor replaces with the caller's title.
        titleLabel.setText("Atualização disponível");

        final GroupLayout headerPanelLayout = new GroupLayout(headerPanel);
        headerPanel.setLayout(headerPanelLayout);
        // The title sits at the left, and a gap that prefers 274 pixels and can grow fills the
        // rest of the header.
        headerPanelLayout.setHorizontalGroup(
            headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, headerPanelLayout.createSequentialGroup()
            	.addContainerGap()
                .addComponent(titleLabel)
                .addContainerGap(274, Short.MAX_VALUE)));
        headerPanelLayout.setVerticalGroup(
            headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(headerPanelLayout.createSequentialGroup()
            	.addContainerGap()
                .addComponent(titleLabel, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE)
                .addContainerGap()));

        final GroupLayout backgroundPanelLayout = new GroupLayout(backgroundPanel);
        backgroundPanel.setLayout(backgroundPanelLayout);
        backgroundPanelLayout.setHorizontalGroup(
            backgroundPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(backgroundPanelLayout.createSequentialGroup()
            	.addContainerGap()
                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(headerPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        // The header keeps its preferred height at the top, and the content panel takes all the
        // remaining height below it.
        backgroundPanelLayout.setVerticalGroup(
            backgroundPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, backgroundPanelLayout.createSequentialGroup()
            	.addComponent(headerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));

        // The background panel fills this panel in both directions, so the header and content
        // resize with the dialog.
        final GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(backgroundPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(backgroundPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)); 
    }

    private JButton updateButton;
    private JButton laterButton;
    private JImagemPanel headerPanel;
    private JImagemPanel backgroundPanel;
    private JPanel contentPanel;
    private JLabel messageLabel;
    private JLabel titleLabel;

    /**
     * Meaningful only after the dialog has closed: true when Atualizar was clicked, false
     * otherwise.
     */
    public final boolean getUpdateRequested() {
        return updateRequested;
    }


}
