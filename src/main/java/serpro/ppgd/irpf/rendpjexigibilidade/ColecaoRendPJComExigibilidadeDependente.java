/*
 * Keeps the dependents' suspended-exigibility income entries and their two totals in step through
 * one anonymous observer. Registered in the constructor, it attaches itself to each inserted entry
 * and detaches from each removed one, so field changes inside entries reach the same observer. On
 * every event except "ObjetoAremover" it recounts both totals by summing over all current items.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoRendPJComExigibilidadeDependente extends Colecao<RendPJComExigibilidadeDependente> {

	/**
	 * Transient and needed by instanciaNovoObjeto; it is not serialized with the collection.
	 */
	private transient DeclaracaoIRPF declaracao;

	private Valor totaisRendPJExigSuspensa = new Valor(this, "Total de Rendimentos Tributáveis (Imposto com Exigibilidade Suspensa)");
	private Valor totaisDepositoJudicial = new Valor(this, "Total de Depósito Judicial");

	public ColecaoRendPJComExigibilidadeDependente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento)) {
					((RendPJComExigibilidadeDependente) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((RendPJComExigibilidadeDependente) novo).removeObservador(this);
				}
				// Any other event, including field changes forwarded from entries, triggers a full
				// recount rather than an incremental update.
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public RendPJComExigibilidadeDependente instanciaNovoObjeto() {
		return new RendPJComExigibilidadeDependente(declaracao);
	}

	private void totaliza() {
		// Sums start from fresh Valor objects; with no items both totals receive these untouched
		// values.
		Valor rendExigSuspensa = new Valor();
		Valor depositoJudicial = new Valor();
		for (Iterator<RendPJComExigibilidadeDependente> it = itens().iterator(); it.hasNext();) {
			RendPJComExigibilidadeDependente rendimento = it.next();
			rendExigSuspensa.append('+', rendimento.getRendExigSuspensa());
			depositoJudicial.append('+', rendimento.getDepositoJudicial());
		}
		// The totals are assigned only after the loop, so each total field changes once per
		// recount.
		totaisRendPJExigSuspensa.setConteudo(rendExigSuspensa);
		totaisDepositoJudicial.setConteudo(depositoJudicial);
	}

	public Valor getTotaisRendPJExigSuspensa() {
		return totaisRendPJExigSuspensa;
	}

	public Valor getTotaisDepositoJudicial() {
		return totaisDepositoJudicial;
	}

}
