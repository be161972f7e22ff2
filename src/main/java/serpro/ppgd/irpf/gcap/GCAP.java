/*
 * Holds the capital gains part of a declaration: four collections of alienations (real estate,
 * movable goods, company holdings, foreign cash) and two general consolidations, one for sales in
 * Brazil and one abroad. The constructor wires observers on the collections. Each inserted movable
 * or holding gets a link back to its collection, and any change to an alienation's total or
 * deferred tax pushes fresh totals into the declaration summary. obterAlienacoes is the flattened
 * view the other methods walk. recalcularConsolidacoes recomputes every alienation and rebuilds
 * both consolidations and the movable-goods totals, while recalcularGCAPDeclaracaoIRPF only reads
 * the stored consolidations.
 */
package serpro.ppgd.irpf.gcap;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gcap.alienacao.Alienacao;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gcap.consolidacao.Consolidacao;
import serpro.ppgd.irpf.gcap.consolidacao.ConsolidacaoGeral;
import serpro.ppgd.irpf.gcap.especie.ColecaoMoedaAlienada;
import serpro.ppgd.irpf.gcap.especie.MoedaAlienada;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Ganhos de capital da declaracao: alienacoes de imoveis, moveis, participacoes societarias e
 * moeda estrangeira em especie, e a consolidacao do imposto no Brasil e no exterior.
 */
public class GCAP extends ObjetoNegocio {

	/**
	 * Owning declaration, used only to reach its summary; when it is null,
	 * recalcularGCAPDeclaracaoIRPF does nothing. Being transient, it is left out of Java
	 * serialization.
	 */
	private transient DeclaracaoIRPF declaracao;

	/**
	 * Each collection starts empty and none is replaced in this class, so the observers added in
	 * the constructor stay attached to the same objects.
	 */
	private ColecaoAlienacaoBemImovel bensImoveis = new ColecaoAlienacaoBemImovel();
	private ColecaoAlienacaoBemMovel bensMoveis = new ColecaoAlienacaoBemMovel();
	private ColecaoAlienacaoParticipacaoSocietaria pSocietarias = new ColecaoAlienacaoParticipacaoSocietaria();
	private ColecaoMoedaAlienada especie = new ColecaoMoedaAlienada();
	/**
	 * Rebuilt from zero by recalcularConsolidacoes; between calls they keep the last sums.
	 */
	private ConsolidacaoGeral consolidacaoGeralBrasil = new ConsolidacaoGeral();
	private ConsolidacaoGeral consolidacaoGeralExterior = new ConsolidacaoGeral();

