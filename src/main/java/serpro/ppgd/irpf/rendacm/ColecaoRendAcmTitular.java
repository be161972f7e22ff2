/*
 * Collection of titular accumulated-income items that also owns thirteen summary Valor fields:
 * received income, official pension contribution, alimony and withheld tax, each in overall,
 * Ajuste and Exclusiva variants, plus the RRA tax due. New items come from the factory override,
 * which hands each one the declaration and this collection. The class itself only exposes the
 * totals through getters.
 */
package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class ColecaoRendAcmTitular extends Colecao<RendAcmTitular> {

	/**
	 * Transient, so the declaration link is not serialized with the collection; it is passed to
	 * every item built by instanciaNovoObjeto.
	 */
	private transient DeclaracaoIRPF declaracao;

	/**
	 * Each total is owned by this collection and carries a readable label. The Ajuste and
	 * Exclusiva variants sit beside each overall total. The getters return these same instances,
	 * so callers read and write them in place.
	 */
	private Valor totaisRendRecebidos = new Valor(this, "Total de Rendimentos Recebidos");
	private Valor totaisRendRecebidosAjuste = new Valor(this, "Total de Rendimentos Recebidos - Ajuste Anual");
	private Valor totaisRendRecebidosExclusiva = new Valor(this, "Total de Rendimentos Recebidos - Exclusiva na Fonte");
	private Valor totaisContribuicaoPrevOficial = new Valor(this, "Total de Contribuição Previdenciária Oficial");
	private Valor totaisContribuicaoPrevOficialAjuste = new Valor(this, "Total de Contribuição Previdenciária Oficial - Ajuste Anual");
	private Valor totaisContribuicaoPrevOficialExclusiva = new Valor(this, "Total de Contribuição Previdenciária Oficial - Exclusiva na Fonte");
	private Valor totaisPensaoAlimenticia = new Valor(this, "Total de Pensão Alimentícia");
	private Valor totaisPensaoAlimenticiaAjuste = new Valor(this, "Total de Pensão Alimentícia - Ajuste Anual");
	private Valor totaisPensaoAlimenticiaExclusiva = new Valor(this, "Total de Pensão Alimentícia - Exclusiva na Fonte");
	private Valor totaisImpostoRetidoFonte = new Valor(this, "Total de Imposto Retido na Fonte");
	private Valor totaisImpostoRetidoFonteAjuste = new Valor(this, "Total de Imposto Retido na Fonte - Ajuste Anual");
	private Valor totaisImpostoRetidoFonteExclusiva = new Valor(this, "Total de Imposto Retido na Fonte - Exclusiva na Fonte");
	private Valor totaisImpostoDevidoRRA = new Valor(this, "Total do Imposto Devido RRA");

	public ColecaoRendAcmTitular(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	/**
	 * Factory override: each new item shares the declaration given to this collection's
	 * constructor.
	 */
	@Override
	public RendAcmTitular instanciaNovoObjeto() {
		return new RendAcmTitular(declaracao, this);
	}

	public Valor getTotaisRendRecebidos() {
		return totaisRendRecebidos;
	}

	public Valor getTotaisRendRecebidosAjuste() {
		return totaisRendRecebidosAjuste;
	}

	public Valor getTotaisRendRecebidosExclusiva() {
		return totaisRendRecebidosExclusiva;
	}

	public Valor getTotaisContribuicaoPrevOficial() {
		return totaisContribuicaoPrevOficial;
	}

	public Valor getTotaisContribuicaoPrevOficialAjuste() {
		return totaisContribuicaoPrevOficialAjuste;
	}

	public Valor getTotaisContribuicaoPrevOficialExclusiva() {
		return totaisContribuicaoPrevOficialExclusiva;
	}

	public Valor getTotaisPensaoAlimenticia() {
		return totaisPensaoAlimenticia;
	}

	public Valor getTotaisPensaoAlimenticiaAjuste() {
		return totaisPensaoAlimenticiaAjuste;
	}

	public Valor getTotaisPensaoAlimenticiaExclusiva() {
		return totaisPensaoAlimenticiaExclusiva;
	}

	public Valor getTotaisImpostoRetidoFonte() {
		return totaisImpostoRetidoFonte;
	}

	public Valor getTotaisImpostoRetidoFonteAjuste() {
		return totaisImpostoRetidoFonteAjuste;
	}

	public Valor getTotaisImpostoRetidoFonteExclusiva() {
		return totaisImpostoRetidoFonteExclusiva;
	}

	public Valor getTotaisImpostoDevidoRRA() {
		return totaisImpostoDevidoRRA;
	}

}
