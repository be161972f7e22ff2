/*
 * Maps each form of the return to the fully qualified class name of its panel, held as a plain
 * string. The strings are not checked against the classes here, so they must be kept in step with
 * the panels' packages and names by hand. Constantes aliases many of these fields, which makes
 * this the one place to change a panel's class name.
 */
package serpro.ppgd.irpf.gui;

/**
 * Identificadores das fichas da declaração: o nome da classe do painel de cada ficha, aberto por
 * GerenciadorTelas.abrirPainelPorClasse.
 */
public final class FormIds {

	/**
	 * The fields use lowercase names even though they are constants; Constantes exposes some under
	 * upper-case aliases such as PAINEL_CONTRIBUINTE.
	 */
	public static final String identificacao = "serpro.ppgd.irpf.gui.contribuinte.PainelContribuinte";
	public static final String saida = "serpro.ppgd.irpf.gui.saida.PainelSaida";
	public static final String espolio = "serpro.ppgd.irpf.gui.espolio.PainelEspolio";
	/**
	 * Herdeiros, dependentes and alimentandos point to list panels, named with Lista, rather than
	 * data panels.
	 */
	public static final String herdeiros = "serpro.ppgd.irpf.gui.herdeiros.PainelHerdeirosLista";
	public static final String dependentes = "serpro.ppgd.irpf.gui.dependentes.PainelDependentesLista";
	public static final String alimentandos = "serpro.ppgd.irpf.gui.alimentandos.PainelAlimentandosLista";
	public static final String rendPjRecebidos = "serpro.ppgd.irpf.gui.rendpj.PainelDadosRendPJ";
	/**
	 * Shared by three aliases in Constantes (TELA_RENDPF, RENDPF_DEPENDENTES and VOLTAR), so
	 * changing it moves all three.
	 */
	public static final String rendPfRecebidos = "serpro.ppgd.irpf.gui.rendpf.PainelDadosEscrituracao";
	public static final String rendIsentos = "serpro.ppgd.irpf.gui.rendIsentos.PainelDadosRendIsentos";
	public static final String rendExclusivos = "serpro.ppgd.irpf.gui.rendTributacaoExclusiva.PainelDadosRendTributExclusiva";
	public static final String rendPjSuspenso = "serpro.ppgd.irpf.gui.rendpjexigibilidade.PainelDadosRendPJComExigibilidade";
	public static final String rendAcumulados = "serpro.ppgd.irpf.gui.rendacm.PainelDadosRendAcm";
	public static final String impostoPago = "serpro.ppgd.irpf.gui.impostopago.PainelImpostoPago";
	public static final String pagamentos = "serpro.ppgd.irpf.gui.pagamentos.PainelPagamentosLista";
	public static final String doacoesEfetuadas = "serpro.ppgd.irpf.gui.doacoes.PainelDoacoesLista";
	public static final String doacoesDeclaracao = "serpro.ppgd.irpf.gui.doacaodeclaracao.PainelDadosDoacoesDiretamenteDeclaracao";
	public static final String doacoesPartidos = "serpro.ppgd.irpf.gui.doacoes.PainelDoacoesCampanhasLista";
	public static final String bens = "serpro.ppgd.irpf.gui.bens.PainelBensLista";
	public static final String dividas = "serpro.ppgd.irpf.gui.dividas.PainelDividasLista";
	public static final String calculoImposto = "serpro.ppgd.irpf.gui.resumo.PainelCalculoImposto";
	public static final String outrasInformacoes = "serpro.ppgd.irpf.gui.resumo.PainelOutrasInformacoes";
	public static final String rendimentosTributaveis = "serpro.ppgd.irpf.gui.resumo.PainelRendimentosTributaveisDeducoes";
	/**
	 * The only entry whose panel sits directly in the gui package rather than in a subpackage.
	 */
	public static final String importacoes = "serpro.ppgd.irpf.gui.PainelImportarProgramasIRPF";
	/**
	 * The gcap entries, down to moedasEspecie, sit under gui.gcap; participacoes is the one
	 * Constantes exposes as PAINEL_PSOCIETARIAS.
	 */
	public static final String bensImoveis = "serpro.ppgd.irpf.gui.gcap.bensimoveis.PainelListaBemImovel";
	public static final String direitosMoveis = "serpro.ppgd.irpf.gui.gcap.bensmoveis.PainelListaBemMovel";
	public static final String participacoes = "serpro.ppgd.irpf.gui.gcap.psocietarias.PainelListaPSocietarias";
	public static final String moedasEspecie = "serpro.ppgd.irpf.gui.gcap.especie.PainelDadosMoedas";
	/**
	 * The rural-activity panels share the atividaderural package; dadosImovel, receitasDespesas,
	 * bensAtividadeRural and dividasAtividadeRural have aliases in Constantes.
	 */
	public static final String dadosImovel = "serpro.ppgd.irpf.gui.atividaderural.PainelDadosImovel";
	public static final String receitasDespesas = "serpro.ppgd.irpf.gui.atividaderural.PainelReceitasDespesas";
	public static final String apuracaoResultado = "serpro.ppgd.irpf.gui.atividaderural.PainelApuracaoResultado";
	public static final String movRebanho = "serpro.ppgd.irpf.gui.atividaderural.PainelMovimentacaoRebanho";
	public static final String bensAtividadeRural = "serpro.ppgd.irpf.gui.atividaderural.PainelBensARLista";
	public static final String dividasAtividadeRural = "serpro.ppgd.irpf.gui.atividaderural.PainelDividasAR";
	public static final String dayTrade = "serpro.ppgd.irpf.gui.rendavariavel.PainelDadosRendaVariavelOpComunsDayTrade";
	public static final String fundosImobiliarios = "serpro.ppgd.irpf.gui.rendavariavel.PainelDadosRendaVariavelFundosInvest";

	/**
	 * Private, so the class serves only as a holder of static names.
	 */
	private FormIds() {
	}
}
