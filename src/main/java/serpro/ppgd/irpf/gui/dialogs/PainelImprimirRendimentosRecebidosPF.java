/*
 * Presents the declarations in two tabs, in preparation and transmitted, with view and print
 * options. On Ok it runs the rendimentos recebidos de PF report for the single row selected in the
 * active tab. The handler maps the view row to a model row and loads the full declaration by CPF
 * and receipt number. It stops with a message unless the titular's or the dependents' PF total is
 * above zero. Otherwise it passes identifier and AnoBase values as report parameters to
 * RelatorioDeclaracao, together with a file name built from the CPF and the retificadora flag. The
 * constructor wires selection and mouse listeners on both tables and a change listener on the
 * tabs, and the Ok button starts disabled.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import classes.DarfArquivoService;
import classes.AnoBase;
import classes.RelatorioDeclaracao;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * The tabs, the two subpanels and the Ok button are package-private so the static handlers and the
 * listener objects built with this panel can reach them.
 */
public class PainelImprimirRendimentosRecebidosPF extends JPanel {
    private static final long serialVersionUID = 1;
    /**
     * The two subpanels become tabs 0 and 1 in the order they are added in the constructor, and
     * botaoOkActionPerformed picks its declaration source by that index.
     */
    SubpainelDeclaracoesPreenchimento subpainelPreenchimento;
    SubpainelDeclaracoesTransmitidas subpainelTransmitidas;
    private ButtonGroup grupoBotoes;
    private JButton botaoAjuda;
    private JButton botaoCancelar;
    /**
     * Created disabled in the constructor. It is package-private, so code outside this class can
     * switch it on.
     */
    JButton botaoOk;
    private JLabel rotuloSelecao;
    private JLabel rotuloOpcao;
    private JPanel painelOpcoes;
    private JRadioButton radioImprimir;
    private JRadioButton radioVisualizar;
    JTabbedPane abas;

