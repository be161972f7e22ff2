/*
 * One accumulated-income form item: paying source, dependent CPF, taxation option, amounts, months
 * and the RRA tax due. Its constructor wires an observer that keeps the taxable income equal to
 * the informed income minus the age-65 exempt portion, cleared when negative. The constructor also
 * attaches an RraTaxObserver to the whole item, and each item owns its own auxiliary alimony
 * table.
 */
package serpro.ppgd.irpf.rendacm;

import java.lang.ref.WeakReference;

import classes.RraTaxObserver;

import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class RendAcmTitular extends ObjetoFicha {

	private transient DeclaracaoIRPF declaracao;

	private NI niFontePagadora = new NI(this, "CPF/CNPJ da Fonte Pagadora");
	private Alfa nomeFontePagadora = new Alfa(this, "Nome da Fonte Pagadora");
	private CPF cpfDependente = new CPF(this, "CPF do Dependente");
	/**
	 * The option codes come from the rendacm_opcao_tributacao table; RendAcm compares the raw code
	 * with "A".
	 */
	private Codigo opcaoTributacao = new Codigo(this, "Opção pela Forma de Tributação", ElementoTabela.carregaTabela("rendacm_opcao_tributacao"));
	private Valor rendRecebidosInformado = new Valor(this, "Rendimentos Tributáveis");
	private Valor parcelaIsenta65Anos = new Valor(this, "Parcela Isenta de Aposentadoria de Maiores de 65 Anos");
	/**
	 * Derived by the constructor's observer from the two fields above.
	 */
	private Valor rendRecebidos = new Valor(this, "Rendimentos recebidos tributáveis");
	private Valor contribuicaoPrevOficial = new Valor(this, "Contribuição Previdenciária Oficial");
	private Valor pensaoAlimenticia = new Valor(this, "Pensão Alimentícia");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto Retido na Fonte");
	private Valor numMeses = new Valor(this, "Número de Meses", 4, 1);
	private Alfa mesRecebimento = new Alfa(this, "Mês do Recebimento");
	private Valor impostoDevidoRRA = new Valor(this, "Imposto Devido RRA");

	private ColecaoItemQuadroPensaoAlimenticia pensaoAlimenticiaQuadroAuxiliar;

	public RendAcmTitular(DeclaracaoIRPF declaracao, ColecaoRendAcmTitular colecao) {
		this(declaracao);
	}

	/**
	 * Shared by the public constructor and by RendAcmDependente.
	 */
	protected RendAcmTitular(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// The alimony table holds the declaration through a WeakReference and takes this item as
		// its owner.
		pensaoAlimenticiaQuadroAuxiliar = new ColecaoItemQuadroPensaoAlimenticia(new WeakReference<>(declaracao), this);

		// Tributável = informado menos a parcela isenta de maiores de 65 anos.
		Observador tributavel = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// Example: 30.000,00 informed minus 24.000,00 exempt gives 6.000,00. With
				// 35.000,00 exempt the result is -5.000,00, which is cleared instead of stored as
				// negative.
				Valor valor = rendRecebidosInformado.operacao('-', parcelaIsenta65Anos);
				if (valor.comparacao("<", "0,00")) {
					valor.clear();
				}
				rendRecebidos.setConteudo(valor);
			}
		};
		// Both inputs are observed, so editing either one recomputes. Until one of them fires,
		// rendRecebidos keeps whatever it already holds.
		rendRecebidosInformado.addObservador(tributavel);
		parcelaIsenta65Anos.addObservador(tributavel);

		// Registered on the item as a whole, not on a single field.
		addObservador(new RraTaxObserver(this));
	}

	/**
	 * Names the panel class that edits this item, returned as a string.
	 */
	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendacm.PainelDadosRendAcm";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Rendimentos Tributáveis Recebidos Acumuladamente";
	}

	DeclaracaoIRPF getDeclaracao() {
		return declaracao;
	}

	public NI getNiFontePagadora() {
		return niFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}

	public Codigo getOpcaoTributacao() {
		return opcaoTributacao;
	}

	public Valor getRendRecebidosInformado() {
		return rendRecebidosInformado;
	}

	public Valor getParcelaIsenta65Anos() {
		return parcelaIsenta65Anos;
	}

	public Valor getRendRecebidos() {
		return rendRecebidos;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getPensaoAlimenticia() {
		return pensaoAlimenticia;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getNumMeses() {
		return numMeses;
	}

	public Alfa getMesRecebimento() {
		return mesRecebimento;
	}

	public Valor getImpostoDevidoRRA() {
		return impostoDevidoRRA;
	}

	public ColecaoItemQuadroPensaoAlimenticia getPensaoAlimenticiaQuadroAuxiliar() {
		return pensaoAlimenticiaQuadroAuxiliar;
	}

}
