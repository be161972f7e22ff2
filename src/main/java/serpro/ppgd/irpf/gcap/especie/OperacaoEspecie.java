/*
 * One entry or exit of cash foreign currency. The date, type, quantity and value are entered. The
 * average cost, sale cost, stock, balance and gain are written by
 * ColecaoOperacaoEspecie.recalcular, which also watches the four entered fields once the operation
 * is inserted into that collection.
 */
package serpro.ppgd.irpf.gcap.especie;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma entrada (aquisicao) ou saida (alienacao) de moeda estrangeira em especie. Os campos
 * calculados seguem o custo medio ponderado do estoque.
 */
public class OperacaoEspecie extends ObjetoNegocio {

	/**
	 * ColecaoOperacaoEspecie branches only on isAlienacao, so any type other than TIPO_ALIENACAO,
	 * including an empty one, is handled there as an acquisition.
	 */
	public static final String TIPO_AQUISICAO = "1";
	public static final String TIPO_ALIENACAO = "2";

	private Data data = new Data(this, "Data");
	private Codigo tipo = new Codigo(this, "Tipo de operação", ElementoTabela.carregaTabela("gcap_tipo_operacao_especie"));
	private Valor quantidade = new Valor(this, "Quantidade");
	private Valor valor = new Valor(this, "Valor (R$)");
	/**
	 * This field is filled with the running average at 6 decimals, as computed in recalcular.
	 */
	private Valor custoMedio = new Valor(this, "Custo médio", 11, 6);
	/**
	 * This field and ganhoCapital are set only for sales and are cleared for acquisitions.
	 */
	private Valor custoAlienacao = new Valor(this, "Custo da alienação");
	private Valor estoque = new Valor(this, "Estoque");
	private Valor saldo = new Valor(this, "Saldo (R$)");
	private Valor ganhoCapital = new Valor(this, "Ganho de capital");

	public boolean isAlienacao() {
		return TIPO_ALIENACAO.equals(tipo.naoFormatado());
	}

	public Data getData() {
		return data;
	}

	public Codigo getTipo() {
		return tipo;
	}

	public Valor getQuantidade() {
		return quantidade;
	}

	public Valor getValor() {
		return valor;
	}

	public Valor getCustoMedio() {
		return custoMedio;
	}

	public Valor getCustoAlienacao() {
		return custoAlienacao;
	}

	public Valor getEstoque() {
		return estoque;
	}

	public Valor getSaldo() {
		return saldo;
	}

	public Valor getGanhoCapital() {
		return ganhoCapital;
	}
}
