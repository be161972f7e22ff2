package serpro.ppgd.irpf.bens;

import classes.BensTotalObserver;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class Bens extends Colecao<Bem> {

	/** Acima deste total atual o programa avisa de valor alto (mensagem "valor_bens_alto"). */
	private static final String LIMITE_TOTAL_ALTO = "5.000.000,00";

	/**
	 * Handed to every Bem made by instanciaNovoObjeto. Being transient, it is left out when the
	 * collection is serialized.
	 */
	private transient DeclaracaoIRPF declaracao;

	private Valor totalExercicioAnterior = new Valor(this, "Total Exercício Anterior");
	private Valor totalExercicioAtual = new Valor(this, "Total Exercício Atual");

	public Bens(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		addObservador(new BensTotalObserver(this));
	}

	@Override
	public Bem instanciaNovoObjeto() {
		return new Bem(declaracao);
	}

	public Valor getTotalExercicioAnterior() {
		return totalExercicioAnterior;
	}

	public Valor getTotalExercicioAtual() {
		return totalExercicioAtual;
	}

	public boolean totalAlto() {
		// The comparison is strict: a current total of exactly 5.000.000,00 raises no warning.
		return totalExercicioAtual.comparacao(">", LIMITE_TOTAL_ALTO);
	}

	/** Bens de dependente cujo CPF deixou de ser de um dependente voltam a ser do titular. */
	public void limparReferenciasInvalidasDependente(DeclaracaoIRPF dec) {
		// Items are changed in place. Items of any type other than "D" are never touched.
		for (Bem bem : itens()) {
			if ("D".equals(bem.getTipo().naoFormatado())
					&& !dec.getDependentes().isExisteCpf(bem.getCpfBeneficiario().naoFormatado())) {
				bem.getCpfBeneficiario().clear();
				bem.getTipo().setConteudo("T");
			}
		}
	}
}
