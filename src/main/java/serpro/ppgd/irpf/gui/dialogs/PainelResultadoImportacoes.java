/*
 * Builds a summary panel for a batch import of three kinds of prior-year files: Carnê Leão, Ganho
 * de Capital and Atividade Rural. It shows how many of each were imported, how many failed, and a
 * report of error messages. The seven-argument constructor stores the six counts and the message
 * list in fields. initComponents then turns the counts into label text, and only after that does
 * exibirMensagensErro write the messages into the text area that initComponents created. The
 * no-argument constructor skips the messages and leaves every count at zero. The OK handler casts
 * the panel's root to JDialog, so the panel must be shown inside a JDialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosString;

public class PainelResultadoImportacoes extends javax.swing.JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * The six counts are read once, by initComponents, to build the "N arquivo(s)." labels;
     * changing them afterwards does not update the screen.
     */
    private int ruralImportadas;
    private int carneLeaoImportadas;
    private int ganhoCapitalImportadas;
    private int ruralErros;
    private int carneLeaoErros;
    private int ganhoCapitalErros;
    /**
     * Messages for the error report; this stays null under the no-argument constructor, which is
     * why only the other constructor calls exibirMensagensErro.
     */
    private ArrayList<String> mensagensErro;



	private javax.swing.JButton botaoOk;
    private javax.swing.JLabel labelImportacoesSucesso;
    private javax.swing.JLabel labelImportacoesErro;
    private javax.swing.JLabel labelRelatorioErros;
    private javax.swing.JPanel panelConteudo;
    private javax.swing.JScrollPane scrollRelatorio;
    private javax.swing.JSeparator separadorSuperior;
    private javax.swing.JSeparator separadorInferior;
    private javax.swing.JLabel labelRuralImportadas;
    private javax.swing.JLabel labelRuralErros;
    private javax.swing.JLabel labelGanhoImportados;
    private javax.swing.JLabel labelGanhoErros;
    private javax.swing.JLabel labelCarneImportadas;
    private javax.swing.JLabel labelCarneErros;
    /**
     * Each *Count label holds only the number text and is laid out beside the label that names the
     * file type and year.
     */
    private javax.swing.JLabel labelRuralErroCount;
    private javax.swing.JLabel labelGanhoErroCount;
    private javax.swing.JLabel labelCarneErroCount;
    private javax.swing.JLabel labelRuralImportadasCount;
    private javax.swing.JLabel labelGanhoImportadosCount;
    private javax.swing.JLabel labelCarneImportadasCount;
    /**
     * Receives the error report; it is created in initComponents, so nothing may append to it
     * before that method has run.
     */
    private javax.swing.JTextArea areaErros;

    /**
     * All six counts keep Java's default of zero, so every count label reads "0 arquivo(s).".
     * mensagensErro stays null and the report area stays empty.
     */
    public PainelResultadoImportacoes() {
        //monta painel sem mensagens de erro
        super();
        initComponents();
    }

    /**
     * Monta painel com o resultado das importações.
     * @param cLI arquivos de Carnê Leão importados
     * @param gCI arquivos de Ganho de Capital importados
     * @param rI arquivos de Atividade Rural importados
     * @param cLE arquivos de Carnê Leão com erro
     * @param gCE arquivos de Ganho de Capital com erro
     * @param rE arquivos de Atividade Rural com erro
     * @param mensagensErro mensagens do relatório de erros
     */
    public PainelResultadoImportacoes(int cLI, int gCI, int rI, int cLE, int gCE, int rE, ArrayList<String> mensagensErro) {
        super();
        // The fields must be set before initComponents copies them into label text; if that order
        // were reversed, every count label would show 0. The parameters come as Carnê Leão, Ganho
        // de Capital, Rural, first the imported counts and then the error counts, which is not the
        // field order. For example, (2, 0, 1, 0, 3, 0, msgs) means 2 Carnê Leão and 1 Atividade
        // Rural imported, and 3 Ganho de Capital failures.
        this.ruralImportadas = rI;
        this.carneLeaoImportadas = cLI;
        this.ganhoCapitalImportadas = gCI;
        this.ruralErros = rE;
        this.carneLeaoErros = cLE;
        this.ganhoCapitalErros = gCE;
        this.mensagensErro = mensagensErro;
        initComponents();
        // Runs last because it appends to areaErros, which initComponents creates; a null
        // mensagensErro throws NullPointerException here.
        exibirMensagensErro();
    }

    /**
     * Exibe no relatório de erros as mensagens informadas.
     */
    private void exibirMensagensErro()
    {
    	// Messages are appended in list order, and an empty list leaves the report blank.
    	for(String s:mensagensErro)
    	{
    		// Each message goes through UtilitariosString.insereQuebraDeLinha with a width of 72
    		// and "\n" as the break. Two newlines follow each message, so consecutive messages are
    		// separated by one blank line and the text also ends with one.
    		areaErros.append(UtilitariosString.insereQuebraDeLinha(s,72,"\n"));
    		areaErros.append("\n\n");
    	}

    }

    /**
     * Configura objetos gráficos da tela.
     */
    private void initComponents() {

    	// Every component is created before any property or layout call, because the layout groups
    	// below refer to all of them.
    	panelConteudo = new javax.swing.JPanel();
        labelImportacoesSucesso = new javax.swing.JLabel();
        labelCarneImportadas = new javax.swing.JLabel();
        labelCarneImportadasCount = new javax.swing.JLabel();
        labelGanhoImportados = new javax.swing.JLabel();
        labelGanhoImportadosCount = new javax.swing.JLabel();
        labelRuralImportadas = new javax.swing.JLabel();
        labelRuralImportadasCount = new javax.swing.JLabel();
        labelImportacoesErro = new javax.swing.JLabel();
        labelCarneErros = new javax.swing.JLabel();
        labelGanhoErros = new javax.swing.JLabel();
        labelRuralErros = new javax.swing.JLabel();
        labelCarneErroCount = new javax.swing.JLabel();
        labelGanhoErroCount = new javax.swing.JLabel();
        labelRuralErroCount = new javax.swing.JLabel();
        separadorSuperior = new javax.swing.JSeparator();
        separadorInferior = new javax.swing.JSeparator();
        labelRelatorioErros = new javax.swing.JLabel();
        scrollRelatorio = new javax.swing.JScrollPane();
        areaErros = new javax.swing.JTextArea();
        botaoOk = new javax.swing.JButton();

        setBackground(new Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        panelConteudo.setBackground(java.awt.Color.white);
        panelConteudo
            .setBorder(javax.swing.BorderFactory
                .createLineBorder(new java.awt.Color(211, 222, 232)));
        labelImportacoesSucesso.setFont(FontesUtil.FONTE_NORMAL);
        labelImportacoesSucesso
            .setForeground(new java.awt.Color(0, 74, 106));
        labelImportacoesSucesso.setText("Importações com Sucesso:");
        labelCarneImportadas.setFont(FontesUtil.FONTE_NORMAL);
        labelCarneImportadas
            .setForeground(new java.awt.Color(0, 74, 106));
        // Each type label appends ConstantesGlobais.EXERCICIO_ANTERIOR, so both columns name the
        // same prior year. The matching count label carries only the number; a count of 3 becomes
        // "3 arquivo(s).".
        labelCarneImportadas.setText("Carnê Leão: " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        labelCarneImportadasCount.setFont(FontesUtil.FONTE_NORMAL);
        labelCarneImportadasCount
            .setForeground(new java.awt.Color(0, 74, 106));
        labelCarneImportadasCount
            .setText(carneLeaoImportadas + " arquivo(s).");
        labelGanhoImportados.setFont(FontesUtil.FONTE_NORMAL);
        labelGanhoImportados
            .setForeground(new java.awt.Color(0, 74, 106));
        labelGanhoImportados.setText("Ganho de Capital: " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        labelGanhoImportadosCount.setFont(FontesUtil.FONTE_NORMAL);
        labelGanhoImportadosCount
            .setForeground(new java.awt.Color(0, 74, 106));
        labelGanhoImportadosCount.setText(ganhoCapitalImportadas + " arquivo(s).");
        labelRuralImportadas.setFont(FontesUtil.FONTE_NORMAL);
        labelRuralImportadas
            .setForeground(new java.awt.Color(0, 74, 106));
        labelRuralImportadas.setText("Atividade Rural: " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        labelRuralImportadasCount.setFont(FontesUtil.FONTE_NORMAL);
        labelRuralImportadasCount.setForeground(new java.awt.Color(0, 74, 106));
        labelRuralImportadasCount.setText(ruralImportadas + " arquivo(s).");
        labelImportacoesErro.setFont(FontesUtil.FONTE_NORMAL);
        labelImportacoesErro
            .setForeground(new java.awt.Color(0, 74, 106));
        labelImportacoesErro.setText("Importações com Erro:");
        labelCarneErros.setFont(FontesUtil.FONTE_NORMAL);
        labelCarneErros.setForeground(new java.awt.Color(0, 74, 106));
        labelCarneErros.setText("Carnê Leão: " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        labelGanhoErros.setFont(FontesUtil.FONTE_NORMAL);
        labelGanhoErros.setForeground(new java.awt.Color(0, 74, 106));
        labelGanhoErros.setText("Ganho de Capital: " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        labelRuralErros.setFont(FontesUtil.FONTE_NORMAL);
        labelRuralErros
            .setForeground(new java.awt.Color(0, 74, 106));
        labelRuralErros.setText("Atividade Rural: " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        labelCarneErroCount.setFont(FontesUtil.FONTE_NORMAL);
        labelCarneErroCount
            .setForeground(new java.awt.Color(0, 74, 106));
        labelCarneErroCount.setText(carneLeaoErros + " arquivo(s).");
        labelGanhoErroCount.setFont(FontesUtil.FONTE_NORMAL);
        labelGanhoErroCount
            .setForeground(new java.awt.Color(0, 74, 106));
        labelGanhoErroCount.setText(ganhoCapitalErros + " arquivo(s).");
        labelRuralErroCount.setFont(FontesUtil.FONTE_NORMAL);
        labelRuralErroCount
            .setForeground(new java.awt.Color(0, 74, 106));
        labelRuralErroCount.setText(ruralErros + " arquivo(s).");
        // Vertical separator between the success and error columns; the horizontal group below
        // fixes its width at 16 pixels.
        separadorSuperior.setOrientation(javax.swing.SwingConstants.VERTICAL);
        labelRelatorioErros.setFont(FontesUtil.FONTE_NORMAL);
        labelRelatorioErros
            .setForeground(new java.awt.Color(0, 74, 106));
        labelRelatorioErros.setText("Relatório de Erros:");
        // With no horizontal scroll bar and JTextArea's line wrapping left at its default of off,
        // text wider than the viewport cannot be scrolled into view. Line length therefore rests
        // on the breaks made in exibirMensagensErro.
        scrollRelatorio.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // 20 columns and 5 rows only shape the area's preferred size; the visible height comes
        // from the 172-pixel scroll pane in the layout.
        areaErros.setColumns(20);
        // A monospaced font keeps the 72-character breaks at one visual width.
        areaErros
            .setFont(new java.awt.Font("Courier New", java.awt.Font.PLAIN, 14)); //NOI18N
        areaErros.setRows(5);
        // Disabling the area stops the user from editing the report text.
        areaErros.setEnabled(false);
        scrollRelatorio.setViewportView(areaErros);
        botaoOk.setMnemonic('O');
        botaoOk.setText("Ok");
        botaoOk
            .addActionListener(new ResultadoImportacoesActionListener(this));
        // This panel uses the swing-layout library's org.jdesktop.layout.GroupLayout, whose groups
        // take add(...) in place of addComponent and addGroup. Its size triples are read as
        // minimum, preferred, maximum.
        org.jdesktop.layout.GroupLayout panelConteudoLayout = new org.jdesktop.layout.GroupLayout(
            panelConteudo);
        panelConteudo.setLayout(panelConteudoLayout);
        // The outer horizontal parallel group is created non-resizable (false). It holds the lower
        // separator, the right-aligned 91-pixel OK button, the report label, the two-column
        // summary row and the report pane. The summary row runs: a 41-pixel gap, the success
        // column, a gap of at least 62 that can grow, the 16-pixel separator, a 47-pixel gap, the
        // error column, and a 40-pixel gap.
        panelConteudoLayout
            .setHorizontalGroup(panelConteudoLayout
                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(panelConteudoLayout
                    .createSequentialGroup()
                    .addContainerGap()
                    .add(panelConteudoLayout
                        .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING,
                            false)
                        .add(separadorInferior)
                        .add(org.jdesktop.layout.GroupLayout.TRAILING, botaoOk,
                            org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                            91,
                            org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(labelRelatorioErros)
                        .add(org.jdesktop.layout.GroupLayout.TRAILING,
                            panelConteudoLayout
                                .createSequentialGroup()
                                .add(41, 41, 41)
                                .add(panelConteudoLayout
                                    .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(labelImportacoesSucesso)
                                    .add(panelConteudoLayout
                                        .createSequentialGroup()
                                        .add(labelRuralImportadas)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(labelRuralImportadasCount))
                                    .add(panelConteudoLayout
                                        .createSequentialGroup()
                                        .add(labelCarneImportadas)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(labelCarneImportadasCount))
                                    .add(panelConteudoLayout
                                        .createSequentialGroup()
                                        .add(labelGanhoImportados)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(labelGanhoImportadosCount)))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED,
                                    62, Short.MAX_VALUE)
                                .add(separadorSuperior,
                                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                    16,
                                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .add(47, 47, 47)
                                .add(panelConteudoLayout
                                    .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(labelImportacoesErro)
                                    .add(panelConteudoLayout
                                        .createSequentialGroup()
                                        .add(labelRuralErros)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(labelRuralErroCount))
                                    .add(panelConteudoLayout
                                        .createSequentialGroup()
                                        .add(labelCarneErros)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(labelCarneErroCount))
                                    .add(panelConteudoLayout
                                        .createSequentialGroup()
                                        .add(labelGanhoErros)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(labelGanhoErroCount)))
                                .add(40, 40, 40))
                        .add(scrollRelatorio))
                    .addContainerGap(
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)));
        // Vertically the error and success columns run side by side. Each has a heading followed
        // by rows for Carnê Leão, Ganho de Capital and Atividade Rural in that order; this
        // sequence, not the order of the horizontal groups, sets the row order. Each row aligns
        // its two labels on their baseline. Below come a 16-pixel gap, the separator at 6 pixels
        // tall, the report label, the report pane fixed at 172 pixels, a wider UNRELATED gap and
        // the OK button.
        panelConteudoLayout
            .setVerticalGroup(panelConteudoLayout
                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(panelConteudoLayout
                    .createSequentialGroup()
                    .addContainerGap()
                    .add(panelConteudoLayout
                        .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING,
                            false)
                        .add(panelConteudoLayout
                            .createSequentialGroup()
                            .add(labelImportacoesErro)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(panelConteudoLayout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(labelCarneErros)
                                .add(labelCarneErroCount))
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(panelConteudoLayout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(labelGanhoErros)
                                .add(labelGanhoErroCount))
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(panelConteudoLayout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(labelRuralErros)
                                .add(labelRuralErroCount)))
                        .add(panelConteudoLayout
                            .createSequentialGroup()
                            .add(labelImportacoesSucesso)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(panelConteudoLayout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(labelCarneImportadas)
                                .add(labelCarneImportadasCount))
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(panelConteudoLayout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(labelGanhoImportados)
                                .add(labelGanhoImportadosCount))
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(panelConteudoLayout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(labelRuralImportadas)
                                .add(labelRuralImportadasCount)))
                        .add(separadorSuperior))
                    .add(16, 16, 16)
                    .add(separadorInferior,
                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                        6,
                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(labelRelatorioErros)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(scrollRelatorio,
                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 172,
                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                    .add(botaoOk)
                    .addContainerGap(
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)));
        labelImportacoesSucesso
            .getAccessibleContext()
            .setAccessibleName(
                "Selecione a declaração que deseja abrir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");
        // The outer layout surrounds panelConteudo with container gaps on every side and lets it
        // stretch without limit in both directions.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(
            this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout
            .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout
                .createSequentialGroup()
                .addContainerGap()
                .add(panelConteudo,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    Short.MAX_VALUE).addContainerGap()));
        layout.setVerticalGroup(layout
            .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout
                .createSequentialGroup()
                .addContainerGap()
                .add(panelConteudo,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    Short.MAX_VALUE).addContainerGap()));
    }

    // Acionado pelo listener do botão Ok: esconde o diálogo que contém o painel.
    static void botaoOkActionPerformed(PainelResultadoImportacoes painel, ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }

}
