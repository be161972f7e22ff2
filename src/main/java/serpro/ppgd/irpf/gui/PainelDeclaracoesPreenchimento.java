/*
 * Lists the declarations being filled in as a sortable, searchable table. A column of seven
 * clickable icon labels beside it offers open, delete, transmit, print, save online, restore
 * online and backup copy, and a bottom strip holds the Completa and Simplificada legend and a
 * digital-certificate check box. Every action method works on the row returned by
 * getDeclaracaoSelecionada, which maps the selected view row through the table's row sorter to the
 * model, and most first call GerenciadorTelas.atualizaBemVindos. configurarTabela ties the table
 * to its listeners, the label icons and the search panel's sorter, and recarregarTabela repeats
 * this on a fresh table after a deletion.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;
import classes.AcaoGravarCopia;
import classes.AcaoSalvarOnline;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelGravarTransmitir;
import serpro.ppgd.irpf.gui.dialogs.PainelSelecaoTipoImpressaoNova;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Implementa a lista de declarações no preenchimento.
 * 
 */
public class PainelDeclaracoesPreenchimento extends PainelDemonstrativoAb {

    /** serial version id */
    private static final long serialVersionUID = 1L;

    private JLabel rotuloAbrir;
    private JLabel rotuloExcluir;
    private JLabel rotuloGravarCopia;
    private JLabel rotuloImprimir;
    private JLabel rotuloRecuperarOnline;
    private JLabel rotuloSalvarOnline;
    private JLabel rotuloTransmitir;
    /**
     * Its selected state is read by transmitirDeclaracao and passed to PainelGravarTransmitir.
     */
    private JCheckBox caixaTransmitirCertificado;
    /**
     * Package-visible and replaced by recarregarTabela, so a reference kept elsewhere to an
     * earlier table no longer points at the one shown.
     */
    TabelaDeclaracoesPreenchimento tabelaDeclaracoes;
    private JLabel rotuloCompleta;
    private JLabel rotuloSimplificada;
    private JPanel painelTransmissao;
    private JScrollPane painelRolagem;
    private PainelPesquisaPorNome painelPesquisa;

    /**
     * Construtor padrão.
     */
    public PainelDeclaracoesPreenchimento() {
        // initComponents must come first, because every label, the table and the search panel used
        // below are created there.
        initComponents();

        // Um mesmo listener compartilhado por todos os rótulos de ação
        AcoesRotuloListener rotulosListener = new AcoesRotuloListener(this);
        // Each label ends up with three mouse listeners: this shared one, the
        // HandCursorMouseListener added by configurarRotulo, and its own action listener added at
        // the end of the constructor.
        rotuloAbrir.addMouseListener(rotulosListener);
        rotuloExcluir.addMouseListener(rotulosListener);
        rotuloGravarCopia.addMouseListener(rotulosListener);
        rotuloImprimir.addMouseListener(rotulosListener);
        rotuloRecuperarOnline.addMouseListener(rotulosListener);
        rotuloSalvarOnline.addMouseListener(rotulosListener);
        rotuloTransmitir.addMouseListener(rotulosListener);

        // Configura a tabela
        this.configurarTabela();

        // Paints the scroll pane's area below the table rows white.
        this.painelRolagem.getViewport().setBackground(Color.WHITE);

        // Dicas dos rótulos
        configurarRotulo(rotuloAbrir, "Abrir Declaração");
        configurarRotulo(rotuloExcluir, "Excluir Declaração");
        configurarRotulo(rotuloTransmitir, "Entregar Declaração");
        configurarRotulo(rotuloImprimir, "Imprimir Declaração");
        configurarRotulo(rotuloSalvarOnline, "Salvar On-line");
        configurarRotulo(rotuloRecuperarOnline, "Recuperar On-line");
        configurarRotulo(rotuloGravarCopia, "Gravar Cópia de Segurança");

        // Eventos
        this.rotuloAbrir.addMouseListener(new AbrirDeclaracaoMouseListener(this));
        this.rotuloExcluir.addMouseListener(new ExcluirDeclaracaoMouseListener(this));
        this.rotuloTransmitir.addMouseListener(new TransmitirDeclaracaoMouseListener(this));
        this.rotuloImprimir.addMouseListener(new DeclaracaoPreenchimentoImprimirListener(this));
        this.rotuloSalvarOnline.addMouseListener(new DeclaracaoPreenchimentoSalvarOnlineListener(this));
        this.rotuloRecuperarOnline.addMouseListener(new DeclaracaoPreenchimentoRecuperarOnlineListener(this));
        this.rotuloGravarCopia.addMouseListener(new DeclaracaoPreenchimentoCopiaSegurancaListener(this));
    }

