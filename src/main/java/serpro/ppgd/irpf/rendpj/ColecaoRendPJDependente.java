/*
 * Holds the dependents' income from companies and keeps five totals over all the items. The fifth
 * total, 13th-salary income, is also copied into the declaration's exclusive-taxation section. A
 * single observer watches the collection and every item in it, so inserting, removing or editing
 * an item recomputes the totals. Lookups find items by CPF and by the payer's identification
 * number, spot incomplete items, and list items from dependents who reported leaving the country.
 */
package serpro.ppgd.irpf.rendpj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoRendPJDependente extends Colecao<RendPJDependente> {

	/**
	 * The declaration is passed to each new item and written by totaliza, so it must be non-null
	 * before the first event.
	 */
	private transient DeclaracaoIRPF declaracao;

	private Valor totaisRendRecebidoPJ = new Valor(this, "Total de Rendimentos Recebidos de Pessoa Jurídica");
	private Valor totaisContribuicaoPrevOficial = new Valor(this, "Total de Contribuição Previdenciária Oficial");
	private Valor totaisDecimoTerceiro = new Valor(this, "Total de 13º Salário");
	private Valor totaisImpostoRetidoFonte = new Valor(this, "Total de Imposto Retido na Fonte");
	private Valor totaisIRRFDecimoTerceiro = new Valor(this, "Total de IRRF sobre o 13º Salário");

	/**
	 * On insert the observer also watches the new item, and on removal it stops watching it.
	 * Totals are recomputed on every event except "ObjetoAremover", which includes edits to an
	 * item's fields.
	 */
	public ColecaoRendPJDependente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento)) {
					((RendPJDependente) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((RendPJDependente) novo).removeObservador(this);
				}
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public RendPJDependente instanciaNovoObjeto() {
		// Each new item receives the same declaration as the collection.
		return new RendPJDependente(declaracao);
	}

	/**
	 * Sums each of the five fields over all items into new Valor objects, so an empty collection
	 * leaves all five totals empty.
	 */
	private void totaliza() {
		Valor rendRecebido = new Valor();
		Valor contribuicao = new Valor();
		Valor decimoTerceiro = new Valor();
		Valor impostoRetido = new Valor();
		Valor irrfDecimoTerceiro = new Valor();
		for (Iterator<RendPJDependente> it = itens().iterator(); it.hasNext();) {
			RendPJDependente rendimento = it.next();
			rendRecebido.append('+', rendimento.getRendRecebidoPJ());
			contribuicao.append('+', rendimento.getContribuicaoPrevOficial());
			decimoTerceiro.append('+', rendimento.getDecimoTerceiro());
			impostoRetido.append('+', rendimento.getImpostoRetidoFonte());
			irrfDecimoTerceiro.append('+', rendimento.getIRRFDecimoTerceiro());
		}
		totaisRendRecebidoPJ.setConteudo(rendRecebido);
		totaisContribuicaoPrevOficial.setConteudo(contribuicao);
		totaisDecimoTerceiro.setConteudo(decimoTerceiro);
		totaisImpostoRetidoFonte.setConteudo(impostoRetido);
		totaisIRRFDecimoTerceiro.setConteudo(irrfDecimoTerceiro);
		// The dependents' 13th-salary total overwrites the declaration's exclusive-taxation field
		// every time the totals are recomputed, so anything typed there is lost at the next change
		// to this collection.
		declaracao.getRendTributacaoExclusiva().getDecimoTerceiroDependentes().setConteudo(decimoTerceiro);
	}

	public Valor getTotaisRendRecebidoPJ() {
		return totaisRendRecebidoPJ;
	}

	public Valor getTotaisContribuicaoPrevOficial() {
		return totaisContribuicaoPrevOficial;
	}

	public Valor getTotaisDecimoTerceiro() {
		return totaisDecimoTerceiro;
	}

	public Valor getTotaisImpostoRetidoFonte() {
		return totaisImpostoRetidoFonte;
	}

	public Valor getTotaisIRRFDecimoTerceiro() {
		return totaisIRRFDecimoTerceiro;
	}

	/**
	 * An item counts as incomplete if it reports incomplete data or has no dependent CPF. The
	 * first such item ends the search.
	 */
	public boolean existeRendimentoComDadosIncompletos() {
		for (Iterator<RendPJDependente> it = itens().iterator(); it.hasNext();) {
			RendPJDependente rendimento = it.next();
			if (rendimento.isDadosIncompletos() || rendimento.getCpfDependente().isVazio()) {
				return true;
			}
		}
		return false;
	}

	public boolean existeRendimentoPreenchidoComNIFontePagadora(Informacao niFontePagadora) {
		for (Iterator<RendPJDependente> it = itens().iterator(); it.hasNext();) {
			RendPJDependente rendimento = it.next();
			// Matching uses unformatted values, so a formatted and an unformatted identification
			// number of the same payer are equal. Items whose amounts are all empty are skipped.
			if (rendimento.getNIFontePagadora().naoFormatado().equals(niFontePagadora.naoFormatado()) && !rendimento.isValoresVazios()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first item that matches both the dependent's CPF and the payer's number and has
	 * no amounts filled in. Returns null if no item qualifies.
	 */
	public RendPJDependente getRendimentoVazioPorNIFontePagadora(Informacao cpfDependente, Informacao niFontePagadora) {
		for (Iterator<RendPJDependente> it = itens().iterator(); it.hasNext();) {
			RendPJDependente rendimento = it.next();
			if (rendimento.getCpfDependente().naoFormatado().equals(cpfDependente.naoFormatado())
					&& rendimento.getNIFontePagadora().naoFormatado().equals(niFontePagadora.naoFormatado()) && rendimento.isValoresVazios()) {
				return rendimento;
			}
		}
		return null;
	}

	// Rendimentos dos dependentes que comunicaram a saída do país à fonte pagadora.
	public List<RendPJDependente> obterListaRendimentosDeDependentesQueSairamDoPais() {
		List<RendPJDependente> lista = new ArrayList<>();
		for (Iterator<RendPJDependente> it = itens().iterator(); it.hasNext();) {
			RendPJDependente rendimento = it.next();
			// An item is included when its date of notice of departure is filled in, in the
			// collection's order.
			if (!rendimento.getDtComunicacaoSaida().isVazio()) {
				lista.add(rendimento);
			}
		}
		return lista;
	}

}
