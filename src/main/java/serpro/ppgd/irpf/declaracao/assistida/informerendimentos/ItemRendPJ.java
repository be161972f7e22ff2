/*
 * One income entry received from a legal entity, holding the gross amount, the official pension
 * contribution, the withheld tax, and the 13th salary with its own withholding, each as a labelled
 * Valor bound to this object.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class ItemRendPJ extends ObjetoNegocio {

	private Valor rendRecebidoPJ = new Valor(this, "Rendimentos Recebidos de Pessoa Jurídica");
	private Valor contribuicaoPrevOficial = new Valor(this, "Contribuição Previdenciária Oficial");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto Retido na Fonte");
	private Valor decimoTerceiro = new Valor(this, "13º Salário");
	private Valor irrfDecimoTerceiro = new Valor(this, "IRRF sobre o 13º Salário");

	public Valor getRendRecebidoPJ() {
		return rendRecebidoPJ;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}

	public Valor getIrrfDecimoTerceiro() {
		return irrfDecimoTerceiro;
	}
}
