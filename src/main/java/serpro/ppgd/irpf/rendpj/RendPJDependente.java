/*
 * A dependent's income entry from a legal entity: it keeps every field and check of RendPJTitular
 * and adds name, birth date, exit communication date and a string key that starts empty and is
 * changed only by setChave.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Data;

public class RendPJDependente extends RendPJTitular {

	private String chave = "";

	private Alfa nome = new Alfa(this, "Nome");
	private Data dataNascimento = new Data(this, "Data de Nascimento");
	private Data dtComunicacaoSaida = new Data(this, "Data da Comunicação de Saída");

	public RendPJDependente(DeclaracaoIRPF declaracao) {
		// Only the declaration's identifier reaches the parent, so declaracao must be non-null
		// here.
		super(declaracao.getIdentificadorDeclaracao());
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Rendimentos Tributáveis Recebidos de Pessoa Jurídica pelos Dependentes";
	}

	public Alfa getNome() {
		return nome;
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}

	public Data getDtComunicacaoSaida() {
		return dtComunicacaoSaida;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

}
