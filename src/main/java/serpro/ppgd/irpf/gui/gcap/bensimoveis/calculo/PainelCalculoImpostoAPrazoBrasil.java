/*
 * Shows the instalments of a property sale as a table. Below the table sit a red warning for an
 * empty tax due and a disabled Sim/Não question, with a date field, asking whether the final
 * instalment was received in the year before the base year. The constructor reads the
 * AlienacaoBemImovel from the enclosing tab container and builds every widget in initComponents.
 * Only after that does it bind the radio group and the date field to the sale. The table comes
 * from getModeloTabela, getNumeroColunas and getColunasVisiveis, and refreshView opens a detail
 * panel for the selected row. Owners call atualizarTabela and atualizaAvisoImpostoZero to bring
 * the view back in line after the data changes.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import classes.Crc32Calculator;
import classes.AnoBase;
import classes.ConfiguradorTabela;
import classes.InformacaoTableModel;
import classes.Mensagens;

import java.awt.Color;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.irpf.gui.gcap.PainelAlienacaoAnosAnteriores;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

public class PainelCalculoImpostoAPrazoBrasil extends PainelListaAb {
    /**
     * Tab container this panel lives in. It must be a PainelComAbasAb, because both the
     * constructor and getModeloTabela cast it to read the business object.
     */
    private TabContentActions containerAbas;
    /**
     * Sale being shown. The constructor sets it, and each call to getModeloTabela sets it again,
     * so it follows the container's current business object.
     */
    private AlienacaoBemImovel bem;

    private JEditData dataRecebimentoUltimaParcela;
    /**
     * Package-private, like the two radios below, so other classes in this package can reach them.
     */
    JButtonGroupPanel ultimaParcelaGroup;
    private JLabel dataRecebimentoLabel;
    private JLabel recebidaLabel;
    /**
     * Bordered row holding the final-instalment question, its radio group and the receipt date.
     */
    private JPanel parcelaPanel;
    private JPanel mainPanel;
    private JScrollPane tableScroll;
    /**
     * Red warning whose visibility atualizaAvisoImpostoZero sets. A JLabel starts out visible, so
     * the warning shows until that method has run.
     */
    private JLabel impostoZeroLabel;
    /**
     * Panel for earlier-year data of the same sale, built from bem. Owners show or hide it through
     * setAnosAnterioresVisible.
     */
    private PainelAlienacaoAnosAnteriores anosAnterioresPanel;

    PPGDRadioItem naoRadio;
    PPGDRadioItem simRadio;

    private ComponenteTabela tabela;

    public PainelCalculoImpostoAPrazoBrasil(TabContentActions containerAbas) {
        super(false, false);
        this.containerAbas = containerAbas;
        // The container must be a PainelComAbasAb whose business object is an AlienacaoBemImovel,
        // or these casts throw ClassCastException. bem has to be set before initComponents, which
        // passes it to PainelAlienacaoAnosAnteriores.
        bem = (AlienacaoBemImovel) (((PainelComAbasAb) this.containerAbas).getBusinessObject());

        initComponents();
        // Binding has to wait until initComponents has created the group and the date field, since
        // both fields are null before that.
        ultimaParcelaGroup.setInformacao((Informacao) bem.getTemUltimaParcela());
        dataRecebimentoUltimaParcela.setInformacao((Informacao) bem.getDataRecebimentoUltimaParcela());

        // The radios and their group are disabled, so the stored answer is shown but can't be
        // changed here.
        simRadio.setEnabled(false);
        naoRadio.setEnabled(false);
        ultimaParcelaGroup.setEnabled(false);
    }

    /**
     * The constructor calls this. It creates the table first, because the scroll pane below needs
     * it as its view. It then styles and lays out the widgets and configures the table last.
     */
    public final void initComponents() {
        // Registers the help key from getChaveAjuda for this panel.
        PlataformaPPGD.getPlataforma().setHelpID(this, this.getChaveAjuda());


        this.mainPanel = new JPanel();
        this.tableScroll = new JScrollPane();
        // getNumeroColunas supplies 0 as the start index and getColunasVisiveis supplies {0} as
        // the column list for TabelaParcelas.
        this.tabela = this.criarTabelaParcelas(this.getModeloTabela(), this.getNumeroColunas(), this.getColunasVisiveis());
        this.impostoZeroLabel = new JLabel();
        this.parcelaPanel = new JPanel();
        this.recebidaLabel = new JLabel();
        this.dataRecebimentoLabel = new JLabel();
        this.dataRecebimentoUltimaParcela = new JEditData();
        this.ultimaParcelaGroup = new JButtonGroupPanel();
        this.simRadio = new PPGDRadioItem();
        this.naoRadio = new PPGDRadioItem();
        this.anosAnterioresPanel = new PainelAlienacaoAnosAnteriores(bem);

        this.setBackground(new Color(241, 245, 249));

        this.mainPanel.setBackground(Color.white);
        this.mainPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));


        this.tableScroll.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        this.tableScroll.setViewportView(tabela);

        this.impostoZeroLabel.setForeground(Color.red);
        this.impostoZeroLabel.setText(Mensagens.getMensagem("impostoDevidoZero"));

        this.parcelaPanel.setBackground(Color.white);
        this.parcelaPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // The question names the year before AnoBase.getAno(). If getAno returns N, the label asks
        // about year N - 1.
        this.recebidaLabel.setText("A prestação/parcela final foi recebida em " + String.valueOf(AnoBase.getAno() - 1) + "?");
        this.dataRecebimentoLabel.setText("Data de Recebimento da Última Parcela");


        this.ultimaParcelaGroup.setBorder(null);
        // The group listener and both radio focus handlers are each given this panel as their
        // argument.
        this.ultimaParcelaGroup.addGroupPanelListener(new PrazoBrasilPanelListener(this));

        this.simRadio.setBackground(new Color(255, 255, 255));
        this.simRadio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.simRadio.setText("Sim");
        this.simRadio.setOpaque(true);
        // Each radio is paired with its own Logico constant: SIM for this one, NAO for naoRadio.
        this.simRadio.setValorSelecionadoTrue(Logico.SIM);
        this.simRadio.addFocusListener(new PrazoBrasilFocusLostHandler(this));

        this.naoRadio.setBackground(new Color(255, 255, 255));
        this.naoRadio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.naoRadio.setText("Não");
        this.naoRadio.setOpaque(true);
        this.naoRadio.setValorSelecionadoTrue(Logico.NAO);
        this.naoRadio.addFocusListener(new PrazoBrasilOtherFocusLostHandler(this));

        // Puts Sim and Não side by side with an unrelated-size gap, and trailing space takes any
        // extra width. Vertically, both radios stretch to the group's height.
        final GroupLayout jPanel2Layout = new GroupLayout(this.ultimaParcelaGroup);
        ultimaParcelaGroup.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                        .add(jPanel2Layout.createSequentialGroup()
                                .add(this.simRadio, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(this.naoRadio, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(-1, Short.MAX_VALUE))
        );

        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, this.naoRadio, -1, -1, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, this.simRadio, -1, -1, Short.MAX_VALUE)
        );

        // A single row: question label, a fixed 17-pixel gap, the radio group, the date label,
        // then a date field 119 pixels wide. Vertically it starts 16 pixels down and aligns the
        // two labels on their text baseline.
        final GroupLayout jPanel1Layout = new GroupLayout(this.parcelaPanel);
        parcelaPanel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                        .add(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.recebidaLabel)
                                .add(17, 17, 17)
                                .add(this.ultimaParcelaGroup, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(this.dataRecebimentoLabel)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(this.dataRecebimentoUltimaParcela, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(-1, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                        .add(jPanel1Layout.createSequentialGroup()
                                .add(16, 16, 16)
                                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(this.ultimaParcelaGroup, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .add(this.dataRecebimentoUltimaParcela, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                                                .add(this.recebidaLabel)
                                                .add(this.dataRecebimentoLabel)))
                                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Stacks, top to bottom, the earlier-years panel, the table, the warning and the question
        // row. The table has a preferred height of 143 and grows with the window. All four share
        // one width, and the flexible gap after the warning (preferred 543 pixels) keeps the
        // warning at its natural width.
        final GroupLayout jPanel3Layout = new GroupLayout(mainPanel);
        mainPanel.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
                        .add(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .add(jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(jPanel3Layout.createSequentialGroup()
                                                .add(this.impostoZeroLabel)
                                                .add(0, 543, Short.MAX_VALUE))
                                        .add(this.parcelaPanel, GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE)
                                        .add(this.anosAnterioresPanel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .add(tableScroll))
                                .addContainerGap())
        );

        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
                        .add(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.anosAnterioresPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(tableScroll, GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(this.impostoZeroLabel)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(this.parcelaPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        // The outer layout pads mainPanel with container gaps on every side and lets it fill the
        // rest of this panel.
        final GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.mainPanel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.mainPanel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                .addContainerGap())
        );

        this.tabela.setRowHeight(30);
        this.configurarColunas();
        Crc32Calculator.configureTable(this.tabela, this);
        // A cell is selected only when the model has rows, so an empty instalment list leaves
        // nothing selected. The second argument is getNumeroColunas, which is 0.
        if (this.tabela.getModel().getRowCount() > 0) {
            this.tabela.selectCell(1, this.getNumeroColunas());
        }
    }

    public final void setAnosAnterioresVisible(boolean visible) {
        this.anosAnterioresPanel.setVisible(visible);
    }


    /**
     * The warning shows when the tax due reports isVazio. An à vista sale reads the single tax
     * figure of its calculation. Any other sale reads the total reported by its instalment
     * collection.
     */
    public final void atualizaAvisoImpostoZero() {
        if (bem.isAlienacaoAVista()) {
            if (bem.getCalculoImposto().getImpostoDevido().isVazio()) {
                impostoZeroLabel.setVisible(true);
            } else {
                impostoZeroLabel.setVisible(false);
            }
        } else {
            if (bem.getColecaoParcelaAlienacao().getImpostoDevidoTotal().isVazio())
                impostoZeroLabel.setVisible(true);
            else {
                impostoZeroLabel.setVisible(false);
            }
        }
    }

    @Override
    protected final void configurarColunas() {
        TableColumnModel tcm = this.tabela.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(100);
        tcm.getColumn(1).setPreferredWidth(120);
        tcm.getColumn(2).setPreferredWidth(120);
        tcm.getColumn(3).setPreferredWidth(120);
        tcm.getColumn(4).setPreferredWidth(120);
        tcm.getColumn(5).setPreferredWidth(120);
        tcm.getColumn(6).setPreferredWidth(120);
        tcm.getColumn(7).setPreferredWidth(120);
        tcm.getColumn(8).setPreferredWidth(120);
    }

    /**
     * Static builder shared by initComponents and criarTabela. It wraps the model in a
     * TabelaParcelas and fills columnTips with seven header tips in column order.
     */
    private static TabelaParcelas criarTabelaParcelas(
            ModeloTabela createTableModel, int indiceInicial, Integer[] indicesColunas) {
        TabelaParcelas tabela = new TabelaParcelas(createTableModel, indiceInicial, indicesColunas);
        tabela.columnTips = new String[]{"Data Parcela", "Valor Recebido-(R$)", "% Ganho sobre Valor Alienação<", "Ganho de Capital Proporcional", "% Alíquota Média de Imposto Devido", "Imposto Devido-(R$)", "Imposto Pago-(R$)"};
        return tabela;
    }

    @Override
    protected final String getChaveAjuda() {
        return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel";
    }

    @Override
    protected final ModeloTabela getModeloTabela() {
        this.bem = (AlienacaoBemImovel) (((PainelComAbasAb) this.containerAbas).getBusinessObject());
        return new ParcelaAlienacaoTableModel(bem);
    }

    @Override
    protected final int getNumeroColunas() {
        return 0;
    }

    @Override
    protected final Integer[] getColunasVisiveis() {
        return new Integer[]{0};
    }

    @Override
    public final String getMensagemConfirmacao() {
        return "ConfirmaExcluirItens1";
    }

    @Override
    public final String[] getArgumentosConfirmacao() {
        return new String[]{"parcela(s)"};
    }

    @Override
    public final FiltroTabela getPainelNI() {
        return this.tabela;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void refreshView() {
        if (this.tabela.getSelectedRow() >= 0) {
            int selectedrow = tabela.getSelectedRow();
            // Sorting can reorder rows, so the view index must be mapped to the model index. For
            // example, if screen row 2 is model row 0, the first item of the collection opens. The
            // row sorter must be a TableRowSorter for this cast to work.
            selectedrow = ((TableRowSorter) this.tabela.getRowSorter()).convertRowIndexToModel(selectedrow);
            ParcelaAlienacaoTableModel colecaoParcelaAlienacaoModelo = (ParcelaAlienacaoTableModel) this.tabela.getModel();
            ColecaoParcelaAlienacaoBem colecaoParcelaAlienacaoBem = (ColecaoParcelaAlienacaoBem) colecaoParcelaAlienacaoModelo.getColecao();
            // itens() is indexed in model order, which matches the converted index.
            ParcelaAlienacaoBem selectedItem = (ParcelaAlienacaoBem) colecaoParcelaAlienacaoBem.itens().get(selectedrow);
            // The detail panel receives this panel along with the container, the sale and the
            // chosen instalment.
            PainelParcelaBrasilDetalhe painelDetalheParcela = new PainelParcelaBrasilDetalhe(containerAbas, this, bem, selectedItem);
            GerenciadorTelas.exibePainel(painelDetalheParcela);
        } else {
            Mensagens.exibirErro("ErroSelecioneItem");
        }
    }

    /**
     * fireTableDataChanged makes the table re-read every row and cell from its model, which is
     * needed after the instalment collection changes.
     */
    public final void atualizarTabela() {
        InformacaoTableModel tableModel = (InformacaoTableModel) this.tabela.getModel();
        tableModel.fireTableDataChanged();
    }

    @Override
    protected final ComponenteTabela criarTabela(
            ModeloTabela modelo, int indiceInicial, Integer[] indicesColunas) {
        return criarTabelaParcelas(modelo, indiceInicial, indicesColunas);
    }

    // Valida a resposta apenas quando o foco não passa para a outra opção do grupo.
    void simRadioFocusLost(FocusEvent evt) {
        if (evt.getOppositeComponent() != this.naoRadio) {
            this.ultimaParcelaGroup.chamaValidacao();
        }
    }

    /**
     * Same rule as simRadioFocusLost with the roles swapped: validation is skipped when focus
     * moves to simRadio.
     */
    void naoRadioFocusLost(FocusEvent evt) {
        if (evt.getOppositeComponent() != this.simRadio) {
            this.ultimaParcelaGroup.chamaValidacao();
        }
    }
}
