/*
 * Specializes the asset sale for real estate: the cost becomes the torna cost in a swap with
 * torna, and aplicarReducoes cuts gain 1 in stages. It splits the gain over the acquisition
 * parcels, applies the Lei 7713 percentage, then FR1, then FR2, each on what is left. It then
 * applies the single exemption or reduction chosen by the enquadramento. Everything is written to
 * ApuracaoBemImovel, with one cost line per parcel and weighted percentages.
 * preencherReducoesParcela later prorates those totals per received parcel, so it relies on the
 * last aplicarReducoes run. The enquadramento uses the sale value, or the total received once the
 * last installment date is filled.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;

import serpro.ppgd.irpf.gcap.TabelasGCAP;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoBemImovel;
import serpro.ppgd.irpf.gcap.apuracao.ParcelaApuracaoCustoAquisicao;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.irpf.gcap.bem.BemImovelGCAP;
import serpro.ppgd.irpf.gcap.perguntas.PerguntasImovel;
import serpro.ppgd.negocio.Valor;

/**
 * Alienacao de imovel. O ganho 1 e reduzido pelo percentual da Lei 7.713/88 (aquisicao ate 1988),
 * pelos fatores FR1 e FR2 da Lei 11.196/05 e, conforme o enquadramento, isento por pequeno valor
 * ou unico imovel, ou reduzido na proporcao do valor aplicado em outro imovel residencial.
 */
public class AlienacaoBemImovel extends AlienacaoBem {

	public static final int CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA = 2;

	public static final int REDUCAO_AUSENTE = 0;
	public static final int REDUCAO_IMOVEL_PEQUENO_VALOR = 1;
	public static final int REDUCAO_UNICO_IMOVEL = 2;
	public static final int REDUCAO_APLICACAO_OUTRO_IMOVEL = 3;

	private static final BigDecimal CEM = new BigDecimal(100);

	private BemImovelGCAP bemImovel = new BemImovelGCAP();
	private PerguntasImovel perguntas = new PerguntasImovel(this);
	private Valor valorAplicado = new Valor(this, "Valor aplicado na aquisição de outro imóvel residencial");
	private ApuracaoBemImovel apuracao = new ApuracaoBemImovel();

	public AlienacaoBemImovel() {
		// Registers the inherited and acquisition observers; the perguntas observer makes answers
		// to the questions also rerun the calculation.
		ligarObservadores();
		perguntas.addObservador(observadorRecalculo);
	}

	public boolean isPermutaComTorna() {
		return natureza.asInteger() == CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA;
	}

	/**
	 * Na permuta com torna, o custo e o proporcional a torna recebida.
	 */
	@Override
	protected BigDecimal obterCustoAquisicaoReal() {
		// The torna cost replaces the full acquisition cost in both ganho1 and calcular.
		if (isPermutaComTorna())
			return bemImovel.getAquisicao().getCustoAquisicaoTorna().getConteudo();
		return super.obterCustoAquisicaoReal();
	}

	public boolean isIsentoPorPequenoValor() {
		return obterValorAlienacaoReal().compareTo(TabelasGCAP.getLimite("PEQUENO_VALOR_BEM_MOVEL")) <= 0;
	}

	/**
	 * The first match wins, checked in order. Example: a value under both limits, with the unico
	 * imovel answer set, is classed as small value. Unico imovel also requires a sale in Brazil.
	 * The aplicacao case needs a residential answer and a filled valorAplicado.
	 */
	private int enquadramento(BigDecimal valor) {
		if (valor.compareTo(TabelasGCAP.getLimite("PEQUENO_VALOR_BEM_MOVEL")) <= 0)
			return REDUCAO_IMOVEL_PEQUENO_VALOR;
		if (isAlienacaoBrasil() && perguntas.isUnicoImovel() && valor.compareTo(TabelasGCAP.getLimite("UNICO_IMOVEL")) <= 0)
			return REDUCAO_UNICO_IMOVEL;
		if (perguntas.isImovelResidencial() && !valorAplicado.isVazio())
			return REDUCAO_APLICACAO_OUTRO_IMOVEL;
		return REDUCAO_AUSENTE;
	}

