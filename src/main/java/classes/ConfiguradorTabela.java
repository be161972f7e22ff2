package classes;

import java.awt.Component;

import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;

/**
 * Dados de pagamento de um DARF (contribuinte, valores, datas e códigos de arrecadação) usados no
 * documento e no código de barras; cria também a janela de progresso das tarefas longas.
 */
public final class ConfiguradorTabela {

	/**
	 * Every field except contribuinte starts non-null (empty text or empty Data). Getters return
	 * null only after a setter was given null.
	 */
	private Data dataApuracao = new Data();
	private String referencia = "";
	private String tipo = "";
	private String nome = "";
	private CPF cpf = new CPF();
	private String codigoReceita = "";
	private String codigoOrigem = "";
	private String valorPrincipal = "";
	private String valorJuros = "";
	private String valorMulta = "";
	private String valorTotal = "";
	private Data dataVencimento = new Data();
	private Data dataLimitePagamento = new Data();
	private Contribuinte contribuinte;

	public ConfiguradorTabela() {
	}

	/**
	 * Janela de progresso de uma tarefa de {@code max} passos sobre a janela {@code dono}.
	 */
	public static ProgressoTarefa criarProgresso(Component dono, int max, boolean cancelavel, long espera, String titulo) {
		return new ProgressoTarefa(dono, max, cancelavel, espera, titulo);
	}

	public void setDataApuracao(Data dataApuracao) {
		this.dataApuracao = dataApuracao;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setCpf(CPF cpf) {
		this.cpf = cpf;
	}

	public void setCodigoReceita(String codigoReceita) {
		this.codigoReceita = codigoReceita;
	}

	public void setCodigoOrigem(String codigoOrigem) {
		this.codigoOrigem = codigoOrigem;
	}

	public void setValorPrincipal(String valorPrincipal) {
		this.valorPrincipal = valorPrincipal;
	}

	public void setValorJuros(String valorJuros) {
		this.valorJuros = valorJuros;
	}

	public void setValorMulta(String valorMulta) {
		this.valorMulta = valorMulta;
	}

	public void setValorTotal(String valorTotal) {
		this.valorTotal = valorTotal;
	}

	public void setDataVencimento(Data dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public void setDataLimitePagamento(Data dataLimitePagamento) {
		this.dataLimitePagamento = dataLimitePagamento;
	}

	public void setContribuinte(Contribuinte contribuinte) {
		this.contribuinte = contribuinte;
	}

	/**
	 * CPF do contribuinte: identifica o pagador e o arquivo da imagem do código de barras.
	 */
	public CPF getIdentificador() {
		// Filled by setCpf.
		return cpf;
	}

	public String getNome() {
		return nome;
	}

	public Data getDataPA() {
		// Filled by setDataApuracao.
		return dataApuracao;
	}

	public String getValorPrincipal() {
		return valorPrincipal;
	}

	public String getValorJuros() {
		return valorJuros;
	}

	public String getValorMulta() {
		return valorMulta;
	}

	public String getValorTotal() {
		return valorTotal;
	}

	public Data getDataVencimento() {
		return dataVencimento;
	}

	/**
	 * Data até a qual o DARF calculado pode ser pago.
	 */
	public Data getDataValidade() {
		// Filled by setDataLimitePagamento, not derived from the due date.
		return dataLimitePagamento;
	}

	/**
	 * Valor total em centavos com 11 dígitos, como entra no código de barras.
	 */
	public String getValor() {
		// Left-padded with zeros to 11 characters: digits 123456 give 00000123456. More than 11
		// digits are returned whole, without trimming.
		String digitos = CopiadorArquivo.normalizar(valorTotal);
		StringBuilder sb = new StringBuilder();
		for (int i = digitos.length(); i < 11; i++) {
			sb.append('0');
		}
		return sb.append(digitos).toString();
	}

	/**
	 * Identificação do produto/segmento de arrecadação (3 posições).
	 */
	public String getCodigoArrecadacao() {
		// Filled by setCodigoOrigem.
		return codigoOrigem;
	}

	/**
	 * Órgão da arrecadação (4 posições).
	 */
	public String getCodigoOrgao() {
		// Filled by setReferencia.
		return referencia;
	}

	public String getCodigoReceita() {
		return codigoReceita;
	}

	public String getTipoDocumento() {
		// Filled by setTipo.
		return tipo;
	}

	/**
	 * CPF do contribuinte com 12 posições (zero à esquerda).
	 */
	public String getNumeroIdentificacao() {
		// Adds one leading zero only. The result has 12 positions when the CPF yields 11 digits; a
		// shorter CPF is not padded further.
		return "0" + CopiadorArquivo.normalizar(cpf.naoFormatado());
	}

	public String getExercicio() {
		return ConstantesGlobais.EXERCICIO;
	}

	/**
	 * Dia e mês do vencimento (ddMM): distingue as quotas de um mesmo contribuinte.
	 */
	public String getSequencial() {
		String vencimento = CopiadorArquivo.normalizar(dataVencimento.naoFormatado());
		// First four digits of the due date. Fewer than four, as from an empty date, give "0000".
		return vencimento.length() >= 4 ? vencimento.substring(0, 4) : "0000";
	}

	/**
	 * Município (ou cidade no exterior) do contribuinte da declaração do DARF.
	 */
	public String getMunicipio() {
		// Needs setContribuinte first; with no contribuinte this throws NullPointerException.
		// Abroad, the formatted city is used; otherwise column 1 of the municipality entry.
		if (Logico.SIM.equals(contribuinte.getExterior().naoFormatado())) {
			return contribuinte.getCidade().formatado();
		}
		return contribuinte.getMunicipio().getConteudoAtual(1);
	}
}
