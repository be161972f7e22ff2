/*
 * Lists the cash operations of one disposed currency, with its total capital gain shown beneath
 * the table. The table model is built from the currency's operations and handed to the base
 * constructor. That constructor lays out the components and calls createTable before this class
 * assigns its own field.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import serpro.ppgd.irpf.gui.ComponenteTabela;

import serpro.ppgd.irpf.gcap.especie.MoedaAlienada;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaListaOperacoesMoedasEspecie extends PainelAbaListaOperacoesMoedasEspecieAb implements Aba {

  private static final long serialVersionUID = 1L;

  private MoedaAlienada moedaAlienada = null;

  public PainelAbaListaOperacoesMoedasEspecie(TabContentActions p, MoedaAlienada moedaAlienada) {
    // createTable runs inside this super call while moedaAlienada is still null, so it may use
    // only its parameters.
    super(new ModeloTabelaOperacoesEspecie(moedaAlienada.getOperacoesEspecie()));
    this.moedaAlienada = moedaAlienada;
    // This runs after the base constructor, so the panel is fully built when the notification is
    // sent.
    GerenciadorTelas.notificaTexto(moedaAlienada.getMoeda().getConteudoAtual(1));
    // getTotalField is usable here because the base constructor has already created the field.
    getTotalField().setInformacao(this.moedaAlienada.getOperacoesEspecie().getTotalGanhoCapital());
  }

  @Override
  protected final ComponenteTabela createTable(ModeloTabela tableModel, int sortColumn, Integer[] hiddenColumns) {
    ComponenteTabela table;
    (table = new TabelaOperacoesMoedas(this, tableModel, sortColumn, hiddenColumns))
      .titulosColunas = new String[]{"Data", "Quantidade de Enrada", "Custo Total de Aquisição", "Quantidade de Saída", "Custo Total", "Ganho de Capital", "Quantidade", "Valor Acumulado", "Custo Médio Ponderado Unitário"};
    // The selection model receives the row count as it stands when the table is built, not a live
    // count.
    table.setSelectionModel(new SelecaoSemPrimeiraLinha(this, tableModel.getRowCount()));
    table.setDefaultRenderer(Object.class, new RenderizadorLinhaInicial(this));
    return table;
  }

  @Override
  protected final String getHelpId() {
    return "Índice";
  }

  public final String getTitle() {
    return "Operações";
  }
}
