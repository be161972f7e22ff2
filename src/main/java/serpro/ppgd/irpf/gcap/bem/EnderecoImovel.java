/*
 * Holds a property address as two separate groups of fields. One is the Brazilian address, with
 * coded street type, municipality and UF plus free-text fields and CEP. The other is the foreign
 * address, with the Ex suffix, free-text city and postal code, and a coded country. Nothing here
 * chooses which group applies or links the two groups, so callers decide which one to read or
 * fill.
 */
package serpro.ppgd.irpf.gcap.bem;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Endereco do imovel alienado, no Brasil (campos sem sufixo) ou no exterior (sufixo Ex).
 */
public class EnderecoImovel extends ObjetoNegocio {

	/**
	 * Codigo fields hold table codes, while Alfa fields hold free text.
	 */
	private Codigo tipoLogradouro = new Codigo(this, "Tipo de logradouro");
	private Alfa logradouro = new Alfa(this, "Logradouro");
	private Alfa numero = new Alfa(this, "Número");
	private Alfa complemento = new Alfa(this, "Complemento");
	private Alfa bairro = new Alfa(this, "Bairro");
	private Codigo municipio = new Codigo(this, "Município");
	private Codigo uf = new Codigo(this, "UF");
	private Alfa cep = new Alfa(this, "CEP");
	/**
	 * The foreign fields reuse the Brazilian labels, such as Logradouro and Número, so a label
	 * alone does not tell the two groups apart.
	 */
	private Alfa logradouroEx = new Alfa(this, "Logradouro");
	private Alfa numeroEx = new Alfa(this, "Número");
	private Alfa complementoEx = new Alfa(this, "Complemento");
	private Alfa bairroEx = new Alfa(this, "Bairro");
	private Alfa cidadeEx = new Alfa(this, "Cidade");
	private Alfa codigoPostalEx = new Alfa(this, "Código postal");
	private Codigo paisEx = new Codigo(this, "País");

	public Codigo getTipoLogradouro() {
		return tipoLogradouro;
	}

	public Alfa getLogradouro() {
		return logradouro;
	}

	public Alfa getNumero() {
		return numero;
	}

	public Alfa getComplemento() {
		return complemento;
	}

	public Alfa getBairro() {
		return bairro;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public Codigo getUf() {
		return uf;
	}

	public Alfa getCep() {
		return cep;
	}

	public Alfa getLogradouroEx() {
		return logradouroEx;
	}

	public Alfa getNumeroEx() {
		return numeroEx;
	}

	public Alfa getComplementoEx() {
		return complementoEx;
	}

	public Alfa getBairroEx() {
		return bairroEx;
	}

	public Alfa getCidadeEx() {
		return cidadeEx;
	}

	public Alfa getCodigoPostalEx() {
		return codigoPostalEx;
	}

	public Codigo getPaisEx() {
		return paisEx;
	}
}
