/*
 * Keeps both declaration models and the tax calculation current. inscrever walks the object tree
 * once, registering this observer on each business object and on each field of collections, and
 * notifica then recalculates after each change. calcular uses two flags against reentrant calls
 * and reruns the whole chain while changes keep arriving during a run.
 */
package serpro.ppgd.irpf.resumo;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.comparativo.Comparativo;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Refaz os dois modelos e o cálculo do imposto a cada alteração em qualquer ficha da declaração. Fica inscrito em
 * todos os campos e coleções das fichas (não nos do próprio resumo) e nos itens que forem inseridos depois.
 */
final class ObservadorCalculoImposto extends Observador {

	private final DeclaracaoIRPF declaracao;
	private final CalculoImposto calculoImposto;
	private boolean calculando;
	private boolean pendente;

	ObservadorCalculoImposto(DeclaracaoIRPF declaracao, CalculoImposto calculoImposto) {
		this.declaracao = declaracao;
		this.calculoImposto = calculoImposto;
	}

	void inscrever(ObjetoNegocio objeto) {
		inscrever(objeto, Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	private void inscrever(ObjetoNegocio objeto, Set<ObjetoNegocio> visitados) {
		// Models, the resumo and the comparativo are skipped, so values the calculation writes
		// into them do not call notifica again; the identity set stops cycles and repeat visits.
		if (objeto == null || objeto instanceof ModeloDeclaracao || objeto instanceof Resumo || objeto instanceof Comparativo
				|| !visitados.add(objeto)) {
			return;
		}
		objeto.addObservador(this);
		if (objeto instanceof Colecao) {
			for (Informacao campo : objeto.getCamposInformacao()) {
				campo.addObservador(this);
			}
		}
		for (ObjetoNegocio filho : objeto.getObjetosFilhos()) {
			inscrever(filho, visitados);
		}
	}

	@Override
	public void notifica(Object origem, String evento, Object antigo, Object novo) {
		if ("ObjetoInserido".equals(evento) && novo instanceof ObjetoNegocio) {
			inscrever((ObjetoNegocio) novo);
		}
		if ("ObjetoAremover".equals(evento)) {
			return;
		}
		calcular();
	}

	void calcular() {
		// A change raised while a run is in progress only marks that another pass is needed.
		if (calculando) {
			pendente = true;
			return;
		}
		calculando = true;
		try {
			int voltas = 0;
			do {
				pendente = false;
				declaracao.getModeloCompleta().calcular();
				declaracao.getModeloSimplificada().calcular();
				calculoImposto.calcular();
			} while (pendente && ++voltas < 10);
		} finally {
			// Reset in finally so that an exception does not leave every later call ignored.
			calculando = false;
		}
	}
}
