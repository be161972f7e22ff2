/*
 * Holds the titular's income from legal entities as a collection of RendPJTitular entries, plus
 * total fields and the CPF/CNPJ of the largest paying source, all registered with this collection.
 * The constructor attaches a PessoaJuridicaTitularObserver built from this collection and the
 * declaration. Three lookups walk the items in order. One reports whether any entry lacks source
 * identification. The other two match entries by the unformatted CPF/CNPJ of the paying source:
 * one asks whether a matching entry already has values, the other returns the first matching entry
 * whose values are all still empty.
 */
package serpro.ppgd.irpf.rendpj;

import java.util.Iterator;

import classes.PessoaJuridicaTitularObserver;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

public class ColecaoRendPJTitular extends Colecao<RendPJTitular> {

	/**
	 * Transient, so it is not serialized with the collection, yet instanciaNovoObjeto dereferences
	 * it and needs it set.
	 */
	private transient DeclaracaoIRPF declaracao;

	private Valor totaisRendRecebidoPJ = new Valor(this, "Total de Rendimentos Recebidos de Pessoa Jurídica");
	private Valor totaisContribuicaoPrevOficial = new Valor(this, "Total de Contribuição Previdenciária Oficial");
	private Valor totaisDecimoTerceiro = new Valor(this, "Total de 13º Salário");
	private Valor totaisImpostoRetidoFonte = new Valor(this, "Total de Imposto Retido na Fonte");
	private Valor totaisIRRFDecimoTerceiro = new Valor(this, "Total de IRRF sobre o 13º Salário");
	private Alfa niMaiorFontePagadora = new Alfa(this, "CPF/CNPJ da Maior Fonte Pagadora");

	public ColecaoRendPJTitular(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		addObservador(new PessoaJuridicaTitularObserver(this, declaracao));
	}

	@Override
	public RendPJTitular instanciaNovoObjeto() {
		// Every new entry carries the declaration's identifier; a null declaracao makes this throw
		// NullPointerException.
		return new RendPJTitular(declaracao.getIdentificadorDeclaracao());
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

	public Alfa getNiMaiorFontePagadora() {
		return niMaiorFontePagadora;
	}

	public boolean existeRendimentoComDadosIncompletos() {
		// Stops at the first entry whose NI or name is empty; an empty collection returns false.
		for (Iterator<RendPJTitular> it = itens().iterator(); it.hasNext();) {
			if (it.next().isDadosIncompletos()) {
				return true;
			}
		}
		return false;
	}

	public boolean existeRendimentoPreenchidoComNIFontePagadora(Informacao niFontePagadora) {
		for (Iterator<RendPJTitular> it = itens().iterator(); it.hasNext();) {
			RendPJTitular rendimento = it.next();
			// Both sides go through naoFormatado() before equals, and entries whose five values
			// are all empty are skipped, so a blank entry for the same source does not count as
			// filled.
			if (rendimento.getNIFontePagadora().naoFormatado().equals(niFontePagadora.naoFormatado()) && !rendimento.isValoresVazios()) {
				return true;
			}
		}
		return false;
	}

	// Rendimento da mesma fonte pagadora ainda sem valores, para receber os valores importados.
	public RendPJTitular getRendimentoVazioPorNIFontePagadora(Informacao niFontePagadora) {
		// Returns the first match in iteration order, or null when none exists, so callers must
		// check for null before writing into it.
		for (Iterator<RendPJTitular> it = itens().iterator(); it.hasNext();) {
			RendPJTitular rendimento = it.next();
			if (rendimento.getNIFontePagadora().naoFormatado().equals(niFontePagadora.naoFormatado()) && rendimento.isValoresVazios()) {
				return rendimento;
			}
		}
		return null;
	}

}