    /**
     * Conta as declarações existentes.
     */
    public final int contarDeclaracoes() {
        // Counts rows in the model rather than the view, so rows hidden by the search filter are
        // still counted. An empty table gives 0.
        TableModel model = tabelaDeclaracoes.getModel();
        int contador;
        contador = model.getRowCount();
        return contador;

    }

    /**
     * Abre a declaração selecionada.
     */
    public final void salvarDeclaracao() {
        // Opens the selected declaration through GerenciadorTelas with the flag true. An invalid
        // hash is handed to GerenciadorTelas.trataErro instead of propagating.
        try {
            GerenciadorTelas.abrirDeclaracao(getDeclaracaoSelecionada(), true);
        } catch (HashInvalidoException e) {
            GerenciadorTelas.trataErro(e);
        }
    }

    /**
     * Exclui a declaração.
     * 
     * @param force Um <code>boolean</code>
     */
    public final void excluirDeclaracao(boolean force) {
        // atualizaBemVindos runs before the question is asked, whatever the answer turns out to
        // be.
        GerenciadorTelas.atualizaBemVindos();
        int opcao = JOptionPane.showConfirmDialog(getParent(), "Tem certeza que deseja excluir esta declaração?",
                "Confirmação", JOptionPane.YES_NO_OPTION);

        if (opcao == JOptionPane.YES_OPTION) {
            // The single selected declaration is wrapped in a list because excluiDeclaracoes takes
            // a list. Afterwards a new table replaces the current one.
            List<IdentificadorDeclaracao> lista = new ArrayList<IdentificadorDeclaracao>();
            lista.add(getDeclaracaoSelecionada());

            GerenciadorTelas.excluiDeclaracoes(lista);
            this.recarregarTabela();
        }
    }

    /**
     * Prepara a transmissão da declaração.
     */
    public final void transmitirDeclaracao() {

        // The transmission dialog is built only when iniciarReceitanet returns true. Otherwise the
        // transmission warning is shown and nothing else happens, not even atualizaBemVindos.
        if (PainelGravarTransmitir.iniciarReceitanet()) {
            GerenciadorTelas.atualizaBemVindos();
            // The declaration is identified to PainelGravarTransmitir by its unformatted CPF, and
            // the dialog title comes from the TransmitirDeclaracao message key.
            String nomeDeclaracao = this.getDeclaracaoSelecionada().getCpf().naoFormatado();
            PainelGravarTransmitir painel = new PainelGravarTransmitir(nomeDeclaracao,
                    caixaTransmitirCertificado.isSelected());
            String titulo = Mensagens.getMensagem("TransmitirDeclaracao");
            Mensagens.exibirDialogo(painel, true, titulo, false);
        } else {
            PainelGravarTransmitir.exibirAvisoTransmissao();
        }

    }

    /**
     * Imprime a declaração.
     */
    public final void imprimirDeclaracao() {
        GerenciadorTelas.atualizaBemVindos();
        // The print dialog's title is built from the exercise constant: "IRPF ", then the
        // exercise, then " Impressão".
        PainelSelecaoTipoImpressaoNova centralImpressao = new PainelSelecaoTipoImpressaoNova(
                this.getDeclaracaoSelecionada());
        Mensagens.exibirDialogo(centralImpressao, true, "IRPF " + ConstantesGlobais.EXERCICIO + " Impressão", false);
    }

