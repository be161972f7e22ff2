/*
 * Builds a Swing import screen with three sections: program files for Carnê-Leão, capital gains
 * and rural activity, an income statement (Informe de Rendimentos), and a health-plan statement.
 * The buttons get listeners that receive the panel itself, and the static methods below likewise
 * take the panel as a parameter and work on its fields. In the first section, each choose method
 * stores an approved selection in the panel's fields and shows the paths in a read-only text
 * field. The shared Importar button then passes every stored selection to its importer, shows one
 * report, and clears all selections. The two statement sections keep the chosen path only in their
 * text field, and their Importar buttons read that field, import or warn, and then empty it.
 */
package serpro.ppgd.irpf.gui;

import classes.AnoBase;
import classes.ImportadorAtividadeRural;
import classes.ImportadorCarneLeao;
import classes.ImportadorGanhoCapital;
import classes.Mensagens;
import classes.Utilitarios;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ImportadorInformePlanoSaude;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ImportadorInformeRendimentos;
import serpro.ppgd.irpf.gui.dialogs.PainelResultadoImportacoes;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Import screen built on PainelDemonstrativoAb; the overridden getters at the end supply its icon,
 * title, help text and focus component for that parent's contract.
 */
public class PainelImportarProgramasIRPF extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * Carnê-Leão files from the last approved chooser dialog. Null means nothing is selected, and
     * importPrograms then skips that importer; importPrograms sets it back to null after every
     * run.
     */
    File[] carneLeaoFiles = null;

    /**
     * Capital-gain files from the last approved chooser dialog. Null makes importPrograms skip the
     * capital-gain importer; it is reset to null after every batch import.
     */
    File[] capitalGainFiles = null;

    /**
     * Full path of the chosen rural-activity file. importPrograms tests this field, not
     * ruralFileName, to decide whether the rural importer runs, and sets it back to null
     * afterwards.
     */
    String ruralFilePath    = null;

    /**
     * Name part of the chosen rural file, used only as the prefix of the rural line in the import
     * report.
     */
    String ruralFileName    = null;

    /**
     * One importer kept for the panel's whole life, so the selecionar call in the choose method
     * and the importar call in the import method go to the same instance.
     */
    ImportadorInformeRendimentos informeRendimentos    = new ImportadorInformeRendimentos();

    /**
     * Same arrangement as informeRendimentos, for the health-plan statement: one instance shared
     * by the choose and import methods.
     */
    ImportadorInformePlanoSaude      informePlanoSaude          = new ImportadorInformePlanoSaude();


    /** Creates new form PainelImportarProgramasIRPF */
    public PainelImportarProgramasIRPF() {
        // The components must exist before the next lines can configure importButton and register
        // the panel.
        initComponents(); 
        // A set holding only plain Tab replaces the default forward traversal keys of
        // importButton, so from that button only Tab moves focus forward.
        Set<KeyStroke> newForwardKeysSet = new HashSet<KeyStroke>();
        newForwardKeysSet.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        importButton.setFocusTraversalKeys(
	  		KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, newForwardKeysSet);
        
        // Associates this panel with a help topic identifier in the platform.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Importações");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // All components are created up front because later layout groups refer to components of
        // several sections at once. The final vertical order is warning panel, program files,
        // income statement and health plan, with each section followed by its own Importar button.
        filesPanel = new javax.swing.JPanel();
        carneLeaoChooseButton = new javax.swing.JButton();
        carneLeaoField = new javax.swing.JTextField();
        carneLeaoLabel = new javax.swing.JLabel();
        capitalGainChooseButton = new javax.swing.JButton();
        capitalGainField = new javax.swing.JTextField();
        capitalGainLabel = new javax.swing.JLabel();
        ruralChooseButton = new javax.swing.JButton();
        ruralField = new javax.swing.JTextField();
        ruralLabel = new javax.swing.JLabel();
        programasTitleLabel = new javax.swing.JLabel();
        importButton = new javax.swing.JButton();
        informeTitleLabel = new javax.swing.JLabel();
        informePanel = new javax.swing.JPanel();
        informeChooseButton = new javax.swing.JButton();
        informeField = new javax.swing.JTextField();
        informeLabel = new javax.swing.JLabel();
        importInformeRendimentosButton = new javax.swing.JButton();
        planoSaudeTitleLabel = new javax.swing.JLabel();
        planoSaudePanel = new javax.swing.JPanel();
        planoSaudeChooseButton = new javax.swing.JButton();
        planoSaudeField = new javax.swing.JTextField();
        planoSaudeLabel = new javax.swing.JLabel();
        importPlanoSaudeButton = new javax.swing.JButton();
        warningPanel = new javax.swing.JPanel();
        warningIconLabel = new javax.swing.JLabel();
        warningTextLabel = new javax.swing.JLabel();

        // Light grey background behind the white, bordered section panels created below.
        setBackground(new java.awt.Color(241, 245, 249));

        filesPanel.setBackground(new java.awt.Color(255, 255, 255));
        filesPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        // The chooser buttons show only an icon, so the accessible names set further down provide
        // their text for assistive technologies.
        carneLeaoChooseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/abrir.png"))); // NOI18N
        // The listener gets the panel so that the chosen files can be stored on it rather than in
        // the listener.
        carneLeaoChooseButton.addActionListener(new OuvinteEscolhaArquivosCarneLeao(this));

        // The user cannot type here; only the choose and import methods set this text.
        carneLeaoField.setEditable(false);
        carneLeaoField.setToolTipText(carneLeaoField.getText());

        carneLeaoLabel.setFont(FontesUtil.FONTE_NORMAL);
        carneLeaoLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        carneLeaoLabel.setText("Carnê-Leão " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        carneLeaoLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(195, 195, 195)));

        capitalGainChooseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/abrir.png"))); // NOI18N
        capitalGainChooseButton.addActionListener(new OuvinteEscolhaArquivosGanhoCapital(this));

        capitalGainField.setEditable(false);
        capitalGainField.setToolTipText(capitalGainField.getText());

        capitalGainLabel.setFont(FontesUtil.FONTE_NORMAL);
        capitalGainLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        capitalGainLabel.setText("Ganhos de Capital " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        capitalGainLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(195, 195, 195)));

        ruralChooseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/abrir.png"))); // NOI18N
        ruralChooseButton.addActionListener(new OuvinteEscolhaArquivoAtividadeRural(this));

        ruralField.setEditable(false);
        ruralField.setToolTipText(ruralField.getText());

        ruralLabel.setFont(FontesUtil.FONTE_NORMAL);
        ruralLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        ruralLabel.setText("Atividade Rural " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        ruralLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(195, 195, 195)));

        // Each row is a label, a path field and a button. The label grows from 656 pixels to fill
        // spare width while the field stays 161 and the button 30 pixels wide, so extra horizontal
        // space goes only to the labels.
        GroupLayout filesPanelLayout = new GroupLayout(filesPanel);
        filesPanel.setLayout(filesPanelLayout);
        filesPanelLayout.setHorizontalGroup(
            filesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filesPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(filesPanelLayout.createSequentialGroup()
                        .addComponent(carneLeaoLabel, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(carneLeaoField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(carneLeaoChooseButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, filesPanelLayout.createSequentialGroup()
                        .addComponent(capitalGainLabel, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(capitalGainField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(capitalGainChooseButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                    .addGroup(filesPanelLayout.createSequentialGroup()
                        .addComponent(ruralLabel, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ruralField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ruralChooseButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The Carnê-Leão button sits in its own sequential group starting 12 pixels down instead
        // of inside the first row group, which lines it up with that row below the container gap.
        // The other two buttons share a parallel group with their rows, and all three are fixed at
        // 22 pixels tall.
        filesPanelLayout.setVerticalGroup(
            filesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filesPanelLayout.createSequentialGroup()
                .addGroup(filesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(filesPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(filesPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(carneLeaoLabel)
                            .addComponent(carneLeaoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(5, 5, 5)
                        .addGroup(filesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(filesPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(capitalGainLabel)
                                .addComponent(capitalGainField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(capitalGainChooseButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(filesPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(ruralLabel)
                                .addComponent(ruralField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(ruralChooseButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(filesPanelLayout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(carneLeaoChooseButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Linking the vertical sizes gives each label and its field the same height, so the
        // label's bottom matte line sits level with the field.
        filesPanelLayout.linkSize(SwingConstants.VERTICAL, new Component[] {carneLeaoField, carneLeaoLabel});

        filesPanelLayout.linkSize(SwingConstants.VERTICAL, new Component[] {capitalGainField, capitalGainLabel});

        filesPanelLayout.linkSize(SwingConstants.VERTICAL, new Component[] {ruralField, ruralLabel});

        // Icon-only buttons get descriptive accessible names, and each field gets its row caption,
        // so a screen reader announces which selection the field holds.
        carneLeaoChooseButton.getAccessibleContext().setAccessibleName("Escolher arquivo para importação do Carnê-Leão");
        carneLeaoField.getAccessibleContext().setAccessibleName("Carnê-Leão " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        capitalGainChooseButton.getAccessibleContext().setAccessibleName("Escolher arquivo para importação dos Ganhos de Capital");
        capitalGainField.getAccessibleContext().setAccessibleName("Ganhos de Capital " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        ruralChooseButton.getAccessibleContext().setAccessibleName("Escolher arquivo para importação da Atividade Rural");
        ruralField.getAccessibleContext().setAccessibleName("Atividade Rural " + ConstantesGlobais.EXERCICIO_ANTERIOR);

        // Section titles share one font and a dark blue color that sets them apart from the row
        // labels.
        programasTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        programasTitleLabel.setForeground(new java.awt.Color(0, 74, 106));
        programasTitleLabel.setText("Programas IRPF");

        importButton.setMnemonic('i');
        importButton.setText("Importar");
        // Starts the batch import of whatever program selections are currently stored in the
        // panel.
        importButton.addActionListener(new OuvinteImportacaoProgramas(this));

        informeTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        informeTitleLabel.setForeground(new java.awt.Color(0, 74, 106));
        informeTitleLabel.setText("Informe de Rendimentos");

        informePanel.setBackground(new java.awt.Color(255, 255, 255));
        informePanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        informeChooseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/abrir.png"))); // NOI18N
        // Choosing an income statement fills informeField directly; no other field records the
        // choice.
        informeChooseButton.addActionListener(new OuvinteEscolhaInformeRendimentos(this));

        informeField.setEditable(false);
        informeField.setToolTipText(carneLeaoField.getText());

        informeLabel.setFont(FontesUtil.FONTE_NORMAL);
        informeLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        informeLabel.setText("Informe de Rendimentos");
        informeLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(195, 195, 195)));

        // Same row scheme as filesPanel for a single row: a stretching label, a 161-pixel field,
        // and a 30-pixel button placed 12 pixels down.
        GroupLayout informePanelLayout = new GroupLayout(informePanel);
        informePanel.setLayout(informePanelLayout);
        informePanelLayout.setHorizontalGroup(
            informePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(informePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(informeLabel, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(informeField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(informeChooseButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        informePanelLayout.setVerticalGroup(
            informePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(informePanelLayout.createSequentialGroup()
                .addGroup(informePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(informePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(informePanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(informeLabel)
                            .addComponent(informeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(informePanelLayout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(informeChooseButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Alt+R mnemonic for the income-statement import.
        importInformeRendimentosButton.setMnemonic('r');
        importInformeRendimentosButton.setText("Importar");
        // Imports the path currently shown in informeField and then empties that field.
        importInformeRendimentosButton.addActionListener(new OuvinteImportacaoInformeRendimentos(this));

        planoSaudeTitleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        planoSaudeTitleLabel.setForeground(new java.awt.Color(0, 74, 106));
        planoSaudeTitleLabel.setText("Informe de Plano de Saúde");

        planoSaudePanel.setBackground(new java.awt.Color(255, 255, 255));
        planoSaudePanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        planoSaudeChooseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/abrir.png"))); // NOI18N
        // As with the income statement, the health-plan choice lives only in planoSaudeField.
        planoSaudeChooseButton.addActionListener(new OuvinteEscolhaInformePlanoSaude(this));

        planoSaudeField.setEditable(false);
        planoSaudeField.setToolTipText(carneLeaoField.getText());

        planoSaudeLabel.setFont(FontesUtil.FONTE_NORMAL);
        planoSaudeLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        planoSaudeLabel.setText("Informe de Plano de Saúde");
        planoSaudeLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(195, 195, 195)));

        // Single-row layout identical to informePanel, so both statement sections line up in
        // width.
        GroupLayout planoSaudePanelLayout = new GroupLayout(planoSaudePanel);
        planoSaudePanel.setLayout(planoSaudePanelLayout);
        planoSaudePanelLayout.setHorizontalGroup(
            planoSaudePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(planoSaudePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(planoSaudeLabel, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(planoSaudeField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(planoSaudeChooseButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        planoSaudePanelLayout.setVerticalGroup(
            planoSaudePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(planoSaudePanelLayout.createSequentialGroup()
                .addGroup(planoSaudePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(planoSaudePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(planoSaudePanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(planoSaudeLabel)
                            .addComponent(planoSaudeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(planoSaudePanelLayout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(planoSaudeChooseButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Alt+P mnemonic for the health-plan import.
        importPlanoSaudeButton.setMnemonic('p');
        importPlanoSaudeButton.setText("Importar");
        // Imports the path currently shown in planoSaudeField and then empties that field.
        importPlanoSaudeButton.addActionListener(new OuvinteImportacaoInformePlanoSaude(this));

        warningPanel.setBackground(new java.awt.Color(238, 238, 238));
        warningPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(225, 225, 225)));

        warningIconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/atencao.png"))); // NOI18N

        // Wrapping the text in html lets the label break the notice over several lines.
        warningTextLabel.setForeground(java.awt.Color.red);
        warningTextLabel.setText("<html>Antes de importar os demonstrativos verifique se foi utilizada a versão mais atual dos programas acessórios na página da Receita rfb.gov.br</html>");

        GroupLayout warningPanelLayout = new GroupLayout(warningPanel);
        warningPanel.setLayout(warningPanelLayout);
        // A minimum width of 0 with an unbounded maximum lets the warning text shrink with the
        // window and wrap, instead of forcing the panel wider.
        warningPanelLayout.setHorizontalGroup(
            warningPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(warningPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(warningIconLabel, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(warningTextLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Both labels align to the top of the row, so the icon stays next to the first line when
        // the text wraps.
        warningPanelLayout.setVerticalGroup(
            warningPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(warningPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(warningPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(warningTextLabel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(warningIconLabel, GroupLayout.Alignment.LEADING))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // warningPanel spans the full width without container gaps, while the other sections are
        // inset. Each Importar button follows a gap that can shrink from 819 pixels, which keeps
        // the buttons right-aligned under their sections as the width changes.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(warningPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(filesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(informePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 819, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(importButton, GroupLayout.Alignment.TRAILING)
                            .addComponent(importInformeRendimentosButton, GroupLayout.Alignment.TRAILING)))
                    .addComponent(planoSaudePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 819, Short.MAX_VALUE)
                        .addComponent(importPlanoSaudeButton))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(programasTitleLabel)
                            .addComponent(informeTitleLabel)
                            .addComponent(planoSaudeTitleLabel))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertical stacking with related gaps between a title, its panel and its button, an
        // unrelated gap after the warning, and free space collecting at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(warningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(programasTitleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(importButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(informeTitleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(informePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(importInformeRendimentosButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(planoSaudeTitleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(planoSaudePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(importPlanoSaudeButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    private javax.swing.JButton capitalGainChooseButton;

    private javax.swing.JButton carneLeaoChooseButton;

    /**
     * The path fields are package-visible, unlike the other components. The text of informeField
     * and planoSaudeField is the only record of those two selections.
     */
    javax.swing.JTextField ruralField;

    javax.swing.JTextField carneLeaoField;

    javax.swing.JTextField capitalGainField;

    javax.swing.JTextField planoSaudeField;

    javax.swing.JTextField informeField;

	private javax.swing.JButton importPlanoSaudeButton;

	private javax.swing.JButton importInformeRendimentosButton;

	private javax.swing.JButton importButton;

	private javax.swing.JButton ruralChooseButton;

	private javax.swing.JButton planoSaudeChooseButton;

	private javax.swing.JButton informeChooseButton;

	private javax.swing.JLabel planoSaudeLabel;

	private javax.swing.JLabel carneLeaoLabel;

	private javax.swing.JLabel capitalGainLabel;

	private javax.swing.JLabel ruralLabel;

	private javax.swing.JLabel programasTitleLabel;

	private javax.swing.JLabel informeTitleLabel;

	private javax.swing.JLabel informeLabel;

	private javax.swing.JLabel planoSaudeTitleLabel;

	private javax.swing.JPanel warningPanel;

	private javax.swing.JLabel warningIconLabel;

	private javax.swing.JLabel warningTextLabel;

	private javax.swing.JPanel informePanel;

	private javax.swing.JPanel planoSaudePanel;

	private javax.swing.JPanel filesPanel;

	/** Joins the given files, each one followed by ';'. */
	private static String joinFilePaths(File[] files) {
		// Each File is appended through its toString, which gives its path. Two files a.txt and
		// b.txt yield "a.txt;b.txt;", with a trailing separator, and an empty array yields an
		// empty string. The array must not be null.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < files.length; i++) {
			builder.append(files[i]).append(";");
		}
		return builder.toString();
	}

    /**
     * Opens the Carnê-Leão chooser through ProcessoSwing.executa. Only on APPROVE_OPTION does it
     * replace the stored file array and the displayed paths; any other response keeps the previous
     * selection.
     */
    static void chooseCarneLeaoFiles(PainelImportarProgramasIRPF panel, ActionEvent event) {
        FileChooser chooser = ImportadorCarneLeao.criaSeletorArquivos();
        // ProcessoSwing.executa returns a general result here, so it is cast to
        // FileChooserResponse before the comparison.
        FileChooserResponse response = (FileChooserResponse) ProcessoSwing.executa(new TarefaAbrirArquivoImportacao1(panel, chooser));
        if (response == FileChooserResponse.APPROVE_OPTION) {
            // importPrograms reads this array; the text field below only displays the same files.
            panel.carneLeaoFiles = chooser.getSelectedFiles();
            panel.carneLeaoField.setText(joinFilePaths(chooser.getSelectedFiles()));
        }
    }

    /**
     * Same flow as chooseCarneLeaoFiles, but with the capital-gain chooser, filling
     * capitalGainFiles and capitalGainField.
     */
    static void chooseCapitalGainFiles(PainelImportarProgramasIRPF panel, ActionEvent event) {
        FileChooser chooser = ImportadorGanhoCapital.criaSeletorArquivos();
        FileChooserResponse response = (FileChooserResponse) ProcessoSwing.executa(new TarefaAbrirArquivoImportacao1(panel, chooser));
        if (response == FileChooserResponse.APPROVE_OPTION) {
            panel.capitalGainFiles = chooser.getSelectedFiles();
            panel.capitalGainField.setText(joinFilePaths(chooser.getSelectedFiles()));
        }
    }

    /**
     * Single-file variant of the choose methods. It keeps the chosen file's path for the importer
     * and its name for the report line, in separate fields.
     */
    static void chooseRuralFile(PainelImportarProgramasIRPF panel, ActionEvent event) {
        FileChooser chooser = ImportadorAtividadeRural.criaSeletorArquivo();
        FileChooserResponse response = (FileChooserResponse) ProcessoSwing.executa(new TarefaAbrirArquivoImportacao1(panel, chooser));
        if (response == FileChooserResponse.APPROVE_OPTION) {
            panel.ruralFilePath = chooser.getSelectedFile().getPath();
            panel.ruralFileName = chooser.getSelectedFile().getName();
            panel.ruralField.setText(joinFilePaths(chooser.getSelectedFiles()));
        }
    }

    /**
     * Runs every program importer that has a stored selection, collects their messages into one
     * report and shows the result dialog, then forgets all selections. The choose methods must run
     * first; with nothing stored, it only shows an information message.
     */
    static void importPrograms(PainelImportarProgramasIRPF panel, ActionEvent event) {
        // Previous exercise followed by the totals of each program
        String[] totals = new String[9];
        // Slot 0 holds one less than AnoBase.getAno(). The loop sets slots 1 to 8 to "0", and the
        // import blocks below overwrite 1–3 with imported counts and 5–7 with error counts, so
        // slots 4 and 8 stay "0".
        totals[0] = Integer.toString(AnoBase.getAno() - 1);
        for (int i = 1; i < 9; i++) {
            totals[i] = "0";
        }
        // All three importers are created even when nothing was chosen for them, because the
        // result dialog reads counts from every one.
        ImportadorCarneLeao carneLeao = new ImportadorCarneLeao();
        // Emptied before importing so that the report carries only this run's Carnê-Leão messages.
        carneLeao.mensagens.clear();
        ImportadorGanhoCapital ganhoCapital = new ImportadorGanhoCapital();
        // This message list is reached through the class, so it outlives the importer instance. It
        // is emptied here, or messages from an earlier import would reappear in this report.
        ImportadorGanhoCapital.mensagens.clear();
        ImportadorAtividadeRural atividadeRural = new ImportadorAtividadeRural();
        ArrayList<String> report = new ArrayList<>();
        // Carnê-Leão runs with both income and payment import switched on. Totals slot 1 receives
        // the imported count and slot 5 the error count.
        if (panel.carneLeaoFiles != null) {
            carneLeao.setImportaRendimentos(true);
            carneLeao.setImportaPagamentos(true);
            carneLeao.setArquivos(panel.carneLeaoFiles);
            carneLeao.setImportacaoEmLote(true);
            carneLeao.importa(event);
            totals[1] = String.valueOf(carneLeao.getQuantidadeImportados());
            totals[5] = String.valueOf(carneLeao.getQuantidadeErros());
        }
        // Capital gains fill totals slot 2 with the imported count and slot 6 with the error
        // count.
        if (panel.capitalGainFiles != null) {
            ganhoCapital.setArquivos(panel.capitalGainFiles);
            ganhoCapital.setImportacaoEmLote(true);
            ganhoCapital.importa(event);
            totals[2] = String.valueOf(ganhoCapital.getQuantidadeImportados());
            totals[6] = String.valueOf(ganhoCapital.getQuantidadeErros());
        }
        // The rural importer receives a path string instead of File objects, and fills totals
        // slots 3 and 7.
        if (panel.ruralFilePath != null) {
            atividadeRural.setCaminhoArquivo(panel.ruralFilePath);
            atividadeRural.setImportacaoEmLote(true);
            atividadeRural.importa(event);
            totals[3] = String.valueOf(atividadeRural.getQuantidadeImportados());
            totals[7] = String.valueOf(atividadeRural.getQuantidadeErros());
        }
        // Checked after the import blocks. Each block uses the same null test, so when all three
        // are null nothing has been imported by the time this message appears.
        if (panel.carneLeaoFiles == null && panel.ruralFilePath == null && panel.capitalGainFiles == null) {
            JOptionPane.showMessageDialog(null, "Informe pelo menos 1(um) arquivo para ser importado.",
                    "Importações", JOptionPane.INFORMATION_MESSAGE, Mensagens.carregarIcone("/icones/atencao.png"));
        } else {
            // A section header is added only when that importer produced messages, so an empty
            // section never appears in the report.
            if (carneLeao.mensagens.size() > 0) {
                report.add("==================== Demonstrativos do Carnê Leão ====================");
                report.addAll(carneLeao.mensagens);
            }
            if (ImportadorGanhoCapital.mensagens.size() > 0) {
                report.add("==================== Demonstrativos do Ganho de Capital ==============");
                report.addAll(ImportadorGanhoCapital.mensagens);
            }
            // The rural importer gives one result string, reported after the file name as "name
            // ==> result".
            if (atividadeRural.getResultado() != null) {
                report.add("==================== Demonstrativo da Atividade Rural ================");
                report.add(panel.ruralFileName + " ==> " + atividadeRural.getResultado());
            }
            // Counts come from the importer objects rather than the totals array, so an importer
            // that did not run contributes whatever a fresh instance reports.
            Mensagens.exibirDialogo(new PainelResultadoImportacoes(carneLeao.getQuantidadeImportados(),
                    ganhoCapital.getQuantidadeImportados(), atividadeRural.getQuantidadeImportados(),
                    carneLeao.getQuantidadeErros(), ganhoCapital.getQuantidadeErros(),
                    atividadeRural.getQuantidadeErros(), report), true, "Relatório de Importações", false);
        }
        // Selections and displayed paths are cleared on every path, including after the no-file
        // message, so the next import needs new choices.
        panel.carneLeaoFiles = null;
        panel.capitalGainFiles = null;
        panel.ruralFilePath = null;
        panel.carneLeaoField.setText("");
        panel.capitalGainField.setText("");
        panel.ruralField.setText("");
    }

    /**
     * Calls Utilitarios.preparaImportacao, then shows the string returned by the importer's
     * selecionar. That text is the only record of the choice.
     */
    static void chooseInformeRendimentos(PainelImportarProgramasIRPF panel, ActionEvent event) {
        Utilitarios.preparaImportacao();
        panel.informeField.setText(panel.informeRendimentos.selecionar());
    }

    /**
     * Blank or whitespace-only field text triggers a warning instead of an import. The field is
     * emptied in both cases, so a second click without choosing again only warns.
     */
    static void importInformeRendimentos(PainelImportarProgramasIRPF panel, ActionEvent event) {
        Utilitarios.preparaImportacao();
        if (panel.informeField.getText() != null && !panel.informeField.getText().trim().isEmpty()) {
            panel.informeRendimentos.importar(panel.informeField.getText());
        } else {
            Mensagens.exibirAviso(GerenciadorTelas.getJanelaPrincipal(), "É necessário indicar um arquivo de Informe de Rendimentos.");
        }
        panel.informeField.setText("");
    }

    /**
     * Same flow as chooseInformeRendimentos, using the health-plan importer and planoSaudeField.
     */
    static void choosePlanoSaude(PainelImportarProgramasIRPF panel, ActionEvent event) {
        Utilitarios.preparaImportacao();
        panel.planoSaudeField.setText(panel.informePlanoSaude.selecionar());
    }

    /**
     * Same checks as importInformeRendimentos: a blank field warns, otherwise the path is
     * imported, and the field is always emptied afterwards.
     */
    static void importPlanoSaude(PainelImportarProgramasIRPF panel, ActionEvent event) {
        Utilitarios.preparaImportacao();
        if (panel.planoSaudeField.getText() != null && !panel.planoSaudeField.getText().trim().isEmpty()) {
            panel.informePlanoSaude.importar(panel.planoSaudeField.getText());
        } else {
            Mensagens.exibirAviso(GerenciadorTelas.getJanelaPrincipal(), "É necessário indicar um arquivo de Informe de Plano de Saúde.");
        }
        panel.planoSaudeField.setText("");
    }

    /**
     * Gives the Carnê-Leão chooser button as this panel's component, the first control of the
     * form.
     */
    @Override
public final JComponent getComponent() {
		return carneLeaoChooseButton;
	}

	@Override
public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/MN_import.png");
	}

	@Override
public final String getLabel() {
		return Mensagens
		.getMensagem("titulo_importacoes");
	}

	@Override
public final boolean isPainelValido() {
		return false;
	}

	@Override
public final String getHelpText() {
		return Mensagens.getMensagem("aviso_importacao");
	}

	@Override
public final boolean isEditable() {
		return true;
	}

}
