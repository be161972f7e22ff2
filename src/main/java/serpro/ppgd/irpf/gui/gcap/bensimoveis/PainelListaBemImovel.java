/*
 * Table of the property disposals held in the declaration's GCAP, from which the user opens one in
 * a PainelDadosBensImoveis or deletes several at once. The table model wraps the GCAP collection
 * of bens imóveis, and two columns are shown with their own titles. Opening and deleting both
 * translate the selected view rows to model rows through the row sorter before indexing the
 * collection, since sorting can reorder them.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis;

import classes.AcaoIncluirBemMovel;
import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoBemImovel;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;

public class PainelListaBemImovel extends PainelListaAb {
   private static final long serialVersionUID = 1L;

   public PainelListaBemImovel() {
      this.renomearBotoesToolbar();
   }

   public final String getLabel() {
      return "Bens Imóveis";
   }

   @Override
   public final void onShow() {
      // Each time the list is shown, it runs an AcaoIncluirBemMovel with a null event.
      new AcaoIncluirBemMovel().executar((ActionEvent)null);
   }

   @Override
   protected final void configurarColunas() {
      // Each getColumn call needs that index to exist, so the column model must expose at least
      // five columns.
      TableColumnModel model = this.getPainelNI().getColumnModel();
      model.getColumn(0).setPreferredWidth(100);
      model.getColumn(1).setPreferredWidth(400);
      model.getColumn(2).setPreferredWidth(150);
      model.getColumn(3).setPreferredWidth(200);
      model.getColumn(4).setPreferredWidth(300);
   }

   @Override
   protected final ModeloTabela getModeloTabela() {
      return new ImovelAlienadoTableModel(GerenciadorTelas.getDeclaracao().getGCAP().getBensImoveis());
   }

   @Override
   protected final String getChaveAjuda() {
      return "Demonstrativo de Ganhos de Capital (GCAP 2019)";
   }

   @Override
   public final ImageIcon getIcon() {
      return Mensagens.carregarIcone("/icones/png40px/GC_imoveis.png");
   }

   @Override
   protected final int getNumeroColunas() {
      return 0;
   }

   @Override
   protected final Integer[] getColunasVisiveis() {
      // Only model columns 0 and 1 are shown; criarTabela supplies one title for each.
      return new Integer[]{0, 1};
   }

   public final boolean permiteExclusao() {
      return true;
   }

   @Override
   public final String getMensagemConfirmacao() {
      return "ConfirmaExcluirItens1";
   }

   @Override
   public final String[] getArgumentosConfirmacao() {
      return new String[]{"bens imóveis"};
   }

   @Override
   protected final ComponenteTabela criarTabela(ModeloTabela modelo, int linha, Integer[] itns) {
      ComponenteTabela componente = new ComponenteTabela(modelo, linha, itns);
      componente.titulosColunas = new String[]{"Item", "Relação de Bens Imóveis Alienados"};
      return componente;
   }

   @Override
   public final void refreshView() {
      // A selected row of -1 means nothing is selected, which leads to the error message below.
      if (this.getPainelNI().getSelectedRow() >= 0) {
         int idx = this.getPainelNI().getSelectedRow();
         TableRowSorter sorter = (TableRowSorter)this.getPainelNI().getRowSorter();
         // View and model order differ once the table is sorted. For example, view row 0 may be
         // model row 3, which is the index itens() expects.
         idx = sorter.convertRowIndexToModel(idx);
         ImovelAlienadoTableModel tm = (ImovelAlienadoTableModel)this.getPainelNI().getModel();
         ColecaoAlienacaoBemImovel coletor = (ColecaoAlienacaoBemImovel)tm.getObjetoNegocio();
         AlienacaoBemImovel alienacao = coletor.itens().get(idx);
         // A new editor panel is built on every call, registering its own observers on the chosen
         // disposal.
         PainelDadosBensImoveis painel = new PainelDadosBensImoveis(alienacao);
         GerenciadorTelas.exibePainel(painel);
      } else {
         Mensagens.exibirMensagem("ErroSelecioneItem");
      }

   }

   @Override
   public final void clear() {
      FiltroTabela tabela = this.getPainelNI();
      // Requires a selection whose first row is still inside the table; otherwise the same error
      // as in refreshView is shown.
      if (tabela.getSelectedRowCount() > 0 && tabela.getSelectedRow() <= tabela.getRowCount() - 1) {
         int[] linhas = tabela.getSelectedRows();
         if (Mensagens.confirmar("gcap_excluir_cpf")) {
            // Items are collected first and removed afterwards. Removing while converting indices
            // would shift the positions of later rows, so a selection of view rows 1 and 4 could
            // delete the wrong second item.
            List<AlienacaoBemImovel> linhas_selecionadas = new ArrayList<>(linhas.length);
            int[] indices = linhas;
            int total = linhas.length;

            int posicao;
            for(posicao = 0; posicao < total; ++posicao) {
               int i = indices[posicao];
               TableRowSorter sorter = (TableRowSorter)tabela.getRowSorter();
               i = sorter.convertRowIndexToModel(i);
               GridTableModel tm = (GridTableModel)tabela.getModel();
               ColecaoAlienacaoBemImovel coletor = (ColecaoAlienacaoBemImovel)tm.getObjetoNegocio();
               AlienacaoBemImovel rd = coletor.itens().get(i);
               linhas_selecionadas.add(rd);
            }

            Iterator<AlienacaoBemImovel> iterador = linhas_selecionadas.iterator();

            while(iterador.hasNext()) {
               AlienacaoBemImovel alienacao = iterador.next();
               GerenciadorTelas.getDeclaracao().getGCAP().removerDemonstrativo(alienacao);
            }

            // These run once, after every removal and in this order, rather than once per deleted
            // item.
            GerenciadorTelas.getDeclaracao().getGCAP().recalcularConsolidacoes();
            GerenciadorTelas.getDeclaracao().getGCAP().recalcularGCAPDeclaracaoIRPF();
            GerenciadorTelas.getDeclaracao().getGCAP().atualizarCodigosOperacao();
         }
      } else {
         Mensagens.exibirMensagem("ErroSelecioneItem");
      }

   }
}
