/*
 * Builds a locked tab that lists the acquirers of the movable-asset sale held by the enclosing
 * tabbed panel. The constructor takes that sale from the container, rebuilds the list through the
 * base class and hides the toolbar. getModeloTabela reads the sale from the container again on
 * each call and wraps its acquirer collection in AdquirenteTableModel. The tab title is the
 * asset's unformatted description.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.adquirente;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;

public class PainelAbaListaAdquirente extends PainelListaAb implements Aba {

   private static final long serialVersionUID = 1L;
   private TabContentActions painelComAbas;
   private AlienacaoBemMovel bemMovel;

   public PainelAbaListaAdquirente(TabContentActions painelComAbas) {
      super(false, false);
      this.painelComAbas = painelComAbas;
      // The container must be a PainelComAbasAb whose business object is an AlienacaoBemMovel;
      // otherwise these casts throw ClassCastException.
      this.bemMovel = (AlienacaoBemMovel) ((PainelComAbasAb) this.painelComAbas).getBusinessObject();
      super.reinicializar();
      this.ocultarToolbar();
   }

   @Override
   public final String getLabel() {
      return "Adquirentes";
   }

   @Override
   public final void onShow() {}

   @Override
   public final void refreshView() {}

   @Override
   protected final void configurarColunas() {
      TableColumnModel columnModel;
      (columnModel = this.getPainelNI().getColumnModel()).getColumn(0).setPreferredWidth(5);
      columnModel.getColumn(1).setPreferredWidth(200);
   }

   @Override
   protected final ModeloTabela getModeloTabela() {
      // Refreshes bemMovel on every call, so getTituloAba also reads the sale the container holds
      // at the time of the latest model rebuild.
      bemMovel = (AlienacaoBemMovel) ((PainelComAbasAb) painelComAbas).getBusinessObject();
      return new AdquirenteTableModel(bemMovel.getBemMovel().getAdquirentes());
   }

   @Override
   protected final ComponenteTabela criarTabela(ModeloTabela modelo, int tipo, Integer[] colunas) {
      ComponenteTabela tabela;
      (tabela = new ComponenteTabela(modelo, tipo, colunas)).columnNames = new String[] { "CPF/CNPJ", "Nome" };
      return tabela;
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
      // Both model columns, 0 and 1, are shown.
      return new Integer[] { 0, 1 };
   }

   @Override
   public final String getMensagemConfirmacao() {
      // Used as the delete confirmation message, with the noun from getArgumentosConfirmacao as
      // its argument.
      return "ConfirmaExcluirItens1";
   }

   @Override
   public final String[] getArgumentosConfirmacao() {
      return new String[] { "adquirente(s)" };
   }

   @Override
   public final ImageIcon getIcon() {
      return Mensagens.carregarIcone("/icones/png40px/GC_moveis.png");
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
      // Reads the cached sale in bemMovel, so it depends on the constructor or getModeloTabela
      // having set that field.
      return this.bemMovel.getBemMovel().getEspecificacao().naoFormatado();
   }
}