    /**
     * Salva on-line.
     */
    public final void salvarOnline() {
        GerenciadorTelas.atualizaBemVindos();

        // Nothing further happens unless the user confirms the message under
        // nuvem.info.salvar.declaracao.fechada.
        if (Mensagens.confirmar("nuvem.info.salvar.declaracao.fechada")) {
            try {
                // The selected declaration is opened first, and then AcaoSalvarOnline runs with
                // true, a null identifier and a null event. If opening fails with an invalid hash,
                // the save action is skipped and trataErro handles the error.
                GerenciadorTelas.abrirDeclaracao(this.getDeclaracaoSelecionada(), true);
                AcaoSalvarOnline action = new AcaoSalvarOnline(true, null);
                action.actionPerformed(null);
            } catch (HashInvalidoException hie) {
                GerenciadorTelas.trataErro(hie);
            }
        }
    }

    /**
     * Recupera on-line.
     */
    public final void recuperarOnline() {
        GerenciadorTelas.atualizaBemVindos();
        // Uses the same action class with false and the selected declaration's identifier, run
        // directly with a null event. Unlike salvarOnline, it asks for no confirmation and opens
        // no declaration first.
        AcaoSalvarOnline action = new AcaoSalvarOnline(false, this.getDeclaracaoSelecionada());
        action.actionPerformed(null);
    }

    /**
     * Grava cópia de segurança.
     */
    public final void gravarCopiaSeguranca() {
        GerenciadorTelas.atualizaBemVindos();
        // Only the AcaoGravarCopia constructor is invoked; the instance is not kept.
        new AcaoGravarCopia(this.getDeclaracaoSelecionada());
    }

    /**
     * @return Um {@link IdentificadorDeclaracao} com a declaração selecionada
     */
    final IdentificadorDeclaracao getDeclaracaoSelecionada() {
        // The cast assumes the table's row sorter is a TableRowSorter. The view row is converted
        // because sorting and the search filter can reorder or hide rows: if the filter hides
        // model rows 0 and 1, view row 0 maps to model row 2. A row must be selected, since with
        // none getSelectedRow returns -1 and the conversion throws an IndexOutOfBoundsException.
        TableRowSorter sorter = (TableRowSorter) this.tabelaDeclaracoes.getRowSorter();
        int linha = sorter.convertRowIndexToModel(tabelaDeclaracoes.getSelectedRow());
        return tabelaDeclaracoes.getDeclaration(linha);
    }

    /**
     * Prepara a tabela de declarações.
     */
    private void configurarTabela() {
        // Runs for each new table, from the constructor and from recarregarTabela. The
        // double-click and row-selection listeners are attached to the current table, so those on
        // a replaced table stay with that discarded instance.
        this.tabelaDeclaracoes.addMouseListener(new DeclaracaoPreenchimentoDoubleClickListener(this));

        this.tabelaDeclaracoes.getSelectionModel().addListSelectionListener(new RowSelectionListener(this));

        // Sets the label icons to match the current table's selection state.
        atualizarIcones();

        // Prepara o campo de pesquisa
        PainelPesquisaPorNome campo = this.painelPesquisa;
        // The search panel is given the very sorter the table uses, so searching and
        // getDeclaracaoSelecionada's index conversion work through one sorter.
        campo.sorter = (TableRowSorter) this.tabelaDeclaracoes.getRowSorter();
    }

