package serpro.ppgd.irpf.resumo;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

public class Resumo extends ObjetoNegocio {

	private transient DeclaracaoIRPF declaracao;
	private transient ObservadorCalculoImposto observadorCalculo;

	private CalculoImposto calculoImposto;
	private OutrasInformacoes outrasInformacoes = new OutrasInformacoes();

	public Resumo(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		calculoImposto = new CalculoImposto(declaracao);
	}

	/**
	 * Liga o cálculo do imposto às fichas da declaração e recalcula. Chamar depois de montada ou carregada a
	 * declaração; pode ser chamado de novo (não duplica a inscrição).
	 */
	public void adicionaObservadoresCalculos() {
		if (observadorCalculo == null) {
			observadorCalculo = new ObservadorCalculoImposto(declaracao);
		}
		observadorCalculo.inscrever(declaracao);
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
