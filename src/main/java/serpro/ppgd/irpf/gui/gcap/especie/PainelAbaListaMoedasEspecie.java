/*
 * Lists the disposed cash currencies recorded in the declaration's GCAP data and handles opening
 * and deleting entries. Table setup is split among overridden hooks: getModeloTabela wraps the
 * collection, criarTabela sets the titles and configurarColunas sets the widths. Both refreshView
 * and clear convert selected view rows to model rows through the row sorter before indexing the
 * collection. refreshView then opens a detail panel for one item, while clear removes the chosen
 * items and recomputes the GCAP totals.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import classes.AcaoIncluirBemMovel;
import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gcap.especie.ColecaoMoedaAlienada;
import serpro.ppgd.irpf.gcap.especie.MoedaAlienada;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaListaMoedasEspecie extends PainelListaAb {

  private static final long serialVersionUID = 1L;

  public PainelAbaListaMoedasEspecie() {
  }

  public PainelAbaListaMoedasEspecie(TabContentActions p) {
  }

  @Override
  public final void onShow() {
    // Passes a null ActionEvent, so the action receives no event source or command.
    new AcaoIncluirBemMovel().executar((ActionEvent) null);
  }

  @Override
  public final void refreshView() {
    // Opens the detail panel for the selected item. With no selection, the error message keyed
    // "ErroSelecioneItem" is shown instead.
    if (getPainelNI().getSelectedRow() >= 0) {
      int selectedRow = getPainelNI().getSelectedRow();
      // The view index differs from the model index once the table is sorted or filtered. For
      // example, if sorting puts model row 2 first, view row 0 converts to 2, which is the index
      // that is valid in colecao.itens().
      selectedRow = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(selectedRow);
      ModeloTabela model = (ModeloTabela) getPainelNI().getModel();
      ColecaoMoedaAlienada colecao = (ColecaoMoedaAlienada)model.getColecao();
      MoedaAlienada item = colecao.itens().get(selectedRow);
      // getSelectedRow yields a single index, so only one item is opened even when several rows
      // are selected.
      PainelDadosMoedaAlienada painel = new PainelDadosMoedaAlienada(item);
      GerenciadorTelas.exibePainel(painel);
    }
    else {
      Mensagens.exibirErro("ErroSelecioneItem");
    }
  }

  @Override
  public final void clear() {
    FiltroTabela tabela;
    // Any selection, including the last table row, can start a removal.
    if ((tabela = getPainelNI()).getSelectedRowCount() > 0) {
      // The selected rows are captured before the confirmation dialog, so the removal acts on the
      // selection as it was when clear was called.
      int[] selectedRows = tabela.getSelectedRows();
      if (Mensagens.confirmar("gcap_excluir_cpf")) {
        // Items are gathered first and removed in a second loop, because removing while indexing
        // would shift the model indices of later rows. For example, with rows 1 and 3 selected,
        // removing row 1 first would leave index 3 pointing at a different item or past the end.
        List<MoedaAlienada> moedas = new ArrayList<MoedaAlienada>(selectedRows.length);
        int modelRow;
        for (int selectedRow : selectedRows) {
          modelRow = ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToModel(selectedRow);
          GridTableModel model = (GridTableModel) tabela.getModel();
          ColecaoMoedaAlienada colecao = (ColecaoMoedaAlienada) model.getColecao();
          MoedaAlienada moeda = colecao.itens().get(modelRow);
          moedas.add(moeda);
        }
        for (MoedaAlienada moeda : moedas) {
          GerenciadorTelas.getDeclaracao().getGCAP().removerDemonstrativo(moeda);
        }
        // Both recalculations run once after all removals, not once per item, and only when the
        // user confirmed.
        GerenciadorTelas.getDeclaracao().getGCAP().recalcularConsolidacoes();
        GerenciadorTelas.getDeclaracao().getGCAP().recalcularGCAPDeclaracaoIRPF();
      }
    }
    else {
      Mensagens.exibirErro("ErroSelecioneItem");
    }
  }

  @Override
	protected final void configurarColunas() {
    // Sets preferred widths of 100, 850 and 150 for the first three columns of the column model.
    TableColumnModel columnModel;
    (columnModel = getPainelNI().getColumnModel()).getColumn(0)
      .setPreferredWidth(100);
    columnModel.getColumn(1)
      .setPreferredWidth(850);
    columnModel.getColumn(2).
      setPreferredWidth(150);
  }

  @Override
  protected final ComponenteTabela criarTabela(ModeloTabela tableModel, int sortColumn, Integer[] hiddenColumns) {
    ComponenteTabela table;
    (table = new ComponenteTabela(tableModel, sortColumn, hiddenColumns))
       .titulosColunas = new String[]{"Item", "Relação de Moedas Alienadas"};
    return table;
  }

  @Override
  protected final String getChaveAjuda() {
    return "Demonstrativo de Ganhos de Capital (GCAP 2019)";
  }

  @Override
  protected final ModeloTabela getModeloTabela() {
    // Each call wraps the current declaration's collection in a fresh model.
    return new ModeloTabelaListaMoedas(GerenciadorTelas.getDeclaracao().getGCAP().getEspecie());
  }

  @Override
  protected final int getNumeroColunas() {
    return 0;
  }

  @Override
  protected final Integer[] getColunasVisiveis() {
    // Only model columns 0 and 1 are listed as visible, matching the two titles set in
    // criarTabela.
    return new Integer[]{0, 1};
  }

  @Override
  public final String getMensagemConfirmacao() {
    return "ConfirmaExcluirItens1";
  }

  @Override
  public final String[] getArgumentosConfirmacao() {
    // Argument filled into the confirmation message named by getMensagemConfirmacao.
    return new String[]{"moedas em espécie"};
  }

  public final String getListTitle() {
    return "Moedas em Espécie";
  }

  public final boolean isSelectable() {
    return true;
  }

  @Override
  public final ImageIcon getIcon() {
    return Mensagens.carregarIcone("/icones/png40px/ME_especie.png");
  }
}
