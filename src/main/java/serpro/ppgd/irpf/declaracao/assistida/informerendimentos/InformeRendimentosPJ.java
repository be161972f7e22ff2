/*
 * Holds everything read from one paying source's income report for assisted import: a header, a
 * type flag saying whose report it is, and a separate collection for each kind of income or
 * payment. Exempt and exclusively taxed incomes use ColecaoItemRendIsentoOuTributacaoExclusiva, so
 * they can be listed ordered by code. The other collections are plain Colecao of their item class.
 * Every field is created with the object, and the getters return those same instances.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Informe de rendimentos de uma fonte pagadora, lido do arquivo para a importação assistida.
 * Tipo 1: informe do titular; tipo 2: de um dependente.
 */
public class InformeRendimentosPJ extends ObjetoNegocio {

	public static final int TIPO_TITULAR = 1;
	public static final int TIPO_DEPENDENTE = 2;

	/**
	 * Starts as the titular type and changes only through setTipoInforme, which stores any int as
	 * given.
	 */
	private int tipoInforme = TIPO_TITULAR;
	private HeaderInformeRendimentos header = new HeaderInformeRendimentos();
	private Colecao<ItemRendPJ> colecaoRendimentosPessoaJuridica = new Colecao<>(ItemRendPJ.class);
	private Colecao<ItemPagamento> colecaoPagamentosPrevidenciaComplementar = new Colecao<>(ItemPagamento.class);
	private Colecao<ItemPagamento> colecaoPagamentosPensaoAlimenticia = new Colecao<>(ItemPagamento.class);
	/**
	 * Three collections hold the same ItemPagamento class, so the collection an item sits in, not
	 * its type, separates pension, alimony and other payments.
	 */
	private Colecao<ItemPagamento> pagamentos = new Colecao<>(ItemPagamento.class);
	private ColecaoItemRendIsentoOuTributacaoExclusiva rendimentosIsentos = new ColecaoItemRendIsentoOuTributacaoExclusiva();
	private ColecaoItemRendIsentoOuTributacaoExclusiva rendimentosTributacaoExclusiva = new ColecaoItemRendIsentoOuTributacaoExclusiva();
	private Colecao<ItemRendAcm> colecaoRendimentosRecebidosAcumuladamente = new Colecao<>(ItemRendAcm.class);
	private Colecao<ItemRendPJComExigibilidade> colecaoRendimentosExigibilidadeSuspensa = new Colecao<>(ItemRendPJComExigibilidade.class);

	public int getTipoInforme() {
		return tipoInforme;
	}

	public void setTipoInforme(int tipoInforme) {
		this.tipoInforme = tipoInforme;
	}

	public HeaderInformeRendimentos getHeader() {
		return header;
	}

	public Colecao<ItemRendPJ> getColecaoRendimentosPessoaJuridica() {
		return colecaoRendimentosPessoaJuridica;
	}

	public Colecao<ItemPagamento> getColecaoPagamentosPrevidenciaComplementar() {
		return colecaoPagamentosPrevidenciaComplementar;
	}

	public Colecao<ItemPagamento> getColecaoPagamentosPensaoAlimenticia() {
		return colecaoPagamentosPensaoAlimenticia;
	}

	public Colecao<ItemPagamento> getPagamentos() {
		return pagamentos;
	}

	public ColecaoItemRendIsentoOuTributacaoExclusiva getRendimentosIsentos() {
		return rendimentosIsentos;
	}

	public ColecaoItemRendIsentoOuTributacaoExclusiva getRendimentosTributacaoExclusiva() {
		return rendimentosTributacaoExclusiva;
	}

	public Colecao<ItemRendAcm> getColecaoRendimentosRecebidosAcumuladamente() {
		return colecaoRendimentosRecebidosAcumuladamente;
	}

	public Colecao<ItemRendPJComExigibilidade> getColecaoRendimentosExigibilidadeSuspensa() {
		return colecaoRendimentosExigibilidadeSuspensa;
	}
}