	/**
	 * Enquadramento pelo valor da alienacao.
	 */
	public boolean isIsentoPorUnicoImovel() {
		return obterEnquadramentoFinal() == REDUCAO_UNICO_IMOVEL;
	}

	public int obterEnquadramentoInicial() {
		return enquadramento(obterValorAlienacaoReal());
	}

	/**
	 * Enquadramento pelo total efetivamente recebido, depois da ultima parcela.
	 */
	public int obterEnquadramentoFinal() {
		// Uses the total received only for a sale in installments whose last installment date is
		// filled; otherwise it falls back to the initial enquadramento.
		if (isAlienacaoAPrazo() && !getDataRecebimentoUltimaParcela().isVazio())
			return enquadramento(getColecaoParcelaAlienacao().getValorRecebidoTotal().getConteudo());
		return obterEnquadramentoInicial();
	}

	public boolean mudouEnquadramento() {
		return obterEnquadramentoInicial() != obterEnquadramentoFinal();
	}

	@Override
	public String obterMensagemMudancaEnquadramento() {
		// An unchanged enquadramento yields an empty string.
		if (!mudouEnquadramento())
			return "";
		return "O enquadramento da alienação mudou de \"" + descricaoEnquadramento(obterEnquadramentoInicial()) + "\" para \""
				+ descricaoEnquadramento(obterEnquadramentoFinal()) + "\" com o total recebido nas parcelas.";
	}

	private static String descricaoEnquadramento(int enquadramento) {
		switch (enquadramento) {
		case REDUCAO_IMOVEL_PEQUENO_VALOR:
			return "imóvel de pequeno valor";
		case REDUCAO_UNICO_IMOVEL:
			return "único imóvel";
		case REDUCAO_APLICACAO_OUTRO_IMOVEL:
			return "aplicação em outro imóvel residencial";
		// Also covers REDUCAO_AUSENTE and any unknown code.
		default:
			return "sem redução";
		}
	}

	/**
	 * A reducao por aplicacao em outro imovel exige a aplicacao em ate 180 dias da celebracao do
	 * contrato: verdadeiro quando a regra se aplica a esta alienacao.
	 */
	public boolean criticarLei180Dias() {
		return perguntas.isImovelResidencial() && !dataAlienacao.isVazio();
	}

	/**
	 * Ha custo de aquisicao (parcela) com data posterior a 1969, sujeito as reducoes por ano de
	 * aquisicao.
	 */
	public boolean existeCustoAquisicaoPosterior1969() {
		Aquisicao aq = bemImovel.getAquisicao();
		// With no parcels, only the main acquisition date counts; with parcels, any dated parcel
		// after 1969 returns true and undated parcels are skipped.
		if (aq.getParcelasAquisicao().itens().isEmpty())
			return !aq.getDataAquisicao().isVazio() && Integer.parseInt(aq.getDataAquisicao().getAno()) > 1969;
		for (ParcelaAquisicao p : aq.getParcelasAquisicao().itens())
			if (!p.getData().isVazio() && Integer.parseInt(p.getData().getAno()) > 1969)
				return true;
		return false;
	}

