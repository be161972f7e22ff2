/*
 * Shows the detail screen for one dependent's real-estate investment fund operations: a title, a
 * CPF autocomplete with a help panel, and tabelaFundos inside a scroll pane. The constructor lays
 * out the components, then binds the item by handing its fund collection to tabelaFundos and its
 * CPF to the editor. setItem repeats that binding for another item on the same components,
 * reloading the CPF list first. save opens the PainelDadosRendaVariavelFundosInvest screen by
 * class name through GerenciadorTelas.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.negocio.Informacao;

public class PainelRendaVariavelFundosInvestDependentesDetalhe extends PainelDemonstrativoAb {
    private static final long serialVersionUID = 1L;
    private ItemFundosInvestimentosDependente item;
    private JAutoCompleteEditCPF cpfEdit;
    private PainelAjuda listaDependentes;
    private JLabel labelDependente;
    private JLabel labelTitulo;
    private JPanel painelConteudo;
    private JScrollPane scrollPane;
    /**
     * One instance serves every item. setColecao replaces what it shows.
     */
    private ModeloFundosInvestTitular tabelaFundos;
    
    public PainelRendaVariavelFundosInvestDependentesDetalhe(ItemFundosInvestimentosDependente item) {
    	// This help ID is the fund operations one, unlike the day-trade screens.
    	PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações em Fundos de Investimento Imobiliário");
    	labelTitulo = new JLabel();
    	painelConteudo = new JPanel();
        scrollPane = new JScrollPane();
        tabelaFundos = new ModeloFundosInvestTitular();
        labelDependente = new JLabel();
        cpfEdit = new JAutoCompleteEditCPF();
        listaDependentes = new PainelAjuda(Mensagens.getMensagem("info_listagem", new String[]{"Dependentes"}));

        setBackground(new Color(241, 245, 249));
        // The title label sits outside the bordered content panel, above it.
        labelTitulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        labelTitulo.setForeground(new Color(0, 74, 106));
        labelTitulo.setText("Ganhos Líquidos ou Perdas");

        painelConteudo.setBackground(new Color(255, 255, 255));
        painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // tabelaFundos is the scroll pane's view.
        scrollPane.setViewportView(tabelaFundos);

        labelDependente.setText("Dependente:");
        labelDependente.setVerticalAlignment(SwingConstants.BOTTOM);

        // Loads the dependents' CPFs before the CPF is bound, so the bound value can be matched
        // against them.
        cpfEdit.setDados(ContasCadastradas.obterContas());

        GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
        painelConteudo.setLayout(painelConteudoLayout);
        // Horizontally, the scroll pane fills the width. The label row and the CPF editor (fixed
        // at 424) are followed by a fixed gap of 205.
        painelConteudoLayout.setHorizontalGroup(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelConteudoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(scrollPane)
                    .add(painelConteudoLayout.createSequentialGroup()
                        .add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(painelConteudoLayout.createSequentialGroup()
                                .add(labelDependente)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(listaDependentes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .add(cpfEdit, GroupLayout.PREFERRED_SIZE, 424, GroupLayout.PREFERRED_SIZE))
                        .add(205, 205, 205)))
                .addContainerGap())
        );
        // The label (19 px) and the help panel are aligned on their bottom edges. The scroll pane
        // has a fixed preferred height of 347, and the final gap takes any extra height.
        painelConteudoLayout.setVerticalGroup(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelConteudoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(labelDependente, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                    .add(listaDependentes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(cpfEdit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(scrollPane, GroupLayout.PREFERRED_SIZE, 347, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout thisLayout = new GroupLayout(this);
        this.setLayout(thisLayout);
        // The title and the content panel share the left edge. The content panel stretches to the
        // full width.
        thisLayout.setHorizontalGroup(thisLayout.createParallelGroup(GroupLayout.LEADING)
            .add(thisLayout.createSequentialGroup()
                .addContainerGap()
                .add(thisLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelTitulo))
                .addContainerGap())
        );
        // The content panel keeps its preferred height under the title. Extra vertical space goes
        // to the bottom gap, not to the table.
        thisLayout.setVerticalGroup(thisLayout.createParallelGroup(GroupLayout.LEADING)
            .add(thisLayout.createSequentialGroup()
                .addContainerGap()
                .add(labelTitulo)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelConteudo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The item must be set before atualizarCpf reads it. Its fund collection is shown right
        // away.
        this.item = item;
        this.tabelaFundos.setColecao(item.getFundosInvestimentos());
        atualizarCpf();
    }
    
    private void atualizarCpf() {
    	cpfEdit.setInformacao((Informacao) this.item.getCpf());
    }
    
    @Override
    public final JComponent getComponent() {
    	return cpfEdit;
    }

    @Override
    public final void save() {
        // Opens the fund container by class name. Unlike the day-trade detail, no tab is selected
        // or enabled here.
        GerenciadorTelas.abrirPainelPorClasse(PainelDadosRendaVariavelFundosInvest.class.getName());
    }

    @Override
    public final boolean isPainelVisivel() {
    	return true;
    }

    @Override
    public final ImageIcon getIcon() {
        // Uses the real-estate fund icon.
        return Mensagens.carregarIcone("/icones/png40px/RV_invimob.png");
    }

    @Override
    public final String getLabel() {
        return "Renda Variável - Operações de Fundos de Investimento Imobiliário - Dependentes";
    }

    public final boolean isDetalhe() {
        return true;
    }

    @Override
    public final String getTooltip() {
        return "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações em Fundos de Investimento Imobiliário";
    }

    /**
     * Uses the same order as the constructor: item, fund collection, CPF list reload, then the CPF
     * binding, which matches against the freshly loaded list.
     */
    public final void setItem(ItemFundosInvestimentosDependente item) {
    	this.item = item;
    	this.tabelaFundos.setColecao(item.getFundosInvestimentos());
    	// Reloads the dependents' CPFs because the dependents may have changed since the screen was
    	// built.
    	this.cpfEdit.setDados(ContasCadastradas.obterContas());
    	atualizarCpf();
    }

    public final boolean isPermiteNovo() {
        return false;
    }
}
