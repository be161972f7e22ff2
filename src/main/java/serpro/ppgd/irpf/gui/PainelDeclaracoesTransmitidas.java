/*
 * Shows the transmitted declarations in a sortable, searchable table, with a column of icon labels
 * beside it for rectifying, printing the declaration, receipt and DARF, and saving a copy. When a
 * row is selected or unselected, atualizarIcones switches those labels between two icon sets. The
 * action methods read the selected row, converted from view order to model order, to get either
 * the declaration's identifier or its receipt number. The table and the search panel share one
 * TableRowSorter, so a filter typed in the search panel changes which rows the table shows.
 * recarregarTabela replaces the table object, so it must rebind the sorter and the listeners each
 * time.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelGravarCopiaDeclaracaoTransmitida;
import serpro.ppgd.irpf.gui.dialogs.PainelSelecaoTipoImpressaoNova;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public class PainelDeclaracoesTransmitidas extends PainelDemonstrativoAb {
   private static final long serialVersionUID = 1L;
    /**
     * Directory of transmitted declarations; the constructor calls mkdirs on it, which does
     * nothing when the directory already exists.
     */
    private File arquivoTransmitidas = new File(UtilitariosArquivo.getPathTransmitidas());

    private JLabel labelDarf;
    private JLabel labelGravarCopia;
    private JLabel labelDeclaracao;
    private JLabel labelRecibo;
    private JLabel labelRetificar;
    /**
     * Package-visible and reassigned by recarregarTabela, so any code holding an earlier reference
     * keeps the replaced table.
     */
    TabelaDeclaracoesTransmitidas tabela;
    private JLabel labelCompleta;
    private JLabel labelSimplificada;
    private JPanel painelTipos;
    private JScrollPane scrollTabela;
    private PainelPesquisaPorNome painelPesquisa;

    
    public PainelDeclaracoesTransmitidas() {        
        new ButtonGroup();
        painelTipos = new JPanel();
        labelCompleta = new JLabel();
        labelSimplificada = new JLabel();
        scrollTabela = new JScrollPane();
        tabela = new TabelaDeclaracoesTransmitidas();
        labelRetificar = new JLabel();
        labelDeclaracao = new JLabel();
        labelRecibo = new JLabel();
        labelDarf = new JLabel();
        labelGravarCopia = new JLabel();
        painelPesquisa = new PainelPesquisaPorNome();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        painelTipos.setBackground(new Color(255, 255, 255));
        painelTipos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelCompleta.setFont(FontesUtil.FONTE_NORMAL);
        labelCompleta.setIcon( new ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png"))); // NOI18N
        labelCompleta.setText("Completa");

        labelSimplificada.setFont(FontesUtil.FONTE_NORMAL);
        labelSimplificada.setIcon( new ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png"))); // NOI18N
        labelSimplificada.setText("Simplificada");

        // In these GroupLayout calls, -1 means the default size, -2 the preferred size, and 32767
        // (Short.MAX_VALUE) lets the component grow without limit.
        GroupLayout layout = new GroupLayout(painelTipos);
        painelTipos.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
            layout.createSequentialGroup().addContainerGap().add(labelCompleta, -2, 91, -2).addPreferredGap(LayoutStyle.RELATED).add(labelSimplificada)
            .addContainerGap(536, 32767)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
            layout.createParallelGroup(3).add(labelCompleta, -2, 28, -2)
            .add(labelSimplificada, -2, 28, -2)));

        scrollTabela.setViewportView(tabela);

        labelRetificar.setHorizontalAlignment(SwingConstants.CENTER);
        labelRetificar.setIcon(  new ImageIcon(getClass().getResource("/icones/png16px/AB_retif_PB.png"))); // NOI18N
        labelRetificar.setMaximumSize(new Dimension(26, 20));
        labelRetificar.setMinimumSize(new Dimension(26, 20));
        labelRetificar.setPreferredSize(new Dimension(26, 20));

        labelDeclaracao.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/IM_decl_PB.png"))); // NOI18N
        labelRecibo.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/IM_recibo_PB.png"))); // NOI18N
        labelDarf.setIcon( new ImageIcon(getClass().getResource("/icones/png20px/IM_darf_cb_PB.png"))); // NOI18N
        labelGravarCopia.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/MN_gravar_PB.png"))); // NOI18N
        
        labelGravarCopia.setName("");

        GroupLayout layout1 = new GroupLayout(this);
        setLayout(layout1);
        layout1.setHorizontalGroup(layout1.createParallelGroup(GroupLayout.LEADING).add(painelTipos, -1, -1, 32767).add(
            layout1.createSequentialGroup().add(12, 12, 12).add(
                layout1.createParallelGroup(GroupLayout.LEADING, false).add(scrollTabela).add(painelPesquisa, -1, 687, 32767))
            .addPreferredGap(LayoutStyle.RELATED).add(
                layout1.createParallelGroup(GroupLayout.LEADING, false).add(labelDeclaracao, -1, -1, 32767)
                .add(labelRecibo, -1, -1, 32767).add(labelDarf, -1, -1, 32767)
                .add(labelGravarCopia, -1, -1, 32767)
                .add(labelRetificar, -2, 26, -2)).addContainerGap(-1, 32767)));
        layout1.setVerticalGroup(layout1.createParallelGroup(GroupLayout.LEADING).add(
            layout1.createSequentialGroup().addContainerGap().add(
                layout1.createParallelGroup(GroupLayout.LEADING).add(
                    layout1.createSequentialGroup().add(painelPesquisa, -2, 27, -2).addPreferredGap(LayoutStyle.RELATED)
                    .add(scrollTabela, -1, 191, 32767))
                .add(
                    layout1.createSequentialGroup().add(labelRetificar, -2, -1, -2).addPreferredGap(LayoutStyle.RELATED).add(labelDeclaracao)
                    .addPreferredGap(LayoutStyle.RELATED).add(labelRecibo)
                    .addPreferredGap(LayoutStyle.RELATED).add(labelDarf)
                    .addPreferredGap(LayoutStyle.RELATED).add(labelGravarCopia).add(0, 0, 32767))).addPreferredGap(
                            LayoutStyle.RELATED).add(painelTipos, -2, -1, -2)));
        
        // One shared listener goes on all five action labels. Further per-label listeners are
        // added through configurarRotulo and at the end of the constructor, so each label carries
        // several mouse listeners, and Swing delivers every click to all of them.
        final AcoesRotuloListener acoes = new AcoesRotuloListener(this);
        labelDarf.addMouseListener(acoes);
        labelGravarCopia.addMouseListener(acoes);
        labelDeclaracao.addMouseListener(acoes);
        labelRecibo.addMouseListener(acoes);
        labelRetificar.addMouseListener(acoes);
        
        // The search panel filters through the table's own sorter; recarregarTabela sets it again
        // for each new table.
        painelPesquisa.sorter = (TableRowSorter)tabela.getRowSorter();
        
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Imprimir Recibo de Entrega da Declaração");

        scrollTabela.getViewport().setBackground(Color.WHITE);
        configurarRotulo(labelRetificar, "Retificar Declaração");
        configurarRotulo(labelDeclaracao, "Imprimir Declaração");
        configurarRotulo(labelRecibo, "Imprimir Recibo de Entrega");
        configurarRotulo(labelDarf, "Imprimir DARF do IRPF");
        configurarRotulo(labelGravarCopia, "Gravar Cópia de Segurança e Recibo");
        arquivoTransmitidas.mkdirs();
        // Must run after tabela exists; it attaches the row-selection and double-click listeners
        // and sets the initial icons from the current selection.
        configurarListeners();
        labelRetificar.addMouseListener(new FillCopyMouseListener(this));
        labelDeclaracao.addMouseListener(new ViewDeclarationMouseListener(this));
        labelRecibo.addMouseListener(new DeleteDeclarationMouseListener(this));
        labelDarf.addMouseListener(new PrintDarfMouseListener(this));
        labelGravarCopia.addMouseListener(new ExportDeclarationMouseListener(this));
    }

    /**
     * Counts the rows of the model, not of the view, so rows hidden by the search filter are still
     * included.
     */
    public final int getQuantidadeLinhas() {
        return tabela.getModel().getRowCount();
    }

	/**
	 * Gives an action label its tooltip and a HandCursorMouseListener bound to that label.
	 */
	private void configurarRotulo(JLabel label, String texto) {
        label.setToolTipText(texto);
        label.addMouseListener(new HandCursorMouseListener(this, label));
	}

	private void configurarListeners() {
		tabela.getSelectionModel().addListSelectionListener(new RowSelectionListener(this));
        tabela.addMouseListener(new DoubleClickInfoListener(this));
        atualizarIcones();
	}

    /**
     * getSelectedRow returns -1 when no row is selected; in that case every action label gets its
     * _PB icon, and otherwise it gets the icon of the same name without _PB. The icons are loaded
     * again from the classpath on each call.
     */
    public final void atualizarIcones() {
        int row = tabela.getSelectedRow();
        if (row == -1) {
            labelRetificar.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_retif_PB.png")));
            labelDeclaracao.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/IM_decl_PB.png"))); // NOI18N
            labelRecibo.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/IM_recibo_PB.png"))); // NOI18N
            labelDarf.setIcon( new ImageIcon(getClass().getResource("/icones/png20px/IM_darf_cb_PB.png"))); // NOI18N
            labelGravarCopia.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/MN_gravar_PB.png"))); // NOI18N         
        } else {
            labelRetificar.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_retif.png")));
            labelDeclaracao.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/IM_decl.png"))); // NOI18N
            labelRecibo.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/IM_recibo.png"))); // NOI18N
            labelDarf.setIcon( new ImageIcon(getClass().getResource("/icones/png20px/IM_darf_cb.png"))); // NOI18N
            labelGravarCopia.setIcon(    new ImageIcon(getClass().getResource("/icones/png20px/MN_gravar.png"))); // NOI18N         
        }
    }
    
    /**
     * This and the actions below work on the selected row, so a row must be selected; the getters
     * they call convert the view index to the model index first.
     */
    public final void retificar() {
        GerenciadorTelas.retificarDeclaracao(getIdentificadorSelecionado(), getNumeroRecibo());
    }

    public final void imprimirDeclaracao() {
        GerenciadorTelas.prepararImpressao();
        // The dialog is flagged as showing a transmitted declaration before it is displayed.
        PainelSelecaoTipoImpressaoNova painel = new PainelSelecaoTipoImpressaoNova(getIdentificadorSelecionado());
        painel.setDeclaracaoTransmitida(true);
        Mensagens.exibirDialogo(painel, true, "IRPF "+ConstantesGlobais.EXERCICIO+" Impressão", false);
    }

    public final void imprimirRecibo() {
        GerenciadorTelas.prepararImpressao();
        // Runs the receipt print action directly with a null event, passing the receipt number
        // parsed from the selected row.
        new classes.PrintReceiptAction(getNumeroRecibo()).actionPerformed(null);
    }

    public final void gravarCopia() {
        GerenciadorTelas.prepararImpressao();
        PainelGravarCopiaDeclaracaoTransmitida painel = new PainelGravarCopiaDeclaracaoTransmitida(getNumeroRecibo());
        Mensagens.exibirDialogo(painel, true, "Gravação de Cópia de Segurança", false);
    }

    final IdentificadorDeclaracao getIdentificadorSelecionado() {
        // Once the table is sorted or filtered, the view index differs from the model index, so it
        // is converted before the identifier is looked up. With no row selected, getSelectedRow
        // gives -1 and the sorter throws an IndexOutOfBoundsException.
        int linhaSelecionada = ((TableRowSorter<?>)tabela.getRowSorter()).convertRowIndexToModel(tabela.getSelectedRow());
    	return tabela.getIdentificador(linhaSelecionada);
	}

	/**
	 * Column 0 holds a JPanel whose tooltip carries the receipt number after the text "Recibo: ".
	 * The part after that marker is taken and its dots are removed, so a tooltip ending in
	 * "Recibo: 12.345" yields "12345". If the tooltip lacks the marker, split returns one element
	 * and index 1 throws.
	 */
	private String getNumeroRecibo() {
		int linhaSelecionada = ((TableRowSorter<?>)tabela.getRowSorter()).convertRowIndexToModel(tabela.getSelectedRow());
		return ((JPanel) tabela.getModel().getValueAt(linhaSelecionada, 0)).getToolTipText().split("Recibo: ")[1].replaceAll("\\.", "");
    }

    /**
     * Builds a fresh table in place of the current one. It is then put into the scroll pane, its
     * sorter is handed to the search panel, and the selection and double-click listeners are
     * attached again, because none of these carry over from the replaced table.
     */
    public final void recarregarTabela() {
        tabela = new TabelaDeclaracoesTransmitidas();
        scrollTabela.setViewportView(tabela);
        painelPesquisa.sorter = (TableRowSorter)tabela.getRowSorter();
        configurarListeners();
    }

}
