/*
 * Groups the foreign rural-activity records: properties, per-country receipts and expenses, the
 * result calculation, herd movement and debts. Unlike the Brazilian counterpart, it wires no
 * observers, so nothing here moves the per-country total into ApuracaoResultadoExterior.
 */
package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.irpf.atividaderural.ColecaoDividaAR;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Atividade rural no exterior: imoveis explorados, receitas e despesas por pais, apuracao do
 * resultado, movimentacao do rebanho e dividas.
 */
public class AtividadeRuralExterior extends ObjetoNegocio {

	private ColecaoImovelARExterior identificacaoImovel = new ColecaoImovelARExterior();
	private ColecaoReceitasDespesas receitasDespesas = new ColecaoReceitasDespesas();
	private ApuracaoResultadoExterior apuracaoResultado = new ApuracaoResultadoExterior();
	/**
	 * A herd table separate from the Brazilian one, with its own line per species.
	 */
	private MovimentacaoRebanho movimentacaoRebanho = new MovimentacaoRebanho();
	private ColecaoDividaAR dividas = new ColecaoDividaAR();

	public ColecaoImovelARExterior getIdentificacaoImovel() {
		return identificacaoImovel;
	}

	public ColecaoReceitasDespesas getReceitasDespesas() {
		return receitasDespesas;
	}

	public ApuracaoResultadoExterior getApuracaoResultado() {
		return apuracaoResultado;
	}

	public MovimentacaoRebanho getMovimentacaoRebanho() {
		return movimentacaoRebanho;
	}

	public ColecaoDividaAR getDividas() {
		return dividas;
	}
}
