/*
 * Builds the "Apuração do Custo de Aquisição" tab of a participação societária alienation. It
 * shows the acquisition parcels in a four-column table backed by ModeloTabelaAquisicao, with a
 * disabled total field under the table. The constructor gets the AlienacaoParticipacaoSocietaria
 * from the enclosing tabbed panel and builds the layout, and only then binds the total field,
 * because that field is created inside setupLayout. getModeloTabela reads the business object
 * again from the tabbed panel each time it is called.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.aquisicao;

import classes.Crc32Calculator;
import classes.ConfiguradorTabela;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaListaApuracaoCustoAquisicao extends PainelListaAb implements Aba {
	private static final long serialVersionUID = 1L;
    /** Variáveis de instância */
    /**
     * Referência para o painel com abas que contém este painel
     */
    private TabContentActions painelAbas;
    /**
     * Referência para o objeto de negócio a ser usado para calcular o Custo de
     * Aquisição da alienação desta aba
     */
    private AlienacaoParticipacaoSocietaria alienacao;
    /** Variáveis de tela */
    private JEditValor campoCustoTotal;
    private JPanel painelCustoTotal;
    private JPanel painelConteudo;
    private JScrollPane scrollTabela;
    private JLabel labelCustoTotal;
    private JLabel labelTitulo;
    private ComponenteTabela tabela4;

    /**
     * Painel da aba de Apuração do Custo de Aquisição do programa GCAP.
     *
     * @param abas Referência ao painel com abas que contém este painel
     */
    public PainelAbaListaApuracaoCustoAquisicao(TabContentActions abas) {
        super(false, false);
        this.painelAbas = abas;
        // Assumes the container is a PainelComAbasAb whose business object is an
        // AlienacaoParticipacaoSocietaria; anything else throws ClassCastException here.
        this.alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) this.painelAbas).getBusinessObject();
        setupLayout();
        // The collection's total is flagged as not enabled before it is attached to the field, so
        // the field shows it read-only.
        alienacao.getColecaoParcelaAquisicaoParticipacaoSocietaria().getCustoAquisicaoTotal().setHabilitado(false);
        // This must come after setupLayout: campoCustoTotal is still null until that method
        // creates it.
        campoCustoTotal.setInformacao(alienacao.getColecaoParcelaAquisicaoParticipacaoSocietaria().getCustoAquisicaoTotal());
        ocultarToolbar();
    }

	public final void setupLayout() {
    	PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel");  //$NON-NLS-1$
        painelConteudo = new javax.swing.JPanel();
        scrollTabela = new javax.swing.JScrollPane();
        // getModeloTabela wraps the current alienation's parcel collection. The 0 column count and
        // null editable columns are passed through the override below to ComponenteTabela.
        tabela4 = criarTabela(getModeloTabela(),0,null);
        painelCustoTotal = new javax.swing.JPanel();
        labelCustoTotal = new javax.swing.JLabel();
        campoCustoTotal = new JEditValor();
        labelTitulo = new javax.swing.JLabel();

        // The light panel background frames the white content and total panels, which share the
        // same line border colour.
        this.setBackground(new Color(241, 245, 249));
        painelConteudo.setBackground(Color.white);
        painelConteudo.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(211,222,232)));

        scrollTabela.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(211,222,232)));
        scrollTabela.setViewportView(tabela4);

        painelCustoTotal.setBackground(Color.white);
        painelCustoTotal.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(211,222,232)));

        labelCustoTotal.setText("Total do Custo de Aquisicao - (R$)");

        // Horizontally, the label is followed by the value field at a fixed 145 px. A trailing gap
        // of at least 267 px then absorbs any extra width.
        org.jdesktop.layout.GroupLayout painelExibeCalculoLayout = new org.jdesktop.layout.GroupLayout(painelCustoTotal);
        painelCustoTotal.setLayout(painelExibeCalculoLayout);
        painelExibeCalculoLayout.setHorizontalGroup(
            painelExibeCalculoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelExibeCalculoLayout.createSequentialGroup()
                .addContainerGap()
                .add(labelCustoTotal)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(campoCustoTotal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 145, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(267, Short.MAX_VALUE))
        );
        // Vertically, there is a 13 px top gap, the label and field are aligned on their text
        // baseline, and a bottom gap of at least 18 px follows.
        painelExibeCalculoLayout.setVerticalGroup(
            painelExibeCalculoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelExibeCalculoLayout.createSequentialGroup()
                .add(13, 13, 13)
                .add(painelExibeCalculoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(labelCustoTotal)
                    .add(campoCustoTotal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(18, Short.MAX_VALUE))
        );

        // The table scroll pane takes the full width (preferred 653 px) and grows in height from
        // 227 px. The total panel sits below it at its preferred height with container margins.
        org.jdesktop.layout.GroupLayout painelConteudoLayout = new org.jdesktop.layout.GroupLayout(painelConteudo);
        painelConteudo.setLayout(painelConteudoLayout);
        painelConteudoLayout.setHorizontalGroup(
            painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelConteudoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelCustoTotal, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .add(scrollTabela, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 653, Short.MAX_VALUE)
        );
        painelConteudoLayout.setVerticalGroup(
            painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelConteudoLayout.createSequentialGroup()
                .add(scrollTabela, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(painelCustoTotal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The tab title uses bold 13 pt DejaVu Sans in green, above the content panel.
        labelTitulo.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 13));
        labelTitulo.setForeground(new java.awt.Color(107, 151, 9));
        labelTitulo.setText("Apuração do Custo de Aquisição");

        // The outer layout stacks the title over the content panel. The content panel absorbs all
        // extra space, and the title keeps its natural size.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelConteudo, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(labelTitulo)
                        .add(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelTitulo)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelConteudo, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        ((FiltroTabela)tabela4).setRowHeight(30);
        // Column widths can only be set once the table exists and its column model has been built
        // from the four-column table model.
        configurarColunas();
        // Crc32Calculator.configureTable receives the finished table and this panel. After that,
        // if the model has rows, the cell at row 1, column 0 is selected.
        Crc32Calculator.configureTable(tabela4, this);

        // Ajusta a seleção caso exista alguma parcela preenchida
        if (((FiltroTabela)tabela4).getModel().getRowCount() > 0){
        	 ((FiltroTabela)tabela4).selectCell(1, 0);
        }
    }

    @Override
	protected final void configurarColunas() {
        // getColumn(3) requires the model to expose at least four columns. With the current model,
        // all four get the same 100 px preferred width.
        TableColumnModel modeloColuna = ((FiltroTabela)tabela4).getColumnModel();
        modeloColuna.getColumn(0).setPreferredWidth(100);
        modeloColuna.getColumn(1).setPreferredWidth(100);
        modeloColuna.getColumn(2).setPreferredWidth(100);
        modeloColuna.getColumn(3).setPreferredWidth(100);
    }

    @Override
	protected final ComponenteTabela criarTabela(ModeloTabela modelo, int qtdColunas, Integer[] colunasEditaveis) {
        ComponenteTabela tabela = new ComponenteTabela(modelo, qtdColunas, colunasEditaveis);
        // The tips are indexed by column, in the same order as the headers in
        // ModeloTabelaAquisicao.
        tabela.columnTips = new String[] {
        		"Espécie de Participação Societária",
        		"Quantidade de Quotas/Ações Alienadas",
        		"Custo Médio Pond./Unitário em Reais-(R$)",
        		"Custo Total de Aquisição em Reais-(R$)",
        };
        return tabela;
    }

    @Override
	public final String getMensagemConfirmacao() {
        // This key and the single argument from getArgumentosConfirmacao are what the base list
        // panel is given to confirm deleting parcels.
        return "ConfirmaExcluirItens1"; //$NON-NLS-1$
    }

    @Override
	public final String[] getArgumentosConfirmacao() {
        return new String[] { "parcela(s)" }; //$NON-NLS-1$
    }

    @Override
	public final FiltroTabela getPainelNI() {
        // This is the table created in setupLayout, so it is null if called before the layout is
        // built.
        return tabela4;
    }

    @Override
	protected final String getChaveAjuda() {
        return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel";  //$NON-NLS-1$
    }

    @Override
	protected final ModeloTabela getModeloTabela() {
        // The alienation is read again from the tabbed panel on each call, so the new model wraps
        // the collection of whatever business object the container holds at that moment.
        this.alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) this.painelAbas).getBusinessObject();
        return new ModeloTabelaAquisicao(alienacao.getColecaoParcelaAquisicaoParticipacaoSocietaria());
    }

    @Override
	protected final int getNumeroColunas() {
        // Zero and the null below are returned as the column count and visible columns; the table
        // takes its four columns from the model.
        return 0;
    }

    @Override
	protected final Integer[] getColunasVisiveis() {
        return null;
    }

    @Override
	public final String getTituloAba() {
        return "Apuração do Custo de Aquisição"; //$NON-NLS-1$
    }

    /**
     * Left empty: the total is shown through the Informacao bound in the constructor, and this tab
     * does no refresh of its own.
     */
    @Override
	public final void refreshView() {
    	// não é necessário implementar
    }

    /**
     * Showing the tab triggers no extra work.
     */
    @Override
	public final void onShow() {
    	// nada a ser feito
    }
}