    /**
     * Atualiza os icones das opções.
     */
    final void atualizarIcones() {
        // With no row selected, each label gets the _PB variant of its icon; with a selection,
        // each gets the variant without that suffix. The icons are reloaded from the classpath
        // under /icones/png20px on every call.
        if (tabelaDeclaracoes.getSelectionModel().isSelectionEmpty()) {
            rotuloAbrir.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/icones/png20px/MN_abrir_PB.png")));
            rotuloExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/MN_excluir_PB.png")));
            rotuloTransmitir.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/MN_transmitir_globo_PB.png")));
            rotuloImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/IM_decl_PB.png")));
            rotuloSalvarOnline.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/icon_salvar_online_20x26_PB.png")));
            rotuloRecuperarOnline.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/icon_recuperar_online_20x26_PB.png")));
            rotuloGravarCopia.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/MN_gravar_PB.png")));
        } else {
            rotuloAbrir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png20px/MN_abrir.png")));
            rotuloExcluir.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/icones/png20px/MN_excluir.png")));
            rotuloTransmitir.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/MN_transmitir_globo.png")));
            rotuloImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png20px/IM_decl.png")));
            rotuloSalvarOnline.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/icon_salvar_online_20x26.png")));
            rotuloRecuperarOnline.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    "/icones/png20px/icon_recuperar_online_20x26.png")));
            rotuloGravarCopia.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/icones/png20px/MN_gravar.png")));
        }
    }

    /**
     * Configura uma etiqueta.
     * 
     * @param etiqueta O {@link JLabel} a ser modificado
     * @param texto Uma {@link String} com o texto para a etiqueta
     */
    private void configurarRotulo(JLabel etiqueta, String texto) {
        // Besides the tool tip, each label gets a HandCursorMouseListener built with this panel
        // and the label itself.
        etiqueta.setToolTipText(texto);
        etiqueta.addMouseListener(new HandCursorMouseListener(this, etiqueta));
    }

    /**
     * Recarrega a tabela de declarações.
     */
    public final void recarregarTabela() {
        // A new table instance replaces the old one both in the field and in the scroll pane.
        // configurarTabela must follow so the new table gets its listeners, its icon state and the
        // shared sorter.
        tabelaDeclaracoes = new TabelaDeclaracoesPreenchimento();
        painelRolagem.setViewportView(tabelaDeclaracoes);
        configurarTabela();
    }

    /**
     * Lays out the panel with GroupLayout: the search panel above the table on the left, the seven
     * action labels stacked in a column to their right, and painelTransmissao spanning the full
     * width at the bottom.
     */
    private void initComponents() { // GEN-BEGIN:initComponents
        painelTransmissao = new JPanel();
        rotuloCompleta = new JLabel();
        rotuloSimplificada = new JLabel();
        caixaTransmitirCertificado = new JCheckBox();
        painelRolagem = new JScrollPane();
        tabelaDeclaracoes = new TabelaDeclaracoesPreenchimento();
        rotuloAbrir = new JLabel();
        rotuloExcluir = new JLabel();
        rotuloTransmitir = new JLabel();
        rotuloImprimir = new JLabel();
        rotuloSalvarOnline = new JLabel();
        rotuloRecuperarOnline = new JLabel();
        rotuloGravarCopia = new JLabel();
        painelPesquisa = new PainelPesquisaPorNome();

        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        painelTransmissao.setBackground(new java.awt.Color(255, 255, 255));
        painelTransmissao.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        rotuloCompleta.setFont(FontesUtil.FONTE_NORMAL);
        rotuloCompleta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
        rotuloCompleta.setText("Completa");

        rotuloSimplificada.setFont(FontesUtil.FONTE_NORMAL);
        rotuloSimplificada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
        rotuloSimplificada.setText("Simplificada");

        caixaTransmitirCertificado.setBackground(new java.awt.Color(254, 254, 254));
        caixaTransmitirCertificado.setFont(FontesUtil.FONTE_NORMAL);
        caixaTransmitirCertificado.setText("Transmitir com certificação digital");
        caixaTransmitirCertificado.setActionCommand("Transmitir com certificação digital");
        caixaTransmitirCertificado.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        caixaTransmitirCertificado.setOpaque(true);
        // transmitirDeclaracao reads this check box's state later. CertificacaoDigitalListener
        // receives this panel and is notified on each action of the box.
        caixaTransmitirCertificado.addActionListener(new CertificacaoDigitalListener(this));

        GroupLayout painelTransmissaoLayout = new GroupLayout(painelTransmissao);
        painelTransmissao.setLayout(painelTransmissaoLayout);
        // Horizontally, the strip holds the Completa label at a fixed 91 pixels, then
        // Simplificada, an 18-pixel gap and the check box, with the trailing container gap
        // absorbing any extra width.
        painelTransmissaoLayout.setHorizontalGroup(painelTransmissaoLayout.createParallelGroup(
                GroupLayout.LEADING).add(
                painelTransmissaoLayout.createSequentialGroup().addContainerGap()
                        .add(rotuloCompleta, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED).add(rotuloSimplificada)
                        .add(18, 18, 18).add(caixaTransmitirCertificado)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // The three strip items share a baseline, and both labels are fixed at 28 pixels high.
        painelTransmissaoLayout.setVerticalGroup(painelTransmissaoLayout
                .createParallelGroup(GroupLayout.LEADING).add(
                        painelTransmissaoLayout
                                .createParallelGroup(GroupLayout.BASELINE)
                                .add(rotuloSimplificada, GroupLayout.PREFERRED_SIZE, 28,
                                        GroupLayout.PREFERRED_SIZE)
                                .add(rotuloCompleta, GroupLayout.PREFERRED_SIZE, 28,
                                        GroupLayout.PREFERRED_SIZE)
                                .add(caixaTransmitirCertificado)));

        rotuloCompleta.getAccessibleContext().setAccessibleName("");
        rotuloCompleta.getAccessibleContext().setAccessibleDescription("");
        rotuloSimplificada.getAccessibleContext().setAccessibleName("");
        rotuloSimplificada.getAccessibleContext().setAccessibleDescription("");
        caixaTransmitirCertificado.getAccessibleContext().setAccessibleName("Transmitir com certificação digital");

        painelRolagem.setViewportView(tabelaDeclaracoes);

        // These starting icons are the no-selection variants. atualizarIcones, reached through
        // configurarTabela in the constructor, sets them again from the actual selection.
        rotuloAbrir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png20px/MN_abrir_PB.png")));

        rotuloExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png20px/MN_excluir_PB.png")));

        rotuloTransmitir.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/icones/png20px/MN_transmitir_globo_PB.png")));

        rotuloImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png20px/IM_decl_PB.png")));

        rotuloSalvarOnline.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/icones/png20px/icon_salvar_online_20x26_PB.png")));

        rotuloRecuperarOnline.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/icones/png20px/icon_recuperar_online_20x26_PB.png")));

        rotuloGravarCopia.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png20px/MN_gravar_PB.png")));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The search panel (preferred width 686 pixels) and the table share one parallel group
        // created as non-resizable, placed left of the label column. The nested LEADING groups put
        // the labels in a single column, with every label after the first aligned on the trailing
        // edge.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap()
                        .add(
                                layout.createParallelGroup(GroupLayout.LEADING, false)
                                        .add(painelPesquisa, GroupLayout.DEFAULT_SIZE, 686, Short.MAX_VALUE)
                                        .add(painelRolagem)).addPreferredGap(LayoutStyle.RELATED)
                        .add(
                                layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(
                                                layout.createParallelGroup(GroupLayout.LEADING)
                                                        .add(
                                                                layout.createParallelGroup(GroupLayout.LEADING)
                                                                        .add(
                                                                                layout.createParallelGroup(GroupLayout.LEADING)
                                                                                        .add(
                                                                                                layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                        .add(
                                                                                                                layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                        .add(rotuloAbrir)
                                                                                                                        .add(GroupLayout.TRAILING, rotuloExcluir))
                                                                                                        .add(GroupLayout.TRAILING, rotuloTransmitir))
                                                                                        .add(GroupLayout.TRAILING, rotuloImprimir))
                                                                        .add(GroupLayout.TRAILING, rotuloSalvarOnline))
                                                        .add(GroupLayout.TRAILING, rotuloRecuperarOnline))
                                        .add(GroupLayout.TRAILING, rotuloGravarCopia))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .add(painelTransmissao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        // Vertically, the search panel is fixed at 28 pixels above the table, which prefers 198
        // pixels and grows. The labels are stacked beside them with related gaps, and the
        // transmission strip follows at its preferred height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap()
                        .add(
                                layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(
                                                layout.createSequentialGroup()
                                                        .add(painelPesquisa, GroupLayout.PREFERRED_SIZE, 28,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                        .add(painelRolagem, GroupLayout.DEFAULT_SIZE, 198,
                                                                Short.MAX_VALUE))
                                        .add(
                                                layout.createSequentialGroup()
                                                        .add(rotuloAbrir)
                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                        .add(rotuloExcluir)
                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                        .add(rotuloTransmitir)
                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                        .add(rotuloImprimir)
                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                        .add(rotuloSalvarOnline)
                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                        .add(rotuloRecuperarOnline)
                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                        .add(rotuloGravarCopia)))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelTransmissao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)));
    } // end initComponents

}
