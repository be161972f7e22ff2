/*
 * Holds five Valor fields of the summary, each created with this object as owner and a display
 * name, and each getter returns that same instance, so values written through a getter stay in
 * this object.
 */
package serpro.ppgd.irpf.resumo;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** Outras informações do resumo, preenchidas pelas apurações de ganhos de capital e de renda variável. */
public class OutrasInformacoes extends ObjetoNegocio {

	/**
	 * Capital gains use three separate fields: tax due, tax deferred and tax due on
	 * foreign-currency gains.
	 */
	private Valor impostoDevidoGCAP = new Valor(this, "Imposto Devido sobre Ganhos de Capital");
	private Valor impostoDiferidoGCAP = new Valor(this, "Imposto Diferido dos Ganhos de Capital");
	private Valor impostoDevidoGCME = new Valor(this, "Imposto Devido sobre Ganhos de Capital em Moeda Estrangeira");
	private Valor impostoDevidoRendaVariavel = new Valor(this, "Imposto Devido sobre Ganhos Líquidos em Renda Variável");
	private Valor totalDoacoesCampanhasEleitorais = new Valor(this, "Doações a Partidos Políticos e Candidatos");

	public Valor getImpostoDevidoGCAP() {
		return impostoDevidoGCAP;
	}

	public Valor getImpostoDiferidoGCAP() {
		return impostoDiferidoGCAP;
	}

	public Valor getImpostoDevidoGCME() {
		return impostoDevidoGCME;
	}

	public Valor getImpostoDevidoRendaVariavel() {
		return impostoDevidoRendaVariavel;
	}

	public Valor getTotalDoacoesCampanhasEleitorais() {
		return totalDoacoesCampanhasEleitorais;
	}
}
