/*
 * Builds and fills a Swing panel for one month of variable-income gains. It has five collapsible
 * sections (spot, options, futures, forward and results), where each row shows a label and two
 * value editors, the common-operations column first and the day-trade column second, and a month
 * consolidation box sits below them. The constructor lays out every component in
 * inicializarComponentes and only then calls preencherValores. That method fetches the month's
 * GanhosLiquidosOuPerdas by index, from either the facade's declaration or an injected dependent
 * item, and hands each model value to its editor. Package-private static methods expand or
 * collapse sections by swapping icons, toggling visibility and updating one boolean flag per
 * section; same-package mouse listener classes receive this panel when they are created.
 */
package serpro.ppgd.irpf.gui.rendavariavel;


import classes.Mensagens;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendavariavel.GanhosLiquidosOuPerdas;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.Operacoes;

/**
 * Painel usado para o preenchimento da ficha Demonstrativo de Apuração de Ganhos (Operações Comuns/Day-Trade), responsável por
 * expor uma interface expansível, onde o usuário possa informar dados para cálculo de impostos em operações financeiras.
 */
public class PainelRendaVariavelMensal extends PainelAbaAb {

    private static final long serialVersionUID = 1L;
    // aba onde este painel esta inserido
    private TabContentActions aba;
    /**
     * Only the twelve uppercase three-letter codes from JAN to DEZ are recognised by getIndiceMes;
     * any other string, including lowercase, is treated like JAN and selects index 0, so the panel
     * silently shows January data.
     */
    private String mes; // JAN, FEV, MAR...DEZ

    /**
     * Null until setItemRendaVariavel is called; while null, preencherValores reads from the
     * declaration held by the IRPFFacade singleton instead of from this item.
     */
    private ItemRendaVariavelDependente itemRendaVariavel;

    // Flag para mostrar o detalhe do tipo de operação expandido ou recolhido
    boolean expandidoVista = true;
    /**
     * Each flag must match what the screen shows for its section: true means the "menos" icon is
     * on the title and the body plus both column headings are visible. All five start true because
     * inicializarComponentes sets the "menos" icon and never hides anything, so the first click on
     * a title collapses that section.
     */
    boolean expandidoOpcoes = true;
    boolean expandidoFuturo = true;
    boolean expandidoTermo = true;
    boolean expandidoResultados = true;

    /**
     * Market editors come in pairs named ...Comuns and ...DayTrade; preencherValores binds each
     * one to the getter of the same market on the matching Operacoes object, and the layout always
     * places the Comuns editor left of its DayTrade twin in the same row.
     */
    private JEditValor vistaAcoesDayTrade;
    private JEditValor opcoesOuroComuns;
    private JEditValor opcoesForaBolsaDayTrade;
    private JEditValor opcoesForaBolsaComuns;
    private JEditValor opcoesOutrosDayTrade;
    private JEditValor opcoesOutrosComuns;
    private JEditValor futuroDolarDayTrade;
    private JEditValor futuroDolarComuns;
    private JEditValor futuroIndicesDayTrade;
    private JEditValor futuroIndicesComuns;
    private JEditValor futuroJurosDayTrade;
    private JEditValor vistaAcoesComuns;
    private JEditValor futuroJurosComuns;
    private JEditValor futuroOutrosDayTrade;
    private JEditValor futuroOutrosComuns;
    private JEditValor termoAcoesOuroDayTrade;
    private JEditValor termoAcoesOuroComuns;
    private JEditValor termoOutrosDayTrade;
    private JEditValor termoOutrosComuns;
    /**
     * Result editors for the Resultados section, also paired by operation type; the liquid-result,
     * base and tax-due ones are made non-focusable in inicializarComponentes.
     */
    private JEditValor resultadoLiquidoDayTrade;
    private JEditValor resultadoLiquidoComuns;
    private JEditValor resultadoNegativoDayTrade;
    private JEditValor vistaOuroDayTrade;
    private JEditValor resultadoNegativoComuns;
    private JEditValor baseCalculoDayTrade;
    private JEditValor baseCalculoComuns;
    private JEditValor prejuizoDayTrade;
    private JEditValor prejuizoComuns;
    /**
     * Month-level editors fed from GanhosLiquidosOuPerdas directly rather than from either
     * Operacoes object, so they have no Comuns/DayTrade pairing.
     */
    private JEditValor impostoAPagar;
    private JEditValor impostoPago;
    private JEditValor impostoDevidoDayTrade;
    private JEditValor impostoDevidoComuns;
    private JEditValor totalImpostoDevido;
    private JEditValor vistaOuroComuns;
    private JEditValor irFonteDayTradeMesAtual;
    private JEditValor irFonteDayTradeMesesAnteriores;
    private JEditValor irFonteDayTradeACompensar;
    private JEditValor irFonteLei11033Mes;
    private JEditValor irFonteLei11033MesesAnteriores;
    private JEditValor irFonteLei11033ACompensar;
    private JEditValor vistaOuroForaBolsaDayTrade;
    private JEditValor vistaOuroForaBolsaComuns;
    private JEditValor opcoesAcoesDayTrade;
    private JEditValor opcoesAcoesComuns;
    private JEditValor opcoesOuroDayTrade;

    private JLabel botaoExpandirTodos; // rotulo do botao para abrir todos os paineis
    /**
     * Row labels; each gets the normal font, normal text colour and a one-pixel bottom matte line,
     * which draws a separator under every row.
     */
    private JLabel rotuloOpcoesAcoes;
    private JLabel rotuloOpcoesOuro;
    private JLabel rotuloOpcoesForaBolsa;
    private JLabel rotuloOpcoesOutros;
    private JLabel rotuloFuturoDolar;
    private JLabel rotuloFuturoIndices;
    private JLabel rotuloFuturoJuros;
    private JLabel rotuloFuturoOutros;
    private JLabel rotuloTermoAcoesOuro;
    private JLabel rotuloTermoOutros;
    private JLabel botaoRecolherTodos; // rotulo do botao para recolher todos os paineis
    private JLabel rotuloResultadoLiquido;
    private JLabel rotuloResultadoNegativo;
    private JLabel rotuloBaseCalculo;
    private JLabel rotuloPrejuizo;
    private JLabel rotuloAliquota;
    private JLabel rotuloImpostoDevido;
    private JLabel rotuloTotalImposto;
    private JLabel rotuloIrFonteDayTradeMes;
    private JLabel rotuloIrFonteMesesAnteriores;
    private JLabel rotuloIrFonteACompensar;
    private JLabel rotuloIrFonteLeiMes;
    private JLabel rotuloImpostoAPagar;
    private JLabel rotuloImpostoPago;
    private JLabel rotuloIrFonteLeiMesesAnteriores;
    private JLabel rotuloIrFonteLeiACompensar;
    private JLabel rotuloVistaAcoes;
    private JLabel rotuloVistaOuro;
    private JLabel rotuloVistaOuroForaBolsa;

    private JPanel painelExterno; // painel que contem todos os demais
    private JPanel cabecalhoResultados; // barra de controle da secao de resultados
    private JPanel painelTipoMercado; // grupo de caixas com tipo de mercado/ativo
    private JPanel painelConsolidacao; // painel de consolidacao do mes
    private JPanel cabecalhoVista; // cabecalho do painel do mercado a vista
    private JPanel cabecalhoOpcoes;
    private JPanel cabecalhoFuturo;
    private JPanel cabecalhoTermo;

    /**
     * Read-only text fields that only display fixed rate texts; they are not bound to the model
     * and preencherValores never touches them.
     */
    private JTextField aliquotaVinte;
    private JTextField aliquotaQuinze;

    /**
     * These fields have no access modifier so the static toggle methods and same-package listener
     * classes can read and change them directly; making them private would break those static
     * methods' field access from outside the instance.
     */
    JLabel rotuloDayTradeTermo;
    JLabel rotuloDayTradeVista;
    JLabel rotuloDayTradeFuturo;
    JLabel rotuloDayTradeOpcoes;
    JLabel rotuloDayTradeResultados;
    JLabel tituloMercadoTermo;
    JLabel tituloMercadoVista;
    JLabel tituloMercadoFuturo;
    JLabel tituloMercadoOpcoes;
    JLabel rotuloComunsTermo;
    JLabel rotuloComunsVista;
    JLabel rotuloComunsFuturo;
    JLabel rotuloComunsOpcoes;
    JLabel rotuloComunsResultados;
    JPanel corpoTermo;
    JPanel corpoVista;
    JPanel corpoFuturo;
    JPanel corpoOpcoes;
    JPanel corpoResultados;
    /**
     * Outer panel of each market section, holding its header above its body; these stay visible
     * when a section is collapsed, so the header remains clickable.
     */
    private JPanel secaoTermo;
    private JPanel secaoVista;
    private JPanel secaoFuturo;
    private JPanel secaoOpcoes;
    private JPanel secaoResultados;
    JLabel tituloResultados;

    /**
     * The TabContentActions is passed to the superclass and also kept in aba so getAba can return
     * it.
     */
    public PainelRendaVariavelMensal(TabContentActions aba, String mes) {
	super(aba);
	this.aba = aba;
	this.mes = mes;
	
	// Registers a help topic key for this panel with the platform; the string is used as an
	// identifier and must match the help content registered elsewhere.
	PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade");
	
	// Must run before preencherValores: every editor field is null until inicializarComponentes
	// creates it, and preencherValores calls setInformacao on all of them, so swapping these two
	// calls would throw a NullPointerException.
	inicializarComponentes();
	preencherValores();
    }

    /**
     * Switches the data source from the facade's declaration to this dependent item and rebinds
     * all editors at once; passing null makes the next fill fall back to the facade data again.
     */
    public final void setItemRendaVariavel(ItemRendaVariavelDependente itemRendaVariavel) {
	this.itemRendaVariavel = itemRendaVariavel;
	preencherValores();
    }

    @Override
    public final String getTituloAba() {
	return "Renda Variável - Operações Comuns/Day-Trade";
    }

    /**
     * Maps the three-letter month code to a zero-based index through a chain of equals checks, so
     * "MAR" returns 2 and "DEZ" returns 11. mes must not be null, because mes.equals is called on
     * it first.
     */
    private int getIndiceMes() {
	if (mes.equals("JAN"))
	    return 0;
	else if (mes.equals("FEV"))
	    return 1;
	else if (mes.equals("MAR"))
	    return 2;
	else if (mes.equals("ABR"))
	    return 3;
	else if (mes.equals("MAI"))
	    return 4;
	else if (mes.equals("JUN"))
	    return 5;
	else if (mes.equals("JUL"))
	    return 6;
	else if (mes.equals("AGO"))
	    return 7;
	else if (mes.equals("SET"))
	    return 8;
	else if (mes.equals("OUT"))
	    return 9;
	else if (mes.equals("NOV"))
	    return 10;
	else if (mes.equals("DEZ")) return 11;

	// Reached for any code not listed above, for example "dez" or "" both fall through here and
	// get January's index.
	return 0;
    }

