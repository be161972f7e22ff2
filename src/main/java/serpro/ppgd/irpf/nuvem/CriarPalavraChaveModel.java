package serpro.ppgd.irpf.nuvem;

import serpro.ppgd.negocio.Data;

/**
 * Dados da criação da palavra-chave: os da palavra-chave informada mais a data de nascimento.
 */
public class CriarPalavraChaveModel extends InformarPalavraChaveModel {

	/**
	 * No validator is attached here, so this class on its own accepts a blank birth date.
	 */
	private Data dataNascimento = new Data(this, "Data de Nascimento");

	public CriarPalavraChaveModel() {
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}
}
