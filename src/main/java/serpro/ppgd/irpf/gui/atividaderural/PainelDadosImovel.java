/*
 * Tabbed screen for explored-property data, with a Brasil list tab at index 0 and an Exterior list
 * tab at index 1, each built with this panel as parent. Both tabs share one title, so getLabel,
 * which looks the title up by the selected tab index, returns the same text either way.
 * setupLayout only pushes that label to GerenciadorTelas. getHelpText supplies HTML guidance built
 * around ConstantesGlobais.EXERCICIO_ANTERIOR.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelDadosImovel extends PainelComAbasAb {
  private static final long serialVersionUID = 1L;
  private PainelAbaDadosImovelBrasilLista brasilLista;
  private PainelAbaDadosImovelExteriorLista exteriorLista;

  public PainelDadosImovel() {
    super("/icones/png40px/AR_dados_imovel.png");
    PlataformaPPGD.getPlataforma().setHelpID(this,"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado");
  }

  @Override
  protected final void createTabs() {
    brasilLista = new PainelAbaDadosImovelBrasilLista(this);
    exteriorLista = new PainelAbaDadosImovelExteriorLista(this);
    getTabbedPane().addTab("Brasil", brasilLista);
    getTabbedPane().addTab("Exterior", exteriorLista);
  }

  @Override
  protected final void setupLayout() {
    GerenciadorTelas.notificaTexto(getLabel());
  }

  @Override
  public final String getHelpText() {
    // HTML listing three conditions, each inserting EXERCICIO_ANTERIOR into fixed wording. The \n
    // inside item c renders only as whitespace in HTML.
    return "<html>Preencha este demonstrativo caso se enquadre em qualquer das condições a seguir:" + "<br><br>a) apurou resultado positivo da atividade rural, em qualquer valor, e está obrigado a apresentar a Declaração de Ajuste Anual;"
        + "<br>b) o valor de sua participação nas receitas brutas das unidades rurais exploradas individualmente, em parceria ou em condomínio, em " + ConstantesGlobais.EXERCICIO_ANTERIOR + ", foi superior a R$ 142.798,50"
        + ", e teve exclusivamente receitas de atividade rural;"
        + "<br>c) deseja compensar no ano-calendário de " + ConstantesGlobais.EXERCICIO_ANTERIOR + " ou posteriores prejuízos de anos-calendário anteriores e/ou do próprio\n" + "    ano-calendário de " + ConstantesGlobais.EXERCICIO_ANTERIOR
        + ".</html>";
  }

  public final boolean isIndividual() {
    return true;
  }

  @Override
  protected final String[] defineTabTitles() {
    return new String[] { "Dados do Imóvel Explorado", "Dados do Imóvel Explorado" };
  }

  @Override
  public final String getLabel() {
    // A tab must be selected, since its index is used directly on the titles array, which has one
    // entry per tab.
    return getTabTitles()[getTabbedPane().getSelectedIndex()];
  }

  public final boolean isListagem() {
    return true;
  }

  @Override
	public final String getTooltip() {
    return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado";
  }
}
