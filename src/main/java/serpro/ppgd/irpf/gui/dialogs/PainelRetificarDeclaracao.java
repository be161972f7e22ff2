/*
 * Lets the user pick one transmitted declaration to rectify. A table from
 * SubpainelDeclaracoesTransmitidas sits beside a column of Ok, Cancelar and Ajuda buttons. The
 * constructor builds the layout, registers help IDs, and puts the table in single-selection mode
 * with selection and mouse listeners that receive this panel. botaoOkActionPerformed closes the
 * dialog and maps the selected row to its model index. It then asks for a confirmation, whose text
 * depends on whether a declaration for the same CPF is already being filled in, and calls
 * GerenciadorTelas.retificarDeclaracao.
 */
package serpro.ppgd.irpf.gui.dialogs;


import classes.Mensagens;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Componente para seleção da declaração a ser retificada.
 */
public class PainelRetificarDeclaracao extends javax.swing.JPanel {

    private static final long serialVersionUID = 1L;

	private javax.swing.JButton botaoAjuda;
    private javax.swing.JButton botaoCancelar;
    /**
     * Package-private, as is subpainelDeclaracoes, so classes in this package can reach them
     * directly, including the listeners constructed with this panel.
     */
    JButton botaoOk;
    private javax.swing.JLabel labelSelecione;
    private javax.swing.JPanel panelBotoes;
    SubpainelDeclaracoesTransmitidas subpainelDeclaracoes;

    /**
     * Monta o painel para o usuário selecionar a declaração a ser retificada.
     */
    public PainelRetificarDeclaracao() {
        labelSelecione = new javax.swing.JLabel();
        panelBotoes = new javax.swing.JPanel();
        botaoOk = new javax.swing.JButton();
        botaoCancelar = new javax.swing.JButton();
        botaoAjuda = new javax.swing.JButton();
        subpainelDeclaracoes = new SubpainelDeclaracoesTransmitidas();

        setBackground(new Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        labelSelecione.setFont(FontesUtil.FONTE_NORMAL);
        labelSelecione.setForeground(new java.awt.Color(0, 74, 106));
        labelSelecione.setText("Selecione a declaração que deseja retificar");
        panelBotoes.setBackground(new Color(241, 245, 249));
        panelBotoes.setForeground(new java.awt.Color(255, 255, 255));
        botaoOk.setMnemonic('O');
        botaoOk.setText("Ok");
        // Ok starts disabled and this class never enables it; because the field is
        // package-private, other code in the package can.
        botaoOk.setEnabled(false);
        botaoOk.addActionListener(new RetificarDeclaracaoActionListener(
            this));
        botaoCancelar.setMnemonic('C');
        botaoCancelar.setText("Cancelar");
        botaoCancelar
            .addActionListener(new RetificarDeclaracaoSecondActionListener(
                this));
        // Ajuda gets no action listener here; the help ID assigned to it below is its only wiring
        // in this class.
        botaoAjuda.setMnemonic('A');
        botaoAjuda.setText("Ajuda");
        org.jdesktop.layout.GroupLayout panelBotoesLayout = new org.jdesktop.layout.GroupLayout(
            panelBotoes);
        panelBotoes.setLayout(panelBotoesLayout);
        panelBotoesLayout
            .setHorizontalGroup(panelBotoesLayout
                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(panelBotoesLayout
                    .createSequentialGroup()
                    .addContainerGap()
                    .add(panelBotoesLayout
                        .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(botaoOk,
                            org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                            90, Short.MAX_VALUE)
                        .add(botaoCancelar,
                            org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                            90, Short.MAX_VALUE)
                        .add(botaoAjuda,
                            org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                            org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                            Short.MAX_VALUE)).addContainerGap()));
        // linkSize gives all three buttons the same width here and the same height below. The
        // column lines up even though Ajuda's size limits differ from those of the other two
        // buttons.
        panelBotoesLayout
            .linkSize(new java.awt.Component[] { botaoAjuda, botaoCancelar,
                botaoOk }, org.jdesktop.layout.GroupLayout.HORIZONTAL);
        panelBotoesLayout
            .setVerticalGroup(panelBotoesLayout
                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(panelBotoesLayout
                    .createSequentialGroup()
                    .add(botaoOk)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(botaoCancelar)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(botaoAjuda)
                    .addContainerGap(
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)));
        panelBotoesLayout
            .linkSize(new java.awt.Component[] { botaoAjuda, botaoCancelar,
                botaoOk }, org.jdesktop.layout.GroupLayout.VERTICAL);
        botaoOk.getAccessibleContext().setAccessibleName("OK");
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(
            this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout
            .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING,
                layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(labelSelecione)
                        .add(layout.createSequentialGroup()
                            .add(subpainelDeclaracoes,
                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                782, Short.MAX_VALUE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(panelBotoes,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(6, 6, 6)));
        // The button column stretches vertically with a fixed 36-pixel gap beneath it, while the
        // table grows from a preferred 326 pixels and ends in a container gap.
        layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(labelSelecione)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
                        layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                            layout.createSequentialGroup().add(panelBotoes,
                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(36, 36, 36)).add(
                            layout.createSequentialGroup().add(subpainelDeclaracoes,
                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 326, Short.MAX_VALUE).addContainerGap())))
        );
        labelSelecione
            .getAccessibleContext()
            .setAccessibleName(
                "Selecione a declaração que deseja abrir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");
        PlataformaPPGD.getPlataforma().setHelpID(this,
            "Declaração de Ajuste Anual/Retificação da Declaração");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda,
            "Declaração de Ajuste Anual/Retificação da Declaração");

