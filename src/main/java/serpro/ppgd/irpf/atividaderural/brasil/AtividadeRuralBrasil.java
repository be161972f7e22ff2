/*
 * Groups the Brazilian rural-activity records and links the monthly ledger to the result
 * calculation. When either annual total in ReceitasDespesas changes, both are copied into the
 * read-only receipt and expense fields of ApuracaoResultadoBrasil, whose observers then run
 * recalcular. The herd movement and debt collections stay outside that chain.
 */
package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.irpf.atividaderural.ColecaoDividaAR;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Atividade rural no Brasil: imoveis explorados, receitas e despesas mensais, apuracao do
 * resultado, movimentacao do rebanho e dividas.
 */
public class AtividadeRuralBrasil extends ObjetoNegocio {

	private ColecaoImovelARBrasil identificacaoImovel = new ColecaoImovelARBrasil();
	private ReceitasDespesas receitasDespesas = new ReceitasDespesas();
	private ApuracaoResultadoBrasil apuracaoResultado = new ApuracaoResultadoBrasil();
	private MovimentacaoRebanho movimentacaoRebanho = new MovimentacaoRebanho();
	private ColecaoDividaAR dividas = new ColecaoDividaAR();

	public AtividadeRuralBrasil() {
		Observador totais = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// Both totals are copied on every notification, so the two calculation inputs stay
				// in step even when only one total changed.
				apuracaoResultado.getReceitaBrutaTotal().setConteudo(receitasDespesas.getTotalReceitaBruta());
				apuracaoResultado.getDespesaCusteio().setConteudo(receitasDespesas.getTotalDespesaCusteio());
			}
		};
		receitasDespesas.getTotalReceitaBruta().addObservador(totais);
		receitasDespesas.getTotalDespesaCusteio().addObservador(totais);
	}

	public ColecaoImovelARBrasil getIdentificacaoImovel() {
		return identificacaoImovel;
	}

	public ReceitasDespesas getReceitasDespesas() {
		return receitasDespesas;
	}

	public ApuracaoResultadoBrasil getApuracaoResultado() {
		return apuracaoResultado;
	}

	public MovimentacaoRebanho getMovimentacaoRebanho() {
		return movimentacaoRebanho;
	}

	public ColecaoDividaAR getDividas() {
		return dividas;
	}
}
