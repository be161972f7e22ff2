package serpro.ppgd.irpf.resumo;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

public class Resumo extends ObjetoNegocio {

	private transient DeclaracaoIRPF declaracao;
	private transient ObservadorCalculoImposto observadorCalculo;

	private CalculoImposto calculoImposto;
	private OutrasInformacoes outrasInformacoes = new OutrasInformacoes();

	/**
	 * Criado depois das fichas e dos dois modelos da declaração: já liga o cálculo do imposto a elas.
	 */
	public Resumo(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// The observer needs calculoImposto, and adicionaObservadoresCalculos runs a first
		// calculation, so both must exist before the call.
		calculoImposto = new CalculoImposto(declaracao);
		observadorCalculo = new ObservadorCalculoImposto(declaracao, calculoImposto);
		adicionaObservadoresCalculos();
	}

	/**
	 * Liga o cálculo do imposto a todas as fichas da declaração e recalcula. Pode ser chamado de novo depois de uma
	 * carga (não duplica a inscrição).
	 */
	public void adicionaObservadoresCalculos() {
		observadorCalculo.inscrever(declaracao);
		// Subscribed directly, in addition to the walk over the declaration's child objects.
		declaracao.getIdentificadorDeclaracao().addObservador(observadorCalculo);
		observadorCalculo.calcular();
	}

	public CalculoImposto getCalculoImposto() {
		return calculoImposto;
	}

	public OutrasInformacoes getOutrasInformacoes() {
		return outrasInformacoes;
	}
}
