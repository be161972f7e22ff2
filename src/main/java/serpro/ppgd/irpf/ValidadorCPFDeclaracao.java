/*
 * Reuses the basic CPF check, but first sets its error message so that it names the declaration's
 * CPF field.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

final class ValidadorCPFDeclaracao extends ValidadorCPF
{
	
	private IdentificadorDeclaracao declaracao;
	
    /**
     * The severidade argument is ignored; severity is always ERRO.
     */
    ValidadorCPFDeclaracao(IdentificadorDeclaracao tipo, byte severidade)
    {
        super(RetornoValidacao.ERRO);
        declaracao = tipo;
    }

    public final RetornoValidacao validarImplementado()
    {
    	// The message is set again on every validation, before the inherited check runs.
    	super.setMensagemValidacao(Mensagens.getMensagem("campo_invalido",new String[] {declaracao.cpf.getNomeCampo()}));
        return super.validarImplementado();    	
    }
}
