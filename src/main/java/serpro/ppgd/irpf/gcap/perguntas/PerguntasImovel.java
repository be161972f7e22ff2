package serpro.ppgd.irpf.gcap.perguntas;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Perguntas da alienacao de imovel que decidem as isencoes e reducoes: unico imovel, outra
 * alienacao nos ultimos cinco anos, imovel residencial e aplicacao do produto da venda em outro
 * imovel residencial em ate 180 dias (Lei 11.196/05, art. 39).
 */
public class PerguntasImovel extends ObjetoNegocio {

	private Logico imovelResidencial = new Logico(this, "Imóvel residencial");
	/**
	 * The answer about applying the proceeds in another residential property within 180 days.
	 */
	private Logico mP252 = new Logico(this, "Aplicação em outro imóvel residencial em 180 dias");
	private Logico outraAlienacao = new Logico(this, "Outra alienação nos últimos cinco anos");
	private Logico propriedadeOutroImovel = new Logico(this, "Propriedade de outro imóvel");
	private transient AlienacaoBemImovel alienacao;

	public PerguntasImovel(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
	}

	public boolean isImovelResidencial() {
		return Logico.SIM.equals(imovelResidencial.naoFormatado());
	}

	public boolean isUnicoImovel() {
		// Counts as sole property only when both answers are explicitly NAO. An empty answer does
		// not count.
		return Logico.NAO.equals(propriedadeOutroImovel.naoFormatado()) && Logico.NAO.equals(outraAlienacao.naoFormatado());
	}

	private boolean isValorReaplicado() {
		// The reinvestment answer counts only for a residential property.
		return isImovelResidencial() && Logico.SIM.equals(mP252.naoFormatado());
	}

	/**
	 * Reaplicacao de todo o produto da venda: o valor aplicado alcanca o valor da alienacao.
	 */
	public boolean isValorReaplicadoTotalmente() {
		// An empty applied value never counts as full reinvestment, even when the comparison
		// holds.
		return isValorReaplicado()
				&& alienacao.getValorAplicado().comparacao(">=", CalculoValorAplicado.calcularValorAplicado(alienacao))
				&& !alienacao.getValorAplicado().isVazio();
	}

	public boolean isValorReaplicadoParcialmente() {
		// Any reinvestment that is not total is partial, including one with no applied value
		// filled in.
		return isValorReaplicado() && !isValorReaplicadoTotalmente();
	}

	public Logico getImovelResidencial() {
		return imovelResidencial;
	}

	public Logico getMP252() {
		return mP252;
	}

	public Logico getOutraAlienacao() {
		return outraAlienacao;
	}

	public Logico getPropriedadeOutroImovel() {
		return propriedadeOutroImovel;
	}
}
