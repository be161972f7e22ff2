package serpro.ppgd.irpf;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Dependent keyed by CPF; the constructor copies the unformatted CPF and birth date into fresh
 * objects, so later edits to the arguments do not reach it.
 */
class DeclaracaoIRPF$CPFDependente extends ObjetoNegocio
{
	private CPF cpf;
	private DeclaracaoIRPF declaracaoIRPF;
	private Valor valorTotal;
	private Data dataNascimento;

	public DeclaracaoIRPF$CPFDependente(DeclaracaoIRPF dec,CPF c,Data data){
	    cpf = new CPF();
	    valorTotal = new Valor(this, "");
	    dataNascimento = new Data();
	    cpf.setConteudo(c.naoFormatado());
		dataNascimento.setConteudo(data.naoFormatado());
	}

	/**
	 * Equality compares only the unformatted CPF, so two entries with different birth dates still
	 * match; hashCode is not overridden to agree with this.
	 */
	public boolean equals(Object o){
	    //e caso a informacao seja do mesmo tipo
	    if(o instanceof DeclaracaoIRPF$CPFDependente)
	    	if(cpf.naoFormatado().equals(((DeclaracaoIRPF$CPFDependente)o).cpf.naoFormatado()))
	    		return true;
	    return false;
	}

	public CPF getCpf(){
		return cpf;
	}

	public Valor getValorTotal(){
		return valorTotal;
	}

	public Data getDataNascimento(){
		return dataNascimento;
	}
}