    /**
     * Picks the month's GanhosLiquidosOuPerdas object and pushes every value into its editor in
     * three groups: common operations, day-trade operations and month consolidation. It is called
     * once by the constructor and again on each setItemRendaVariavel, and it rebinds every editor
     * each time.
     */
    private void preencherValores() {
	GanhosLiquidosOuPerdas ganhosPorIndice;
	// Both branches ask for the same month index and differ only in the owning object, so the
	// month chosen in the constructor stays fixed for this panel's lifetime.
	if (itemRendaVariavel == null) {
	    ganhosPorIndice = IRPFFacade.getInstancia().getRendaVariavel().getGanhosPorIndice(getIndiceMes());
	} else {
	    ganhosPorIndice = itemRendaVariavel.getRendaVariavel().getGanhosPorIndice(getIndiceMes());
	}
	// ************************************************************************************
	// *******************************DADOS OPERAÇÕES COMUNS*******************************
	// ************************************************************************************
	Operacoes operacoesComuns = ganhosPorIndice.getOperacoesComuns();
	// The three spot-market rows are bound in the same order as they appear on screen: stocks,
	// gold, then gold as a financial asset outside the exchange.
	vistaAcoesComuns.setInformacao(operacoesComuns.getMercadoVistaAcoes());
	vistaOuroComuns.setInformacao(operacoesComuns.getMercadoVistaOuro());
	vistaOuroForaBolsaComuns.setInformacao(operacoesComuns.getMercadoVistaForaBolsa());

	opcoesAcoesComuns.setInformacao(operacoesComuns.getMercadoOpcoesAcoes());
	opcoesOuroComuns.setInformacao(operacoesComuns.getMercadoOpcoesOuro());
	opcoesForaBolsaComuns.setInformacao(operacoesComuns.getMercadoOpcoesForaDeBolsa());
	opcoesOutrosComuns.setInformacao(operacoesComuns.getMercadoOpcoesOutros());

	futuroDolarComuns.setInformacao(operacoesComuns.getMercadoFuturoDolar());
	futuroIndicesComuns.setInformacao(operacoesComuns.getMercadoFuturoIndices());
	futuroJurosComuns.setInformacao(operacoesComuns.getMercadoFuturoJuros());
	futuroOutrosComuns.setInformacao(operacoesComuns.getMercadoFuturoOutros());

	// The row titled for stocks/gold in the forward market is bound to getMercadoTermoAcoes, the
	// only forward getter besides "outros".
	termoAcoesOuroComuns.setInformacao(operacoesComuns.getMercadoTermoAcoes());
	termoOutrosComuns.setInformacao(operacoesComuns.getMercadoTermoOutros());

	// Result rows of the common column, bound to the values read by resultadoLiquidoComuns through
	// impostoDevidoComuns; the aliquota fields between them are not part of this binding.
	resultadoLiquidoComuns.setInformacao(operacoesComuns.getResultadoLiquidoMes());
	resultadoNegativoComuns.setInformacao(operacoesComuns.getResultadoNegativoMesAnterior());
	baseCalculoComuns.setInformacao(operacoesComuns.getBaseCalculoImposto());
	prejuizoComuns.setInformacao(operacoesComuns.getPrejuizoCompensar());
	impostoDevidoComuns.setInformacao(operacoesComuns.getImpostoDevido());

	// ************************************************************************************
	// *******************************DADOS OPERAÇÕES DAY TRADE*******************************
	// ************************************************************************************
	Operacoes operacoesDayTrade = ganhosPorIndice.getOperacoesDayTrade();
	// Same sequence of getters as the common block above, now on the day-trade Operacoes object,
	// so each DayTrade editor mirrors the Comuns editor in its row.
	vistaAcoesDayTrade.setInformacao(operacoesDayTrade.getMercadoVistaAcoes());
	vistaOuroDayTrade.setInformacao(operacoesDayTrade.getMercadoVistaOuro());
	vistaOuroForaBolsaDayTrade.setInformacao(operacoesDayTrade.getMercadoVistaForaBolsa());

	opcoesAcoesDayTrade.setInformacao(operacoesDayTrade.getMercadoOpcoesAcoes());
	opcoesOuroDayTrade.setInformacao(operacoesDayTrade.getMercadoOpcoesOuro());
	opcoesForaBolsaDayTrade.setInformacao(operacoesDayTrade.getMercadoOpcoesForaDeBolsa());
	opcoesOutrosDayTrade.setInformacao(operacoesDayTrade.getMercadoOpcoesOutros());

	futuroDolarDayTrade.setInformacao(operacoesDayTrade.getMercadoFuturoDolar());
	futuroIndicesDayTrade.setInformacao(operacoesDayTrade.getMercadoFuturoIndices());
	futuroJurosDayTrade.setInformacao(operacoesDayTrade.getMercadoFuturoJuros());
	futuroOutrosDayTrade.setInformacao(operacoesDayTrade.getMercadoFuturoOutros());

	termoAcoesOuroDayTrade.setInformacao(operacoesDayTrade.getMercadoTermoAcoes());
	termoOutrosDayTrade.setInformacao(operacoesDayTrade.getMercadoTermoOutros());

	resultadoLiquidoDayTrade.setInformacao(operacoesDayTrade.getResultadoLiquidoMes());
	resultadoNegativoDayTrade.setInformacao(operacoesDayTrade.getResultadoNegativoMesAnterior());
	baseCalculoDayTrade.setInformacao(operacoesDayTrade.getBaseCalculoImposto());
	prejuizoDayTrade.setInformacao(operacoesDayTrade.getPrejuizoCompensar());
	impostoDevidoDayTrade.setInformacao(operacoesDayTrade.getImpostoDevido());

	// ************************************************************************************
	// *****************************CONSOLIDACAO DO MES****************************************
	// ************************************************************************************
	totalImpostoDevido.setInformacao(ganhosPorIndice.getTotalImpostoDevido());
	// Consolidation values come straight from GanhosLiquidosOuPerdas; the three Lei 11033 editors
	// use getters whose names differ from the field names (getImpostoRetidoFonteLei11033...), so
	// match them by position when adding a row.
	irFonteDayTradeMesAtual.setInformacao(ganhosPorIndice.getIrFonteDayTradeMesAtual());
	irFonteDayTradeMesesAnteriores.setInformacao(ganhosPorIndice.getIrFonteDayTradeMesesAnteriores());
	irFonteDayTradeACompensar.setInformacao(ganhosPorIndice.getIrFonteDayTradeAcompensar());
	irFonteLei11033Mes.setInformacao(ganhosPorIndice.getImpostoRetidoFonteLei11033());
	irFonteLei11033MesesAnteriores.setInformacao(ganhosPorIndice.getImpostoRetidoFonteLei11033MesesAnteriores());
	irFonteLei11033ACompensar.setInformacao(ganhosPorIndice.getImpostoRetidoFonteLei11033MesesCompensar());
	impostoAPagar.setInformacao(ganhosPorIndice.getImpostoApagar());
	impostoPago.setInformacao(ganhosPorIndice.getImpostoPago());
    }

    /**
     * Creates all components first, then for each section configures header, body and layout, and
     * finally nests the sections into painelTipoMercado, that and painelConsolidacao into
     * painelExterno, and painelExterno into this panel. Every GroupLayout group refers to
     * components by field, so each component has to exist before the layout that mentions it is
     * built.
     */
    private void inicializarComponentes() {
	new ButtonGroup();
	// All components are instantiated up front in one block; later configuration and layout code
	// assumes none of these fields is null.
	painelExterno = new JPanel();
	painelTipoMercado = new JPanel();
	secaoVista = new JPanel();
	cabecalhoVista = new JPanel();
	tituloMercadoVista = new JLabel();
	rotuloDayTradeVista = new JLabel();
	rotuloComunsVista = new JLabel();
	corpoVista = new JPanel();
	vistaAcoesDayTrade = new JEditValor();
	vistaAcoesComuns = new JEditValor();
	rotuloVistaAcoes = new JLabel();
	vistaOuroDayTrade = new JEditValor();
	vistaOuroComuns = new JEditValor();
	rotuloVistaOuro = new JLabel();
	vistaOuroForaBolsaDayTrade = new JEditValor();
	vistaOuroForaBolsaComuns = new JEditValor();
	rotuloVistaOuroForaBolsa = new JLabel();
	secaoOpcoes = new JPanel();
	cabecalhoOpcoes = new JPanel();
	tituloMercadoOpcoes = new JLabel();
	rotuloDayTradeOpcoes = new JLabel();
	rotuloComunsOpcoes = new JLabel();
	corpoOpcoes = new JPanel();
	opcoesAcoesDayTrade = new JEditValor();
	opcoesAcoesComuns = new JEditValor();
	rotuloOpcoesAcoes = new JLabel();
	opcoesOuroDayTrade = new JEditValor();
	opcoesOuroComuns = new JEditValor();
	rotuloOpcoesOuro = new JLabel();
	opcoesForaBolsaDayTrade = new JEditValor();
	opcoesForaBolsaComuns = new JEditValor();
	rotuloOpcoesForaBolsa = new JLabel();
	opcoesOutrosDayTrade = new JEditValor();
	opcoesOutrosComuns = new JEditValor();
	rotuloOpcoesOutros = new JLabel();
	secaoFuturo = new JPanel();
	cabecalhoFuturo = new JPanel();
	tituloMercadoFuturo = new JLabel();
	rotuloDayTradeFuturo = new JLabel();
	rotuloComunsFuturo = new JLabel();
	corpoFuturo = new JPanel();
	futuroDolarDayTrade = new JEditValor();
	futuroDolarComuns = new JEditValor();
	rotuloFuturoDolar = new JLabel();
	futuroIndicesDayTrade = new JEditValor();
	futuroIndicesComuns = new JEditValor();
	rotuloFuturoIndices = new JLabel();
	futuroJurosDayTrade = new JEditValor();
	futuroJurosComuns = new JEditValor();
	rotuloFuturoJuros = new JLabel();
	futuroOutrosDayTrade = new JEditValor();
	futuroOutrosComuns = new JEditValor();
	rotuloFuturoOutros = new JLabel();
	secaoTermo = new JPanel();
	cabecalhoTermo = new JPanel();
	tituloMercadoTermo = new JLabel();
	rotuloDayTradeTermo = new JLabel();
	rotuloComunsTermo = new JLabel();
	corpoTermo = new JPanel();
	termoAcoesOuroDayTrade = new JEditValor();
	termoAcoesOuroComuns = new JEditValor();
	rotuloTermoAcoesOuro = new JLabel();
	termoOutrosDayTrade = new JEditValor();
	termoOutrosComuns = new JEditValor();
	rotuloTermoOutros = new JLabel();
	secaoResultados = new JPanel();
	cabecalhoResultados = new JPanel();
	tituloResultados = new JLabel();
	rotuloDayTradeResultados = new JLabel();
	rotuloComunsResultados = new JLabel();
	corpoResultados = new JPanel();
	resultadoLiquidoDayTrade = new JEditValor();
	resultadoLiquidoComuns = new JEditValor();
	rotuloResultadoLiquido = new JLabel();
	resultadoNegativoDayTrade = new JEditValor();
	resultadoNegativoComuns = new JEditValor();
	rotuloResultadoNegativo = new JLabel();
	baseCalculoDayTrade = new JEditValor();
	baseCalculoComuns = new JEditValor();
	rotuloBaseCalculo = new JLabel();
	prejuizoDayTrade = new JEditValor();
	prejuizoComuns = new JEditValor();
	rotuloPrejuizo = new JLabel();
	// The two rate fields receive a bold style right after creation; their font is set again from
	// an editor further down.
	aliquotaVinte = new javax.swing.JTextField();
	UtilitariosGUI.estiloFonte(aliquotaVinte, Font.BOLD);
	aliquotaQuinze = new javax.swing.JTextField();
	UtilitariosGUI.estiloFonte(aliquotaQuinze, Font.BOLD);
	rotuloAliquota = new JLabel();
	impostoDevidoDayTrade = new JEditValor();
	impostoDevidoComuns = new JEditValor();
	rotuloImpostoDevido = new JLabel();
	botaoExpandirTodos = new JLabel();
	botaoRecolherTodos = new JLabel();
	painelConsolidacao = new JPanel();
	totalImpostoDevido = new JEditValor();
	rotuloTotalImposto = new JLabel();
	irFonteDayTradeMesAtual = new JEditValor();
	rotuloIrFonteDayTradeMes = new JLabel();
	irFonteDayTradeMesesAnteriores = new JEditValor();
	rotuloIrFonteMesesAnteriores = new JLabel();
	irFonteDayTradeACompensar = new JEditValor();
	rotuloIrFonteACompensar = new JLabel();
	irFonteLei11033Mes = new JEditValor();
	rotuloIrFonteLeiMes = new JLabel();
	impostoAPagar = new JEditValor();
	rotuloImpostoAPagar = new JLabel();
	impostoPago = new JEditValor();
	rotuloImpostoPago = new JLabel();
	irFonteLei11033MesesAnteriores = new JEditValor();
	rotuloIrFonteLeiMesesAnteriores = new JLabel();
	irFonteLei11033ACompensar = new JEditValor();
	rotuloIrFonteLeiACompensar = new JLabel();

	// Background of this panel, visible only in the container gaps around painelExterno.
	setBackground(new Color(241, 245, 249));

	painelExterno.setBackground(new Color(255, 255, 255));
	painelExterno.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

	// ********************** ***************************************************
	// ***************** Grupo de caixas Tipo de Ativo/Mercado *****************
	// *************************************************************************
	painelTipoMercado.setBackground(new Color(255, 255, 255));
	// Titled border with an explicit Arial bold 11 font and text colour, drawn around all five
	// market/result sections and the expand/collapse buttons.
	painelTipoMercado.setBorder(BorderFactory.createTitledBorder(null, "Tipo de Mercado/Ativo", TitledBorder.DEFAULT_JUSTIFICATION,
	        TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 11), new Color(0, 74, 106)));

