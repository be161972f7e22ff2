package serpro.ppgd.irpf.rendavariavel;

import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Leva o imposto da renda variavel (operacoes comuns/day-trade e fundos imobiliarios, do titular e
 * dos dependentes) ao resumo da declaracao: o imposto devido (outras informacoes) e o imposto pago.
 */
public class ImpostoRendaVariavelObserver extends Observador {

	private final DeclaracaoIRPF declaracao;

	public ImpostoRendaVariavelObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	/**
	 * Passa a observar os meses do titular e de cada dependente ja informado, e as colecoes dos
	 * dependentes; em seguida refaz os valores do resumo.
	 */
	public void observar() {
		observar(declaracao.getRendaVariavel());
		observar(declaracao.getFundosInvestimentos());
		// Observing the dependent collections themselves is what lets notifica pick up items
		// inserted later. Items already present are wired up by the loops below.
		declaracao.getRendaVariavelDependente().addObservador(this);
		declaracao.getFundosInvestimentosDependente().addObservador(this);
		for (ItemRendaVariavelDependente item : declaracao.getRendaVariavelDependente().itens())
			observar(item.getRendaVariavel());
		for (ItemFundosInvestimentosDependente item : declaracao.getFundosInvestimentosDependente().itens())
			observar(item.getFundosInvestimentos());
		// Runs once here so the summary reflects whatever was loaded before observation started.
		recalcular();
	}

	private void observar(RendaVariavel rendaVariavel) {
		// The month, its common operations and its day-trade operations are subscribed separately,
		// because a change in any of the three must reach the summary.
		for (int i = 0; i < 12; i++) {
			GanhosLiquidosOuPerdas mes = rendaVariavel.getGanhosPorIndice(i);
			mes.addObservador(this);
			mes.getOperacoesComuns().addObservador(this);
			mes.getOperacoesDayTrade().addObservador(this);
		}
	}

	private void observar(FundosInvestimentos fundos) {
		for (MesFundosInvestimentos mes : meses(fundos))
			mes.addObservador(this);
	}

	@Override
	public void notifica(Object origem, String evento, Object antigo, Object novo) {
		// A new dependent item brings its own months. They are observed before the totals are
		// redone, or later edits in that item would never reach the summary.
		if (Colecao.OBJETO_INSERIDO.equals(evento)) {
			if (novo instanceof ItemRendaVariavelDependente)
				observar(((ItemRendaVariavelDependente) novo).getRendaVariavel());
			else if (novo instanceof ItemFundosInvestimentosDependente)
				observar(((ItemFundosInvestimentosDependente) novo).getFundosInvestimentos());
		}
		// Every event, including removals, rebuilds both totals from scratch, so nothing is kept
		// incrementally.
		recalcular();
	}

	/**
	 * Imposto devido: o consolidado de cada mes das operacoes comuns/day-trade mais o devido nos
	 * fundos imobiliarios. Imposto pago: os valores pagos informados mes a mes.
	 */
	public void recalcular() {
		// The holder's map is the destination, and dependent totals are added into it key by key.
		Map rv = declaracao.getRendaVariavel().obterTotalAnual();
		RendaVariavel.somarTotalAnual(rv, declaracao.getRendaVariavelDependente().obterTotalAnual());
		Map fii = declaracao.getFundosInvestimentos().obterTotalAnual();
		RendaVariavel.somarTotalAnual(fii, declaracao.getFundosInvestimentosDependente().obterTotalAnual());

		Valor devido = new Valor();
		// Only the consolidated monthly tax is taken from the stock-market totals, not the
		// separate ImpostoDevido sum.
		devido.append('+', (Valor) rv.get("ImpostoDevidoConsolidacao"));
		devido.append('+', (Valor) fii.get("VR_TOTALANUALIMPOSTODEVIDO_FII"));
		declaracao.getResumo().getOutrasInformacoes().getImpostoDevidoRendaVariavel().setConteudo(devido);

		// Tax paid is summed straight from the month fields of the holder and every dependent, not
		// from the annual maps.
		Valor pago = new Valor();
		somarPago(pago, declaracao.getRendaVariavel());
		somarPago(pago, declaracao.getFundosInvestimentos());
		for (ItemRendaVariavelDependente item : declaracao.getRendaVariavelDependente().itens())
			somarPago(pago, item.getRendaVariavel());
		for (ItemFundosInvestimentosDependente item : declaracao.getFundosInvestimentosDependente().itens())
			somarPago(pago, item.getFundosInvestimentos());
		declaracao.getModeloCompleta().getImpostoPagoSobreRendaVariavel().setConteudo(pago);
	}

	private static void somarPago(Valor total, RendaVariavel rendaVariavel) {
		for (int i = 0; i < 12; i++)
			total.append('+', rendaVariavel.getGanhosPorIndice(i).getImpostoPago());
	}

	private static void somarPago(Valor total, FundosInvestimentos fundos) {
		for (MesFundosInvestimentos mes : meses(fundos))
			total.append('+', mes.getImpostoPago());
	}

	/**
	 * The months run from January to December, and both observing and summing rely on all twelve
	 * being covered.
	 */
	private static MesFundosInvestimentos[] meses(FundosInvestimentos fundos) {
		return new MesFundosInvestimentos[] { fundos.getJan(), fundos.getFev(), fundos.getMar(), fundos.getAbr(), fundos.getMai(), fundos.getJun(),
				fundos.getJul(), fundos.getAgo(), fundos.getSet(), fundos.getOut(), fundos.getNov(), fundos.getDez() };
	}
}
