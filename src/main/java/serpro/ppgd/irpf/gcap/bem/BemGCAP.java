/*
 * Base for an alienated asset. It holds the specification text, a flag for acquisition in Brazil,
 * the acquisition data and the buyers. Subclasses add fields for the kind of asset.
 */
package serpro.ppgd.irpf.gcap.bem;

import serpro.ppgd.irpf.gcap.adquirente.ColecaoAdquirente;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Bem alienado: especificacao, aquisicao e adquirentes.
 */
public abstract class BemGCAP extends ObjetoNegocio {

	protected Alfa especificacao = new Alfa(this, "Especificação do bem");
	protected Logico bemAdquiridoNoBrasil = new Logico(this, "Bem adquirido no Brasil");
	protected Aquisicao aquisicao = new Aquisicao();
	protected ColecaoAdquirente adquirentes = new ColecaoAdquirente();

	protected BemGCAP() {
		// A new asset starts marked as acquired in Brazil.
		bemAdquiridoNoBrasil.setConteudo(Logico.SIM);
	}

	public boolean isAdquiridoNoBrasil() {
		// Only NAO counts as abroad. An empty flag or any other content counts as Brazil.
		return !Logico.NAO.equals(bemAdquiridoNoBrasil.naoFormatado());
	}

	public boolean isAdquiridoNoExterior() {
		return !isAdquiridoNoBrasil();
	}

	public Alfa getEspecificacao() {
		return especificacao;
	}

	public Logico getBemAdquiridoNoBrasil() {
		return bemAdquiridoNoBrasil;
	}

	public Aquisicao getAquisicao() {
		return aquisicao;
	}

	public ColecaoAdquirente getAdquirentes() {
		return adquirentes;
	}
}
