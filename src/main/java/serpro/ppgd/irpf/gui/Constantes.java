/*
 * Gathers fixed values for the interface in a class that cannot be instantiated. Most panel
 * constants are aliases of FormIds entries, so renaming a panel class there updates them here.
 */
package serpro.ppgd.irpf.gui;

/**
 * Constantes da interface: nomes das classes dos painéis abertos por
 * GerenciadorTelas.abrirPainelPorClasse e outros valores fixos.
 */
public final class Constantes {

	public static final String PAINEL_BEM_VINDOS = "serpro.ppgd.irpf.gui.IRPFBemVindos";
	/**
	 * Both resolve to the welcome screen, so changing PAINEL_BEM_VINDOS moves the default and the
	 * initial panel together.
	 */
	public static final String PAINEL_PADRAO = PAINEL_BEM_VINDOS;
	public static final String PAINEL_INICIAL = PAINEL_BEM_VINDOS;

	public static final String PAINEL_CONTRIBUINTE = FormIds.identificacao;
	public static final String PAINEL_DEPENDENTES = FormIds.dependentes;
	public static final String PAINEL_RENDIMENTOS_PJ = FormIds.rendPjRecebidos;
	public static final String PAINEL_RENDIMENTOS_ISENTOS = FormIds.rendIsentos;
	public static final String PAINEL_RENDIMENTOS_EXCLUSIVOS = FormIds.rendExclusivos;
	public static final String PAINEL_PAGAMENTOS = FormIds.pagamentos;
	public static final String PAINEL_BENS = FormIds.bens;
	public static final String PAINEL_CALCULO_IMPOSTO = FormIds.calculoImposto;
	public static final String PAINEL_BENS_IMOVEIS = FormIds.bensImoveis;
	public static final String PAINEL_PSOCIETARIAS = FormIds.participacoes;
	public static final String PAINEL_BENS_AR = FormIds.bensAtividadeRural;
	public static final String BENS_MOVEIS = FormIds.direitosMoveis;
	public static final String RECEITAS_DESPESAS = FormIds.receitasDespesas;
	public static final String TELA_DIVIDAS_AR = FormIds.dividasAtividadeRural;
	public static final String TELA_IMOVEIS = FormIds.dadosImovel;
	/**
	 * TELA_RENDPF, RENDPF_DEPENDENTES and VOLTAR hold the same class name, and TELA_RETORNO equals
	 * PAINEL_PAGAMENTOS; code that compares these strings cannot tell them apart.
	 */
	public static final String TELA_RENDPF = FormIds.rendPfRecebidos;
	public static final String RENDPF_DEPENDENTES = FormIds.rendPfRecebidos;

	/**
	 * Ficha de onde se importa o informe de plano de saúde (Pagamentos Efetuados).
	 */
	public static final String TELA_RETORNO = FormIds.pagamentos;

	/**
	 * Painel anterior à aba de escrituração de um dependente.
	 */
	public static final String VOLTAR = FormIds.rendPfRecebidos;

	public static final String ACAO_AJUDA = "ajuda";

	public static final int ESTADO_INICIAL = 0;

	/**
	 * Read once when the class is initialized, so a later change to user.home is not seen.
	 */
	public static final String DIRETORIO_PADRAO = System.getProperty("user.home");

	private Constantes() {
	}
}
