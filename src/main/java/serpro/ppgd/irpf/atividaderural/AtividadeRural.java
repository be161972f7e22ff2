package serpro.ppgd.irpf.atividaderural;

import classes.ApuracaoExteriorObserver;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.AtividadeRuralBrasil;
import serpro.ppgd.irpf.atividaderural.exterior.ApuracaoResultadoExterior;
import serpro.ppgd.irpf.atividaderural.exterior.AtividadeRuralExterior;
import serpro.ppgd.irpf.rendIsentos.RuralActivityExemptObserver;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Atividade rural no Brasil e no exterior e os bens da atividade. Liga a apuracao do exterior ao
 * ApuracaoExteriorObserver e os resultados nao tributaveis a parcela isenta dos rendimentos
 * isentos (RuralActivityExemptObserver).
 */
public class AtividadeRural extends ObjetoNegocio {

	private AtividadeRuralBrasil brasil = new AtividadeRuralBrasil();
	private AtividadeRuralExterior exterior = new AtividadeRuralExterior();
	private ColecaoBemAR bens = new ColecaoBemAR();

	public AtividadeRural(DeclaracaoIRPF declaracao) {
		ApuracaoExteriorObserver apuracaoExterior = new ApuracaoExteriorObserver(declaracao);
		ApuracaoResultadoExterior apura = exterior.getApuracaoResultado();
		apura.getOpcaoFormaApuracao().addObservador(apuracaoExterior);
		apura.getLimiteVintePorCentoReceitaBruta().addObservador(apuracaoExterior);
		apura.getCompensacaoPrejuizoExerciciosAnteriores().addObservador(apuracaoExterior);
		apura.getPrejuizoExercicioAnterior().addObservador(apuracaoExterior);
		apura.getReceitaRecebidaContaVenda().addObservador(apuracaoExterior);
		apura.getValorAdiantamento().addObservador(apuracaoExterior);
		exterior.getReceitasDespesas().getTotais().addObservador(apuracaoExterior);

		RuralActivityExemptObserver parcelaIsenta = new RuralActivityExemptObserver(declaracao);
		brasil.getApuracaoResultado().getResultadoNaoTributavel().addObservador(parcelaIsenta);
		apura.getResultadoNaoTributavel().addObservador(parcelaIsenta);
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
