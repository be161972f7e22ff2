/*
 * Tab panel that lists the acquirers of a shareholding sale in a two-column table with its toolbar
 * hidden. The sale comes from the enclosing tabbed panel's business object. It is read once in the
 * constructor and again each time getModeloTabela builds a fresh AdquirenteTableModel over the
 * sale's acquirer collection. The tab reports itself as locked, and its title is the name of the
 * holding being sold.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.adquirente;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;

public class PainelAbaListaAdquirentePSocietaria extends PainelListaAb implements Aba {

    private static final long serialVersionUID = 1L;
    private TabContentActions painelComAbas;
    private AlienacaoParticipacaoSocietaria alienacao;

    public PainelAbaListaAdquirentePSocietaria(TabContentActions painelComAbas) {
        super(false, false);
        this.painelComAbas = painelComAbas;
        // Both casts must hold: the actions object has to be a PainelComAbasAb whose business
        // object is an AlienacaoParticipacaoSocietaria, or construction throws ClassCastException.
        this.alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) this.painelComAbas).getBusinessObject();

        super.reinicializar();
        ocultarToolbar();
    }

    @Override
    public final String getLabel() {
        return "Adquirentes";
    }

    @Override
    public final void onShow() {
    };

    @Override
    public final void refreshView() {
    }

    @Override
    protected final void configurarColunas() {
        TableColumnModel colModel = getPainelNI().getColumnModel();

        TableColumn coluna1 = colModel.getColumn(0);
        // Preferred widths of 5 and 200 give nearly all the space to the name column; indexes 0
        // and 1 match the columns listed in getColunasVisiveis.
        coluna1.setPreferredWidth(5);
        TableColumn coluna2 = colModel.getColumn(1);
        coluna2.setPreferredWidth(200);
    }

    @Override
    protected final ModeloTabela getModeloTabela() {
        // Re-reading the business object here keeps getTituloAba reading the same sale the table
        // shows.
        this.alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) this.painelComAbas).getBusinessObject();
        return new AdquirenteTableModel(alienacao.getAdquirentes());
    }

    @Override
    protected final ComponenteTabela criarTabela(ModeloTabela modelo, int numeroDeLinhas, Integer[] visiveis) {
        ComponenteTabela t = new ComponenteTabela(modelo, numeroDeLinhas, visiveis);
        t.titulosColunas = new String[] { "CPF/CNPJ", "Nome" };
        return t;
    }

    @Override
    protected final String getChaveAjuda() {
        return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel";
    }

    @Override
    protected final int getNumeroColunas() {
        return 0;
    }

    @Override
    protected final Integer[] getColunasVisiveis() {
        return new Integer[] { 0, 1 };
    }

    @Override
    public final String getMensagemConfirmacao() {
        return "ConfirmaExcluirItens1";
    }

    @Override
    public final String[] getArgumentosConfirmacao() {
        return new String[] { "adquirente(s)" };
    }

    @Override
    public final ImageIcon getIcon() {
        return Mensagens.carregarIcone("/icones/png40px/GC_socio.png");
    }

    public final String getTitulo() {
        return "Adquirentes";
    }

    @Override
    public final boolean isAbaBloqueada() {
        return true;
    }

    @Override
    public final String getTituloAba() {
        // Requires alienacao, its holding and that holding's name to be non-null; the unformatted
        // text of the name becomes the tab title.
        return alienacao.getParticipacaoSocietaria().getNome().naoFormatado();
    }

}
