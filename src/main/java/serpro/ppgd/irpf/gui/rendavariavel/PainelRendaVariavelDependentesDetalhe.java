/*
 * Shows the detail screen for one dependent's common and day-trade variable income item: a CPF
 * autocomplete with a help panel, above a scroll pane that holds the monthly data panel. The
 * constructor lays out the components and then binds the item. It gets a PainelDadosRendaVariavel
 * for the item through obterInstancia, puts it in the scroll viewport and binds the item's CPF to
 * the editor. setItem rebinds the same screen to another item, reusing the data panel. save goes
 * back to the tabbed container with the Dependentes tab enabled, reusing the cached container when
 * PainelCacher has one.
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
import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.negocio.Informacao;

public class PainelRendaVariavelDependentesDetalhe extends PainelDemonstrativoAb {
    private static final long serialVersionUID = 1L;
    private ItemRendaVariavelDependente item;
    /**
     * Set once in the constructor. setItem and refresh rely on it being present.
     */
    private PainelDadosRendaVariavel painelDados;
    private JAutoCompleteEditCPF cpfEdit;
    private JPanel painelVazio;
    private JPanel painelConteudo;
    /**
     * Help panel whose message comes from the "info_listagem" entry, filled with "Dependentes".
     */
    private PainelAjuda listaDependentes;
    private JLabel labelDependente;
    private JScrollPane scrollPane;
    
    public PainelRendaVariavelDependentesDetalhe(ItemRendaVariavelDependente item) {
    	// Uses the same help ID as the tabbed container.
    	PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade");
    	painelVazio = new JPanel();
        painelConteudo = new JPanel();
        labelDependente = new JLabel();
        cpfEdit = new JAutoCompleteEditCPF();
        scrollPane = new JScrollPane();
        listaDependentes = new PainelAjuda(Mensagens.getMensagem("info_listagem", new String[]{"Dependentes"}));

        GroupLayout painelVazioLayout = new GroupLayout(painelVazio);
        painelVazio.setLayout(painelVazioLayout);
        painelVazioLayout.setHorizontalGroup(painelVazioLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 100, Short.MAX_VALUE));
        painelVazioLayout.setVerticalGroup(painelVazioLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 100, Short.MAX_VALUE));

        setBackground(new Color(241, 245, 249));
        painelConteudo.setBackground(new Color(255, 255, 255));
        painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelDependente.setText("Dependente:");
        labelDependente.setVerticalAlignment(SwingConstants.BOTTOM);

        // Loads the dependents' CPFs into the autocomplete before the CPF is bound, so the
        // bound value can be matched against them.
        cpfEdit.setDados(ContasCadastradas.obterContas());

        GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
        painelConteudo.setLayout(painelConteudoLayout);
        // Horizontally, the scroll pane fills the width, with a preferred width of 594. The CPF
        // editor is fixed at 424, and the trailing gap takes any extra width.
        painelConteudoLayout.setHorizontalGroup(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelConteudoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(scrollPane, GroupLayout.DEFAULT_SIZE, 594, Short.MAX_VALUE)
                    .add(painelConteudoLayout.createSequentialGroup()
                        .add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(cpfEdit, GroupLayout.PREFERRED_SIZE, 424, GroupLayout.PREFERRED_SIZE)
                            .add(painelConteudoLayout.createSequentialGroup()
                                .add(labelDependente)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(listaDependentes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .add(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically, the label (29 px) sits beside the help panel, then come the CPF editor and
        // the scroll pane. Only the scroll pane grows, from a preferred height of 307.
        painelConteudoLayout.setVerticalGroup(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelConteudoLayout.createSequentialGroup()
                .add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelDependente, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                    .add(painelConteudoLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(listaDependentes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(cpfEdit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                .addContainerGap())
        );

        cpfEdit.getAccessibleContext().setAccessibleName("Dependente");

        // The white bordered content panel fills this panel, with container gaps on every side.
        GroupLayout thisLayout = new GroupLayout(this);
        this.setLayout(thisLayout);
        thisLayout.setHorizontalGroup(thisLayout.createParallelGroup(GroupLayout.LEADING)
            .add(thisLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        thisLayout.setVerticalGroup(thisLayout.createParallelGroup(GroupLayout.LEADING)
            .add(thisLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The item must be assigned before atualizarCpf, which reads this.item.
        this.item = item;
        // The data panel receives this screen and the item, and is placed in the viewport next.
        this.painelDados = PainelDadosRendaVariavel.obterInstancia(this, item);
        // Clearing the viewport first means it holds only the data panel.
        scrollPane.getViewport().removeAll();
        scrollPane.getViewport().add(painelDados);
        atualizarCpf();
    }
    
    private void atualizarCpf() {
    	// The item's CPF is cast to Informacao for binding. The editor's list of CPFs must already
    	// be loaded.
    	cpfEdit.setInformacao((Informacao) this.item.getCpf());
    }
    
    public final JScrollPane getScrollPane() {
        return scrollPane;
    }

    @Override
    public final void save() {
        // Looks up a cached container by class name. The result is null when none is cached.
        PainelDadosRendaVariavelOpComunsDayTrade painel = (PainelDadosRendaVariavelOpComunsDayTrade) PainelCacher.getInstancia()
            .obtemUrgentemente(PainelDadosRendaVariavelOpComunsDayTrade.class.getName());
        if (painel == null) {
            // The second constructor enables the Dependentes tab on a new container, matching what
            // the else branch does on a cached one.
            painel = new PainelDadosRendaVariavelOpComunsDayTrade("Dependentes");
        } else {
            painel.setTabEnabled("Dependentes", true);
        }
        // The container is shown through its TabContentActions type.
        GerenciadorTelas.exibePainel((TabContentActions) painel);
    }

    @Override
    public final JComponent getComponent() {
    	// The CPF editor is returned as this screen's component.
    	return cpfEdit;
    }

    @Override
    public final void refresh() {
        // Guard makes refresh a no-op if it is called before the constructor has assigned
        // painelDados.
        if (painelDados != null) {
            painelDados.refresh();
        }
    }

    @Override
    public final boolean isPainelVisivel() {
    	return true;
    }

    @Override
    public final ImageIcon getIcon() {
        // Same icon as the tabbed container.
        return Mensagens.carregarIcone("/icones/png40px/RV_daytrade.png");
    }

    @Override
    public final String getLabel() {
        return "Renda Variável - Ganhos Líquidos ou Perdas em Operações Comuns/Day-Trade - Dependentes";
    }

    public final boolean isDetalhe() {
        return true;
    }

    @Override
    public final String getTooltip() {
        return "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade";
    }

    /**
     * Steps follow the constructor's order: the item is set, the months are refilled in the
     * existing data panel, the CPF list is loaded, and only then is the CPF bound.
     */
    public final void setItem(ItemRendaVariavelDependente item) {
    	this.item = item;
        painelDados.preencherMeses(item);
        // Reloads the dependents' CPFs because the dependents may have changed since the screen was
        // built.
        this.cpfEdit.setDados(ContasCadastradas.obterContas());
        atualizarCpf();
    }

    /**
     * Unlike the container, which returns true, this detail screen reports that no new entry is
     * allowed.
     */
    public final boolean isPermiteNovo() {
        return false;
    }
}