	@Override
	protected BigDecimal aplicarReducoes(BigDecimal ganho1, BigDecimal valorAlienacaoReal) {
		ApuracaoBemImovel ap = apuracao;
		// Cost lines are cleared so a rerun does not pile up; reduzirParcela appends one line per
		// call.
		ap.getParcelasCustoAquisicao().itens().clear();
		ap.getCustoAquisicaoTorna().setConteudo(bemImovel.getAquisicao().getCustoAquisicaoTorna());
		ap.getCustoAquisicaoTornaOrigemMNReal().setConteudo(bemImovel.getAquisicao().getCustoAquisicaoTornaOrigemMNReal());
		BigDecimal red7713 = BigDecimal.ZERO, redFR1 = BigDecimal.ZERO, redFR2 = BigDecimal.ZERO;
		Date dataVenda = dataAlienacao.asDate();
		// A gain of zero or less gets no staged reductions and no cost lines, so the weighted
		// percentages below stay zero.
		if (ganho1.signum() > 0) {
			Aquisicao aq = bemImovel.getAquisicao();
			// Without parcels, the whole gain is handled as a single parcel of 100% with the
			// acquisition date.
			if (aq.getParcelasAquisicao().itens().isEmpty()) {
				BigDecimal[] r = reduzirParcela(ganho1, CEM, aq.getDataAquisicao().asDate(), dataVenda);
				red7713 = r[0];
				redFR1 = r[1];
				redFR2 = r[2];
			} else {
				// Each parcel is reduced on its share of the cost and the three reductions are
				// summed. Example: gain 200000 over parcels of 60% and 40% processes 120000 and
				// 80000.
				for (ParcelaAquisicao p : aq.getParcelasAquisicao().itens()) {
					BigDecimal[] r = reduzirParcela(ganho1, p.getPercentualCustoTotal().getConteudo(), p.getData().asDate(), dataVenda);
					red7713 = red7713.add(r[0]);
					redFR1 = redFR1.add(r[1]);
					redFR2 = redFR2.add(r[2]);
				}
			}
		}
		// Each stage is applied to the previous remainder: gain 2 after Lei 7713, gain 3 after
		// FR1, gain 4 after FR2.
		BigDecimal ganho2 = ganho1.subtract(red7713);
		BigDecimal ganho3 = ganho2.subtract(redFR1);
		BigDecimal ganho4 = ganho3.subtract(redFR2);
		BigDecimal redPequeno = BigDecimal.ZERO, redUnico = BigDecimal.ZERO, redAplicacao = BigDecimal.ZERO;
		BigDecimal pctAplicacao = BigDecimal.ZERO;
		if (ganho4.signum() > 0) {
			// A sale in installments uses the final enquadramento, which equals the initial one
			// until the last installment date is filled.
			switch (isAlienacaoAPrazo() ? obterEnquadramentoFinal() : obterEnquadramentoInicial()) {
			case REDUCAO_IMOVEL_PEQUENO_VALOR:
				redPequeno = ganho4;
				break;
			case REDUCAO_UNICO_IMOVEL:
				redUnico = ganho4;
				break;
			case REDUCAO_APLICACAO_OUTRO_IMOVEL:
				// The percentage is applied/sale times 100, to 4 decimals, capped at 100. Example:
				// 300000 applied from a 400000 sale gives 75.0000, so gain 4 of 100000 is cut by
				// 75000. A sale value of zero or less leaves it at 0.
				if (valorAlienacaoReal.signum() > 0)
					pctAplicacao = valorAplicado.getConteudo().multiply(CEM).divide(valorAlienacaoReal, 4, RoundingMode.HALF_UP).min(CEM);
				redAplicacao = arredondar(ganho4.multiply(pctAplicacao).divide(CEM));
				break;
			default:
				break;
			}
		}
		// Small value or unico imovel takes all of gain 4, so gain 5 becomes zero; a gain 4 of
		// zero or less passes through unchanged.
		BigDecimal ganho5 = ganho4.subtract(redPequeno).subtract(redUnico).subtract(redAplicacao);

		ap.getValorReducaoLei7713().setConteudo(red7713);
		ap.getValorReducaoLei11196FR1().setConteudo(redFR1);
		ap.getValorReducaoLei11196FR2().setConteudo(redFR2);
		ap.getValorReducaoBemPequenoValor().setConteudo(redPequeno);
		ap.getValorReducaoUnicoImovel().setConteudo(redUnico);
		ap.getValorReducaoAplicacaoOutroImovel().setConteudo(redAplicacao);
		ap.getValorReducaoLei7713OrigemMN().setConteudo(red7713);
		ap.getValorReducaoLei11196FR1OrigemMN().setConteudo(redFR1);
		ap.getValorReducaoLei11196FR2OrigemMN().setConteudo(redFR2);
		ap.getValorReducaoBemPequenoValorOrigemMN().setConteudo(redPequeno);
		ap.getValorReducaoUnicoImovelOrigemMN().setConteudo(redUnico);
		ap.getValorReducaoAplicacaoOutroImovelOrigemMN().setConteudo(redAplicacao);
		// percentuais dos totais: os das linhas do custo, ponderados pela parte do custo de cada uma
		BigDecimal pct7713 = BigDecimal.ZERO, pctFR1 = BigDecimal.ZERO, pctFR2 = BigDecimal.ZERO;
		// Example: lines of 60% with Lei 7713 at 10 and 40% at 0 give 10 × 0.6 + 0 × 0.4 = 6.
		for (ParcelaApuracaoCustoAquisicao linha : ap.getParcelasCustoAquisicao().itens()) {
			BigDecimal peso = linha.getPercentualCustoTotal().getConteudo().divide(CEM);
			pct7713 = pct7713.add(linha.getPercentualReducaoLei7713().getConteudo().multiply(peso));
			pctFR1 = pctFR1.add(linha.getPercentualReducaoLei11196FR1().getConteudo().multiply(peso));
			pctFR2 = pctFR2.add(linha.getPercentualReducaoLei11196FR2().getConteudo().multiply(peso));
		}
		ap.getPercentualReducaoLei7713().setConteudo(pct7713);
		ap.getPercentualReducaoLei11196FR1().setConteudo(pctFR1);
		ap.getPercentualReducaoLei11196FR2().setConteudo(pctFR2);
		ap.getPercentualReducaoLei7713OrigemMN().setConteudo(pct7713);
		ap.getPercentualReducaoLei11196FR1OrigemMN().setConteudo(pctFR1);
		ap.getPercentualReducaoLei11196FR2OrigemMN().setConteudo(pctFR2);
		ap.getPercentualReducaoAplicacaoOutroImovel().setConteudo(pctAplicacao);
		ap.getPercentualReducaoAplicacaoOutroImovelOrigemMN().setConteudo(pctAplicacao);
		// Set to 100 only when the reduction actually took a positive amount.
		ap.getPercentualReducaoBemPequenoValor().setConteudo(redPequeno.signum() > 0 ? CEM : BigDecimal.ZERO);
		ap.getPercentualReducaoUnicoImovel().setConteudo(redUnico.signum() > 0 ? CEM : BigDecimal.ZERO);
		ap.getGanhoCapital2().setConteudo(ganho2);
		ap.getGanhoCapital3().setConteudo(ganho3);
		ap.getGanhoCapital4().setConteudo(ganho4);
		ap.getGanhoCapital5().setConteudo(ganho5);
		ap.getGanhoCapital1OrigemMNReal().setConteudo(ganho1);
		ap.getGanhoCapital2OrigemMNReal().setConteudo(ganho2);
		ap.getGanhoCapital3OrigemMNReal().setConteudo(ganho3);
		ap.getGanhoCapital4OrigemMNReal().setConteudo(ganho4);
		ap.getGanhoCapital5OrigemMNReal().setConteudo(ganho5);
		return ganho5;
	}

