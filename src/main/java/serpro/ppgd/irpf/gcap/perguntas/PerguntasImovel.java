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

	/** Respostas guardadas como "1" (sim) e "0" (não), a codificação que o painel de perguntas lê. */
	public static final String SIM = "1";
	public static final String NAO = "0";

	private Logico imovelResidencial = new Resposta(this, "Imóvel residencial");
	private Logico mP252 = new Resposta(this, "Aplicação em outro imóvel residencial em 180 dias");
	private Logico outraAlienacao = new Resposta(this, "Outra alienação nos últimos cinco anos");
	private Logico propriedadeOutroImovel = new Resposta(this, "Propriedade de outro imóvel");
	private transient AlienacaoBemImovel alienacao;

	public PerguntasImovel(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
	}

	public boolean isImovelResidencial() {
		return SIM.equals(imovelResidencial.naoFormatado());
	}

	public boolean isUnicoImovel() {
		return NAO.equals(propriedadeOutroImovel.naoFormatado()) && NAO.equals(outraAlienacao.naoFormatado());
	}

	private boolean isValorReaplicado() {
		return isImovelResidencial() && SIM.equals(mP252.naoFormatado());
	}

	/**
	 * Reaplicacao de todo o produto da venda: o valor aplicado alcanca o valor da alienacao.
	 */
	public boolean isValorReaplicadoTotalmente() {
		return isValorReaplicado()
				&& alienacao.getValorAplicado().comparacao(">=", CalculoValorAplicado.calcularValorAplicado(alienacao))
				&& !alienacao.getValorAplicado().isVazio();
	}

	public boolean isValorReaplicadoParcialmente() {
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

	/** Sim/não lido como o Logico (S/N, 1/0, sim/não) e guardado como SIM/NAO. */
	private static class Resposta extends Logico {

		Resposta(ObjetoNegocio dono, String nomeCampo) {
			super(dono, nomeCampo);
		}

		@Override
		protected String normaliza(String entrada) {
			String valor = super.normaliza(entrada);
			return valor.isEmpty() ? "" : Logico.SIM.equals(valor) ? PerguntasImovel.SIM : PerguntasImovel.NAO;
		}
	}
}
