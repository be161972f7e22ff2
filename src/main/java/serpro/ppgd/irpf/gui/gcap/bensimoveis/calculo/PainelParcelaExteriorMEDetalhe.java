/*
 * Shows one installment of a sale of real estate paid in US dollars as a read-and-edit form, and
 * hands control back to a parent tab when the user saves or closes. The constructor snapshots the
 * installment with obterCopia, builds every widget in initComponents and binds them to the
 * installment in carregarDados. carregarDados in turn chooses the visible reduction rows through
 * atualizarCamposReducao. Focus-loss listeners are attached only to the received-value and
 * exchange-rate editors. save checks the installment's pendencies, may ask one small-value
 * question about the sale, removes blank installments, refreshes the calculation panel and shows
 * the parent; close restores the snapshot instead and skips validation.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * A detail tab for a single installment, built on PainelDemonstrativoAb. Most of its callbacks
 * return fixed values; only the tab title, the save path and the close path depend on the sale and
 * the installment it was given.
 */
public class PainelParcelaExteriorMEDetalhe extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;
    
    /**
     * The installment on screen. carregarDados passes this object's own field objects to the
     * editors, and close calls restaurar on this same object with copiaParcela. Every getter used
     * in carregarDados, save and close is called on it directly.
     */
    private ParcelaAlienacaoBem parcela = null;
    /**
     * Snapshot made once by obterCopia in the constructor, before any widget is built or bound.
     * save never replaces it, so close hands restaurar the state the installment had when this
     * panel was opened, however many saves happened in between.
     */
    private ParcelaAlienacaoBem copiaParcela = null;
    /**
     * The sale the installment belongs to. It supplies the reduction classification, the
     * swap-with-balance flag and the partial-reinvestment answer. It also holds the small-value
     * answer written by save, the sale date used in that question, the property whose
     * specification titles the tab, and the installment collection cleaned on both exits.
     */
    private AlienacaoBemImovel alienacao = null;
    /**
     * Tab brought back by GerenciadorTelas.exibePainel when save completes or when close runs. An
     * error pendency makes save return before that call, so this panel stays on screen in that
     * case.
     */
    private TabContentActions painelPai = null;
    /**
     * Calculation panel refreshed by save: atualizar runs before the parent tab is shown and
     * atualizarDados after it. close never calls it, so cancelling leaves that panel's figures as
     * they were.
     */
    private PainelCalculoImpostoAPrazoExterior calculoExterior = null;
    /**
     * Becomes true once save has shown the small-value confirmation, whichever answer was given,
     * so later saves from this same panel object do not ask again. The flag lives only as long as
     * this panel object; a new panel for the same installment starts at false.
     */
    private boolean perguntaPequenoValorFeita;    

    private JButtonMensagem botaoMensagem;
    /**
     * Value and date editors, each bound in carregarDados to one field object of parcela.
     * custoAquisicaoProporcional is the only one whose source depends on the sale: it gets the
     * swap-balance cost or the plain proportional cost, depending on alienacao.isPermutaComTorna.
     */
    private JEditValor aliquotaMedia;
    private JEditValor cotacaoDolar;
    private JEditValor custoAquisicaoProporcional;
    private JEditValor custoCorretagemDolar;
    private JEditData dataRecebimento;
    private JEditValor ganhoCapital2;
    private JEditValor ganhoCapital3;
    private JEditValor ganhoCapital4;
    private JEditValor ganhoCapital5;
    private JEditValor ganhoCapital1Dolar;
    private JEditValor ganhoCapital1Real;
    private JEditValor impostoDevido;
    private JEditValor impostoDevidoBrasil;
    private JEditValor impostoPago;
    private JEditValor impostoPagoExterior;
    private JEditValor percentualReducaoOutroImovel;
    private JEditValor percentualReducaoPequenoValor;
    private JEditValor percentualReducaoLei11196FR1;
    private JEditValor percentualReducaoLei11196FR2;
    private JEditValor percentualReducaoLei7713;
    private JEditValor percentualReducaoUnico;    
    private JEditValor valorReducaoOutroImovel;
    private JEditValor valorReducaoPequenoValor;
    private JEditValor valorAplicadoOutroImovel;
    private JEditValor valorReducaoLei11196FR1;
    private JEditValor valorReducaoLei11196FR2;
    private JEditValor valorReducaoLei7713;
    private JEditValor valorLiquidoDolar;
    private JEditValor valorRecebidoDolar;
    private JEditValor valorReducaoUnico;
    /**
     * Package-private rather than private, so other classes in this package can reach it. It hosts
     * the Sim and Não radio items, is bound to parcela.getUltimaParcela, and is the component
     * getComponent hands out.
     */
    JButtonGroupPanel grupoSimNao;
    /**
     * Captions and unit tags. The ones in the classification-dependent reduction rows are shown or
     * hidden together with their editors by atualizarCamposReducao. Three captions get new text in
     * carregarDados.
     */
    private JLabel rotuloCustoCorretagem;
    private JLabel rotuloCotacaoDolar;
    private JLabel rotuloUnidadeGanhoCapital1Real;
    private JLabel rotuloGanhoCapital1;
    private JLabel rotuloAliquotaMedia;
    private JLabel rotuloUnidadeAliquotaMedia;
    private JLabel rotuloUnidadeImpostoDevido;
    private JLabel rotuloUnidadeCustoCorretagem;
    private JLabel rotuloImpostoDevido;
    private JLabel rotuloUnidadeValorReducaoFR1;
    private JLabel rotuloValorReducaoFR1;
    private JLabel rotuloPercentualReducaoFR2;
    private JLabel rotuloUnidadePercentualFR2;
    private JLabel rotuloUnidadeImpostoPago;
    private JLabel rotuloImpostoPagoBrasil;
    private JLabel rotuloUnidadeValorReducaoFR2;
    private JLabel rotuloUnidadeGanhoCapital4;
    private JLabel rotuloGanhoCapital4;
    private JLabel rotuloValorReducaoFR2;
    private JLabel rotuloUnidadeValorReducao7713;
    private JLabel rotuloValorReducao7713;
    private JLabel rotuloUnidadePercentual7713;
    private JLabel rotuloPercentualReducao7713;
    private JLabel rotuloPercentualReducaoFR1;
    private JLabel rotuloUnidadePercentualFR1;
    private JLabel rotuloUnidadeGanhoCapital2;
    private JLabel rotuloGanhoCapital2;
    private JLabel rotuloGanhoCapital3;
    private JLabel rotuloUnidadeGanhoCapitalReal2;
    private JLabel rotuloUnidadeGanhoCapital3;
    private JLabel rotuloGanhoCapital1Dolar;
    private JLabel rotuloUnidadeGanhoCapital1Dolar;
    private JLabel rotuloImpostoDevidoBrasil;
    private JLabel rotuloUnidadeImpostoDevidoBrasil;
    private JLabel rotuloUnidadeImpostoPagoExterior;
    private JLabel rotuloImpostoPagoExterior;
    private JLabel rotuloGanhoCapital5;
    private JLabel rotuloUltimaParcela;
    private JLabel rotuloUnidadeGanhoCapital5;
    private JLabel rotuloDataRecebimento;
    private JPanel painelDados;
    private JLabel rotuloCustoAquisicao;
    private JLabel rotuloUnidadeCustoAquisicao;
    private JLabel rotuloPercentualReducaoOutroImovel;
    private JLabel rotuloUnidadePercentualOutroImovel;
    private JLabel rotuloPercentualReducaoPequenoValor;
    private JLabel rotuloUnidadePercentualPequenoValor;
    private JLabel rotuloPercentualReducaoUnico;
    private JLabel rotuloUnidadePercentualUnico;
    private JLabel rotuloTitulo;
    private JLabel rotuloValorReducaoOutroImovel;
    private JLabel rotuloUnidadeValorOutroImovel;
    private JLabel rotuloValorReducaoPequenoValor;
    private JLabel rotuloUnidadeValorPequenoValor;
    private JLabel rotuloValorAplicadoOutroImovel;
    private JLabel rotuloUnidadeValorAplicado;
    private JLabel rotuloValorLiquido;
    private JLabel rotuloUnidadeValorLiquido;
    private JLabel rotuloValorRecebido;
    private JLabel rotuloUnidadeValorRecebido;
    private JLabel rotuloValorReducaoUnico;
    private JLabel rotuloUnidadeValorReducaoUnico;
    /**
     * Package-private Sim and Não items inside grupoSimNao. carregarDados disables both, so the
     * last-installment answer comes from the installment's data and cannot be clicked on this
     * panel.
     */
    PPGDRadioItem radioNao;
    PPGDRadioItem radioSim;

    
    /**
     * Assignment order matters. painelPai and alienacao are stored before obterCopia, so a null
     * parcela fails there, before any widget exists. initComponents must precede carregarDados,
     * which dereferences every widget field. The focus listeners come last, once the editors
     * exist.
     */
    public PainelParcelaExteriorMEDetalhe(TabContentActions painelPai,
                                          PainelCalculoImpostoAPrazoExterior calculoExterior,
                                          AlienacaoBemImovel alienacao,
                                          ParcelaAlienacaoBem parcela) {
        super();
        this.painelPai = painelPai;
        this.alienacao = alienacao;
        this.parcela = parcela;
        // The copy is taken before carregarDados binds anything, so it reflects the installment
        // exactly as it was passed in.
        this.copiaParcela = parcela.obterCopia();
        this.calculoExterior = calculoExterior;

        // Registers the help topic for this panel under a fixed path string. getTooltip returns
        // the same string.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes");

        initComponents();
        // Binding also sets the caption texts and the reduction-row visibility, so the panel is
        // complete when the constructor returns.
        carregarDados();

        // Each cast assumes getComponenteEditor yields a JTextField; any other component type
        // throws ClassCastException and aborts construction. Only these two editors get a
        // ParcelaExteriorMEFocusLostRecalc listener, so leaving any other field does not reach
        // that listener.
        adicionarListenerFoco((JTextField) valorRecebidoDolar.getComponenteEditor());
        adicionarListenerFoco((JTextField) cotacaoDolar.getComponenteEditor());
        
        // Java already initialises a boolean field to false, so this assignment leaves the value
        // as it was and only restates the starting state.
        perguntaPequenoValorFeita = false;
    }


    /**
     * Each call attaches a fresh ParcelaExteriorMEFocusLostRecalc holding this panel. Nothing
     * checks for an existing one, so calling it twice on the same editor would attach two
     * listeners.
     */
    private void adicionarListenerFoco(JTextField editor) {
        editor.addFocusListener(new ParcelaExteriorMEFocusLostRecalc(this));
    }


    /**
     * Atualiza a visibilidade dos campos de redu\u00e7\u00e3o. 
     */
    public final void atualizarCamposReducao() {

        // The REDUCAO_AUSENTE starting value is always overwritten by the branch below. An
        // installment not flagged as last reads obterEnquadramentoInicial, while the last
        // installment reads obterEnquadramentoFinal, so the same sale can show different reduction
        // rows on its last installment. Because GroupLayout honours component visibility by
        // default, hidden rows take no space and the rows below move up.
        int enquadramento =  AlienacaoBemImovel.REDUCAO_AUSENTE;
        
        if (!parcela.isUltimaParcela())
            enquadramento = alienacao.obterEnquadramentoInicial();
        else
            enquadramento = alienacao.obterEnquadramentoFinal();

        /* PainelReducao - Aplicacao em outro imovel */
        
        boolean visivel = (enquadramento == AlienacaoBemImovel.REDUCAO_APLICACAO_OUTRO_IMOVEL ||
                           enquadramento == AlienacaoBemImovel.REDUCAO_AUSENTE);

        // The aplicação-em-outro-imóvel percentage and value rows are shown for two
        // classifications: REDUCAO_APLICACAO_OUTRO_IMOVEL and REDUCAO_AUSENTE. An installment
        // whose sale has no reduction classification therefore still displays these two rows.
        rotuloPercentualReducaoOutroImovel.setVisible(visivel);
        rotuloUnidadePercentualOutroImovel.setVisible(visivel);
        percentualReducaoOutroImovel.setVisible(visivel);        
        rotuloValorReducaoOutroImovel.setVisible(visivel);
        rotuloUnidadeValorOutroImovel.setVisible(visivel);
        valorReducaoOutroImovel.setVisible(visivel);

        // The applied-value row ignores the classification altogether. It appears only when the
        // sale's questions report partial reinvestment and criticarLei180Dias also returns true.
        // If either check is false, all three of its widgets are hidden, even while the
        // outro-imóvel rows above are visible.
        if (alienacao.getPerguntas().isValorReaplicadoParcialmente()
                && alienacao.criticarLei180Dias()) {
            rotuloValorAplicadoOutroImovel.setVisible(true);
            rotuloUnidadeValorAplicado.setVisible(true);
            valorAplicadoOutroImovel.setVisible(true);
        }
        else {
            rotuloValorAplicadoOutroImovel.setVisible(false);
            rotuloUnidadeValorAplicado.setVisible(false);
            valorAplicadoOutroImovel.setVisible(false);
        }

        
        /* PainelReducao - Alienacao unico imovel */
        visivel = (enquadramento == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL);
        
        // The single-property rows are shown only when the chosen classification equals
        // REDUCAO_UNICO_IMOVEL. With any other value, their six widgets are hidden.
        rotuloPercentualReducaoUnico.setVisible(visivel);
        rotuloUnidadePercentualUnico.setVisible(visivel);
        percentualReducaoUnico.setVisible(visivel);
        rotuloValorReducaoUnico.setVisible(visivel);
        rotuloUnidadeValorReducaoUnico.setVisible(visivel);
        valorReducaoUnico.setVisible(visivel);
        
        
        /* PainelReducao - Alienacao imovel pequeno valor */

        visivel = (enquadramento == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR);

        // The small-value rows are shown only for REDUCAO_IMOVEL_PEQUENO_VALOR. The lei 7.713 and
        // lei 11.196 rows and the numbered gain results are never touched by this method, so they
        // stay visible whatever the classification.
        rotuloPercentualReducaoPequenoValor.setVisible(visivel);
        rotuloUnidadePercentualPequenoValor.setVisible(visivel);
        percentualReducaoPequenoValor.setVisible(visivel);
        rotuloValorReducaoPequenoValor.setVisible(visivel);
        rotuloUnidadeValorPequenoValor.setVisible(visivel);
        valorReducaoPequenoValor.setVisible(visivel);
   }

    /**
     * A fixed caption, identical for every installment and every sale. The per-sale text comes
     * from getTituloAba instead.
     */
    @Override
    public final String getLabel() {
        return "Bens Im\u00f3veis - C\u00e1lculo do Imposto - Parcela da Aliena\u00e7\u00e3o a Prazo";
    }
    

    /**
     * Inicializa o conteudo dos campos dos dados da parcela
     */
    private void carregarDados() {
        // The last-installment group and the date editor need an explicit cast, because their
        // getters' static types are not Informacao. An object that is not an Informacao would
        // throw ClassCastException here, before the remaining fields are bound.
        grupoSimNao.setInformacao((Informacao) parcela.getUltimaParcela());
        dataRecebimento.setInformacao((Informacao) parcela.getDataRecebimento());
        valorRecebidoDolar.setInformacao(parcela.getValorRecebidoDolar());
        custoCorretagemDolar.setInformacao(parcela.getCustoCorretagemDolar());
        // The net value, the gains and the tax results are bound in the same way as the inputs.
        // Whether the user can type into them is left to the editors and the bound objects, not
        // decided in this method.
        valorLiquidoDolar.setInformacao(parcela.getValorLiquidoAlienacaoDolar());
        ganhoCapital1Dolar.setInformacao(parcela.getGanhoCapital1ProporcionalOrigemMEDolar());
        cotacaoDolar.setInformacao(parcela.getCotacaoDolar());
        ganhoCapital1Real.setInformacao(parcela.getGanhoCapital1ProporcionalOrigemMEReal());
        // The lei 7.713 and lei 11.196 FR1/FR2 percentage and value rows are bound to their ME
        // getters every time. The percentages need the same Informacao cast as above.
        percentualReducaoLei7713.setInformacao((Informacao) parcela.getPercentualReducaoLei7713ME());
        valorReducaoLei7713.setInformacao(parcela.getValorReducaoLei7713ME());
        ganhoCapital2.setInformacao(parcela.getGanhoCapital2ProporcionalME());
        percentualReducaoLei11196FR1.setInformacao((Informacao) parcela.getPercentualReducaoLei11196FR1ME());
        valorReducaoLei11196FR1.setInformacao(parcela.getValorReducaoLei11196FR1ME());
        ganhoCapital3.setInformacao(parcela.getGanhoCapital3ProporcionalME());
        percentualReducaoLei11196FR2.setInformacao((Informacao) parcela.getPercentualReducaoLei11196FR2ME());
        valorReducaoLei11196FR2.setInformacao(parcela.getValorReducaoLei11196FR2ME());
        ganhoCapital4.setInformacao(parcela.getGanhoCapital4ProporcionalME());
        // All three alternative reduction pairs, plus the applied value, are bound whichever of
        // them atualizarCamposReducao later shows. Hiding a row does not unbind it from the
        // installment.
        valorAplicadoOutroImovel.setInformacao(parcela.getValorInformadoReducaoAplicacaoOutroImovelME());
        percentualReducaoOutroImovel.setInformacao((Informacao) parcela.getPercentualReducaoAplicacaoOutroImovelME());
        valorReducaoOutroImovel.setInformacao(parcela.getValorReducaoAplicacaoOutroImovelME());
        percentualReducaoUnico.setInformacao((Informacao) parcela.getPercentualReducaoUnicoImovelME());
        valorReducaoUnico.setInformacao(parcela.getValorReducaoUnicoImovelME());
        percentualReducaoPequenoValor.setInformacao((Informacao) parcela.getPercentualReducaoBemPequenoValorME());
        valorReducaoPequenoValor.setInformacao(parcela.getValorReducaoBemPequenoValorME());
        ganhoCapital5.setInformacao(parcela.getGanhoCapital5ProporcionalME());
        // impostoDevidoBrasil is bound to getImpostoDevido2, while impostoDevido takes
        // getImpostoDevido. Keep the two distinct when adding fields, or the Brazil-due row will
        // show the wrong figure.
        aliquotaMedia.setInformacao((Informacao) parcela.getAliquotaMedia());
        impostoDevido.setInformacao(parcela.getImpostoDevido());
        impostoPagoExterior.setInformacao(parcela.getImpostoPagoExterior());
        impostoDevidoBrasil.setInformacao(parcela.getImpostoDevido2());
        impostoPago.setInformacao(parcela.getImpostoPago());

        // In a swap with a cash balance, three captions and the acquisition-cost source change
        // together, and custoAquisicaoProporcional is bound to the torna cost. In every other case
        // it is bound to getCustoAquisicaoProporcionalOrigemMEDolar. Both branches overwrite the
        // captions set in initComponents, so the texts chosen here are the ones displayed.
        if (alienacao.isPermutaComTorna()) {
            rotuloValorRecebido.setText("<html>Valor da torna <font color=red>*</font></html>");
            rotuloValorLiquido.setText("<html>Valor l\u00edquido da torna</html>");
            rotuloCustoAquisicao.setText("<html>Custo de aquisi\u00e7\u00e3o da torna</html>");
            custoAquisicaoProporcional.setInformacao(parcela.getCustoAquisicaoTornaProporcionalOrigemMEDolar());
        }
        else {
            rotuloValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
            rotuloValorLiquido.setText("<html>Valor L\u00edquido Recebido</html>");
            rotuloCustoAquisicao.setText("<html>Custo de Aquisic\u00e3o</html>");
            custoAquisicaoProporcional.setInformacao(parcela.getCustoAquisicaoProporcionalOrigemMEDolar());
        }
        
        // Runs once at load, so the first display already has the right reduction rows. It reads
        // parcela and alienacao rather than the widgets. Nothing in this panel calls it again when
        // the classification changes, though it is public.
        atualizarCamposReducao();
        
        // Both items are disabled after binding. The group still displays the answer bound from
        // parcela.getUltimaParcela, but the user cannot change it on this panel.
        radioSim.setEnabled(false);
        radioNao.setEnabled(false);
    }

    /**
     * Returns the same path string registered as the help ID in the constructor.
     */
    @Override
    public final String getTooltip() {
        return "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes";
    }

    /**
     * Returns true unconditionally, whatever the installment or sale.
     */
    @Override
    public final boolean isAbaBloqueada() {
        return true;
    }

    /**
     * The tab title is the unformatted specification of the sale's property, so every installment
     * of one sale gets the same title. A null property or specification makes this chain throw.
     */
    @Override
    public final String getTituloAba() {
        return alienacao.getBemImovel().getEspecificacao().naoFormatado();
    }

    /**
     * Hands out the yes/no group rather than this panel or painelDados.
     */
    @Override
    public final JComponent getComponent() {
        return grupoSimNao;
    }

    /**
     * Fixed true, independent of any data.
     */
    @Override
    public final boolean isPainelVisivel() {
        return true;
    }

    /**
     * Fixed true, independent of any data.
     */
    @Override
    public final boolean isPainelHabilitado() {
        return true;
    }

    /**
     * Steps, in order: check pendencies, stop on the first error, optionally ask the small-value
     * question, clean the collection, refresh the calculation panel, show the parent tab, then
     * refresh that panel's data. Only an error pendency returns early; the answer to the question
     * never stops the save.
     */
    @Override
    public final void save() {

        List<Pendencia> pendencias;

        // Only this installment is checked, not the rest of the sale, so a pendency on another
        // installment does not block this save.
        pendencias = FabricaUtilitarios.verificarPendencias(parcela);
        
        Pendencia erro = null;

        // Only the first pendency with severity ERRO is reported. Pendencies with lower severity
        // never stop the save. An empty list lets the save go on.
        for (Pendencia pend : pendencias) {
            if (pend.getSeveridade() == RetornoValidacao.ERRO)  {
                erro = pend;
                break;
            }
        }

        // The error dialog gets a null parent component. After it closes the panel stays open, the
        // edits remain and copiaParcela is unchanged, so the user can correct the field or close
        // to revert.
        if (erro != null) {
            Mensagens.exibirErro(null, erro.getMsg());
            return;
        }

        // All five conditions must hold: the question has not been asked on this panel, the sale's
        // bemGrandeValor is empty, the sale allows the question for foreign installments, and both
        // the dollar value and the exchange rate are filled. For example, with the value filled
        // but the rate empty, save continues without asking, and a later save after the rate is
        // filled can ask.
        if (!perguntaPequenoValorFeita
                && alienacao.getBemGrandeValor().isVazio()
                && alienacao.podeResponderPerguntaPequenoValorNoExteriorPorParcelas()
                && !parcela.getValorRecebidoDolar().isVazio()
                && !parcela.getCotacaoDolar().isVazio()) {
            
            // Builds the month, a slash and the year from the sale date. For example, getMes
            // yielding 3 and getAno yielding 2020 give "3/2020"; no zero padding is added here.
            String mesAno = (new StringBuilder(String.valueOf(alienacao
                    .getDataAlienacao().getMes()))).append("/").append(
                    alienacao.getDataAlienacao().getAno()).toString();
            
            // The argument array holds the month/year text, the literal "35.000,00" and
            // "perguntas", passed to the message keyed perguntaBemPequenoValorSemhtml. How they
            // are placed in the text is up to Mensagens. Confirming stores Logico.SIM in
            // bemGrandeValor; declining stores Logico.NAO and then shows the warning keyed
            // impostoDevidoZeroPorBemPequenoValor.
            if (Mensagens.confirmar("perguntaBemPequenoValorSemhtml",
                        new String[] {mesAno, "35.000,00", "perguntas"}))
                alienacao.getBemGrandeValor().setConteudo(Logico.SIM);
            else {
                alienacao.getBemGrandeValor().setConteudo(Logico.NAO);
                Mensagens.exibirAviso("impostoDevidoZeroPorBemPequenoValor");
            }
            
            // Set after either answer, so declining does not bring the question back on the next
            // save from this panel.
            perguntaPequenoValorFeita = true;
        }
        
        // Blank installments are removed from the sale's collection before anything is refreshed.
        // close does the same, so both exits leave the collection without blank rows.
        alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
        // atualizar runs before the parent tab is shown and atualizarDados after it.
        // calculoExterior is never null-checked, so a null here fails after the collection has
        // already been cleaned.
        calculoExterior.atualizar();
        GerenciadorTelas.exibePainel(painelPai);
        calculoExterior.atualizarDados();
    }

    /**
     * The cancel path: restore the snapshot, clean blank installments, show the parent tab. There
     * is no pendency check and no small-value question, and calculoExterior is not refreshed.
     */
    @Override
    public final void close() {
        parcela.restaurar(copiaParcela);
        alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
        GerenciadorTelas.exibePainel(painelPai);
    }

    /**
     * Reads the radio item's selection directly. isRespostaSim and isRespostaNao both return false
     * when neither item is selected, so callers must handle a third, unanswered state.
     */
    public final boolean isRespostaSim() {
        return radioSim.isSelected();
    }

    public final boolean isRespostaNao() {
        return radioNao.isSelected();
    }

    /**
     * Returns the installment being edited, not copiaParcela.
     */
    public final ParcelaAlienacaoBem obterParcela() {
        return parcela;
    }

    /**
     * Package-private, so classes in this package can call it. Each call starts a brand-new thread
     * running an AguardaValoresParcelaME built with this panel twice and true, so that work does
     * not run on the calling thread. evt is not inspected and no thread is awaited or reused.
     */
    void radioSimItemStateChanged(ItemEvent evt) {
        // Processa a mudan\u00e7a em uma thread separada
        new Thread(new AguardaValoresParcelaME(this, this, true)).start();
    }

    /**
     * Validation runs when focus leaves Sim for anything other than Não. That includes a null
     * opposite component, such as focus moving to another window, because null differs from
     * radioNao. Moving straight between the two items skips the check, so the group is validated
     * once focus leaves both.
     */
    void radioSimFocusLost(FocusEvent evt) {
        if (evt.getOppositeComponent() != radioNao) {
            grupoSimNao.chamaValidacao();
        }
    }

    /**
     * Identical to radioSimItemStateChanged: the same constructor arguments and one new thread per
     * call. evt is ignored here too.
     */
    void radioNaoItemStateChanged(ItemEvent evt) {
        // Processa a mudan\u00e7a em uma thread separada
        new Thread(new AguardaValoresParcelaME(this, this, true)).start();
    }

    /**
     * Mirror of radioSimFocusLost: moving straight to Sim skips validation, while any other
     * target, null included, calls grupoSimNao.chamaValidacao.
     */
    void radioNaoFocusLost(FocusEvent evt) {
        if (evt.getOppositeComponent() != radioSim) {
            grupoSimNao.chamaValidacao();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Every widget is constructed first, before any property or layout call. carregarDados and
        // atualizarCamposReducao depend on all these fields being non-null once this method
        // returns.
        painelDados = new JPanel();
        rotuloDataRecebimento = new JLabel();
        dataRecebimento = new JEditData();
        rotuloUltimaParcela = new JLabel();
        grupoSimNao = new JButtonGroupPanel();
        radioSim = new PPGDRadioItem();
        radioNao = new PPGDRadioItem();
        botaoMensagem = new JButtonMensagem();
        rotuloValorRecebido = new JLabel();
        valorRecebidoDolar = new JEditValor();
        rotuloUnidadeValorRecebido = new JLabel();
        rotuloUnidadeCustoCorretagem = new JLabel();
        rotuloCustoCorretagem = new JLabel();
        custoCorretagemDolar = new JEditValor();
        rotuloUnidadeValorLiquido = new JLabel();
        rotuloValorLiquido = new JLabel();
        valorLiquidoDolar = new JEditValor();
        rotuloUnidadeGanhoCapitalReal2 = new JLabel();
        rotuloCotacaoDolar = new JLabel();
        cotacaoDolar = new JEditValor();
        rotuloUnidadeCustoAquisicao = new JLabel();
        rotuloCustoAquisicao = new JLabel();
        custoAquisicaoProporcional = new JEditValor();
        ganhoCapital1Real = new JEditValor();
        rotuloUnidadeGanhoCapital1Real = new JLabel();
        rotuloGanhoCapital1 = new JLabel();
        rotuloAliquotaMedia = new JLabel();
        aliquotaMedia = new JEditValor();
        rotuloUnidadeAliquotaMedia = new JLabel();
        rotuloUnidadeImpostoDevido = new JLabel();
        impostoDevido = new JEditValor();
        rotuloImpostoDevido = new JLabel();
        rotuloUnidadeImpostoPago = new JLabel();
        impostoPago = new JEditValor();
        rotuloImpostoPagoBrasil = new JLabel();
        rotuloValorAplicadoOutroImovel = new JLabel();
        rotuloUnidadeValorAplicado = new JLabel();
        valorAplicadoOutroImovel = new JEditValor();
        rotuloUnidadePercentualPequenoValor = new JLabel();
        percentualReducaoPequenoValor = new JEditValor();
        rotuloPercentualReducaoOutroImovel = new JLabel();
        valorReducaoUnico = new JEditValor();
        rotuloUnidadeValorReducaoFR2 = new JLabel();
        rotuloPercentualReducaoPequenoValor = new JLabel();
        valorReducaoLei11196FR2 = new JEditValor();
        rotuloValorReducaoUnico = new JLabel();
        rotuloUnidadeValorReducaoUnico = new JLabel();
        rotuloUnidadePercentualUnico = new JLabel();
        percentualReducaoUnico = new JEditValor();
        rotuloValorReducaoPequenoValor = new JLabel();
        rotuloUnidadeValorPequenoValor = new JLabel();
        ganhoCapital4 = new JEditValor();
        percentualReducaoOutroImovel = new JEditValor();
        rotuloUnidadePercentualOutroImovel = new JLabel();
        rotuloUnidadeGanhoCapital4 = new JLabel();
        valorReducaoLei11196FR1 = new JEditValor();
        rotuloUnidadeValorReducaoFR1 = new JLabel();
        rotuloValorReducaoFR1 = new JLabel();
        percentualReducaoLei11196FR1 = new JEditValor();
        rotuloGanhoCapital5 = new JLabel();
        rotuloUnidadeGanhoCapital5 = new JLabel();
        ganhoCapital5 = new JEditValor();
        valorReducaoPequenoValor = new JEditValor();
        rotuloGanhoCapital4 = new JLabel();
        rotuloPercentualReducaoUnico = new JLabel();
        rotuloUnidadeValorOutroImovel = new JLabel();
        valorReducaoOutroImovel = new JEditValor();
        rotuloValorReducaoOutroImovel = new JLabel();
        rotuloGanhoCapital2 = new JLabel();
        valorReducaoLei7713 = new JEditValor();
        ganhoCapital2 = new JEditValor();
        rotuloUnidadeGanhoCapital2 = new JLabel();
        rotuloPercentualReducao7713 = new JLabel();
        rotuloUnidadePercentualFR1 = new JLabel();
        rotuloPercentualReducaoFR1 = new JLabel();
        rotuloUnidadePercentual7713 = new JLabel();
        percentualReducaoLei7713 = new JEditValor();
        rotuloValorReducao7713 = new JLabel();
        rotuloUnidadeValorReducao7713 = new JLabel();
        rotuloValorReducaoFR2 = new JLabel();
        percentualReducaoLei11196FR2 = new JEditValor();
        rotuloUnidadePercentualFR2 = new JLabel();
        rotuloPercentualReducaoFR2 = new JLabel();
        ganhoCapital3 = new JEditValor();
        rotuloGanhoCapital3 = new JLabel();
        rotuloUnidadeGanhoCapital3 = new JLabel();
        rotuloGanhoCapital1Dolar = new JLabel();
        rotuloUnidadeGanhoCapital1Dolar = new JLabel();
        ganhoCapital1Dolar = new JEditValor();
        rotuloImpostoDevidoBrasil = new JLabel();
        impostoPagoExterior = new JEditValor();
        rotuloUnidadeImpostoDevidoBrasil = new JLabel();
        impostoDevidoBrasil = new JEditValor();
        rotuloUnidadeImpostoPagoExterior = new JLabel();
        rotuloImpostoPagoExterior = new JLabel();
        rotuloTitulo = new JLabel();

        // painelDados is white with a thin line border. The radio items below are also given white
        // backgrounds so they match the panel.
        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // JLabel renders the html text, so the asterisk after the caption appears in red. The same
        // marker is used on the received-value and exchange-rate captions.
        rotuloDataRecebimento.setText("<html>Data de Recebimento da Parcela:<font color=red>*</font></html>");

        rotuloUltimaParcela.setText("<html>Esta \u00e9 a \u00faltima parcela? <font color=red>*</font></html>");

        // Pairs the yes/no group with botaoMensagem, which sits right after the group in the first
        // row of painelDados.
        grupoSimNao.setButtonMensagem(botaoMensagem);
        grupoSimNao.setButtonMensagem(botaoMensagem);
        grupoSimNao.setBorder(null);

        radioSim.setBackground(new Color(255, 255, 255));
        // An empty border with zero insets removes the radio's default padding, so the two items
        // sit tight inside grupoSimNao.
        radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioSim.setText("Sim");
        // setValorSelecionadoTrue pairs Sim with Logico.SIM; Não is paired with Logico.NAO further
        // down.
        radioSim.setValorSelecionadoTrue(Logico.SIM);
        // The item and focus handlers each receive this panel. The matching radioSim methods here
        // are package-private so that classes in this package can call them.
        radioSim.addItemListener(new serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo.ParcelaExteriorMEItemHandler(this));
        radioSim.addFocusListener(new serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo.ParcelaExteriorMEFocusHandler(this));

        radioNao.setBackground(new Color(255, 255, 255));
        radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioNao.setText("N\u00e3o");
        radioNao.setValorSelecionadoTrue(Logico.NAO);
        // Não gets its own item and focus handler classes, separate from the ones attached to Sim.
        radioNao.addItemListener(new serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo.ParcelaExteriorMEOtherItemHandler(this));
        radioNao.addFocusListener(new serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo.ParcelaExteriorMEOtherFocusHandler(this));

        // Horizontally the group runs Sim, then an unrelated-size gap, then Não, then a trailing
        // gap that can stretch to Short.MAX_VALUE, which keeps both items to the left.
        GroupLayout grupoSimNaoLayout = new GroupLayout(grupoSimNao);
        grupoSimNao.setLayout(grupoSimNaoLayout);
        grupoSimNaoLayout.setHorizontalGroup(
            grupoSimNaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(grupoSimNaoLayout.createSequentialGroup()
                .addComponent(radioSim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(radioNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically both items may grow to fill the group's height, so they stay aligned however
        // tall the first row becomes.
        grupoSimNaoLayout.setVerticalGroup(
            grupoSimNaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(radioNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(radioSim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        botaoMensagem.setText("jButtonMensagem1");

        // Most captions get a matte border with insets 0, 0, 1, 0, which draws only a one-pixel
        // bottom line under each row. carregarDados later replaces this caption's text.
        rotuloValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
        rotuloValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Unit tags are centred in their slots; the tax rows further down use right alignment
        // instead.
        rotuloUnidadeValorRecebido.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorRecebido.setText("(US$)");

        rotuloUnidadeCustoCorretagem.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeCustoCorretagem.setText("(US$)");

        rotuloCustoCorretagem.setText("Custo de Corretagem");
        rotuloCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeValorLiquido.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorLiquido.setText("(US$)");

        rotuloValorLiquido.setText("Valor L\u00edquido Recebido");
        rotuloValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Despite its name, this tag sits next to cotacaoDolar in both layout groups, so (R$) is
        // the unit shown for the exchange rate.
        rotuloUnidadeGanhoCapitalReal2.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeGanhoCapitalReal2.setText("(R$)");

        rotuloCotacaoDolar.setText("<html>Cota\u00e7\u00e3o do D\u00f3lar na Data do Recebimento da Parcela <font color=red>*</font></html>");
        rotuloCotacaoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeCustoAquisicao.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeCustoAquisicao.setText("(US$)");

        // This caption and the net-value caption are replaced in carregarDados in both branches,
        // so the text set here never reaches the screen once the constructor finishes.
        rotuloCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o Proporcional");
        rotuloCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeGanhoCapital1Real.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeGanhoCapital1Real.setText("(R$)");

        rotuloGanhoCapital1.setText("Ganho de Capital");
        rotuloGanhoCapital1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloAliquotaMedia.setText("Al\u00edquota M\u00e9dia");
        rotuloAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeAliquotaMedia.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeAliquotaMedia.setText("(%)");

        // The tax-row units are right-aligned so they hug their editors, which sit in a shared
        // column with fixed 146-pixel width.
        rotuloUnidadeImpostoDevido.setHorizontalAlignment(SwingConstants.RIGHT);
        rotuloUnidadeImpostoDevido.setText("(R$)");

        rotuloImpostoDevido.setText("Imposto Devido");
        rotuloImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeImpostoPago.setHorizontalAlignment(SwingConstants.RIGHT);
        rotuloUnidadeImpostoPago.setText("(R$)");

        rotuloImpostoPagoBrasil.setText("Imposto Pago no Brasil");
        rotuloImpostoPagoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // The applied-value caption; atualizarCamposReducao hides its row unless partial
        // reinvestment and criticarLei180Dias both hold.
        rotuloValorAplicadoOutroImovel.setText("Valor da parcela aplicado em outro im\u00f3vel");
        rotuloValorAplicadoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeValorAplicado.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorAplicado.setText("(R$)");

        rotuloUnidadePercentualPequenoValor.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadePercentualPequenoValor.setText("(%)");

        // The outro-imóvel, único-imóvel and small-value captions are left-aligned and later shown
        // or hidden as groups by atualizarCamposReducao.
        rotuloPercentualReducaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloPercentualReducaoOutroImovel.setText("Percentual de redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em outro im\u00f3vel");
        rotuloPercentualReducaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeValorReducaoFR2.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorReducaoFR2.setText("(R$)");

        rotuloPercentualReducaoPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloPercentualReducaoPequenoValor.setText("Percentual de redu\u00e7\u00e3o - Bem de pequeno valor");
        rotuloPercentualReducaoPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloValorReducaoUnico.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloValorReducaoUnico.setText("Valor de redu\u00e7\u00e3o - \u00danico im\u00f3vel");
        rotuloValorReducaoUnico.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeValorReducaoUnico.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorReducaoUnico.setText("(R$)");

        rotuloUnidadePercentualUnico.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadePercentualUnico.setText("(%)");

        rotuloValorReducaoPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloValorReducaoPequenoValor.setText("Valor de redu\u00e7\u00e3o - Bem de pequeno valor");
        rotuloValorReducaoPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeValorPequenoValor.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorPequenoValor.setText("(R$)");

        rotuloUnidadePercentualOutroImovel.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadePercentualOutroImovel.setText("(%)");

        rotuloUnidadeGanhoCapital4.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeGanhoCapital4.setText("(R$)");

        rotuloUnidadeValorReducaoFR1.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorReducaoFR1.setText("(R$)");

        rotuloValorReducaoFR1.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloValorReducaoFR1.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 11.196, de 2005 - FR1");
        rotuloValorReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloGanhoCapital5.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloGanhoCapital5.setText("Ganho de capital - Resultado 5");
        rotuloGanhoCapital5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeGanhoCapital5.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeGanhoCapital5.setText("(R$)");

        rotuloGanhoCapital4.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloGanhoCapital4.setText("Ganho de capital - Resultado 4");
        rotuloGanhoCapital4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloPercentualReducaoUnico.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloPercentualReducaoUnico.setText("Percentual de redu\u00e7\u00e3o - \u00danico im\u00f3vel");
        rotuloPercentualReducaoUnico.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeValorOutroImovel.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorOutroImovel.setText("(R$)");

        rotuloValorReducaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloValorReducaoOutroImovel.setText("Valor de redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em outro im\u00f3vel");
        rotuloValorReducaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloGanhoCapital2.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloGanhoCapital2.setText("Ganho de capital - Resultado 2");
        rotuloGanhoCapital2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeGanhoCapital2.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeGanhoCapital2.setText("(R$)");

        // The lei 7.713 and lei 11.196 FR1/FR2 captions are always visible; no code in this class
        // changes their visibility.
        rotuloPercentualReducao7713.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloPercentualReducao7713.setText("Percentual de redu\u00e7\u00e3o (lei n\u00ba 7.713, de 1988)");
        rotuloPercentualReducao7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadePercentualFR1.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadePercentualFR1.setText("(%)");

        rotuloPercentualReducaoFR1.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloPercentualReducaoFR1.setText("Percentual de redu\u00e7\u00e3o (lei n\u00ba 11.196, de 2005 - FR1)");
        rotuloPercentualReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadePercentual7713.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadePercentual7713.setText("(%)");

        rotuloValorReducao7713.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloValorReducao7713.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 7.713, de 1988");
        rotuloValorReducao7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeValorReducao7713.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeValorReducao7713.setText("(R$)");

        rotuloValorReducaoFR2.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloValorReducaoFR2.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 11.196, de 2005 - FR2");
        rotuloValorReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadePercentualFR2.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadePercentualFR2.setText("(%)");

        rotuloPercentualReducaoFR2.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloPercentualReducaoFR2.setText("Percentual de redu\u00e7\u00e3o (lei n \u00ba 11.196, de 2005 - FR2)");
        rotuloPercentualReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloGanhoCapital3.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloGanhoCapital3.setText("Ganho de capital - Resultado 3");
        rotuloGanhoCapital3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeGanhoCapital3.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeGanhoCapital3.setText("(R$)");

        rotuloGanhoCapital1Dolar.setText("Ganho de Capital");
        rotuloGanhoCapital1Dolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeGanhoCapital1Dolar.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloUnidadeGanhoCapital1Dolar.setText("(US$)");

        rotuloImpostoDevidoBrasil.setText("Imposto Devido no Brasil");
        rotuloImpostoDevidoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloUnidadeImpostoDevidoBrasil.setHorizontalAlignment(SwingConstants.RIGHT);
        rotuloUnidadeImpostoDevidoBrasil.setText("(R$)");

        rotuloUnidadeImpostoPagoExterior.setHorizontalAlignment(SwingConstants.RIGHT);
        rotuloUnidadeImpostoPagoExterior.setText("(R$)");

        rotuloImpostoPagoExterior.setText("Imposto Pago no Exterior Pass\u00edvel de Compensa\u00e7\u00e3o");
        rotuloImpostoPagoExterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // In the horizontal group every row is a sequential group of caption, unit tag and editor
        // inside one leading column. Editors have fixed widths of 146 or 144 pixels and unit tags
        // 36, 38 or 26, and TRAILING alignment lines the editors up on the right edge.
        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // Some rows share columns: two captions are stacked in one parallel group beside a
        // non-resizable parallel group holding both unit-and-editor pairs, so both pairs take the
        // same width. This grouping only sets horizontal placement; cotacaoDolar, for example,
        // shares a column group with ganhoCapital1Dolar but gets its own row in the vertical
        // group.
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(grupoSimNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloDataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dataRecebimento, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloValorRecebido)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloUnidadeValorRecebido)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(valorRecebidoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(rotuloCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloValorLiquido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(6, 6, 6)
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadeValorLiquido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(valorLiquidoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadeCustoCorretagem, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloCotacaoDolar)
                        .addGap(200, 200, 200))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloUnidadeCustoAquisicao, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(custoAquisicaoProporcional, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloGanhoCapital1Dolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadeGanhoCapitalReal2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadeGanhoCapital1Dolar, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital1Dolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloUnidadeGanhoCapital1Real, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ganhoCapital1Real, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloValorAplicadoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloUnidadeValorAplicado, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(valorAplicadoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(rotuloGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloPercentualReducaoFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadePercentualFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadeGanhoCapital2, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloValorReducaoFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloUnidadeValorReducaoFR1, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(rotuloGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloPercentualReducaoFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadePercentualFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadeGanhoCapital3, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital3, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloValorReducaoFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloUnidadeValorReducaoFR2, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addComponent(rotuloGanhoCapital4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloUnidadeGanhoCapital4, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ganhoCapital4, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(rotuloValorReducao7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloPercentualReducao7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadePercentual7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadeValorReducao7713, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(rotuloImpostoDevidoBrasil, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloAliquotaMedia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloGanhoCapital5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloValorReducaoPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloPercentualReducaoOutroImovel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloPercentualReducaoUnico, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloValorReducaoOutroImovel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloPercentualReducaoPequenoValor, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloValorReducaoUnico, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                .addComponent(rotuloUnidadeImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(impostoPago, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadePercentualPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelDadosLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadeValorReducaoUnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorReducaoUnico, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadePercentualUnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoUnico, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelDadosLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadeValorOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorReducaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadePercentualOutroImovel, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                    .addComponent(rotuloUnidadeValorPequenoValor, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(valorReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                    .addComponent(rotuloUnidadeGanhoCapital5, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(ganhoCapital5, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                    .addComponent(rotuloUnidadeAliquotaMedia)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(aliquotaMedia, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                    .addComponent(rotuloUnidadeImpostoDevido)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(impostoDevido, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.TRAILING, painelDadosLayout.createSequentialGroup()
                                    .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(rotuloUnidadeImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(rotuloUnidadeImpostoDevidoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(impostoDevidoBrasil, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))))))
        );
        // The vertical group sets the real top-to-bottom order: the header row, then received
        // value, brokerage, net value, acquisition cost, gain in US$, exchange rate and gain in
        // R$. The lei 7.713 pair, result 2, FR1 pair, result 3, FR2 pair and result 4 follow.
        // Below them come the applied value, the outro-imóvel, único and small-value pairs, result
        // 5, average rate and the four tax rows. Each row is baseline-aligned, and the final
        // container gap absorbs extra height.
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(dataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(grupoSimNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(rotuloUltimaParcela, GroupLayout.Alignment.LEADING)
                        .addComponent(rotuloDataRecebimento, GroupLayout.Alignment.LEADING))
                    .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(valorRecebidoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorRecebido)
                    .addComponent(rotuloValorRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeCustoCorretagem)
                    .addComponent(rotuloCustoCorretagem))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(valorLiquidoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorLiquido)
                    .addComponent(rotuloValorLiquido))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(custoAquisicaoProporcional, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeCustoAquisicao)
                    .addComponent(rotuloCustoAquisicao))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ganhoCapital1Dolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeGanhoCapital1Dolar)
                    .addComponent(rotuloGanhoCapital1Dolar))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeGanhoCapitalReal2)
                    .addComponent(rotuloCotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ganhoCapital1Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeGanhoCapital1Real)
                    .addComponent(rotuloGanhoCapital1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloPercentualReducao7713)
                    .addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadePercentual7713))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloValorReducao7713)
                    .addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorReducao7713))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloGanhoCapital2)
                    .addComponent(ganhoCapital2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeGanhoCapital2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloPercentualReducaoFR1)
                    .addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadePercentualFR1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloValorReducaoFR1)
                    .addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorReducaoFR1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloGanhoCapital3)
                    .addComponent(ganhoCapital3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeGanhoCapital3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloPercentualReducaoFR2)
                    .addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadePercentualFR2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloValorReducaoFR2)
                    .addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorReducaoFR2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloGanhoCapital4)
                    .addComponent(ganhoCapital4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeGanhoCapital4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(valorAplicadoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorAplicado)
                    .addComponent(rotuloValorAplicadoOutroImovel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloPercentualReducaoOutroImovel)
                    .addComponent(percentualReducaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadePercentualOutroImovel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloValorReducaoOutroImovel)
                    .addComponent(valorReducaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorOutroImovel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloPercentualReducaoUnico)
                    .addComponent(percentualReducaoUnico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadePercentualUnico))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloValorReducaoUnico)
                    .addComponent(valorReducaoUnico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorReducaoUnico))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloPercentualReducaoPequenoValor)
                    .addComponent(percentualReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadePercentualPequenoValor))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloValorReducaoPequenoValor)
                    .addComponent(valorReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeValorPequenoValor))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloGanhoCapital5)
                    .addComponent(ganhoCapital5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeGanhoCapital5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(aliquotaMedia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeAliquotaMedia)
                    .addComponent(rotuloAliquotaMedia))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeImpostoDevido)
                    .addComponent(rotuloImpostoDevido))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeImpostoPagoExterior)
                    .addComponent(rotuloImpostoPagoExterior))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoDevidoBrasil, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeImpostoDevidoBrasil)
                    .addComponent(rotuloImpostoDevidoBrasil))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloUnidadeImpostoPago)
                    .addComponent(rotuloImpostoPagoBrasil))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The title uses a bold 15-point DejaVu Sans with a custom colour, centred. If that family
        // is not installed, Java substitutes a default font and the title still shows.
        rotuloTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 15));
        rotuloTitulo.setForeground(new Color(107, 151, 9));
        rotuloTitulo.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTitulo.setText("Dados da Parcela");

        // The outer layout puts the title above painelDados; both span the full width inside
        // container gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(rotuloTitulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the title keeps its preferred height and painelDados takes all remaining
        // space, so growing the window stretches the data panel, not the title.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rotuloTitulo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }
    
    
}
