package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Atualiza a parcela isenta da atividade rural com a soma dos resultados nao tributaveis (Brasil e exterior).
 */
public final class RuralActivityExemptObserver extends Observador {
	private DeclaracaoIRPF dec = null;
	
	public RuralActivityExemptObserver(DeclaracaoIRPF dec) {
		this.dec = dec;
	}

	@Override
	public final void notifica(Object source, String tipo, Object oldValue, Object newValue) {
		// Rebuilt from current state on every event, ignoring the arguments; a fresh Valor keeps
		// earlier totals from accumulating.
		Valor resLiqAtivRural = new Valor();
		resLiqAtivRural.append('+', dec.getAtividadeRural().getBrasil().getApuracaoResultado().getResultadoNaoTributavel());
		resLiqAtivRural.append('+', dec.getAtividadeRural().getExterior().getApuracaoResultado().getResultadoNaoTributavel());
		// Overwrites the field rather than adding to it.
		dec.getRendIsentos().getParcIsentaAtivRural().setConteudo(resLiqAtivRural);
	}
}
