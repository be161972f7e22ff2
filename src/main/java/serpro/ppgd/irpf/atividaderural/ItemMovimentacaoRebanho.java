/*
 * One species line of the herd movement table: five entered counts share one observer that
 * recomputes the read-only final stock whenever any of them changes. The species name is fixed at
 * construction and made read-only, which lets MovimentacaoRebanho build one line per species.
 */
package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Movimentacao de uma especie do rebanho no ano. Estoque final = estoque inicial + aquisicoes +
 * nascimentos - consumo e perdas - vendas.
 */
public class ItemMovimentacaoRebanho extends ObjetoNegocio {

	private Alfa especie = new Alfa(this, "Espécie");
	private Valor estoqueInicial = new Valor(this, "Estoque inicial", 11, 0);
	private Valor aquisicoes = new Valor(this, "Aquisições no ano", 11, 0);
	private Valor nascimentos = new Valor(this, "Nascimentos no ano", 11, 0);
	private Valor consumoPerdas = new Valor(this, "Consumo e perdas", 11, 0);
	private Valor vendas = new Valor(this, "Vendas no ano", 11, 0);
	private Valor estoqueFinal = new Valor(this, "Estoque final", 11, 0);

	public ItemMovimentacaoRebanho() {
		// Used when no species is given; the name stays empty but is still read-only.
		this("");
	}

	public ItemMovimentacaoRebanho(String nomeEspecie) {
		especie.setConteudo(nomeEspecie);
		especie.setReadOnly(true);
		estoqueFinal.setReadOnly(true);
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// A fresh owner-less Valor accumulates the sum so estoqueFinal is written once per
				// change; 100 initial, 20 bought, 30 born, 5 lost and 15 sold give 130.
				Valor v = new Valor(null, "", 11, 0);
				v.append('+', estoqueInicial);
				v.append('+', aquisicoes);
				v.append('+', nascimentos);
				v.append('-', consumoPerdas);
				v.append('-', vendas);
				estoqueFinal.setConteudo(v);
			}
		};
		estoqueInicial.addObservador(calculo);
		aquisicoes.addObservador(calculo);
		nascimentos.addObservador(calculo);
		consumoPerdas.addObservador(calculo);
		vendas.addObservador(calculo);
	}

	@Override
	public boolean isVazio() {
		// The species name, which is always set, and the derived final stock are ignored, so a
		// line counts as empty until one entered count is filled.
		return estoqueInicial.isVazio() && aquisicoes.isVazio() && nascimentos.isVazio() && consumoPerdas.isVazio() && vendas.isVazio();
	}

	public Alfa getEspecie() {
		return especie;
	}

	public Valor getEstoqueInicial() {
		return estoqueInicial;
	}

	public Valor getAquisicoes() {
		return aquisicoes;
	}

	public Valor getNascimentos() {
		return nascimentos;
	}

	public Valor getConsumoPerdas() {
		return consumoPerdas;
	}

	public Valor getVendas() {
		return vendas;
	}

	public Valor getEstoqueFinal() {
		return estoqueFinal;
	}
}