	// ********************** ***************************************************
	// ****************** Secão Mercado à Vista ************************
	// *************************************************************************
	secaoVista.setBackground(new Color(255, 255, 255));
	// Gray line border that visually closes each section; the same border setup repeats for
	// options, futures, forward and results.
	secaoVista.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

	// Header strip colour; the same value is used on all five section headers, so changing one
	// header's colour alone makes the sections inconsistent.
	cabecalhoVista.setBackground(new Color(205, 224, 239));
	tituloMercadoVista.setFont(FontesUtil.FONTE_TITULO_MENOR);
	tituloMercadoVista.setForeground(new Color(0, 74, 106));
	// Starts with the "menos" icon to agree with expandidoVista being true; the toggle methods
	// later swap between "mais" and "menos" images. getResource returns null if the image is
	// missing from the classpath, and the ImageIcon constructor then fails while the panel is
	// being built.
	tituloMercadoVista.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png"))); // NOI18N
	tituloMercadoVista.setText("Mercado à Vista");
	tituloMercadoVista.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	// The listener receives this panel instance; it is the only handler attached to the title, so
	// clicks elsewhere on the header strip do nothing.
	tituloMercadoVista.addMouseListener(new VistaToggleListener(this));

	rotuloDayTradeVista.setFont(FontesUtil.FONTE_NORMAL);
	rotuloDayTradeVista.setForeground(new Color(0, 74, 106));
	rotuloDayTradeVista.setText("Day-Trade");

	rotuloComunsVista.setFont(FontesUtil.FONTE_NORMAL);
	rotuloComunsVista.setForeground(new Color(0, 74, 106));
	rotuloComunsVista.setText("Operações Comuns");

	// Header layout: title on the left, a gap that can grow to Short.MAX_VALUE pushing the column
	// headings right, then "Operações Comuns", a fixed 47-pixel gap, "Day-Trade" and a fixed
	// 63-pixel trailing gap. The fixed gaps are what roughly place the two headings over the
	// 130-pixel editor columns in the body.
	GroupLayout cabecalhoVistaLayout = new GroupLayout(cabecalhoVista);
	cabecalhoVista.setLayout(cabecalhoVistaLayout);
	cabecalhoVistaLayout.setHorizontalGroup(cabecalhoVistaLayout
	        .createParallelGroup(GroupLayout.LEADING)
	        .add(
	                cabecalhoVistaLayout
	                        .createSequentialGroup()
	                        .add(tituloMercadoVista)
	                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                        .add(rotuloComunsVista)
	                        .add(47, 47, 47)
	                        .add(rotuloDayTradeVista)
	                        .add(63, 63, 63)));
	cabecalhoVistaLayout.setVerticalGroup(cabecalhoVistaLayout.createParallelGroup(GroupLayout.LEADING)
	        .add(
	                cabecalhoVistaLayout
	                        .createParallelGroup(GroupLayout.BASELINE).add(tituloMercadoVista).add(
	                                rotuloDayTradeVista).add(rotuloComunsVista)));

	// The body panel is what the toggle methods hide and show; it holds the row labels and editors
	// but not the column headings, which live in the header.
	corpoVista.setBackground(new Color(255, 255, 255));

	// Market editors accept negative values so that a month's result can be entered as a loss;
	// every market editor in the four market sections gets this same setting.
	vistaAcoesDayTrade.setAceitaNumerosNegativos(true);

	vistaAcoesComuns.setAceitaNumerosNegativos(true);

	rotuloVistaAcoes.setFont(FontesUtil.FONTE_NORMAL);
	rotuloVistaAcoes.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloVistaAcoes.setText("Mercado à vista - ações");
	// Only the bottom edge of the matte border is one pixel thick (top, left, right are 0),
	// producing an underline separator for the row.
	rotuloVistaAcoes.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	vistaOuroDayTrade.setAceitaNumerosNegativos(true);

	vistaOuroComuns.setAceitaNumerosNegativos(true);

	rotuloVistaOuro.setFont(FontesUtil.FONTE_NORMAL);
	rotuloVistaOuro.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloVistaOuro.setText("Mercado à vista - ouro");
	rotuloVistaOuro.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	vistaOuroForaBolsaDayTrade.setAceitaNumerosNegativos(true);

	vistaOuroForaBolsaComuns.setAceitaNumerosNegativos(true);

