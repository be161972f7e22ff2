package serpro.ppgd.irpf.resumo;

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
	private boolean calculando;
	private boolean pendente;

	ObservadorCalculoImposto(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	void inscrever(ObjetoNegocio objeto) {
		if (objeto == null || objeto instanceof ModeloDeclaracao || objeto instanceof Resumo || objeto instanceof Comparativo) {
			return;
		}
		objeto.addObservador(this);
		if (objeto instanceof Colecao) {
			for (Informacao campo : objeto.getCamposInformacao()) {
				campo.addObservador(this);
			}
		}
		for (ObjetoNegocio filho : objeto.getObjetosFilhos()) {
			inscrever(filho);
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
				declaracao.getResumo().getCalculoImposto().calcular();
			} while (pendente && ++voltas < 10);
		} finally {
			calculando = false;
		}
	}
}