    /**
     * The layout calls use the same GroupLayout constants as the listing panel: 1 is LEADING, 2 is
     * TRAILING, -1 and -2 are DEFAULT_SIZE and PREFERRED_SIZE, and 32767 lets a component stretch.
     */
    public PainelImprimirRendimentosRecebidosPF() {
        this.grupoBotoes = new ButtonGroup();
        this.rotuloSelecao = new JLabel();
        this.painelOpcoes = new JPanel();
        this.botaoOk = new JButton();
        this.botaoCancelar = new JButton();
        this.botaoAjuda = new JButton();
        this.radioVisualizar = new JRadioButton();
        this.rotuloOpcao = new JLabel();
        this.radioImprimir = new JRadioButton();
        this.abas = new JTabbedPane();
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        this.rotuloSelecao.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloSelecao.setForeground(new Color(0, 74, 106));
        this.rotuloSelecao.setText("Selecione a declaração que deseja imprimir:");
        this.painelOpcoes.setBackground(new Color(241, 245, 249));
        this.painelOpcoes.setForeground(new Color(255, 255, 255));
        this.botaoOk.setMnemonic('O');
        this.botaoOk.setText("Ok");
        this.botaoOk.setEnabled(false);
        this.botaoOk.addActionListener(new ImprimirRendimentosRecebidosPFActionListener(this));
        this.botaoCancelar.setMnemonic('C');
        this.botaoCancelar.setText("Cancelar");
        this.botaoCancelar.addActionListener(new ImprimirRendimentosRecebidosPFSecondActionListener(this));
        this.botaoAjuda.setMnemonic('A');
        this.botaoAjuda.setText("Ajuda");
        this.radioVisualizar.setBackground(new Color(241, 245, 249));
        this.grupoBotoes.add(this.radioVisualizar);
        this.radioVisualizar.setFont(FontesUtil.FONTE_NORMAL);
        this.radioVisualizar.setSelected(true);
        this.radioVisualizar.setText("Visualizar");
        this.rotuloOpcao.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloOpcao.setForeground(new Color(0, 74, 106));
        this.rotuloOpcao.setText("Selecione a opção desejada:");
        this.radioImprimir.setBackground(new Color(241, 245, 249));
        this.grupoBotoes.add(this.radioImprimir);
        this.radioImprimir.setFont(FontesUtil.FONTE_NORMAL);
        this.radioImprimir.setText("Imprimir");
        GroupLayout layoutOpcoes = new GroupLayout(this.painelOpcoes);
        this.painelOpcoes.setLayout(layoutOpcoes);
        layoutOpcoes.setHorizontalGroup(layoutOpcoes.createParallelGroup(1).add(layoutOpcoes.createSequentialGroup().addContainerGap().add(layoutOpcoes.createParallelGroup(1).add(this.botaoOk, -2, 90, -2).add(this.botaoCancelar).add(this.botaoAjuda).add(this.rotuloOpcao, -1, -1, 32767).add(this.radioVisualizar).add(this.radioImprimir)).addContainerGap()));
        // Ok, Cancel and Ajuda are linked to one width here and to one height after the vertical
        // group.
        layoutOpcoes.linkSize(new Component[]{this.botaoAjuda, this.botaoCancelar, this.botaoOk}, 1);
        layoutOpcoes.setVerticalGroup(layoutOpcoes.createParallelGroup(1).add(2, layoutOpcoes.createSequentialGroup().add(this.rotuloOpcao, -2, 28, -2).add(18, 18, 18).add(this.radioVisualizar).addPreferredGap(0).add(this.radioImprimir).add(48, 48, 48).add(this.botaoOk).addPreferredGap(0).add(this.botaoCancelar).addPreferredGap(0).add(this.botaoAjuda).addContainerGap(-1, 32767)));
        layoutOpcoes.linkSize(new Component[]{this.botaoAjuda, this.botaoCancelar, this.botaoOk}, 2);
        GroupLayout layoutPrincipal = new GroupLayout(this);
        setLayout(layoutPrincipal);
        // rotuloSelecao spans the top, followed by a gap that can grow from 579. Below it, the tab
        // pane stretches and the options panel keeps its preferred width.
        layoutPrincipal.setHorizontalGroup(layoutPrincipal.createParallelGroup(1).add(layoutPrincipal.createSequentialGroup().addContainerGap().add(layoutPrincipal.createParallelGroup(1).add(layoutPrincipal.createSequentialGroup().add(this.rotuloSelecao).add(0, 579, 32767)).add(layoutPrincipal.createSequentialGroup().add(this.abas).addPreferredGap(0).add(this.painelOpcoes, -2, -1, -2))).addContainerGap()));
        layoutPrincipal.setVerticalGroup(layoutPrincipal.createParallelGroup(1).add(layoutPrincipal.createSequentialGroup().addContainerGap().add(this.rotuloSelecao).addPreferredGap(0).add(layoutPrincipal.createParallelGroup(1).add(this.painelOpcoes, -1, -1, 32767).add(this.abas, -1, 259, 32767)).addContainerGap()));
        this.rotuloSelecao.getAccessibleContext().setAccessibleName("Selecione a declaração que deseja imprimir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");
        // The panel and the Ajuda button are registered with the same help ID.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Imprimir Rendimentos Recebidos de PF");
        PlataformaPPGD.getPlataforma().setHelpID(this.botaoAjuda, "Como fazer para.../Imprimir Rendimentos Recebidos de PF");
        this.subpainelPreenchimento = new SubpainelDeclaracoesPreenchimento();
        this.subpainelPreenchimento.resetSelectionMode(0);
        this.subpainelTransmitidas = new SubpainelDeclaracoesTransmitidas();
        this.subpainelTransmitidas.desativarSelecao(0);
        // Tab 0 is Em Preenchimento and tab 1 is Transmitidas; the Ok handler relies on this
        // order.
        this.abas.addTab("Em Preenchimento", new ImageIcon(getClass().getResource("/icones/png16px/Icon_barraTitulo_16px.png")), this.subpainelPreenchimento);
        this.abas.addTab("Transmitidas", new ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")), this.subpainelTransmitidas);
        // Each table gets a selection listener and a mouse listener, and the tab pane a change
        // listener, all built with this panel.
        this.subpainelPreenchimento.getTabelaDeclaracoes().addSelectionListener(new ImprimirRendimentosSelectionListener(this));
        this.subpainelPreenchimento.getTabelaDeclaracoes().addMouseListener(new ImprimirRendimentosRecebidosPFTableMouseAdapter(this));
        this.subpainelTransmitidas.getTabela().addSelectionListener(new ImprimirRendimentosRecebidosPFSecondSelectionListener(this));
        this.subpainelTransmitidas.getTabela().addMouseListener(new ImprimirRendimentosRecebidosPFSecondTableMouseAdapter(this));
        this.abas.addChangeListener(new ImprimirRendimentosTabChangeListener(this));
    }

    /**
     * Returns 1 for Visualizar and 3 for Imprimir, and 0 only when neither radio is selected. The
     * value goes unchanged to RelatorioDeclaracao as its mode.
     */
    final int getModoImpressao() {
        if (this.radioVisualizar.isSelected()) {
            return 1;
        }
        if (this.radioImprimir.isSelected()) {
            return 3;
        }
        return 0;
    }

    /**
     * Hides the dialog, takes the selected row of the active tab, loads its full declaration,
     * checks the PF totals and runs the report. It needs a selected row and a JDialog as the
     * panel's root.
     */
    static void botaoOkActionPerformed(PainelImprimirRendimentosRecebidosPF painel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
        // A zero Valor serves as the threshold for the comparacao checks on the declaration
        // totals.
        Valor zero = new Valor();
        zero.append('+', "0,00");
        // Index 0 is the Em Preenchimento tab; any other index falls through to the Transmitidas
        // code below.
        if (painel.abas.getSelectedIndex() == 0) {
            // getSelectedRow gives a view index. Converting it through the row sorter yields the
            // model index, so the right declaration is picked after the user has sorted the table.
            IdentificadorDeclaracao declaracao = painel.subpainelPreenchimento.getTabelaDeclaracoes().getDeclaration(((TableRowSorter) painel.subpainelPreenchimento.getTabelaDeclaracoes().getRowSorter()).convertRowIndexToModel(painel.subpainelPreenchimento.getTabelaDeclaracoes().getSelectedRow()));
            String pathArquivo = declaracao.getPathArquivo();
            // The full declaration is loaded by CPF and transmitted receipt number, since the
            // totals and the contributor's retificadora flag are read from it rather than from the
            // identifier.
            DeclaracaoIRPF declaracaoIRPF = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(declaracao.getCpf().naoFormatado(), declaracao.getNumReciboTransmitido().naoFormatado());
            // Example: a titular total of 0,00 and a dependent total of 0,00 make both checks
            // false, so the message is shown and no report runs. A titular total of 1.500,00 alone
            // is enough to continue.
            if (!declaracaoIRPF.getRendPFTitular().getTotalPessoaFisica().comparacao(">", zero) && !declaracaoIRPF.getRendPFDependente().getTotalPessoaFisica().comparacao(">", zero)) {
                Mensagens.exibirMensagem("impressao.sem.info");
                return;
            }
            // The mode is read only after the totals check passes.
            int modo = painel.getModoImpressao();
            // File name parts are the CPF digits, then "retif" when the retificadora flag is set
            // (otherwise "origi"), then a fixed suffix.
            RelatorioDeclaracao impressor = new RelatorioDeclaracao("Rendimentos Recebidos de PF", "relDeclaracaoRendimentosTributaveisPFMeses.jasper", pathArquivo, "/classe", modo, DarfArquivoService.montarNomeArquivo(declaracaoIRPF.getIdentificadorDeclaracao().getCpf().naoFormatado(), declaracaoIRPF.getContribuinte().getDeclaracaoRetificadora().formatado().equals(Logico.SIM) ? "retif" : "origi", "trabalho-nao-assalariado", null), false);
            impressor.adicionarParametro("PATH", "");
            impressor.adicionarParametro("nomeContribuinte", declaracao.getNome().formatado());
            impressor.adicionarParametro("cpfContribuinte", declaracao.getCpf().formatado());
            // ANO_BASE is one less than AnoBase.getAno(): if getAno() returns N, the parameter is
            // the text of N − 1.
            impressor.adicionarParametro("exercicio", AnoBase.getExercicio());
            impressor.adicionarParametro("ANO_BASE", String.valueOf(AnoBase.getAno() - 1));
            // The identifier's declaration type is passed in unformatted form.
            impressor.adicionarParametro("tipoDeclaracaoAES", declaracao.getTipoDeclaracaoAES().naoFormatado());
            // executar runs the report in the chosen mode. The return keeps the transmitted-tab
            // code below from also running.
            impressor.executar();
            return;
        }
        // Transmitted tab: the same steps as above, but the row comes from the subpanel's
        // getTabela and is resolved with getIdentificador.
        IdentificadorDeclaracao declaracao = painel.subpainelTransmitidas.getTabela().getIdentificador(((TableRowSorter) painel.subpainelTransmitidas.getTabela().getRowSorter()).convertRowIndexToModel(painel.subpainelTransmitidas.getTabela().getSelectedRow()));
        String pathArquivo = declaracao.getPathArquivo();
        DeclaracaoIRPF declaracaoIRPF = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(declaracao.getCpf().naoFormatado(), declaracao.getNumReciboTransmitido().naoFormatado());
        // The same zero-total rule applies, so a transmitted declaration with no PF income shows
        // the same message.
        if (!declaracaoIRPF.getRendPFTitular().getTotalPessoaFisica().comparacao(">", zero) && !declaracaoIRPF.getRendPFDependente().getTotalPessoaFisica().comparacao(">", zero)) {
            Mensagens.exibirMensagem("impressao.sem.info");
            return;
        }
        int modo = painel.getModoImpressao();
        // Built with the same title, template, file-name arguments and flag as in the first
        // branch.
        RelatorioDeclaracao impressor = new RelatorioDeclaracao("Rendimentos Recebidos de PF", "relDeclaracaoRendimentosTributaveisPFMeses.jasper", pathArquivo, "/classe", modo, DarfArquivoService.montarNomeArquivo(declaracaoIRPF.getIdentificadorDeclaracao().getCpf().naoFormatado(), declaracaoIRPF.getContribuinte().getDeclaracaoRetificadora().formatado().equals(Logico.SIM) ? "retif" : "origi", "trabalho-nao-assalariado", null), false);
        impressor.adicionarParametro("PATH", "");
        impressor.adicionarParametro("nomeContribuinte", declaracao.getNome().formatado());
        impressor.adicionarParametro("cpfContribuinte", declaracao.getCpf().formatado());
        impressor.adicionarParametro("exercicio", AnoBase.getExercicio());
        impressor.adicionarParametro("ANO_BASE", String.valueOf(AnoBase.getAno() - 1));
        impressor.adicionarParametro("tipoDeclaracaoAES", declaracao.getTipoDeclaracaoAES().naoFormatado());
        // Runs the report for the transmitted declaration in the same way as the first branch.
        impressor.executar();
    }

    /**
     * Only hides the dialog; unlike the listing panel, there is no cancelled flag to set here.
     */
    static void botaoCancelarActionPerformed(PainelImprimirRendimentosRecebidosPF painel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }
}
