/*
 * Holds the identifying data of a company whose shares or quotas were sold: name, CNPJ, kind,
 * municipality and state. Each getter returns the field object itself.
 */
package serpro.ppgd.irpf.gcap.psocietarias;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Empresa cujas acoes ou quotas foram alienadas.
 */
public class ParticipacaoSocietaria extends ObjetoNegocio {

	private Alfa nome = new Alfa(this, "Nome da empresa");
	private CNPJ cnpj = new CNPJ(this, "CNPJ");
	/**
	 * Only the kind is tied to a code table, loaded by name when the object is built.
	 */
	private Codigo especie = new Codigo(this, "Espécie", ElementoTabela.carregaTabela("gcap_especie_participacao"));
	private Codigo municipio = new Codigo(this, "Município");
	private Codigo uf = new Codigo(this, "UF");

	public Alfa getNome() {
		return nome;
	}

	public CNPJ getCnpj() {
		return cnpj;
	}

	public Codigo getEspecie() {
		return especie;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public Codigo getUf() {
		return uf;
	}
}
