/*
 * Lists the installments of an AlienacaoBemMovel in a table, with a red warning for an empty tax
 * due, a PainelAlienacaoAnosAnteriores block, and a yes/no group with a date field for the final
 * installment. The constructor takes the business object from the tab container and builds every
 * widget in initComponents. It then binds the yes/no group and the date to the object's Informacao
 * values and disables both radios, so the answer is shown but not changed here. The owner then
 * calls inicializarComponentes to set the warning, atualizarTabela after the installments change,
 * and refreshView to open the selected installment's detail panel.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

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
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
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
     * Tab container passed to the constructor; it must also be a PainelComAbasAb, since the
     * constructor and getModeloTabela read the business object through that cast.
     */
    private TabContentActions painelAbas;
    /**
     * Business object whose installments, tax figures and final-installment data are shown; set in
     * the constructor before initComponents and set again by getModeloTabela from the same
     * container.
     */
    private AlienacaoBemMovel alienacaoBem;
    private JLabel labelDataRecebimento;
    private JPanel painelUltimaParcela;
    private JPanel painelPrincipal;
    private JScrollPane scrollTabela;
    private JLabel labelImpostoZero;
    private PainelAlienacaoAnosAnteriores painelAnosAnteriores;
    private ComponenteTabela tabela2;
    private JLabel labelRecebidaEm;
    /**
     * Package-private like the two radios below; bound in the constructor to getTemUltimaParcela,
     * and validated by the static focus-lost helpers.
     */
    JButtonGroupPanel temUltimaParcela;
    PPGDRadioItem radioNao;
    PPGDRadioItem radioSim;
    private JEditData dataUltimaParcela;

    public PainelCalculoImpostoAPrazoBrasil(TabContentActions painelAbas) {
        super(false, false);
        this.painelAbas = painelAbas;

        // Must come before initComponents, because PainelAlienacaoAnosAnteriores is built from
        // alienacaoBem there and would otherwise receive null.
        this.alienacaoBem = ((AlienacaoBemMovel)((PainelComAbasAb)this.painelAbas).getBusinessObject());

        initComponents();

        // Binding has to follow initComponents, since both widgets are created there and calling
        // setInformacao earlier would hit null fields.
        temUltimaParcela.setInformacao((Informacao) alienacaoBem.getTemUltimaParcela());
        dataUltimaParcela.setInformacao((Informacao) alienacaoBem.getDataRecebimentoUltimaParcela());
        radioSim.setEnabled(false);
        radioNao.setEnabled(false);
    }

    /**
     * The constructor calls this after alienacaoBem is set; the table model, the previous-years
     * block and the warning text all depend on state that must already exist.
     */
    public final void initComponents() {
        PlataformaPPGD.getPlataforma().setHelpID(this, getChaveAjuda());

        painelPrincipal = new JPanel();
        scrollTabela = new JScrollPane();
        // Built from getModeloTabela, which wraps the installment collection; the static factory
        // is called directly here rather than through the criarTabela override, with the same
        // result.
        tabela2 = criarTabelaParcelas(getModeloTabela(), getNumeroColunas(), getColunasVisiveis());
        labelImpostoZero = new JLabel();
        painelUltimaParcela = new JPanel();
        labelRecebidaEm = new JLabel();
        labelDataRecebimento = new JLabel();
        dataUltimaParcela = new JEditData();
        temUltimaParcela = new JButtonGroupPanel();
        radioSim = new PPGDRadioItem();
        radioNao = new PPGDRadioItem();
        painelAnosAnteriores = new PainelAlienacaoAnosAnteriores(alienacaoBem);

        setBackground(new Color(241, 245, 249));

        painelPrincipal.setBackground(Color.white);
        painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        scrollTabela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        scrollTabela.setViewportView(tabela2);

        labelImpostoZero.setForeground(Color.red);
        labelImpostoZero.setText(Mensagens.getMensagem("impostoDevidoZero"));

        painelUltimaParcela.setBackground(Color.white);
        painelUltimaParcela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // The question names the year before AnoBase.getAno(): a getAno() of N puts N - 1 in the
        // text.
        labelRecebidaEm.setText("A prestação/parcela final foi recebida em " + String.valueOf(AnoBase.getAno() - 1) + "?");

        labelDataRecebimento.setText("Data de Recebimento da Última Parcela");

        temUltimaParcela.setBorder(null);
        temUltimaParcela.addGroupPanelListener(new GroupPanelBrasilListener(this));

        radioSim.setBackground(new Color(255, 255, 255));
        radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioSim.setText("Sim");
        radioSim.setOpaque(true);
        // Each radio is tied to the Logico value that stands for its choice: SIM here, NAO for
        // radioNao.
        radioSim.setValorSelecionadoTrue(Logico.SIM);
        radioSim.addFocusListener(new NaoFocusAdapterBrasil(this));

        radioNao.setBackground(new Color(255, 255, 255));
        radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioNao.setText("Não");
        radioNao.setOpaque(true);
        radioNao.setValorSelecionadoTrue(Logico.NAO);
        radioNao.addFocusListener(new SimFocusAdapterBrasil(this));

        GroupLayout temUltimaParcelaLayout = new GroupLayout(temUltimaParcela);
        temUltimaParcela.setLayout(temUltimaParcelaLayout);
        temUltimaParcelaLayout.setHorizontalGroup(
            temUltimaParcelaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(temUltimaParcelaLayout.createSequentialGroup()
                .add(radioSim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(radioNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        temUltimaParcelaLayout.setVerticalGroup(
            temUltimaParcelaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(2, radioNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(2, radioSim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        GroupLayout painelUltimaParcelaLayout = new GroupLayout(painelUltimaParcela);
        painelUltimaParcela.setLayout(painelUltimaParcelaLayout);
        painelUltimaParcelaLayout.setHorizontalGroup(
            painelUltimaParcelaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelUltimaParcelaLayout.createSequentialGroup()
                .addContainerGap()
                .add(labelRecebidaEm)
                .add(17, 17, 17)
                .add(temUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelDataRecebimento)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelUltimaParcelaLayout.setVerticalGroup(
            painelUltimaParcelaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelUltimaParcelaLayout.createSequentialGroup()
				.add(16, 16, 16)
                .add(painelUltimaParcelaLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(temUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(painelUltimaParcelaLayout.createParallelGroup(GroupLayout.BASELINE)
                        .add(labelRecebidaEm)
                        .add(labelDataRecebimento)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout painelPrincipalLayout = new GroupLayout(painelPrincipal);
        painelPrincipal.setLayout(painelPrincipalLayout);
        painelPrincipalLayout.setHorizontalGroup(
            painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelPrincipalLayout.createSequentialGroup()
                        .add(labelImpostoZero)
                        .add(0, 543, Short.MAX_VALUE))
                    .add(painelUltimaParcela, GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE)
                    .add(painelAnosAnteriores, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .add(scrollTabela))
                .addContainerGap())
        );
        // Vertical order is previous-years block, table, warning, final-installment panel; only
        // the table gets Short.MAX_VALUE as maximum (preferred 143), so extra height goes to it.
        painelPrincipalLayout.setVerticalGroup(
            painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelAnosAnteriores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(scrollTabela, GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(labelImpostoZero)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        ((FiltroTabela) tabela2).setRowHeight(30);
        // Column widths can only be set once the table and its column model exist, hence after the
        // layout code.
        configurarColunas();
        Crc32Calculator.configureTable(tabela2, this);

        // A cell is preselected only when the model has at least one row, so an empty installment
        // list starts with no selection and refreshView reports ErroSelecioneItem until a row is
        // picked.
        if (((FiltroTabela) tabela2).getModel().getRowCount() > 0) {
            ((FiltroTabela) tabela2).selectCell(1, 0);
        }
    }

    /**
     * With GroupLayout's default handling of invisible components, a hidden block takes no space
     * and the table moves up.
     */
    public final void setAnosAnterioresVisible(boolean visible) {
        painelAnosAnteriores.setVisible(visible);
    }

    /**
     * Shows labelImpostoZero exactly when the applicable tax due is empty: for a sale flagged
     * isAlienacaoAVista it checks getCalculoImposto().getImpostoDevido(), otherwise the
     * collection's getImpostoDevidoTotal. Example: an installment sale with an empty total shows
     * the warning even if getCalculoImposto holds a value. The constructor does not call this, so
     * the label keeps JLabel's default visibility until the owner does.
     */
    public final void inicializarComponentes() {
        if (alienacaoBem.isAlienacaoAVista()) {
            if (alienacaoBem.getCalculoImposto().getImpostoDevido().isVazio()) {
                labelImpostoZero.setVisible(true);
            } else {
                labelImpostoZero.setVisible(false);
            }
        } else {
            if (alienacaoBem.getColecaoParcelaAlienacao().getImpostoDevidoTotal().isVazio()) {
                labelImpostoZero.setVisible(true);
            } else {
                labelImpostoZero.setVisible(false);
            }
        }
    }

    /**
     * Configura a largura das colunas da tabela de parcelas.
     */
    @Override
    protected final void configurarColunas() {
        // Assumes at least nine columns, indices 0 to 8, in the view's column model; with fewer,
        // getColumn throws. Column 0 gets 100 pixels, every other one 120.
        TableColumnModel colModel = ((FiltroTabela) tabela2).getColumnModel();
        colModel.getColumn(0).setPreferredWidth(100);
        colModel.getColumn(1).setPreferredWidth(120);
        colModel.getColumn(2).setPreferredWidth(120);
        colModel.getColumn(3).setPreferredWidth(120);
        colModel.getColumn(4).setPreferredWidth(120);
        colModel.getColumn(5).setPreferredWidth(120);
        colModel.getColumn(6).setPreferredWidth(120);
        colModel.getColumn(7).setPreferredWidth(120);
        colModel.getColumn(8).setPreferredWidth(120);
    }

    /**
     * Static so initComponents and the criarTabela override share it; the seven header texts go
     * into the table's titulosColunas field before the table is returned.
     */
    private static TabelaParcelas criarTabelaParcelas(ModeloTabela model, int numeroColunas, Integer[] colunasVisiveis) {
        TabelaParcelas tabela = new TabelaParcelas(model, numeroColunas, colunasVisiveis);
        tabela.titulosColunas = new String[]{"Data Parcela", "Valor Recebido-(R$)", "% Ganho sobre Valor Alienação<", "Ganho de Capital Proporcional", "% Alíquota Média de Imposto Devido", "Imposto Devido-(R$)", "Imposto Pago-(R$)"};
        return tabela;
    }

    @Override
    protected final String getChaveAjuda() {
        // initComponents passes this key to setHelpID for this panel.
        return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel";
    }

    @Override
    protected final ModeloTabela getModeloTabela() {
        // Reads the business object again from the tab container and overwrites alienacaoBem, so
        // later calls use whatever object the container holds now. refreshView relies on the model
        // being this ParcelaAlienacaoBemTableModel.
        alienacaoBem = ((AlienacaoBemMovel)((PainelComAbasAb)painelAbas).getBusinessObject());
        return new ParcelaAlienacaoBemTableModel(alienacaoBem.getColecaoParcelaAlienacao());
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
        return tabela2;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void refreshView() {
        // getSelectedRow returns -1 when nothing is selected; then only the ErroSelecioneItem
        // message is shown and no panel opens.
        if (((FiltroTabela) tabela2).getSelectedRow() >= 0) {

            int selected = ((FiltroTabela) tabela2).getSelectedRow();
            // The selected index is in view order and must go through the row sorter before
            // indexing the collection: with the table sorted so the third stored installment shows
            // first, view row 0 maps to model row 2. The cast needs a TableRowSorter installed on
            // the table.
            int modelRow = ((TableRowSorter)((FiltroTabela) tabela2).getRowSorter()).convertRowIndexToModel(selected);
            ColecaoParcelaAlienacaoBem colecao = (ColecaoParcelaAlienacaoBem)((ParcelaAlienacaoBemTableModel)((FiltroTabela) tabela2).getModel()).getColecao();
            ParcelaAlienacaoBem parcela = (ParcelaAlienacaoBem) colecao.itens().get(modelRow);

            // The detail panel receives the tab container, this panel, the business object and the
            // chosen installment.
            GerenciadorTelas.exibePainel(new PainelParcelaBrasilDetalhe(painelAbas, this, alienacaoBem, parcela));
        } else {
            Mensagens.exibirMensagem("ErroSelecioneItem");
        }
    }

    /**
     * Avisa a tabela de que os dados das parcelas mudaram.
     */
    public final void atualizarTabela() {
        // The cast requires the table's model to be an InformacaoTableModel; fireTableDataChanged
        // makes the table reread every row, so this is needed after installments are added,
        // removed or edited.
        InformacaoTableModel model = ((InformacaoTableModel)((FiltroTabela) tabela2).getModel());

        model.fireTableDataChanged();
    }

    @Override
    protected final ComponenteTabela criarTabela(ModeloTabela model, int numeroColunas, Integer[] colunasVisiveis) {
        // Same static factory as initComponents, so tables created through the base class get the
        // same seven titles.
        return criarTabelaParcelas(model, numeroColunas, colunasVisiveis);
    }

    // Valida o grupo apenas quando o foco sai do par de opcoes Sim/Nao.
    static void radioSimFocusLost(PainelCalculoImpostoAPrazoBrasil painel, FocusEvent event) {
        // Example: moving focus from Sim to Não skips chamaValidacao, while moving to the date
        // field runs it once. A null opposite component, as when focus leaves the window, also
        // counts as leaving the pair.
        if (event.getOppositeComponent() != painel.radioNao) {
            painel.temUltimaParcela.chamaValidacao();
        }
    }

    /**
     * Mirror of radioSimFocusLost with the two radios' roles swapped.
     */
    static void radioNaoFocusLost(PainelCalculoImpostoAPrazoBrasil painel, FocusEvent event) {
        if (event.getOppositeComponent() != painel.radioSim) {
            painel.temUltimaParcela.chamaValidacao();
        }
    }

}
