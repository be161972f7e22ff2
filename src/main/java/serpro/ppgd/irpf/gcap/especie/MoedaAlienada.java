/*
 * Alienation of foreign currency held in cash. The gain is the total gain of its
 * ColecaoOperacaoEspecie, and the constructor observes that total with the inherited
 * observadorRecalculo so that edits to operations reach this alienation. calcular treats the gain
 * as taxable only when it is positive and the sale is not exempt.
 */
package serpro.ppgd.irpf.gcap.especie;

import java.math.BigDecimal;

import serpro.ppgd.irpf.gcap.TabelasGCAP;
import serpro.ppgd.irpf.gcap.alienacao.Alienacao;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacao;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

/**
 * Alienacao de moeda estrangeira mantida em especie. O ganho e o das saidas pelo custo medio; e
 * isento quando o total alienado no ano em dolares dos Estados Unidos nao passa do limite.
 */
public class MoedaAlienada extends Alienacao {

	/**
	 * isIsento compares this code with the unformatted moeda code.
	 */
	public static final String CODIGO_DOLAR_ESTADOS_UNIDOS = "220";

	private Codigo moeda = new Codigo(this, "Moeda", ElementoTabela.carregaTabela("gcap_moedas"));
	private ColecaoOperacaoEspecie operacoesEspecie = new ColecaoOperacaoEspecie();
	private ColecaoParcelaAlienacao colecaoParcelaAlienacao = new ColecaoParcelaAlienacao();

	public MoedaAlienada() {
		ligarObservadores();
		// Any change to the operations' total gain notifies this alienation's recalculation
		// observer.
		operacoesEspecie.getTotalGanhoCapital().addObservador(observadorRecalculo);
	}

	public boolean isIsento() {
		// Exempt only when the currency code matches and the summed sold quantity, counted in
		// units of currency rather than reais, is at most the limit. A quantity equal to the limit
		// counts as exempt.
		return CODIGO_DOLAR_ESTADOS_UNIDOS.equals(moeda.naoFormatado())
				&& operacoesEspecie.obterQuantidadeAlienada().compareTo(TabelasGCAP.getLimite("PEQUENO_VALOR_ESPECIE_DOLAR")) <= 0;
	}

	@Override
	protected BigDecimal ganho1() {
		return operacoesEspecie.getTotalGanhoCapital().getConteudo();
	}

	@Override
	protected void calcular() {
		BigDecimal ganho = ganho1();
		// A gain of zero or below, or an exempt sale, leaves nothing taxable. For example, a gain
		// of 500 gives 0 when exempt and 500 otherwise.
		BigDecimal tributavel = ganho.signum() <= 0 || isIsento() ? BigDecimal.ZERO : ganho;
		calcularImposto(BigDecimal.ZERO, ganho, tributavel, BigDecimal.ZERO);
	}

	public Codigo getMoeda() {
		return moeda;
	}

	public Valor getEstoqueInicial() {
		return operacoesEspecie.getEstoqueInicial();
	}

	public Valor getSaldoInicial() {
		return operacoesEspecie.getSaldoInicial();
	}

	public ColecaoOperacaoEspecie getOperacoesEspecie() {
		return operacoesEspecie;
	}

	@Override
	public ColecaoParcelaAlienacao getColecaoParcelaAlienacao() {
		return colecaoParcelaAlienacao;
	}
}