	rotuloVistaOuroForaBolsa.setFont(FontesUtil.FONTE_NORMAL);
	rotuloVistaOuroForaBolsa.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloVistaOuroForaBolsa.setText("Mercado à vista - ouro at. fin. fora bolsa");
	rotuloVistaOuroForaBolsa.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	// Horizontal layout of the body: labels in one column that may grow without limit, then one
	// column of right-aligned row groups, each a 130-pixel Comuns editor, a related gap and a
	// 130-pixel DayTrade editor. The fora-bolsa label has a preferred width of 456 against 367 for
	// the others, so this section's preferred width is larger than if all three labels used 367.
	GroupLayout corpoVistaLayout = new GroupLayout(corpoVista);
	corpoVista.setLayout(corpoVistaLayout);
	corpoVistaLayout
	        .setHorizontalGroup(corpoVistaLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        GroupLayout.TRAILING,
	                        corpoVistaLayout
	                                .createSequentialGroup()
	                                .addContainerGap()
	                                .add(
	                                        corpoVistaLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(rotuloVistaAcoes, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloVistaOuro, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloVistaOuroForaBolsa, GroupLayout.DEFAULT_SIZE, 456,
	                                                        Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED)
	                                .add(
	                                        corpoVistaLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoVistaLayout
	                                                                .createSequentialGroup()
	                                                                .add(vistaOuroForaBolsaComuns, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(vistaOuroForaBolsaDayTrade,
	                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoVistaLayout
	                                                                .createSequentialGroup()
	                                                                .add(vistaOuroComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(vistaOuroDayTrade, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoVistaLayout
	                                                                .createSequentialGroup()
	                                                                .add(vistaAcoesComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(vistaAcoesDayTrade, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)))));
	// Vertical layout: three rows separated by UNRELATED gaps; each row aligns the two editors
	// with the label's trailing edge, so the label's bottom line sits level with the editors'
	// bottom edge.
	corpoVistaLayout.setVerticalGroup(corpoVistaLayout.createParallelGroup(GroupLayout.LEADING).add(
	        corpoVistaLayout
	                .createSequentialGroup()
	                .add(
	                        corpoVistaLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoVistaLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(vistaAcoesDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        vistaAcoesComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloVistaAcoes)).addPreferredGap(LayoutStyle.UNRELATED)
	                .add(
	                        corpoVistaLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(vistaOuroDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).add(vistaOuroComuns, GroupLayout.PREFERRED_SIZE,
	                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(rotuloVistaOuro))
	                .addPreferredGap(LayoutStyle.UNRELATED)
	                .add(
	                        corpoVistaLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoVistaLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(vistaOuroForaBolsaDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        vistaOuroForaBolsaComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloVistaOuroForaBolsa))));

	// Accessible names read by assistive technology; each combines market, asset and operation
	// type because the visible column heading is in a different panel.
	vistaAcoesDayTrade.getAccessibleContext().setAccessibleName("Mercado à vista ações day trade");
	vistaAcoesComuns.getAccessibleContext().setAccessibleName("Mercado à vista ações comuns");
	vistaOuroDayTrade.getAccessibleContext().setAccessibleName("Mercado à vista ouro day trade");
	vistaOuroComuns.getAccessibleContext().setAccessibleName("Mercado à vista ouro comuns");
	vistaOuroForaBolsaDayTrade.getAccessibleContext().setAccessibleName("Mercado à vista ouro at. fin. fora bolsa day trade");
	vistaOuroForaBolsaComuns.getAccessibleContext().setAccessibleName("Mercado à vista ouro at. fin. fora bolsa comuns");

	// Section layout: header stretches to the full width, body stretches with a fixed 12-pixel
	// right margin; vertically the header and body keep preferred heights and a growable bottom
	// gap absorbs extra space.
	GroupLayout secaoVistaLayout = new GroupLayout(secaoVista);
	secaoVista.setLayout(secaoVistaLayout);
	secaoVistaLayout.setHorizontalGroup(secaoVistaLayout.createParallelGroup(GroupLayout.LEADING).add(
	        cabecalhoVista, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
	        secaoVistaLayout.createSequentialGroup().add(corpoVista, GroupLayout.DEFAULT_SIZE,
	                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
	secaoVistaLayout
	        .setVerticalGroup(secaoVistaLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        secaoVistaLayout
	                                .createSequentialGroup()
	                                .add(cabecalhoVista, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(corpoVista,
	                                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE,
	                                        Short.MAX_VALUE)));

	// ********************** ***************************************************
	// ****************** Secão Mercado Opcoes ************************
	// *************************************************************************
	secaoOpcoes.setBackground(new Color(255, 255, 255));
	// Options section: same structure as the spot section, with four rows instead of three.
	secaoOpcoes.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

	cabecalhoOpcoes.setBackground(new Color(205, 224, 239));
	tituloMercadoOpcoes.setFont(FontesUtil.FONTE_TITULO_MENOR);
	tituloMercadoOpcoes.setForeground(new Color(0, 74, 106));
	tituloMercadoOpcoes.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png"))); // NOI18N
	tituloMercadoOpcoes.setText("Mercado Opções");
	tituloMercadoOpcoes.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	// Title click handler for the options section; it receives this panel in the same way as the
	// spot title's listener.
	tituloMercadoOpcoes.addMouseListener(new OpcoesToggleListener(this));

	rotuloDayTradeOpcoes.setFont(FontesUtil.FONTE_NORMAL);
	rotuloDayTradeOpcoes.setForeground(new Color(0, 74, 106));
	rotuloDayTradeOpcoes.setText("Day-Trade");

	rotuloComunsOpcoes.setFont(FontesUtil.FONTE_NORMAL);
	rotuloComunsOpcoes.setForeground(new Color(0, 74, 106));
	rotuloComunsOpcoes.setText("Operações Comuns");

	GroupLayout cabecalhoOpcoesLayout = new GroupLayout(cabecalhoOpcoes);
	cabecalhoOpcoes.setLayout(cabecalhoOpcoesLayout);
	// The gap between the two column headings is 48 pixels here against 47 in the other headers,
	// so this header's headings sit one pixel further apart.
	cabecalhoOpcoesLayout.setHorizontalGroup(cabecalhoOpcoesLayout
	        .createParallelGroup(GroupLayout.LEADING)
	        .add(
	                cabecalhoOpcoesLayout
	                        .createSequentialGroup()
	                        .add(tituloMercadoOpcoes)
	                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                        .add(rotuloComunsOpcoes)
	                        .add(48, 48, 48)
	                        .add(rotuloDayTradeOpcoes)
	                        .add(63, 63, 63)));
	cabecalhoOpcoesLayout.setVerticalGroup(cabecalhoOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
	        .add(
	                cabecalhoOpcoesLayout
	                        .createParallelGroup(GroupLayout.BASELINE).add(tituloMercadoOpcoes).add(
	                                rotuloDayTradeOpcoes).add(rotuloComunsOpcoes)));

	corpoOpcoes.setBackground(new Color(255, 255, 255));

	// Negative values allowed for all eight options editors, same rule as in the spot section.
	opcoesAcoesDayTrade.setAceitaNumerosNegativos(true);

	opcoesAcoesComuns.setAceitaNumerosNegativos(true);

	rotuloOpcoesAcoes.setFont(FontesUtil.FONTE_NORMAL);
	rotuloOpcoesAcoes.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloOpcoesAcoes.setText("Mercado opções - ações");
	rotuloOpcoesAcoes.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	opcoesOuroDayTrade.setAceitaNumerosNegativos(true);

	opcoesOuroComuns.setAceitaNumerosNegativos(true);

	rotuloOpcoesOuro.setFont(FontesUtil.FONTE_NORMAL);
	rotuloOpcoesOuro.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloOpcoesOuro.setText("Mercado opções - ouro");
	rotuloOpcoesOuro.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	opcoesForaBolsaDayTrade.setAceitaNumerosNegativos(true);

	opcoesForaBolsaComuns.setAceitaNumerosNegativos(true);

	rotuloOpcoesForaBolsa.setFont(FontesUtil.FONTE_NORMAL);
	rotuloOpcoesForaBolsa.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloOpcoesForaBolsa.setText("Mercado opções - fora de bolsa");
	rotuloOpcoesForaBolsa.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	opcoesOutrosDayTrade.setAceitaNumerosNegativos(true);

	opcoesOutrosComuns.setAceitaNumerosNegativos(true);

	rotuloOpcoesOutros.setFont(FontesUtil.FONTE_NORMAL);
	rotuloOpcoesOutros.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloOpcoesOutros.setText("Mercado opções - outros");
	rotuloOpcoesOutros.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	GroupLayout corpoOpcoesLayout = new GroupLayout(corpoOpcoes);
	corpoOpcoes.setLayout(corpoOpcoesLayout);
	// Unlike the spot body, the label column here uses TRAILING alignment and every label shares
	// the preferred width 367, so all four labels line up as equal-width strips.
	corpoOpcoesLayout
	        .setHorizontalGroup(corpoOpcoesLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        GroupLayout.TRAILING,
	                        corpoOpcoesLayout
	                                .createSequentialGroup()
	                                .addContainerGap()
	                                .add(
	                                        corpoOpcoesLayout
	                                                .createParallelGroup(GroupLayout.TRAILING)
	                                                .add(rotuloOpcoesAcoes, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloOpcoesOuro, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloOpcoesForaBolsa, GroupLayout.DEFAULT_SIZE, 367,
	                                                        Short.MAX_VALUE)
	                                                .add(rotuloOpcoesOutros, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
	                                .addPreferredGap(LayoutStyle.RELATED)
	                                .add(
	                                        corpoOpcoesLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoOpcoesLayout
	                                                                .createSequentialGroup()
	                                                                .add(opcoesAcoesComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(opcoesAcoesDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoOpcoesLayout
	                                                                .createSequentialGroup()
	                                                                .add(opcoesOuroComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(opcoesOuroDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoOpcoesLayout
	                                                                .createSequentialGroup()
	                                                                .add(opcoesForaBolsaComuns, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(opcoesForaBolsaDayTrade,
	                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoOpcoesLayout
	                                                                .createSequentialGroup()
	                                                                .add(opcoesOutrosComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(opcoesOutrosDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)))));
	// Four rows, each editor pair aligned to the bottom of its label and rows separated by
	// UNRELATED gaps.
	corpoOpcoesLayout.setVerticalGroup(corpoOpcoesLayout.createParallelGroup(GroupLayout.LEADING).add(
	        corpoOpcoesLayout
	                .createSequentialGroup()
	                .add(
	                        corpoOpcoesLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoOpcoesLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(opcoesAcoesDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        opcoesAcoesComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloOpcoesAcoes)).addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoOpcoesLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(opcoesOuroDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).add(opcoesOuroComuns, GroupLayout.PREFERRED_SIZE,
	                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(rotuloOpcoesOuro))
	                .addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoOpcoesLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoOpcoesLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(opcoesForaBolsaDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        opcoesForaBolsaComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloOpcoesForaBolsa)).addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoOpcoesLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoOpcoesLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(opcoesOutrosDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        opcoesOutrosComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloOpcoesOutros))));

	// Accessible names for the options editors, one per market/operation combination.
	opcoesAcoesDayTrade.getAccessibleContext().setAccessibleName("Mercado opções ações day trade");
	opcoesAcoesComuns.getAccessibleContext().setAccessibleName("Mercado opções ações comuns");
	opcoesOuroDayTrade.getAccessibleContext().setAccessibleName("Mercado opções ouro day trade");
	opcoesOuroComuns.getAccessibleContext().setAccessibleName("Mercado opções ouro comuns");
	opcoesForaBolsaDayTrade.getAccessibleContext().setAccessibleName("Mercado opções fora de bolsa day trade");
	opcoesForaBolsaComuns.getAccessibleContext().setAccessibleName("Mercado opções fora de bolsa comuns");
	opcoesOutrosDayTrade.getAccessibleContext().setAccessibleName("Mercado opções outros day trade");
	opcoesOutrosComuns.getAccessibleContext().setAccessibleName("Mercado opções outros comuns");

	// Same header-over-body arrangement with a 12-pixel right margin as the spot section.
	GroupLayout secaoOpcoesLayout = new GroupLayout(secaoOpcoes);
	secaoOpcoes.setLayout(secaoOpcoesLayout);
	secaoOpcoesLayout.setHorizontalGroup(secaoOpcoesLayout.createParallelGroup(GroupLayout.LEADING).add(
	        cabecalhoOpcoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
	        secaoOpcoesLayout.createSequentialGroup().add(corpoOpcoes, GroupLayout.DEFAULT_SIZE,
	                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
	secaoOpcoesLayout
	        .setVerticalGroup(secaoOpcoesLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        secaoOpcoesLayout
	                                .createSequentialGroup()
	                                .add(cabecalhoOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(corpoOpcoes,
	                                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE,
	                                        Short.MAX_VALUE)));

	// ************************************************************************************************
	// ****************** Secão Mercado Futuro ************************
	// ************************************************************************************************
	secaoFuturo.setBackground(new Color(255, 255, 255));
	// Futures section: four rows (US dollar, indices, interest rates, others) built exactly like
	// the options section.
	secaoFuturo.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

	cabecalhoFuturo.setBackground(new Color(205, 224, 239));
	tituloMercadoFuturo.setFont(FontesUtil.FONTE_TITULO_MENOR);
	tituloMercadoFuturo.setForeground(new Color(0, 74, 106));
	tituloMercadoFuturo.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png"))); // NOI18N
	tituloMercadoFuturo.setText("Mercado Futuro");
	tituloMercadoFuturo.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	// Title click handler for the futures section.
	tituloMercadoFuturo.addMouseListener(new FuturoToggleListener(this));

	rotuloDayTradeFuturo.setFont(FontesUtil.FONTE_NORMAL);
	rotuloDayTradeFuturo.setForeground(new Color(0, 74, 106));
	rotuloDayTradeFuturo.setText("Day-Trade");

	rotuloComunsFuturo.setFont(FontesUtil.FONTE_NORMAL);
	rotuloComunsFuturo.setForeground(new Color(0, 74, 106));
	rotuloComunsFuturo.setText("Operações Comuns");

	GroupLayout cabecalhoFuturoLayout = new GroupLayout(cabecalhoFuturo);
	cabecalhoFuturo.setLayout(cabecalhoFuturoLayout);
	// Header with the same 47/63-pixel fixed gaps as the spot header.
	cabecalhoFuturoLayout.setHorizontalGroup(cabecalhoFuturoLayout
	        .createParallelGroup(GroupLayout.LEADING)
	        .add(
	                cabecalhoFuturoLayout
	                        .createSequentialGroup()
	                        .add(tituloMercadoFuturo)
	                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                        .add(rotuloComunsFuturo)
	                        .add(47, 47, 47)
	                        .add(rotuloDayTradeFuturo)
	                        .add(63, 63, 63)));
	cabecalhoFuturoLayout.setVerticalGroup(cabecalhoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        cabecalhoFuturoLayout.createParallelGroup(GroupLayout.BASELINE).add(tituloMercadoFuturo).add(
	                rotuloDayTradeFuturo).add(rotuloComunsFuturo)));

	corpoFuturo.setBackground(new Color(255, 255, 255));

	// Negative values allowed for all eight futures editors.
	futuroDolarDayTrade.setAceitaNumerosNegativos(true);

	futuroDolarComuns.setAceitaNumerosNegativos(true);

	rotuloFuturoDolar.setFont(FontesUtil.FONTE_NORMAL);
	rotuloFuturoDolar.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloFuturoDolar.setText("Mercado futuro - dólar dos EUA");
	rotuloFuturoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	futuroIndicesDayTrade.setAceitaNumerosNegativos(true);

	futuroIndicesComuns.setAceitaNumerosNegativos(true);

	rotuloFuturoIndices.setFont(FontesUtil.FONTE_NORMAL);
	rotuloFuturoIndices.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloFuturoIndices.setText("Mercado futuro - índices");
	rotuloFuturoIndices.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	futuroJurosDayTrade.setAceitaNumerosNegativos(true);

	futuroJurosComuns.setAceitaNumerosNegativos(true);

	rotuloFuturoJuros.setFont(FontesUtil.FONTE_NORMAL);
	rotuloFuturoJuros.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloFuturoJuros.setText("Mercado futuro - juros");
	rotuloFuturoJuros.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	futuroOutrosDayTrade.setAceitaNumerosNegativos(true);

	futuroOutrosComuns.setAceitaNumerosNegativos(true);

	rotuloFuturoOutros.setFont(FontesUtil.FONTE_NORMAL);
	rotuloFuturoOutros.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloFuturoOutros.setText("Mercado futuro - outros");
	rotuloFuturoOutros.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	GroupLayout corpoFuturoLayout = new GroupLayout(corpoFuturo);
	corpoFuturo.setLayout(corpoFuturoLayout);
	// Label column TRAILING with 367-pixel preferred widths; editor pairs right-aligned at 130
	// pixels each.
	corpoFuturoLayout
	        .setHorizontalGroup(corpoFuturoLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        GroupLayout.TRAILING,
	                        corpoFuturoLayout
	                                .createSequentialGroup()
	                                .addContainerGap()
	                                .add(
	                                        corpoFuturoLayout
	                                                .createParallelGroup(GroupLayout.TRAILING)
	                                                .add(rotuloFuturoDolar, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloFuturoIndices, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloFuturoJuros, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloFuturoOutros, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
	                                .addPreferredGap(LayoutStyle.RELATED)
	                                .add(
	                                        corpoFuturoLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoFuturoLayout
	                                                                .createSequentialGroup()
	                                                                .add(futuroDolarComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(futuroDolarDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoFuturoLayout
	                                                                .createSequentialGroup()
	                                                                .add(futuroIndicesComuns, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(futuroIndicesDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoFuturoLayout
	                                                                .createSequentialGroup()
	                                                                .add(futuroJurosComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(futuroJurosDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoFuturoLayout
	                                                                .createSequentialGroup()
	                                                                .add(futuroOutrosComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(futuroOutrosDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)))));
	// Four rows separated by UNRELATED gaps, editors aligned to the label's bottom edge.
	corpoFuturoLayout.setVerticalGroup(corpoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        corpoFuturoLayout
	                .createSequentialGroup()
	                .add(
	                        corpoFuturoLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoFuturoLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(futuroDolarDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        futuroDolarComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloFuturoDolar)).addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoFuturoLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(futuroIndicesDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).add(futuroIndicesComuns, GroupLayout.PREFERRED_SIZE,
	                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(rotuloFuturoIndices))
	                .addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoFuturoLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoFuturoLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(futuroJurosDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        futuroJurosComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloFuturoJuros)).addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoFuturoLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoFuturoLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(futuroOutrosDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        futuroOutrosComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloFuturoOutros))));

	// Accessible names for the futures editors.
	futuroDolarDayTrade.getAccessibleContext().setAccessibleName("Mercado futuro dólar dos EUA day trade");
	futuroDolarComuns.getAccessibleContext().setAccessibleName("Mercado futuro dólar dos EUA comuns");
	futuroIndicesDayTrade.getAccessibleContext().setAccessibleName("Mercado futuro índices day trade");
	futuroIndicesComuns.getAccessibleContext().setAccessibleName("Mercado futuro índices comuns");
	futuroJurosDayTrade.getAccessibleContext().setAccessibleName("Mercado futuro juros day trade");
	futuroJurosComuns.getAccessibleContext().setAccessibleName("Mercado futuro juros comuns");
	futuroOutrosDayTrade.getAccessibleContext().setAccessibleName("Mercado futuro outros day trade");
	futuroOutrosComuns.getAccessibleContext().setAccessibleName("Mercado futuro outros comuns");

	// Header-over-body arrangement with a 12-pixel right margin, identical to the other sections.
	GroupLayout secaoFuturoLayout = new GroupLayout(secaoFuturo);
	secaoFuturo.setLayout(secaoFuturoLayout);
	secaoFuturoLayout.setHorizontalGroup(secaoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        cabecalhoFuturo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
	        secaoFuturoLayout.createSequentialGroup().add(corpoFuturo, GroupLayout.DEFAULT_SIZE,
	                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
	secaoFuturoLayout
	        .setVerticalGroup(secaoFuturoLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        secaoFuturoLayout
	                                .createSequentialGroup()
	                                .add(cabecalhoFuturo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(corpoFuturo,
	                                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE,
	                                        Short.MAX_VALUE)));

	// ************************************************************************************************
	// ****************** Secão Mercado a Termo ************************
	// ************************************************************************************************
	secaoTermo.setBackground(new Color(255, 255, 255));
	// Forward-market section with only two rows, stocks/gold and others.
	secaoTermo.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

	cabecalhoTermo.setBackground(new Color(205, 224, 239));
	tituloMercadoTermo.setFont(FontesUtil.FONTE_TITULO_MENOR);
	tituloMercadoTermo.setForeground(new Color(0, 74, 106));
	tituloMercadoTermo.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png"))); // NOI18N
	tituloMercadoTermo.setText("Mercado a Termo");
	tituloMercadoTermo.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	// Title click handler for the forward section.
	tituloMercadoTermo.addMouseListener(new TermoToggleListener(this));

	rotuloDayTradeTermo.setFont(FontesUtil.FONTE_NORMAL);
	rotuloDayTradeTermo.setForeground(new Color(0, 74, 106));
	rotuloDayTradeTermo.setText("Day-Trade");

	rotuloComunsTermo.setFont(FontesUtil.FONTE_NORMAL);
	rotuloComunsTermo.setForeground(new Color(0, 74, 106));
	rotuloComunsTermo.setText("Operações Comuns");

	GroupLayout cabecalhoTermoLayout = new GroupLayout(cabecalhoTermo);
	cabecalhoTermo.setLayout(cabecalhoTermoLayout);
	cabecalhoTermoLayout.setHorizontalGroup(cabecalhoTermoLayout
	        .createParallelGroup(GroupLayout.LEADING)
	        .add(
	                cabecalhoTermoLayout
	                        .createSequentialGroup()
	                        .add(tituloMercadoTermo)
	                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                        .add(rotuloComunsTermo)
	                        .add(47, 47, 47)
	                        .add(rotuloDayTradeTermo)
	                        .add(63, 63, 63)));
	cabecalhoTermoLayout.setVerticalGroup(cabecalhoTermoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        cabecalhoTermoLayout.createParallelGroup(GroupLayout.BASELINE).add(tituloMercadoTermo).add(
	                rotuloDayTradeTermo).add(rotuloComunsTermo)));

	corpoTermo.setBackground(new Color(255, 255, 255));

	// Negative values allowed for the four forward-market editors.
	termoAcoesOuroDayTrade.setAceitaNumerosNegativos(true);

	termoAcoesOuroComuns.setAceitaNumerosNegativos(true);

	rotuloTermoAcoesOuro.setFont(FontesUtil.FONTE_NORMAL);
	rotuloTermoAcoesOuro.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloTermoAcoesOuro.setText("Mercado a termo - ações/ouro");
	rotuloTermoAcoesOuro.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	termoOutrosDayTrade.setAceitaNumerosNegativos(true);

	termoOutrosComuns.setAceitaNumerosNegativos(true);

	rotuloTermoOutros.setFont(FontesUtil.FONTE_NORMAL);
	rotuloTermoOutros.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloTermoOutros.setText("Mercado a termo - outros");
	rotuloTermoOutros.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	GroupLayout corpoTermoLayout = new GroupLayout(corpoTermo);
	corpoTermo.setLayout(corpoTermoLayout);
	// The label group lists "outros" before "ações/ouro", but horizontal order inside a parallel
	// group has no visual effect; the vertical group below decides that stocks/gold is the top
	// row.
	corpoTermoLayout
	        .setHorizontalGroup(corpoTermoLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        GroupLayout.TRAILING,
	                        corpoTermoLayout
	                                .createSequentialGroup()
	                                .addContainerGap()
	                                .add(
	                                        corpoTermoLayout
	                                                .createParallelGroup(GroupLayout.TRAILING)
	                                                .add(rotuloTermoOutros, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloTermoAcoesOuro, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
	                                .addPreferredGap(LayoutStyle.RELATED)
	                                .add(
	                                        corpoTermoLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoTermoLayout
	                                                                .createSequentialGroup()
	                                                                .add(termoAcoesOuroComuns, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(termoAcoesOuroDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoTermoLayout
	                                                                .createSequentialGroup()
	                                                                .add(termoOutrosComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(termoOutrosDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)))));
	// Two rows: stocks/gold on top, others below, separated by an UNRELATED gap.
	corpoTermoLayout.setVerticalGroup(corpoTermoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        corpoTermoLayout
	                .createSequentialGroup()
	                .add(
	                        corpoTermoLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoTermoLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(termoAcoesOuroDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        termoAcoesOuroComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloTermoAcoesOuro)).addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoTermoLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoTermoLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(termoOutrosDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        termoOutrosComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloTermoOutros))));

	// Accessible names for the forward-market editors.
	termoAcoesOuroDayTrade.getAccessibleContext().setAccessibleName("Mercado a termo ações ou ouro day trade");
	termoAcoesOuroComuns.getAccessibleContext().setAccessibleName("Mercado a termo ações ou ouro comuns");
	termoOutrosDayTrade.getAccessibleContext().setAccessibleName("Mercado a termo outros day trade");
	termoOutrosComuns.getAccessibleContext().setAccessibleName("Mercado a termo outros comuns");

	// Same header-over-body arrangement as the other market sections.
	GroupLayout secaoTermoLayout = new GroupLayout(secaoTermo);
	secaoTermo.setLayout(secaoTermoLayout);
	secaoTermoLayout.setHorizontalGroup(secaoTermoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        cabecalhoTermo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
	        secaoTermoLayout.createSequentialGroup().add(corpoTermo, GroupLayout.DEFAULT_SIZE,
	                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
	secaoTermoLayout
	        .setVerticalGroup(secaoTermoLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        secaoTermoLayout
	                                .createSequentialGroup()
	                                .add(cabecalhoTermo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(corpoTermo,
	                                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE,
	                                        Short.MAX_VALUE)));

	// ************************************************************************************************
	// ***************************** Seção Resultados ************************
	// ************************************************************************************************
	secaoResultados.setBackground(new Color(255, 255, 255));
	// Results section: same header/body pattern, but the body has six rows, mixes editors with the
	// two read-only rate fields and does not enable negative input on any editor.
	secaoResultados.setBorder(BorderFactory.createLineBorder(new java.awt.Color(195, 195, 195)));

	cabecalhoResultados.setBackground(new java.awt.Color(205, 224, 239));
	tituloResultados.setFont(FontesUtil.FONTE_TITULO_MENOR);
	tituloResultados.setForeground(new java.awt.Color(0, 74, 106));
	tituloResultados.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/menos.png"))); // NOI18N
	tituloResultados.setText("Resultados");
	tituloResultados.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	// Title click handler for the results section.
	tituloResultados.addMouseListener(new ResultadosToggleListener(this));

	rotuloDayTradeResultados.setFont(FontesUtil.FONTE_NORMAL);
	rotuloDayTradeResultados.setForeground(new java.awt.Color(0, 74, 106));
	rotuloDayTradeResultados.setText("Day-Trade");

	rotuloComunsResultados.setFont(FontesUtil.FONTE_NORMAL);
	rotuloComunsResultados.setForeground(new java.awt.Color(0, 74, 106));
	rotuloComunsResultados.setText("Operações Comuns");

	GroupLayout cabecalhoResultadosLayout = new GroupLayout(cabecalhoResultados);
	cabecalhoResultados.setLayout(cabecalhoResultadosLayout);
	// Header with the 47/63-pixel fixed gaps, matching the market section headers so the result
	// columns line up with the market columns.
	cabecalhoResultadosLayout
	        .setHorizontalGroup(cabecalhoResultadosLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        cabecalhoResultadosLayout
	                                .createSequentialGroup()
	                                .add(tituloResultados)
	                                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                                .add(rotuloComunsResultados)
	                                .add(47, 47, 47)
	                                .add(rotuloDayTradeResultados)
	                                .add(63, 63, 63)));
	cabecalhoResultadosLayout.setVerticalGroup(cabecalhoResultadosLayout.createParallelGroup(
	        GroupLayout.LEADING).add(
	        cabecalhoResultadosLayout.createParallelGroup(GroupLayout.BASELINE).add(tituloResultados).add(
	                rotuloDayTradeResultados).add(rotuloComunsResultados)));

	corpoResultados.setBackground(new java.awt.Color(255, 255, 255));

	// Fields with setAceitaFoco(false) cannot receive focus, so keyboard traversal skips them.
	resultadoLiquidoDayTrade.setAceitaFoco(false);

	rotuloResultadoLiquido.setFont(FontesUtil.FONTE_NORMAL);
	rotuloResultadoLiquido.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloResultadoLiquido.setText("RESULTADO LÍQUIDO DO MÊS");
	rotuloResultadoLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// The negative-result editors receive no focus or sign settings here, so they keep the
	// JEditValor defaults.
	rotuloResultadoNegativo.setFont(FontesUtil.FONTE_NORMAL);
	rotuloResultadoNegativo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloResultadoNegativo.setText("Resultado negativo até o mês anterior");
	rotuloResultadoNegativo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// Calculation base editors in both columns are made non-focusable.
	baseCalculoDayTrade.setAceitaFoco(false);

	baseCalculoComuns.setAceitaFoco(false);

	rotuloBaseCalculo.setFont(FontesUtil.FONTE_NORMAL);
	rotuloBaseCalculo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloBaseCalculo.setText("BASE DE CÁLCULO DO IMPOSTO");
	rotuloBaseCalculo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	rotuloPrejuizo.setFont(FontesUtil.FONTE_NORMAL);
	rotuloPrejuizo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloPrejuizo.setText("Prejuízo a compensar");
	rotuloPrejuizo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// Non-editable, centred and bordered to look like the neighbouring value editors; the text is
	// fixed at construction and no code in this class changes it.
	aliquotaVinte.setEditable(false);
	// Takes the font from the inner editor of prejuizoComuns so the rate text matches the editors
	// above and below it; this replaces whatever font the earlier estiloFonte call produced.
	aliquotaVinte.setFont(prejuizoComuns.getComponenteEditor().getFont());
	aliquotaVinte.setHorizontalAlignment(javax.swing.JTextField.CENTER);
	aliquotaVinte.setText("20%");
	aliquotaVinte.setBorder(BorderFactory.createLineBorder(new Color(205, 205, 205)));

	aliquotaQuinze.setEditable(false);
	aliquotaQuinze.setFont(prejuizoComuns.getComponenteEditor().getFont());
	aliquotaQuinze.setHorizontalAlignment(javax.swing.JTextField.CENTER);
	aliquotaQuinze.setText("15%");
	aliquotaQuinze.setBorder(BorderFactory.createLineBorder(new Color(205, 205, 205)));

	rotuloAliquota.setFont(FontesUtil.FONTE_NORMAL);
	rotuloAliquota.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloAliquota.setText("Alíquota do imposto");
	rotuloAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// Tax-due editors in both columns are made non-focusable.
	impostoDevidoDayTrade.setAceitaFoco(false);

	impostoDevidoComuns.setAceitaFoco(false);

	rotuloImpostoDevido.setFont(FontesUtil.FONTE_NORMAL);
	rotuloImpostoDevido.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloImpostoDevido.setText("IMPOSTO DEVIDO");
	rotuloImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	GroupLayout corpoResultadosLayout = new GroupLayout(corpoResultados);
	corpoResultados.setLayout(corpoResultadosLayout);
	// Horizontal layout: six labels in one growable column, then per row a Comuns/DayTrade pair.
	// The last three rows (loss, rate, tax due) are grouped per column: the Comuns group holds
	// prejuizoComuns, impostoDevidoComuns and the 110-pixel aliquotaQuinze, so the 15% field sits
	// in the common column and the 20% field in the day-trade column. The day-trade group is
	// created with resizable false and prejuizoDayTrade stretches to that group's width.
	corpoResultadosLayout
	        .setHorizontalGroup(corpoResultadosLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        GroupLayout.TRAILING,
	                        corpoResultadosLayout
	                                .createSequentialGroup()
	                                .addContainerGap()
	                                .add(
	                                        corpoResultadosLayout
	                                                .createParallelGroup(GroupLayout.TRAILING)
	                                                .add(rotuloResultadoLiquido, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloResultadoNegativo, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloBaseCalculo, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloPrejuizo, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloAliquota, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
	                                                .add(rotuloImpostoDevido, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
	                                .addPreferredGap(LayoutStyle.RELATED)
	                                .add(
	                                        corpoResultadosLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoResultadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(resultadoLiquidoComuns, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(resultadoLiquidoDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoResultadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(resultadoNegativoComuns, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(resultadoNegativoDayTrade,
	                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoResultadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(baseCalculoComuns, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(baseCalculoDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        corpoResultadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(
	                                                                        corpoResultadosLayout
	                                                                                .createParallelGroup(
	                                                                                        GroupLayout.LEADING)
	                                                                                .add(prejuizoComuns,
	                                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                                .add(impostoDevidoComuns,
	                                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                                .add(aliquotaQuinze,
	                                                                                        GroupLayout.PREFERRED_SIZE, 110,
	                                                                                        GroupLayout.PREFERRED_SIZE))
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(
	                                                                        corpoResultadosLayout
	                                                                                .createParallelGroup(
	                                                                                        GroupLayout.LEADING,
	                                                                                        false)
	                                                                                .add(prejuizoDayTrade,
	                                                                                        GroupLayout.DEFAULT_SIZE,
	                                                                                        GroupLayout.DEFAULT_SIZE,
	                                                                                        Short.MAX_VALUE)
	                                                                                .add(impostoDevidoDayTrade,
	                                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                                .add(aliquotaVinte,
	                                                                                        GroupLayout.PREFERRED_SIZE, 110,
	                                                                                        GroupLayout.PREFERRED_SIZE))))));
	// Vertical layout: liquid result, negative result and base rows are separated by UNRELATED
	// gaps; the loss, rate and tax-due rows use smaller RELATED gaps. In the rate row,
	// aliquotaQuinze and rotuloAliquota share a baseline while aliquotaVinte is aligned by its top
	// edge.
	corpoResultadosLayout.setVerticalGroup(corpoResultadosLayout.createParallelGroup(GroupLayout.LEADING).add(
	        corpoResultadosLayout
	                .createSequentialGroup()
	                .add(
	                        corpoResultadosLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoResultadosLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(resultadoLiquidoDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        resultadoLiquidoComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloResultadoLiquido)).addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoResultadosLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoResultadosLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(resultadoNegativoDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        resultadoNegativoComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloResultadoNegativo)).addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoResultadosLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(baseCalculoDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).add(baseCalculoComuns, GroupLayout.PREFERRED_SIZE,
	                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(rotuloBaseCalculo))
	                .addPreferredGap(LayoutStyle.UNRELATED).add(
	                        corpoResultadosLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoResultadosLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(prejuizoDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        prejuizoComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloPrejuizo)).addPreferredGap(LayoutStyle.RELATED).add(
	                        corpoResultadosLayout.createParallelGroup(GroupLayout.LEADING).add(
	                                corpoResultadosLayout.createParallelGroup(GroupLayout.BASELINE).add(
	                                        aliquotaQuinze, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).add(rotuloAliquota)).add(aliquotaVinte,
	                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(
	                        LayoutStyle.RELATED).add(
	                        corpoResultadosLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(
	                                        corpoResultadosLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(impostoDevidoDayTrade, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                                        impostoDevidoComuns, GroupLayout.PREFERRED_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                .add(rotuloImpostoDevido))));

	// Forces these seven components to a common height, so the 110-pixel rate fields and the rate
	// label are as tall as the loss and tax-due editors and the three grouped rows stay evenly
	// spaced.
	corpoResultadosLayout.linkSize(new java.awt.Component[] { prejuizoDayTrade, prejuizoComuns, impostoDevidoDayTrade,
	        impostoDevidoComuns, rotuloAliquota, aliquotaVinte, aliquotaQuinze }, GroupLayout.VERTICAL);

	resultadoLiquidoDayTrade.getAccessibleContext().setAccessibleName("");
	resultadoLiquidoComuns.getAccessibleContext().setAccessibleName("");
	// Only the negative-result editors receive a descriptive accessible name in this section.
	resultadoNegativoDayTrade.getAccessibleContext().setAccessibleName("Resultado negativo até o mês anterior day trade");
	resultadoNegativoComuns.getAccessibleContext().setAccessibleName("Resultado negativo até o mês anterior comuns");
	baseCalculoDayTrade.getAccessibleContext().setAccessibleName("");
	baseCalculoComuns.getAccessibleContext().setAccessibleName("");
	prejuizoDayTrade.getAccessibleContext().setAccessibleName("");
	prejuizoComuns.getAccessibleContext().setAccessibleName("");
	aliquotaVinte.getAccessibleContext().setAccessibleName("");
	aliquotaQuinze.getAccessibleContext().setAccessibleName("");
	impostoDevidoDayTrade.getAccessibleContext().setAccessibleName("");
	impostoDevidoComuns.getAccessibleContext().setAccessibleName("");

	// Header-over-body arrangement with a 12-pixel right margin, as in the market sections.
	GroupLayout secaoResultadosLayout = new GroupLayout(secaoResultados);
	secaoResultados.setLayout(secaoResultadosLayout);
	secaoResultadosLayout.setHorizontalGroup(
	        secaoResultadosLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(cabecalhoResultados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                .add(
	                        secaoResultadosLayout
	                                .createSequentialGroup()
	                                .add(corpoResultados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        Short.MAX_VALUE).add(12, 12, 12)));
	secaoResultadosLayout.setVerticalGroup(secaoResultadosLayout
	        .createParallelGroup(GroupLayout.LEADING).add(
	                secaoResultadosLayout.createSequentialGroup().add(cabecalhoResultados, GroupLayout.PREFERRED_SIZE,
	                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
	                        corpoResultados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                        GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	// The expand-all control is a JLabel with an icon and a mouse listener, not a button, so it
	// has no keyboard activation of its own.
	botaoExpandirTodos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/maisTodos.png"))); // NOI18N
	botaoExpandirTodos.addMouseListener(new ExpandirTodosListener(this));

	// The collapse-all control is also an icon label; its listener receives this panel like the
	// section title listeners.
	botaoRecolherTodos.setIcon(new ImageIcon(getClass().getResource("/icones/menosTodos.png"))); // NOI18N
	botaoRecolherTodos.addMouseListener(new RecolherTodosListener(this));

	// All five sections are added with LEADING alignment and unlimited maximum width, so they
	// share the box's full inner width; the expand and collapse icons sit in a row at the left
	// with an UNRELATED gap between them.
	GroupLayout tipoMercadoLayout = new GroupLayout(painelTipoMercado);
	painelTipoMercado.setLayout(tipoMercadoLayout);
	tipoMercadoLayout
	        .setHorizontalGroup(tipoMercadoLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        GroupLayout.TRAILING,
	                        tipoMercadoLayout
	                                .createSequentialGroup()
	                                .addContainerGap()
	                                .add(
	                                        tipoMercadoLayout
	                                                .createParallelGroup(GroupLayout.TRAILING)
	                                                .add(
	                                                        GroupLayout.LEADING,
	                                                        secaoResultados,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        Short.MAX_VALUE)
	                                                .add(
	                                                        GroupLayout.LEADING,
	                                                        secaoTermo,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        Short.MAX_VALUE)
	                                                .add(
	                                                        GroupLayout.LEADING,
	                                                        secaoFuturo,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        Short.MAX_VALUE)
	                                                .add(
	                                                        GroupLayout.LEADING,
	                                                        secaoOpcoes,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        Short.MAX_VALUE)
	                                                .add(
	                                                        GroupLayout.LEADING,
	                                                        secaoVista,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        GroupLayout.DEFAULT_SIZE,
	                                                        Short.MAX_VALUE)
	                                                .add(
	                                                        tipoMercadoLayout.createSequentialGroup().add(botaoExpandirTodos)
	                                                                .addPreferredGap(LayoutStyle.UNRELATED).add(
	                                                                        botaoRecolherTodos)))
	                                .addContainerGap()));
	// Vertical order inside the box: icon row, then spot, options, futures, forward and results,
	// each at preferred height with UNRELATED gaps. Collapsing a section changes its preferred
	// height, and the growable gap at the bottom takes up the freed space.
	tipoMercadoLayout.setVerticalGroup(tipoMercadoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        tipoMercadoLayout
	                .createSequentialGroup()
	                .add(
	                        tipoMercadoLayout.createParallelGroup(GroupLayout.LEADING).add(botaoRecolherTodos).add(
	                                botaoExpandirTodos)).addPreferredGap(LayoutStyle.RELATED).add(secaoVista,
	                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.UNRELATED)
	                .add(secaoOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.UNRELATED)
	                .add(secaoFuturo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.UNRELATED)
	                .add(secaoTermo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.UNRELATED)
	                .add(secaoResultados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	// ************************************************************************************************
	// ***************************** Grupo de caixas Consolidação do Mês *****************
	// ************************************************************************************************
	painelConsolidacao.setBackground(new java.awt.Color(255, 255, 255));
	// Titled border using the same Arial bold 11 font and colour as the market box so the two
	// boxes look alike.
	painelConsolidacao.setBorder(BorderFactory.createTitledBorder(null, "Consolidação do Mês",
	        TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 11),
	        new java.awt.Color(0, 74, 106)));

	// The total-tax editor is non-focusable; plain font style is applied to every editor in this
	// box.
	totalImpostoDevido.setAceitaFoco(false);
	totalImpostoDevido.setEstiloFonte(Font.PLAIN);

	rotuloTotalImposto.setFont(FontesUtil.FONTE_NORMAL);
	rotuloTotalImposto.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloTotalImposto.setText("Total do imposto devido");
	rotuloTotalImposto.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// irFonteDayTradeMesAtual keeps focus enabled, unlike the total and the two day-trade
	// carry-over fields.
	irFonteDayTradeMesAtual.setEstiloFonte(Font.PLAIN);

	rotuloIrFonteDayTradeMes.setFont(FontesUtil.FONTE_NORMAL);
	rotuloIrFonteDayTradeMes.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloIrFonteDayTradeMes.setText("IR fonte de Day-Trade no mês");
	rotuloIrFonteDayTradeMes.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// The previous-months and to-compensate day-trade withholding editors are made non-focusable.
	irFonteDayTradeMesesAnteriores.setAceitaFoco(false);
	irFonteDayTradeMesesAnteriores.setEstiloFonte(Font.PLAIN);

	rotuloIrFonteMesesAnteriores.setFont(FontesUtil.FONTE_NORMAL);
	rotuloIrFonteMesesAnteriores.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloIrFonteMesesAnteriores.setText("IR fonte de Day-Trade nos meses anteriores");
	rotuloIrFonteMesesAnteriores
	        .setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	irFonteDayTradeACompensar.setAceitaFoco(false);
	irFonteDayTradeACompensar.setEstiloFonte(Font.PLAIN);

	rotuloIrFonteACompensar.setFont(FontesUtil.FONTE_NORMAL);
	rotuloIrFonteACompensar.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloIrFonteACompensar.setText("IR fonte de Day-Trade a compensar");
	rotuloIrFonteACompensar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// The three Lei 11033 editors and the paid/to-pay editors keep focus enabled; only their font
	// style is set.
	irFonteLei11033Mes.setEstiloFonte(Font.PLAIN);

	rotuloIrFonteLeiMes.setFont(FontesUtil.FONTE_NORMAL);
	rotuloIrFonteLeiMes.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloIrFonteLeiMes.setText("IR fonte (Lei nº 11.033/2004) no mês");
	rotuloIrFonteLeiMes.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	rotuloImpostoAPagar.setFont(FontesUtil.FONTE_NORMAL);
	rotuloImpostoAPagar.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloImpostoAPagar.setText("Imposto a pagar");
	rotuloImpostoAPagar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	rotuloImpostoPago.setFont(FontesUtil.FONTE_NORMAL);
	rotuloImpostoPago.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloImpostoPago.setText("Imposto pago");
	rotuloImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// Plain font style for the Lei 11033 previous-months editor; it stays focusable.
	irFonteLei11033MesesAnteriores.setEstiloFonte(Font.PLAIN);

	rotuloIrFonteLeiMesesAnteriores.setFont(FontesUtil.FONTE_NORMAL);
	rotuloIrFonteLeiMesesAnteriores.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloIrFonteLeiMesesAnteriores.setText("IR fonte (Lei nº 11.033/2004) nos meses anteriores");
	rotuloIrFonteLeiMesesAnteriores.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
	        230)));

	irFonteLei11033ACompensar.setEstiloFonte(Font.PLAIN);

	rotuloIrFonteLeiACompensar.setFont(FontesUtil.FONTE_NORMAL);
	rotuloIrFonteLeiACompensar.setForeground(FontesUtil.COR_TEXTO_NORMAL);
	rotuloIrFonteLeiACompensar.setText("IR fonte (Lei nº 11.033/2004) a compensar");
	rotuloIrFonteLeiACompensar
	        .setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	// Each row is a label with preferred width 529 that can grow, then a 130-pixel editor at the
	// right edge. The Lei 11033 previous-months row uses a fixed 12-pixel gap instead of a
	// preferred gap. The to-compensate and to-pay rows share one label group and one editor group,
	// which keeps both at identical widths.
	GroupLayout consolidacaoDadosLayout = new GroupLayout(painelConsolidacao);
	painelConsolidacao.setLayout(consolidacaoDadosLayout);
	consolidacaoDadosLayout
	        .setHorizontalGroup(consolidacaoDadosLayout
	                .createParallelGroup(GroupLayout.LEADING)
	                .add(
	                        consolidacaoDadosLayout
	                                .createSequentialGroup()
	                                .addContainerGap()
	                                .add(
	                                        consolidacaoDadosLayout
	                                                .createParallelGroup(GroupLayout.LEADING)
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        consolidacaoDadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(rotuloTotalImposto, GroupLayout.DEFAULT_SIZE, 529,
	                                                                        Short.MAX_VALUE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(totalImpostoDevido, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        consolidacaoDadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(rotuloIrFonteDayTradeMes, GroupLayout.DEFAULT_SIZE,
	                                                                        529, Short.MAX_VALUE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(irFonteDayTradeMesAtual, GroupLayout.PREFERRED_SIZE,
	                                                                        130, GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        consolidacaoDadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(rotuloIrFonteMesesAnteriores, GroupLayout.DEFAULT_SIZE,
	                                                                        529, Short.MAX_VALUE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(irFonteDayTradeMesesAnteriores,
	                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        consolidacaoDadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(rotuloIrFonteACompensar, GroupLayout.DEFAULT_SIZE,
	                                                                        529, Short.MAX_VALUE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(irFonteDayTradeACompensar,
	                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        consolidacaoDadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(rotuloIrFonteLeiMes, GroupLayout.DEFAULT_SIZE, 529,
	                                                                        Short.MAX_VALUE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(irFonteLei11033Mes, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        consolidacaoDadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(rotuloIrFonteLeiMesesAnteriores, GroupLayout.DEFAULT_SIZE,
	                                                                        529, Short.MAX_VALUE).add(12, 12, 12).add(
	                                                                        irFonteLei11033MesesAnteriores,
	                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        consolidacaoDadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(rotuloImpostoPago, GroupLayout.DEFAULT_SIZE, 529,
	                                                                        Short.MAX_VALUE)
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(impostoPago, GroupLayout.PREFERRED_SIZE, 130,
	                                                                        GroupLayout.PREFERRED_SIZE))
	                                                .add(
	                                                        GroupLayout.TRAILING,
	                                                        consolidacaoDadosLayout
	                                                                .createSequentialGroup()
	                                                                .add(
	                                                                        consolidacaoDadosLayout
	                                                                                .createParallelGroup(
	                                                                                        GroupLayout.TRAILING)
	                                                                                .add(rotuloImpostoAPagar,
	                                                                                        GroupLayout.DEFAULT_SIZE, 529,
	                                                                                        Short.MAX_VALUE)
	                                                                                .add(rotuloIrFonteLeiACompensar,
	                                                                                        GroupLayout.DEFAULT_SIZE, 529,
	                                                                                        Short.MAX_VALUE))
	                                                                .addPreferredGap(LayoutStyle.RELATED)
	                                                                .add(
	                                                                        consolidacaoDadosLayout
	                                                                                .createParallelGroup(
	                                                                                        GroupLayout.LEADING)
	                                                                                .add(GroupLayout.TRAILING,
	                                                                                        irFonteLei11033ACompensar,
	                                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                                        GroupLayout.PREFERRED_SIZE)
	                                                                                .add(GroupLayout.TRAILING,
	                                                                                        impostoAPagar,
	                                                                                        GroupLayout.PREFERRED_SIZE, 130,
	                                                                                        GroupLayout.PREFERRED_SIZE))))
	                                .addContainerGap()));
	// Rows follow the screen order total, day-trade month, previous months, to compensate, Lei
	// 11033 month, previous months, to compensate, tax to pay, tax paid. Rows are separated by
	// UNRELATED gaps except the last, which is preceded by a fixed 18-pixel gap, and a growable
	// bottom gap takes any remaining height.
	consolidacaoDadosLayout.setVerticalGroup(consolidacaoDadosLayout.createParallelGroup(GroupLayout.LEADING).add(
	        consolidacaoDadosLayout
	                .createSequentialGroup()
	                .add(
	                        consolidacaoDadosLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(rotuloTotalImposto).add(totalImpostoDevido, GroupLayout.PREFERRED_SIZE,
	                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(
	                        LayoutStyle.UNRELATED).add(
	                        consolidacaoDadosLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(irFonteDayTradeMesAtual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).add(rotuloIrFonteDayTradeMes)).addPreferredGap(
	                        LayoutStyle.UNRELATED).add(
	                        consolidacaoDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(
	                                irFonteDayTradeMesesAnteriores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                GroupLayout.PREFERRED_SIZE).add(rotuloIrFonteMesesAnteriores)).addPreferredGap(
	                        LayoutStyle.UNRELATED).add(
	                        consolidacaoDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(
	                                irFonteDayTradeACompensar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                GroupLayout.PREFERRED_SIZE).add(rotuloIrFonteACompensar)).addPreferredGap(
	                        LayoutStyle.UNRELATED).add(
	                        consolidacaoDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(
	                                irFonteLei11033Mes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                GroupLayout.PREFERRED_SIZE).add(rotuloIrFonteLeiMes)).addPreferredGap(
	                        LayoutStyle.UNRELATED).add(
	                        consolidacaoDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(
	                                irFonteLei11033MesesAnteriores, GroupLayout.PREFERRED_SIZE,
	                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(rotuloIrFonteLeiMesesAnteriores))
	                .addPreferredGap(LayoutStyle.UNRELATED).add(
	                        consolidacaoDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(
	                                irFonteLei11033ACompensar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                GroupLayout.PREFERRED_SIZE).add(rotuloIrFonteLeiACompensar)).addPreferredGap(
	                        LayoutStyle.UNRELATED).add(
	                        consolidacaoDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(impostoAPagar,
	                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
	                                rotuloImpostoAPagar)).add(18, 18, 18)
	                .add(
	                        consolidacaoDadosLayout
	                                .createParallelGroup(GroupLayout.TRAILING)
	                                .add(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                                        GroupLayout.PREFERRED_SIZE).add(rotuloImpostoPago)).addContainerGap(
	                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	totalImpostoDevido.getAccessibleContext().setAccessibleName("");
	// Only the day-trade month and tax paid editors in this box get a descriptive accessible name.
	irFonteDayTradeMesAtual.getAccessibleContext().setAccessibleName("IR fonte de Day Trade no mês");
	irFonteDayTradeMesesAnteriores.getAccessibleContext().setAccessibleName("");
	irFonteDayTradeACompensar.getAccessibleContext().setAccessibleName("");
	impostoAPagar.getAccessibleContext().setAccessibleName("");
	impostoPago.getAccessibleContext().setAccessibleName("Imposto pago");

	// The white outer panel holds the market box above the consolidation box; both stretch to its
	// full inner width.
	GroupLayout painelExternoLayout = new GroupLayout(painelExterno);
	painelExterno.setLayout(painelExternoLayout);
	painelExternoLayout.setHorizontalGroup(painelExternoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        painelExternoLayout.createSequentialGroup().addContainerGap().add(
	                painelExternoLayout.createParallelGroup(GroupLayout.LEADING).add(
	                        GroupLayout.TRAILING, painelConsolidacao, GroupLayout.DEFAULT_SIZE,
	                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.TRAILING,
	                        painelTipoMercado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	                .addContainerGap()));
	// Both boxes keep their preferred heights with an UNRELATED gap between them; extra height
	// goes to the growable bottom gap.
	painelExternoLayout.setVerticalGroup(painelExternoLayout.createParallelGroup(GroupLayout.LEADING).add(
	        painelExternoLayout.createSequentialGroup().addContainerGap().add(painelTipoMercado, GroupLayout.PREFERRED_SIZE,
	                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(
	                painelConsolidacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
	                GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	// This panel itself uses a GroupLayout that makes painelExterno fill all available space
	// inside default container gaps.
	GroupLayout layout = new GroupLayout(this);
	this.setLayout(layout);
	layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
	        layout.createSequentialGroup().addContainerGap().add(painelExterno, GroupLayout.DEFAULT_SIZE,
	                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
	layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
	        layout.createSequentialGroup().addContainerGap().add(painelExterno, GroupLayout.DEFAULT_SIZE,
	                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
    }

    /**
     * Returns the common-operations stocks editor of the spot section, which is the first editor
     * row in the top section.
     */
    @Override
    public final JComponent getComponent() {
	return vistaAcoesComuns;
    }

    /**
     * Returns the month code given to the constructor, unchanged and not validated.
     */
    public final String getMes() {
	return mes;
    }

    /**
     * Returns the same TabContentActions that was passed to the superclass constructor.
     */
    public final TabContentActions getAba() {
	return aba;
    }

    // Alterna o detalhe do mercado a vista entre expandido e recolhido
    static void alternarMercadoVista(PainelRendaVariavelMensal painel, MouseEvent evento) {
	// The branch taken depends on the current flag, so the icon, the body and both column headings
	// are switched together; only the body and headings are hidden, while the header strip and
	// title stay visible so the section can be reopened. The evento parameter is not read.
	if (painel.expandidoVista) {
	    painel.tituloMercadoVista.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	    painel.corpoVista.setVisible(false);
	    painel.rotuloComunsVista.setVisible(false);
	    painel.rotuloDayTradeVista.setVisible(false);
	} else {
	    painel.tituloMercadoVista.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	    painel.corpoVista.setVisible(true);
	    painel.rotuloComunsVista.setVisible(true);
	    painel.rotuloDayTradeVista.setVisible(true);
	}
	// Flipping the flag after the visual change keeps it equal to the new state; if an exception
	// occurred above, the flag would stay unchanged and the next click would retry the same
	// branch.
	painel.expandidoVista = !painel.expandidoVista;
    }

    // Alterna o detalhe do mercado de opcoes entre expandido e recolhido
    static void alternarMercadoOpcoes(PainelRendaVariavelMensal painel, MouseEvent evento) {
	// Same toggle logic as for the spot section, applied to the options header, body and headings.
	if (painel.expandidoOpcoes) {
	    painel.tituloMercadoOpcoes.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	    painel.corpoOpcoes.setVisible(false);
	    painel.rotuloComunsOpcoes.setVisible(false);
	    painel.rotuloDayTradeOpcoes.setVisible(false);
	} else {
	    painel.tituloMercadoOpcoes.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	    painel.corpoOpcoes.setVisible(true);
	    painel.rotuloComunsOpcoes.setVisible(true);
	    painel.rotuloDayTradeOpcoes.setVisible(true);
	}
	// Flag flip that keeps expandidoOpcoes in step with what is now shown.
	painel.expandidoOpcoes = !painel.expandidoOpcoes;
    }

    // Alterna o detalhe do mercado futuro entre expandido e recolhido
    static void alternarMercadoFuturo(PainelRendaVariavelMensal painel, MouseEvent evento) {
	// Same toggle logic applied to the futures section.
	if (painel.expandidoFuturo) {
	    painel.tituloMercadoFuturo.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	    painel.corpoFuturo.setVisible(false);
	    painel.rotuloComunsFuturo.setVisible(false);
	    painel.rotuloDayTradeFuturo.setVisible(false);
	} else {
	    painel.tituloMercadoFuturo.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	    painel.corpoFuturo.setVisible(true);
	    painel.rotuloComunsFuturo.setVisible(true);
	    painel.rotuloDayTradeFuturo.setVisible(true);
	}
	// Flag flip that keeps expandidoFuturo in step with what is now shown.
	painel.expandidoFuturo = !painel.expandidoFuturo;
    }

    // Alterna o detalhe do mercado a termo entre expandido e recolhido
    static void alternarMercadoTermo(PainelRendaVariavelMensal painel, MouseEvent evento) {
	// Same toggle logic applied to the forward-market section.
	if (painel.expandidoTermo) {
	    painel.tituloMercadoTermo.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	    painel.corpoTermo.setVisible(false);
	    painel.rotuloComunsTermo.setVisible(false);
	    painel.rotuloDayTradeTermo.setVisible(false);
	} else {
	    painel.tituloMercadoTermo.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	    painel.corpoTermo.setVisible(true);
	    painel.rotuloComunsTermo.setVisible(true);
	    painel.rotuloDayTradeTermo.setVisible(true);
	}
	// Flag flip that keeps expandidoTermo in step with what is now shown.
	painel.expandidoTermo = !painel.expandidoTermo;
    }

    // Alterna o detalhe dos resultados entre expandido e recolhido
    static void alternarResultados(PainelRendaVariavelMensal painel, MouseEvent evento) {
	// Same toggle logic applied to the results section; hiding corpoResultados hides the rate
	// fields too, since they are inside that body.
	if (painel.expandidoResultados) {
	    painel.tituloResultados.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	    painel.corpoResultados.setVisible(false);
	    painel.rotuloComunsResultados.setVisible(false);
	    painel.rotuloDayTradeResultados.setVisible(false);
	} else {
	    painel.tituloResultados.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	    painel.corpoResultados.setVisible(true);
	    painel.rotuloComunsResultados.setVisible(true);
	    painel.rotuloDayTradeResultados.setVisible(true);
	}
	// Flag flip that keeps expandidoResultados in step with what is now shown.
	painel.expandidoResultados = !painel.expandidoResultados;
    }

    // Expande todas as secoes
    static void expandirTodos(PainelRendaVariavelMensal painel, MouseEvent evento) {
	// Unlike the toggles, this sets each section to the expanded state regardless of its current
	// state and assigns each flag true instead of flipping it. Calling it twice therefore leaves
	// every section expanded, and afterwards the next title click on any section collapses it.
	painel.tituloMercadoVista.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	painel.corpoVista.setVisible(true);
	painel.rotuloComunsVista.setVisible(true);
	painel.rotuloDayTradeVista.setVisible(true);
	// Setting the flag explicitly keeps it consistent with the "menos" icon just set; the same
	// pattern repeats for the other four sections.
	painel.expandidoVista = true;
	painel.tituloMercadoOpcoes.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	painel.corpoOpcoes.setVisible(true);
	painel.rotuloComunsOpcoes.setVisible(true);
	painel.rotuloDayTradeOpcoes.setVisible(true);
	painel.expandidoOpcoes = true;
	painel.tituloMercadoFuturo.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	painel.corpoFuturo.setVisible(true);
	painel.rotuloComunsFuturo.setVisible(true);
	painel.rotuloDayTradeFuturo.setVisible(true);
	painel.expandidoFuturo = true;
	painel.tituloMercadoTermo.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	painel.corpoTermo.setVisible(true);
	painel.rotuloComunsTermo.setVisible(true);
	painel.rotuloDayTradeTermo.setVisible(true);
	painel.expandidoTermo = true;
	painel.tituloResultados.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
	painel.corpoResultados.setVisible(true);
	painel.rotuloComunsResultados.setVisible(true);
	painel.rotuloDayTradeResultados.setVisible(true);
	painel.expandidoResultados = true;
    }

    // Recolhe todas as secoes
    static void recolherTodos(PainelRendaVariavelMensal painel, MouseEvent evento) {
	// Sets every section to the collapsed state no matter what it was, showing the "mais" icon and
	// hiding each body and its two column headings; the consolidation box is not affected.
	painel.tituloMercadoVista.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	painel.corpoVista.setVisible(false);
	painel.rotuloComunsVista.setVisible(false);
	painel.rotuloDayTradeVista.setVisible(false);
	painel.expandidoVista = false;
	painel.tituloMercadoOpcoes.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	painel.corpoOpcoes.setVisible(false);
	painel.rotuloComunsOpcoes.setVisible(false);
	painel.rotuloDayTradeOpcoes.setVisible(false);
	painel.expandidoOpcoes = false;
	painel.tituloMercadoFuturo.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	painel.corpoFuturo.setVisible(false);
	painel.rotuloComunsFuturo.setVisible(false);
	painel.rotuloDayTradeFuturo.setVisible(false);
	painel.expandidoFuturo = false;
	painel.tituloMercadoTermo.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	painel.corpoTermo.setVisible(false);
	painel.rotuloComunsTermo.setVisible(false);
	painel.rotuloDayTradeTermo.setVisible(false);
	painel.expandidoTermo = false;
	painel.tituloResultados.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
	painel.corpoResultados.setVisible(false);
	painel.rotuloComunsResultados.setVisible(false);
	painel.rotuloDayTradeResultados.setVisible(false);
	// With every flag now false, the next click on any section title takes the expand branch of
	// its toggle method.
	painel.expandidoResultados = false;
    }

}