	/**
	 * Cada parcela recebida responde, na proporcao do valor recebido, pelos ganhos 2 a 5 e pelas
	 * reducoes da apuracao.
	 */
	@Override
	protected void preencherReducoesParcela(ParcelaAlienacao p, BigDecimal proporcao) {
		ApuracaoBemImovel ap = apuracao;
		// Each pair is the parcel's field and the apuracao total it is prorated from.
		Valor[][] pares = { { p.getGanhoCapital2Proporcional(), ap.getGanhoCapital2() }, { p.getGanhoCapital3Proporcional(), ap.getGanhoCapital3() },
				{ p.getGanhoCapital4Proporcional(), ap.getGanhoCapital4() }, { p.getCustoAquisicaoTornaProporcional(), ap.getCustoAquisicaoTorna() },
				{ p.getValorReducaoLei7713(), ap.getValorReducaoLei7713() }, { p.getValorReducaoLei11196FR1(), ap.getValorReducaoLei11196FR1() },
				{ p.getValorReducaoLei11196FR2(), ap.getValorReducaoLei11196FR2() }, { p.getValorReducaoBemPequenoValor(), ap.getValorReducaoBemPequenoValor() },
				{ p.getValorReducaoUnicoImovel(), ap.getValorReducaoUnicoImovel() }, { p.getValorReducaoAplicacaoOutroImovel(), ap.getValorReducaoAplicacaoOutroImovel() } };
		// Example: proporcao 0.25 on a unico imovel reduction of 80000 stores 20000, rounded by
		// arredondar. The percentages below are copied unscaled.
		for (Valor[] par : pares)
			par[0].setConteudo(arredondar(par[1].getConteudo().multiply(proporcao)));
		p.getPercentualReducaoLei7713().setConteudo(ap.getPercentualReducaoLei7713());
		p.getPercentualReducaoLei11196FR1().setConteudo(ap.getPercentualReducaoLei11196FR1());
		p.getPercentualReducaoLei11196FR2().setConteudo(ap.getPercentualReducaoLei11196FR2());
		p.getPercentualReducaoBemPequenoValor().setConteudo(ap.getPercentualReducaoBemPequenoValor());
		p.getPercentualReducaoUnicoImovel().setConteudo(ap.getPercentualReducaoUnicoImovel());
		p.getPercentualReducaoAplicacaoOutroImovel().setConteudo(ap.getPercentualReducaoAplicacaoOutroImovel());
	}

