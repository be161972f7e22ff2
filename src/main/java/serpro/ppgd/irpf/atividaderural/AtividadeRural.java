package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.AtividadeRuralBrasil;
import serpro.ppgd.irpf.atividaderural.exterior.AtividadeRuralExterior;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Atividade rural no Brasil e no exterior e os bens da atividade. A apuracao do exterior
 * (classes.ApuracaoExteriorObserver) e a parcela isenta (RuralActivityExemptObserver) sao ligadas
 * pela declaracao, que os cria.
 */
public class AtividadeRural extends ObjetoNegocio {

	/**
	 * Each part is created with this object and never replaced, so the getters always return the
	 * same instances.
	 */
	private AtividadeRuralBrasil brasil = new AtividadeRuralBrasil();
	private AtividadeRuralExterior exterior = new AtividadeRuralExterior();
	private ColecaoBemAR bens = new ColecaoBemAR();

	public AtividadeRural(DeclaracaoIRPF declaracao) {
	}

	public AtividadeRuralBrasil getBrasil() {
		return brasil;
	}

	public AtividadeRuralExterior getExterior() {
		return exterior;
	}

	public ColecaoBemAR getBens() {
		return bens;
	}
}
