/*
 * Lists the declaration's participation-sale records and acts on the user's row selection. The
 * table shows the GCAP participation collection through ModeloTabelaPSocietarias, with only
 * columns 0 and 1 visible. refreshView opens the detail panel for the selected record, and clear
 * removes every selected record, then recalculates the GCAP figures. Both map view rows to model
 * rows through the table's row sorter before reading the collection.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias;

import classes.AcaoIncluirBemMovel;
import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;

public class PainelListaPSocietarias extends PainelListaAb {

    /** Número gerado automaticamente para essa Serializable. */
    private static final long serialVersionUID = 1L;

    public PainelListaPSocietarias() {
        super();
    }

    public final String getLabel() {
        return "Participações Societárias";
    }

    @Override
    public final void onShow() {
        // Novo runs the GCAP import with a null event, as in the other GCAP lists.
        AcaoIncluirBemMovel incluir = new AcaoIncluirBemMovel();
        incluir.executar((ActionEvent)null);
    }

    @Override
    public final void refreshView() {
        // =======================================
        // Se tiver uma linha selecionada...
        // =======================================
        if (getPainelNI().getSelectedRow() >= 0) {
            // =======================================
            // Seleciona a informação do modelo...
            // =======================================
        	int idx = getPainelNI().getSelectedRow();
        	// Converts the view row to a model row. When the table is sorted, view row 0 may be
        	// item 2 of the collection, and opening by the view index would show the wrong record.
        	int selectedRow = ((TableRowSorter<?>)getPainelNI().getRowSorter()).convertRowIndexToModel(idx);
        	ColecaoAlienacaoParticipacaoSocietaria col =
        		(ColecaoAlienacaoParticipacaoSocietaria) ((ModeloTabelaPSocietarias)
        				getPainelNI().getModel()).getObjetoNegocio();
            // =======================================
            // Exibe o painel de detalhamento...
            // =======================================
            AlienacaoParticipacaoSocietaria p = col.itens().get(selectedRow);
            // A new detail panel is built for the chosen record on every call.
            GerenciadorTelas.exibePainel(new PainelDadosPSocietarias(p));
        }
        else {
            Mensagens.exibirMensagem("ErroSelecioneItem");
        }
    }

    @Override
    public final void clear() {
        FiltroTabela grid = getPainelNI();
        // Goes on only if at least one row is selected and the selected row lies inside the table.
        // Otherwise it shows the selection error.
        if (!(grid.getSelectedRowCount() > 0 && grid.getSelectedRow() <= grid.getRowCount() -1)) {
            Mensagens.exibirMensagem("ErroSelecioneItem");
        }
        else {        	
            // The selected rows are captured before the confirmation dialog. If the user declines,
            // nothing is removed.
            int[] rows = grid.getSelectedRows();

            if (Mensagens.confirmar("gcap_excluir_cpf")) {

                GridTableModel modelo = null;
                List<AlienacaoParticipacaoSocietaria> lista =
                    new ArrayList<AlienacaoParticipacaoSocietaria>(rows.length);

                // Records are gathered first and removed afterwards, so removing one cannot shift
                // the model indices still to be looked up.
                for (int r : rows) {
                	int idx = ((TableRowSorter<?>)grid.getRowSorter()).convertRowIndexToModel(r);
                    modelo = (GridTableModel) grid.getModel();
                    ColecaoAlienacaoParticipacaoSocietaria col = 
                      (ColecaoAlienacaoParticipacaoSocietaria) modelo.getObjetoNegocio();
                    lista.add(col.itens().get(idx));
                }

                for (AlienacaoParticipacaoSocietaria p: lista) {
                    GerenciadorTelas.getDeclaracao().getGCAP().removerDemonstrativo(p);
                }

                // After the removals, the consolidations are recalculated, then the GCAP totals
                // for the declaration, then the operation codes.
                GerenciadorTelas.getDeclaracao().getGCAP().recalcularConsolidacoes();
                GerenciadorTelas.getDeclaracao().getGCAP().recalcularGCAPDeclaracaoIRPF();
                GerenciadorTelas.getDeclaracao().getGCAP().atualizarCodigosOperacao();
            }
        }
    }

    @Override
    protected final void configurarColunas() {
        TableColumnModel cm = getPainelNI().getColumnModel();
        // Widths are set for all five model columns, even though only two are visible by default.
        cm.getColumn(0).setPreferredWidth(100);   // item
        cm.getColumn(1).setPreferredWidth(400);   // nome empresa
        cm.getColumn(2).setPreferredWidth(150);   // cpf
        cm.getColumn(3).setPreferredWidth(200);   // periodo
        cm.getColumn(4).setPreferredWidth(300);   // pais
    }

    @Override
    protected final ModeloTabela getModeloTabela() {
        // Each call wraps the current declaration's participation collection in a new model.
        return new ModeloTabelaPSocietarias(
            GerenciadorTelas.getDeclaracao().getGCAP().getpSocietarias());
    }

    @Override
    protected final ComponenteTabela criarTabela(ModeloTabela m, int i, Integer[] v) {
        ComponenteTabela tabela = new ComponenteTabela(m, i, v);
        // Titles are given only for the two visible columns.
        tabela.titulosColunas = new String[]{"Item", "Relação de Participações Societárias Alienadas"};
        return tabela;
    }

    @Override
    protected final String getChaveAjuda() {
        return "Demonstrativo de Ganhos de Capital (GCAP 2019)";
    }

    @Override
    public final ImageIcon getIcon() {
        return Mensagens.carregarIcone("/icones/png40px/GC_socio.png");
    }

    @Override
    public final String getMensagemConfirmacao() {
        return "ConfirmaExcluirItens1";
    }

    @Override
    protected final int getNumeroColunas() {
        return 0;
    }

    @Override
    protected final Integer[] getColunasVisiveis() {
        // Only the item and company-name columns are shown.
        return new Integer[]{0,1};
    }

    @Override
    public final String[] getArgumentosConfirmacao() {
        return new String[]{"participações societárias"};
    }

    public final boolean permiteSelecaoMultipla() {
        return  true;
    }

    @Override
    public final boolean isAbaBloqueada() {
        return false;
    }

    @Override
    public final String getTituloAba() {
        return null;
    }

}
