package serpro.ppgd.irpf.gcap.alienacao;

import serpro.ppgd.irpf.ak;
import serpro.ppgd.negocio.Colecao;

/**
 * Collection of AlienacaoBemMovel entries that also carries twelve total fields, split into Brasil
 * and Exterior groups. Nothing in this class fills them in, so their values depend on whoever
 * updates them.
 */
public class ColecaoAlienacaoBemMovel extends Colecao<AlienacaoBemMovel> {
	
	private ak totalImpostoDiferidoAnosAnteriores;
	private ak totalImpostoReferenteAlienacaoAnoAtual;
	private ak totalImpostoTotal;
	private ak totalValorIRF;
	private ak totalImpostoDevidoAnoAtual;
	private ak totalImpostoDiferidoAnosPosteriores;
	private ak totalImpostoPagoBrasil;
	private ak totalRendIsentosNaoTributaveisBrasil;
	private ak totalRendSujeitosTributacaoBrasil;
	private ak totalImpostoPagoExterior;
	private ak totalRendIsentosNaoTributaveisExterior;
	private ak totalRendSujeitosTributacaoExterior;

	/**
	 * Every total is created here and no setter exists, so each getter always returns the same
	 * non-null object for the life of the collection.
	 */
	public ColecaoAlienacaoBemMovel() {
		totalImpostoDiferidoAnosAnteriores = new ak();
		totalImpostoReferenteAlienacaoAnoAtual = new ak();
		totalImpostoTotal = new ak();
		totalValorIRF = new ak();
		totalImpostoDevidoAnoAtual = new ak();
		totalImpostoDiferidoAnosPosteriores = new ak();
		totalImpostoPagoBrasil = new ak();
		totalRendIsentosNaoTributaveisBrasil = new ak();
		totalRendSujeitosTributacaoBrasil = new ak();
		totalImpostoPagoExterior = new ak();
		totalRendIsentosNaoTributaveisExterior = new ak();
		totalRendSujeitosTributacaoExterior = new ak();
	}

	/**
	 * Getters hand out the field itself, not a copy, so a caller that changes the returned object
	 * changes this collection's total directly.
	 */
	public ak getTotalImpostoDiferidoAnosAnteriores() {
		return totalImpostoDiferidoAnosAnteriores;
	}

	public ak getTotalImpostoReferenteAlienacaoAnoAtual() {
		return totalImpostoReferenteAlienacaoAnoAtual;
	}

	public ak getTotalImpostoTotal() {
		return totalImpostoTotal;
	}

	public ak getTotalValorIRF() {
		return totalValorIRF;
	}

	public ak getTotalImpostoDevidoAnoAtual() {
		return totalImpostoDevidoAnoAtual;
	}

	public ak getTotalImpostoDiferidoAnosPosteriores() {
		return totalImpostoDiferidoAnosPosteriores;
	}

	public ak getTotalImpostoPagoBrasil() {
		return totalImpostoPagoBrasil;
	}

	public ak getTotalRendIsentosNaoTributaveisBrasil() {
		return totalRendIsentosNaoTributaveisBrasil;
	}

	public ak getTotalRendSujeitosTributacaoBrasil() {
		return totalRendSujeitosTributacaoBrasil;
	}

	public ak getTotalImpostoPagoExterior() {
		return totalImpostoPagoExterior;
	}

	public ak getTotalRendIsentosNaoTributaveisExterior() {
		return totalRendIsentosNaoTributaveisExterior;
	}

	public ak getTotalRendSujeitosTributacaoExterior() {
		return totalRendSujeitosTributacaoExterior;
	}
	
	
}
