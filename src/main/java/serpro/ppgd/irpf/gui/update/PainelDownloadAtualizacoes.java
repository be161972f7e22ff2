/*
 * Shows the progress of downloading update files: a header with a caller-given title and icon, a
 * label for which file is transferring, a progress bar, a percentage label and a Cancelar button.
 * The panel sets only the starting texts and the 0 to 100 range; the download code changes them
 * through the getters, which return the live widgets. The cancel button's listener closes the
 * dialog that holds this panel.
 */
package serpro.ppgd.irpf.gui.update;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/**
 * Painel que exibe o andamento do download dos arquivos de atualização do PGD. 
 */
public class PainelDownloadAtualizacoes extends javax.swing.JPanel {	
	/**
	 * Kept in fields because initComponents reads them to fill the title label.
	 */
	private String titleText;
	private Icon titleIcon;
	
    /**
     * Construtor do painel de download de arquivos de atualização do PGD. 
     * Cria/Inicializa objetos de campos, campos, layout, etc...
     */
    public PainelDownloadAtualizacoes(String titulo, Icon icone) {
    	// Both fields must be set before initComponents runs, since it copies them into the title
    	// label; swapping these steps would leave the header blank and without an icon.
    	this.titleText = titulo;
    	this.titleIcon = icone;
    	
        initComponents();

        // Runs after initComponents, which creates the two image panels.
        headerPanel.setImagem(Mensagens.carregarIcone("/imagens/cabecalhoFundo.png").getImage());
        backgroundPanel.setImagem(Mensagens.carregarIcone("/imagens/fundo-update.png").getImage());

        // With the range 0 to 100, a value set on the bar is a direct percentage: setValue(39)
        // fills 39 of the 100 units, so 39 percent of the bar.
        progressBar.setMinimum(0);
        progressBar.setMaximum(100);
    }

    private void initComponents() {

    	backgroundPanel = new JImagemPanel();
    	contentPanel = new JPanel();
        cancelButton = new JButton();
        transferLabel = new JLabel();
        progressBar = new JProgressBar();
        percentLabel = new JLabel();
        headerPanel = new JImagemPanel();
        titleLabel = new JLabel();

        setBorder(BorderFactory.createLineBorder(new Color(141, 189, 232)));
        // Preferred size of 425 by 200 pixels.
        setPreferredSize(new Dimension(425, 200));

        backgroundPanel.setBackground(Color.white);
        backgroundPanel.setBorder(null);
        backgroundPanel.setForeground(Color.white);

        contentPanel.setBorder(null);
        contentPanel.setOpaque(false);

        cancelButton.setText("Cancelar");
        // The listener is handed this panel so it can close the dialog that holds it.
        cancelButton.addActionListener(new CancelDownloadListener(this));

        transferLabel.setForeground(new Color(0, 74, 106));
        // Starting text, shown until the caller changes it through getTransferLabel.
        transferLabel.setText("Transferindo arquivo 1 de 1");

        percentLabel.setForeground(new Color(0, 74, 106));
        // Starting text, shown until the caller changes it through getPercentLabel.
        percentLabel.setText("39 % completo");

        final GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        // The transfer label, the bar and the percentage label share one column that grows with
        // the panel, with the percentage right-aligned; the cancel button is placed 161 pixels
        // from the left edge instead of being centred by the layout.
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
            	.addContainerGap()
                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(transferLabel, GroupLayout.DEFAULT_SIZE, 421, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(percentLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE))
                .addContainerGap())
            .addGroup(contentPanelLayout.createSequentialGroup()
            	.addGap(161, 161, 161)
                .addComponent(cancelButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // The widgets are stacked top to bottom, and a stretchable gap, 23 pixels at its preferred
        // size, pushes the cancel button to the bottom.
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
            	.addContainerGap()
                .addComponent(transferLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(percentLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                .addComponent(cancelButton)
                .addContainerGap()));

        headerPanel.setBackground(Color.white);

        titleLabel.setFont(new Font("Ubuntu", Font.BOLD, 15));
        titleLabel.setForeground(new Color(0, 76, 119));
        titleLabel.setIcon(this.titleIcon);
        titleLabel.setText(this.titleText);

        final GroupLayout headerPanelLayout = new GroupLayout(headerPanel);
        headerPanel.setLayout(headerPanelLayout);
        // The title sits at the left, and a gap that prefers 309 pixels and can grow fills the
        // rest of the header.
        headerPanelLayout.setHorizontalGroup(
            headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, headerPanelLayout.createSequentialGroup()
            	.addContainerGap()
                .addComponent(titleLabel)
                .addContainerGap(309, Short.MAX_VALUE)));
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
        // The header keeps its preferred height, and the content panel takes the remaining height
        // below it.
        backgroundPanelLayout.setVerticalGroup(
            backgroundPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, backgroundPanelLayout.createSequentialGroup()
            	.addComponent(headerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));

        final GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(backgroundPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(backgroundPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
   }

    private JButton cancelButton;
    private JImagemPanel headerPanel;
    private JImagemPanel backgroundPanel;
    private JPanel contentPanel;
    private JLabel transferLabel;
    private JLabel percentLabel;
    private JLabel titleLabel;
    private JProgressBar progressBar;

    /**
     * Gives access to the button itself, so callers can add listeners of their own or disable it.
     */
    public final JButton getCancelButton() {
        return cancelButton;
    }

    public final JLabel getTransferLabel() {
        return transferLabel;
    }

    public final JLabel getPercentLabel() {
        return percentLabel;
    }

    /**
     * Values set through this bar are read against the 0 to 100 range set in the constructor.
     */
    public final JProgressBar getProgressBar() {
        return progressBar;
    }

}
