/*
 * Holds the notary-deed data of an estate inventory: cartório CNPJ and name, book, pages,
 * município, UF and date. It is a plain ObjetoNegocio rather than a form; Espolio keeps one
 * instance and consults its isVazio.
 */
package serpro.ppgd.irpf.espolio;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;

public class DadosEscrituracaoPublica extends ObjetoNegocio {

	private CNPJ cnpjCartorio = new CNPJ(this, "CNPJ do Cartório");
	private Alfa nome = new Alfa(this, "Nome do Cartório");
	private Alfa livro = new Alfa(this, "Livro");
	private Alfa folhas = new Alfa(this, "Folhas");
	private Alfa municipio = new Alfa(this, "Município");
	private Alfa uf = new Alfa(this, "UF");
	private Data dataLavratura = new Data(this, "Data da Lavratura");

	public DadosEscrituracaoPublica() {
		// Only the CNPJ has a validator, an ERRO for an invalid number; the other fields accept
		// anything, including blank.
		cnpjCartorio.addValidador(new ValidadorCNPJ(RetornoValidacao.ERRO));
	}

	public CNPJ getCnpjCartorio() {
		return cnpjCartorio;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getLivro() {
		return livro;
	}

	public Alfa getFolhas() {
		return folhas;
	}

	public Alfa getMunicipio() {
		return municipio;
	}

	public Alfa getUf() {
		return uf;
	}

	public Data getDataLavratura() {
		return dataLavratura;
	}
}