	/**
	 * Reducoes de uma parcela do custo: {Lei 7.713, FR1, FR2}, sobre a parte do ganho que cabe a
	 * parcela (percentual do custo total). Registra a linha na apuracao.
	 */
	private BigDecimal[] reduzirParcela(BigDecimal ganho1, BigDecimal percentualCusto, Date dataAquisicao, Date dataVenda) {
		// The part of the gain owed to this parcel. Example: gain 200000 at 40% gives 80000.
		BigDecimal passivel = arredondar(ganho1.multiply(percentualCusto).divide(CEM));
		// Without an acquisition date there is no Lei 7713 percentage and both factors stay 1, so
		// nothing is reduced. FR1 and FR2 also need the sale date.
		BigDecimal pct7713 = BigDecimal.ZERO, fr1 = BigDecimal.ONE, fr2 = BigDecimal.ONE;
		if (dataAquisicao != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(dataAquisicao);
			pct7713 = TabelasGCAP.percentualReducaoLei7713(c.get(Calendar.YEAR));
			if (dataVenda != null) {
				fr1 = TabelasGCAP.fatorFR1(dataAquisicao, dataVenda);
				fr2 = TabelasGCAP.fatorFR2(dataAquisicao, dataVenda);
			}
		}
		BigDecimal r7713 = arredondar(passivel.multiply(pct7713).divide(CEM));
		BigDecimal apos7713 = passivel.subtract(r7713);
		// Each factor keeps (1 - factor) of the remainder as reduction. Example: passivel 80000
		// with 20% gives 16000, leaving 64000. FR1 0.9 then gives 6400, leaving 57600, and FR2
		// 0.95 gives 2880.
		BigDecimal rFR1 = arredondar(apos7713.multiply(BigDecimal.ONE.subtract(fr1)));
		BigDecimal aposFR1 = apos7713.subtract(rFR1);
		BigDecimal rFR2 = arredondar(aposFR1.multiply(BigDecimal.ONE.subtract(fr2)));

		ParcelaApuracaoCustoAquisicao linha = new ParcelaApuracaoCustoAquisicao();
		if (dataAquisicao != null)
			linha.getData().setConteudo(dataAquisicao);
		linha.getPercentualCustoTotal().setConteudo(percentualCusto);
		linha.getPercentualCustoTotalReal().setConteudo(percentualCusto);
		linha.getValorPassivelReducao().setConteudo(passivel);
		linha.getValorPassivelReducaoOrigemMN().setConteudo(passivel);
		linha.getPercentualReducaoLei7713().setConteudo(pct7713);
		// Factors are stored as reduction percentages: FR1 0.9 becomes (1 - 0.9) × 100 = 10.
		linha.getPercentualReducaoLei11196FR1().setConteudo(BigDecimal.ONE.subtract(fr1).multiply(CEM));
		linha.getPercentualReducaoLei11196FR2().setConteudo(BigDecimal.ONE.subtract(fr2).multiply(CEM));
		// Appending the line here is what the weighted percentages in aplicarReducoes iterate
		// over.
		apuracao.getParcelasCustoAquisicao().itens().add(linha);
		return new BigDecimal[] { r7713, rFR1, rFR2 };
	}

	public BemImovelGCAP getBemImovel() {
		return bemImovel;
	}

	@Override
	public BemImovelGCAP getBem() {
		return bemImovel;
	}

	public PerguntasImovel getPerguntas() {
		return perguntas;
	}

	public Valor getValorAplicado() {
		return valorAplicado;
	}

	@Override
	public ApuracaoBemImovel getApuracao() {
		return apuracao;
	}
}