        // Single selection means getSelectedRow in the Ok handler refers to the one declaration
        // chosen.
        subpainelDeclaracoes.getTabela().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        subpainelDeclaracoes.getTabela().addSelectionListener(new RetificarSelectionListener(this));
        subpainelDeclaracoes.getTabela().addMouseListener(new RetificarMouseListener(this));
    }

    // Acionado pelo listener do botão Ok: fecha o diálogo e retifica a declaração selecionada após confirmação.
    static void botaoOkActionPerformed(PainelRetificarDeclaracao painel, ActionEvent evt) {
        // The dialog is closed before any confirmation prompt, so declining a prompt does not
        // bring this panel back.
        Mensagens.fecharDialogo(painel);
        // The table may be sorted, so the view row is converted to a model row before the
        // declaration is looked up. If sorting puts model row 3 at the top, selecting the top row
        // yields 3, not 0. A row must be selected, since getSelectedRow returns -1 when none is,
        // and the row sorter must be a TableRowSorter for the cast to hold.
        int linhaModelo = ((TableRowSorter) painel.subpainelDeclaracoes.getTabela().getRowSorter())
            .convertRowIndexToModel(painel.subpainelDeclaracoes.getTabela().getSelectedRow());
        IdentificadorDeclaracao declaracao = painel.subpainelDeclaracoes.getTabela().getIdentificador(linhaModelo);
        // The unformatted CPF is the key used to check whether a declaration for that taxpayer is
        // already in the "Em Preenchimento" tab.
        String cpf = declaracao.getCpf().naoFormatado();
        // Both branches call retificarDeclaracao with the same arguments and differ only in the
        // confirmation text. Declining either prompt leaves the dialog closed and does nothing
        // else.
        if (!IRPFFacade.existeDeclaracaoEmPreenchimento(cpf)) {
            if (Mensagens.confirmar(null,
                    "Uma cópia da declaração selecionada será disponibilizada na aba \"Em Preenchimento\". \nDeseja continuar?")) {
                GerenciadorTelas.retificarDeclaracao(declaracao, painel.subpainelDeclaracoes.getDadosRetificacao());
                return;
            }
        } else if (Mensagens.confirmar(null, Mensagens.getMensagem("ja_existe_declaracao_preenchimento"))) {
            GerenciadorTelas.retificarDeclaracao(declaracao, painel.subpainelDeclaracoes.getDadosRetificacao());
        }
    }

    // Acionado pelo listener do botão Cancelar: esconde o diálogo que contém o painel.
    static void botaoCancelarActionPerformed(PainelRetificarDeclaracao painel, ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }
}
