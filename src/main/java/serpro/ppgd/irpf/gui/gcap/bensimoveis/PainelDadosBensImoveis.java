/*
 * Tabbed editor for one AlienacaoBemImovel, built on PainelComAbasAb with eight tabs that each
 * receive this panel. The constructor builds the tabs, sets the help entry, enables Identificação
 * and applies the tab rules in afterShow. It then registers one shared ValoresObserver on thirteen
 * date, cost, exchange-rate and value fields, so any change to them re-runs afterShow. setupLayout
 * maps the selected tab index to a help path, refreshes that tab's content and calls reset to set
 * the platform help ID. Both methods rely on the index order fixed by createTabs.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis;

import classes.Mensagens;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.adquirente.PainelAbaListaAdquirente;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao.PainelAbaApuracaoBemImovel;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao.PainelAbaAquisicaoBemImovel;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo.PainelAbaCalculoImpostoBemImovel;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.consolidacao.PainelAbaConsolidacao;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.identificacao.PainelAbaIdentificacaoBemImovel;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao.PainelAbaOperacaoBemImovel;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.perguntas.PainelAbaPerguntas;

public class PainelDadosBensImoveis extends PainelComAbasAb {
   private static final long serialVersionUID = 1L;
   /**
    * Static, so every instance shares the title returned by getLabel and sent by setupLayout.
    */
   private static String titulo = "Bens Imóveis";
   private PainelAbaIdentificacaoBemImovel identificacao;
   private PainelAbaAquisicaoBemImovel aquisicao;
   private PainelAbaListaAdquirente adquirentes;
   private PainelAbaOperacaoBemImovel operacao;
   private PainelAbaPerguntas perguntas;
   private PainelAbaApuracaoBemImovel apuracao;
   private PainelAbaCalculoImpostoBemImovel calculoImposto;
   private PainelAbaConsolidacao consolidacao;
   private AlienacaoBemImovel alienacao;

   public PainelDadosBensImoveis(AlienacaoBemImovel alienacao) {
      super(alienacao);
      // Must be stored before afterShow below, which reads it.
      this.alienacao = alienacao;
      this.createTabs();
      // By now the tabbed pane holds its tabs and Swing selects the first one added, so reset sets
      // the index-0 help path.
      this.reset();
      this.setTabEnabled("Identificação", true);
      this.afterShow();
      // One observer instance serves every field. It ignores which field changed and just
      // re-applies afterShow, so a new field that should affect the tabs only needs another
      // addObservador call here.
      ValoresObserver ivobs = new ValoresObserver(this);
      this.alienacao.getDataAlienacao().addObservador(ivobs);
      this.alienacao.getAquisicao().getDataAquisicao().addObservador(ivobs);
      this.alienacao.getAquisicao().getCustoAquisicao().addObservador(ivobs);
      this.alienacao.getBemImovel().getAquisicao().getCotacaoDolarDataAquisicao().addObservador(ivobs);
      this.alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemNacionalDolar().addObservador(ivobs);
      this.alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemMEDolar().addObservador(ivobs);
      this.alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemNacionalReal().addObservador(ivobs);
      this.alienacao.getValorAlienacao().addObservador(ivobs);
      this.alienacao.getCotacaoDolarDataAlienacao().addObservador(ivobs);
      this.alienacao.getValorAlienacaoDolar().addObservador(ivobs);
      this.alienacao.getValorCorretagemDolar().addObservador(ivobs);
      this.alienacao.getBemImovel().getAquisicao().getCustoAquisicaoTornaOrigemMNDolar().addObservador(ivobs);
      this.alienacao.getBemImovel().getAquisicao().getCustoAquisicaoTornaOrigemMEDolar().addObservador(ivobs);
      // Checked only here, at construction, so later edits to the disposal do not show this
      // message again.
      if (this.alienacao.deveExibirMensagemValorecebidoAnoAnterior()) {
         Mensagens.exibirMensagem("infoValorRecebidoAnosAnteriores");
      }

   }

   @Override
   protected final void afterShow() {
      // Adquirentes is enabled or disabled to match isAdquirenteRequerido each time this runs.
      this.habilitarAba("Adquirentes", this.alienacao.isAdquirenteRequerido());
      // True only when all five answers are empty: the large-value flag on the disposal and the
      // four questions under getPerguntas.
      boolean all_perguntas_null = this.alienacao.getBemGrandeValor().isVazio() && this.alienacao.getPerguntas().getImovelResidencial().isVazio() && this.alienacao.getPerguntas().getMP252().isVazio() && this.alienacao.getPerguntas().getOutraAlienacao().isVazio() && this.alienacao.getPerguntas().getPropriedadeOutroImovel().isVazio();
      // Perguntas is only disabled here; when any answer is filled, the tab keeps whatever state
      // it already had.
      if (all_perguntas_null) {
         this.habilitarAba("Perguntas", false);
      }

   }

   @Override
   protected final void createTabs() {
      // Construction order differs from tab order. The addTab calls below fix the indices (0
      // Identificação through 7 Consolidação) that setupLayout and reset test.
      this.identificacao = new PainelAbaIdentificacaoBemImovel(this);
      this.aquisicao = new PainelAbaAquisicaoBemImovel(this);
      this.adquirentes = new PainelAbaListaAdquirente(this);
      this.operacao = new PainelAbaOperacaoBemImovel(this);
      this.apuracao = new PainelAbaApuracaoBemImovel(this);
      this.perguntas = new PainelAbaPerguntas(this);
      this.calculoImposto = new PainelAbaCalculoImpostoBemImovel(this);
      this.consolidacao = new PainelAbaConsolidacao(this);
      this.getTabbedPane().addTab("Identificação", this.identificacao);
      this.getTabbedPane().addTab("Aquisição", this.aquisicao);
      this.getTabbedPane().addTab("Adquirentes", this.adquirentes);
      this.getTabbedPane().addTab("Operação", this.operacao);
      this.getTabbedPane().addTab("Perguntas", this.perguntas);
      this.getTabbedPane().addTab("Apuração", this.apuracao);
      this.getTabbedPane().addTab("Cálculo do Imposto", this.calculoImposto);
      this.getTabbedPane().addTab("Consolidação", this.consolidacao);
   }

   @Override
   protected final void setupLayout() {
      GerenciadorTelas.notificaTexto(titulo);
      int i = this.getTabbedPane().getSelectedIndex();
      // Nested conditional that picks the help path for indices 0 to 7; any other index, such as
      // -1 with no selection, yields an empty string.
      GerenciadorTelas.notifyPainelMensagem(i == 0 ? "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel" : (i == 1 ? "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel/Identificação" : (i == 2 ? "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Adquirentes" : (i == 3 ? "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Operação" : (i == 4 ? "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Perguntas" : (i == 5 ? "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel/Apuração" : (i == 6 ? "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel/Cálculo do Imposto" : (i == 7 ? "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Consolidação" : ""))))))));
      // Only the selected tab is refreshed, so its content is recomputed from the disposal when
      // the user opens it; for example, index 5 runs atualizaApuracao.
      if (this.getTabbedPane().getSelectedIndex() == 1) {
         this.aquisicao.exibirPainelAdequado();
      }

      if (this.getTabbedPane().getSelectedIndex() == 3) {
         this.operacao.atualizarExibicao();
      }

      if (this.getTabbedPane().getSelectedIndex() == 4) {
         this.perguntas.atualizarPerguntas();
      }

      if (this.getTabbedPane().getSelectedIndex() == 5) {
         this.apuracao.atualizaApuracao();
      }

      if (this.getTabbedPane().getSelectedIndex() == 6) {
         this.calculoImposto.atualizarPainel();
      }

      if (this.getTabbedPane().getSelectedIndex() == 7) {
         this.consolidacao.exibeComponente();
      }

      // Runs last so the platform help ID also follows the newly selected tab.
      this.reset();
   }

   @Override
   protected final String[] defineTabTitles() {
      return new String[]{"Identificação", "Aquisição", "Adquirentes", "Operação", "Perguntas", "Apuração", "Consolidação"};
   }

   public final String getLabel() {
      return titulo;
   }

   @Override
   public final String getTooltip() {
      return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel";
   }

   public final void reset() {
      // Same index order as createTabs. The else branch covers index 7 and also any index outside
      // 0 to 6, including -1.
      if (this.getTabbedPane().getSelectedIndex() == 0) {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel");
      } else if (this.getTabbedPane().getSelectedIndex() == 1) {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel/Identificação");
      } else if (this.getTabbedPane().getSelectedIndex() == 2) {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Adquirentes");
      } else if (this.getTabbedPane().getSelectedIndex() == 3) {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Operação");
      } else if (this.getTabbedPane().getSelectedIndex() == 4) {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Perguntas");
      } else if (this.getTabbedPane().getSelectedIndex() == 5) {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel/Apuração");
      } else if (this.getTabbedPane().getSelectedIndex() == 6) {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel/Cálculo do Imposto");
      } else {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Consolidação");
      }

   }

   public final boolean permiteAjudaContextual() {
      return true;
   }

   public final void mostrarAjuda() {
      // Opens the panel registered under Constantes.PAINEL_BENS_IMOVEIS instead of showing help in
      // place.
      GerenciadorTelas.abrirPainelPorClasse(Constantes.PAINEL_BENS_IMOVEIS);
   }

   @Override
   public final boolean isAbaBloqueada() {
      return true;
   }

   @Override
   public final String getTituloAba() {
      // The tab title is the property's specification as raw, unformatted text.
      return this.alienacao.getBemImovel().getEspecificacao().naoFormatado();
   }
}
