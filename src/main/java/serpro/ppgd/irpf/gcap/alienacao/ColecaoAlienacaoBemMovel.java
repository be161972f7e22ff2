/*
 * Holds a list of AlienacaoBemMovel entries, through the Colecao base class, alongside twelve
 * ValorPositivo totals. The constructor creates every total once, and each getter hands back that
 * same object. Nothing here fills in the totals, so whatever writes them does so through the
 * objects the getters return.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import serpro.ppgd.irpf.ValorPositivo;
import serpro.ppgd.negocio.Colecao;

public class ColecaoAlienacaoBemMovel extends Colecao<AlienacaoBemMovel> {
	
	/**
	 * Each total is final in practice: no setter exists, so the reference set in the constructor
	 * is kept for the life of the collection.
	 */
	private ValorPositivo totalImpostoDiferidoAnosAnteriores;
	private ValorPositivo totalImpostoReferenteAlienacaoAnoAtual;
	private ValorPositivo totalImpostoTotal;
	private ValorPositivo totalValorIRF;
	private ValorPositivo totalImpostoDevidoAnoAtual;
	private ValorPositivo totalImpostoDiferidoAnosPosteriores;
	/**
	 * The last six totals come in matching Brasil and Exterior pairs of the same three figures.
	 */
	private ValorPositivo totalImpostoPagoBrasil;
	private ValorPositivo totalRendIsentosNaoTributaveisBrasil;
	private ValorPositivo totalRendSujeitosTributacaoBrasil;
	private ValorPositivo totalImpostoPagoExterior;
	private ValorPositivo totalRendIsentosNaoTributaveisExterior;
	private ValorPositivo totalRendSujeitosTributacaoExterior;

	/**
	 * Each field gets its own fresh ValorPositivo, so no getter returns null and no two totals
	 * share an object.
	 */
	public ColecaoAlienacaoBemMovel() {
		totalImpostoDiferidoAnosAnteriores = new ValorPositivo();
		totalImpostoReferenteAlienacaoAnoAtual = new ValorPositivo();
		totalImpostoTotal = new ValorPositivo();
		totalValorIRF = new ValorPositivo();
		totalImpostoDevidoAnoAtual = new ValorPositivo();
		totalImpostoDiferidoAnosPosteriores = new ValorPositivo();
		totalImpostoPagoBrasil = new ValorPositivo();
		totalRendIsentosNaoTributaveisBrasil = new ValorPositivo();
		totalRendSujeitosTributacaoBrasil = new ValorPositivo();
		totalImpostoPagoExterior = new ValorPositivo();
		totalRendIsentosNaoTributaveisExterior = new ValorPositivo();
		totalRendSujeitosTributacaoExterior = new ValorPositivo();
	}

	/**
	 * Returns the held object itself, not a copy, so a change made through it shows up in this
	 * collection.
	 */
	public ValorPositivo getTotalImpostoDiferidoAnosAnteriores() {
		return totalImpostoDiferidoAnosAnteriores;
	}

	public ValorPositivo getTotalImpostoReferenteAlienacaoAnoAtual() {
		return totalImpostoReferenteAlienacaoAnoAtual;
	}

	public ValorPositivo getTotalImpostoTotal() {
		return totalImpostoTotal;
	}

	public ValorPositivo getTotalValorIRF() {
		return totalValorIRF;
	}

	public ValorPositivo getTotalImpostoDevidoAnoAtual() {
		return totalImpostoDevidoAnoAtual;
	}

	public ValorPositivo getTotalImpostoDiferidoAnosPosteriores() {
		return totalImpostoDiferidoAnosPosteriores;
	}

	public ValorPositivo getTotalImpostoPagoBrasil() {
		return totalImpostoPagoBrasil;
	}

	public ValorPositivo getTotalRendIsentosNaoTributaveisBrasil() {
		return totalRendIsentosNaoTributaveisBrasil;
	}

	public ValorPositivo getTotalRendSujeitosTributacaoBrasil() {
		return totalRendSujeitosTributacaoBrasil;
	}

	public ValorPositivo getTotalImpostoPagoExterior() {
		return totalImpostoPagoExterior;
	}

	public ValorPositivo getTotalRendIsentosNaoTributaveisExterior() {
		return totalRendIsentosNaoTributaveisExterior;
	}

	/**
	 * Like every getter here, this returns the live instance created in the constructor.
	 */
	public ValorPositivo getTotalRendSujeitosTributacaoExterior() {
		return totalRendSujeitosTributacaoExterior;
	}
	
	
}