	public GCAP(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// On insertion a movable-goods alienation gets a reference back to this collection, which
		// lets it see the other sales of the same month.
		bensMoveis.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento) && novo instanceof AlienacaoBemMovel)
					((AlienacaoBemMovel) novo).setColecao(bensMoveis);
			}
		});
		// Same link for company holdings; without it, obterValorAlienacoesMes uses the
		// alienation's own value alone.
		pSocietarias.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento) && novo instanceof AlienacaoParticipacaoSocietaria)
					((AlienacaoParticipacaoSocietaria) novo).setColecao(pSocietarias);
			}
		});
		// O imposto de um demonstrativo alterado na ficha chega ao resumo da declaracao.
		final Observador observadorResumo = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// Recomputes all three summary totals on every notification, whatever the event;
				// it reads the stored consolidations and does not recalculate them.
				recalcularGCAPDeclaracaoIRPF();
			}
		};
		// Attached to all four collections: each inserted alienation gets observadorResumo on both
		// its total tax and its deferred tax, so later changes to either reach the summary.
		Observador observadorInsercao = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento) && novo instanceof Alienacao) {
					((Alienacao) novo).getConsolidacao().getImpostoTotal().addObservador(observadorResumo);
					((Alienacao) novo).getConsolidacao().getImpostoDiferidoAnosPosteriores().addObservador(observadorResumo);
				}
			}
		};
		bensImoveis.addObservador(observadorInsercao);
		bensMoveis.addObservador(observadorInsercao);
		pSocietarias.addObservador(observadorInsercao);
		especie.addObservador(observadorInsercao);
	}

	/**
	 * Fixed order: real estate, movables, holdings, cash. A new list is built on each call, so
	 * changing it does not touch the collections.
	 */
	public List<Alienacao> obterAlienacoes() {
		List<Alienacao> todas = new ArrayList<Alienacao>();
		todas.addAll(bensImoveis.itens());
		todas.addAll(bensMoveis.itens());
		todas.addAll(pSocietarias.itens());
		todas.addAll(especie.itens());
		return todas;
	}

	/**
	 * Recalcula cada demonstrativo e soma as consolidacoes no Brasil e no exterior, e os totais da
	 * colecao de bens moveis.
	 */
	public void recalcularConsolidacoes() {
		// Both consolidations are cleared first, so repeated calls replace the sums instead of
		// adding to them.
		consolidacaoGeralBrasil.limpar();
		consolidacaoGeralExterior.limpar();
		for (Alienacao a : obterAlienacoes()) {
			// Each alienation is recomputed before its consolidation is read, so the sums reflect
			// current inputs.
			a.recalcular();
			(a.isAlienacaoBrasil() ? consolidacaoGeralBrasil : consolidacaoGeralExterior).somar(a.getConsolidacao());
		}
		especie.recalcularTotais();

		// Twelve totals in the order the loop below indexes: 0 to 5 are common to every sale, 6 to
		// 8 are paid tax, exempt income and taxable income for sales in Brazil, and 9 to 11 are
		// the same three for sales abroad.
		Valor[] totais = { bensMoveis.getTotalImpostoDiferidoAnosAnteriores(), bensMoveis.getTotalImpostoReferenteAlienacaoAnoAtual(), bensMoveis.getTotalImpostoTotal(),
				bensMoveis.getTotalValorIRF(), bensMoveis.getTotalImpostoDevidoAnoAtual(), bensMoveis.getTotalImpostoDiferidoAnosPosteriores(), bensMoveis.getTotalImpostoPagoBrasil(),
				bensMoveis.getTotalRendIsentosNaoTributaveisBrasil(), bensMoveis.getTotalRendSujeitosTributacaoBrasil(), bensMoveis.getTotalImpostoPagoExterior(),
				bensMoveis.getTotalRendIsentosNaoTributaveisExterior(), bensMoveis.getTotalRendSujeitosTributacaoExterior() };
		// Sums start from new Valor objects and are copied into the totals only after the loop, so
		// an empty collection sets each total to the content of a new Valor.
		Valor[] somas = new Valor[totais.length];
		for (int i = 0; i < somas.length; i++)
			somas[i] = new Valor();
		for (AlienacaoBemMovel a : bensMoveis.itens()) {
			Consolidacao c = a.getConsolidacao();
			somas[0].append('+', c.getImpostoDiferidoAnosAnteriores());
			somas[1].append('+', c.getImpostoReferenteAlienacaoAnoAtual());
			somas[2].append('+', c.getImpostoTotal());
			somas[3].append('+', c.getValorIRF());
			somas[4].append('+', c.getImpostoDevidoAnoAtual());
			somas[5].append('+', c.getImpostoDiferidoAnosPosteriores());
			// Example: a movable sold abroad has base 9, so its paid tax goes to somas[9], its
			// exempt income to somas[10] and its taxable income to somas[11].
			int base = a.isAlienacaoBrasil() ? 6 : 9;
			somas[base].append('+', c.getTotalImpostoPago());
			somas[base + 1].append('+', c.getTotalRendIsentosNaoTributaveis());
			somas[base + 2].append('+', c.getTotalRendSujeitosTributacao());
		}
		for (int i = 0; i < totais.length; i++)
			totais[i].setConteudo(somas[i]);
	}

	/**
	 * Leva os totais do ganho de capital para o resumo da declaracao: imposto devido e diferido dos
	 * bens e participacoes, e imposto devido sobre moeda estrangeira em especie.
	 */
	public void recalcularGCAPDeclaracaoIRPF() {
		if (declaracao == null)
			return;
		Valor devido = new Valor(), diferido = new Valor(), devidoME = new Valor();
		for (Alienacao a : obterAlienacoes()) {
			// Foreign-cash alienations feed only the GCME tax, and their deferred tax is not
			// summed; all others feed both the GCAP due and deferred totals.
			if (a instanceof MoedaAlienada) {
				devidoME.append('+', a.getConsolidacao().getImpostoTotal());
			} else {
				devido.append('+', a.getConsolidacao().getImpostoTotal());
				diferido.append('+', a.getConsolidacao().getImpostoDiferidoAnosPosteriores());
			}
		}
		declaracao.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().setConteudo(devido);
		declaracao.getResumo().getOutrasInformacoes().getImpostoDiferidoGCAP().setConteudo(diferido);
		declaracao.getResumo().getOutrasInformacoes().getImpostoDevidoGCME().setConteudo(devidoME);
	}

	/**
	 * Ajusta a tabela de naturezas da operacao de cada demonstrativo ao local da alienacao.
	 */
	public void atualizarCodigosOperacao() {
		// Brazil and abroad use different nature tables, so each nature field is given the codes
		// for its own location.
		for (Alienacao a : obterAlienacoes())
			a.getNatureza().setColecaoElementoTabela(TabelasGCAP.getNaturezasAlienacao(a.isAlienacaoBrasil()));
	}

	public void removerDemonstrativo(Alienacao alienacao) {
		// The instanceof checks run in this order, and the first match picks the collection; an
		// object matching none is left as is.
		if (alienacao instanceof AlienacaoBemImovel)
			bensImoveis.itens().remove(alienacao);
		else if (alienacao instanceof AlienacaoBemMovel)
			bensMoveis.itens().remove(alienacao);
		else if (alienacao instanceof AlienacaoParticipacaoSocietaria)
			pSocietarias.itens().remove(alienacao);
		else if (alienacao instanceof MoedaAlienada)
			especie.itens().remove(alienacao);
	}

	/**
	 * Registra na propria alienacao (gravada com a declaracao) o demonstrativo importado de onde
	 * ela veio.
	 */
	public void associarIdDemonstrativoGCAP(Alienacao alienacao, IdDemonstrativoGCAP id) {
		alienacao.setIdDemonstrativoGCAP(id);
	}

	public IdDemonstrativoGCAP obterIdDemonstrativoGCAPAssociado(Alienacao alienacao) {
		// An id with an empty file name counts as no association and yields null; the id itself is
		// dereferenced at once.
		IdDemonstrativoGCAP id = alienacao.getIdDemonstrativoGCAP();
		return id.getNomeArquivo().isVazio() ? null : id;
	}

	public boolean existeOperacaoTransmissaoCausaMortis() {
		// Cash alienations are skipped; the first alienation whose nature code equals the
		// causa-mortis code ends the search with true.
		for (Alienacao a : obterAlienacoes())
			if (!(a instanceof MoedaAlienada) && a.getNatureza().asInteger() == AlienacaoBem.CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS)
				return true;
		return false;
	}

	public boolean temAlienacaoDeAcoes() {
		// Looks only at company holdings, testing isAcoes on each.
		for (AlienacaoParticipacaoSocietaria p : pSocietarias.itens())
			if (p.isAcoes())
				return true;
		return false;
	}

	public ColecaoAlienacaoBemImovel getBensImoveis() {
		return bensImoveis;
	}

	public ColecaoAlienacaoBemMovel getBensMoveis() {
		return bensMoveis;
	}

	public ColecaoAlienacaoParticipacaoSocietaria getpSocietarias() {
		return pSocietarias;
	}

	public ColecaoMoedaAlienada getEspecie() {
		return especie;
	}

	public ConsolidacaoGeral getConsolidacaoGeralBrasil() {
		return consolidacaoGeralBrasil;
	}

	public ConsolidacaoGeral getConsolidacaoGeralExterior() {
		return consolidacaoGeralExterior;
	}
}
