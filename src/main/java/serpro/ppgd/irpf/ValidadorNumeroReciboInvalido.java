/*
 * Validates the receipt number only when the declaration is marked as rectifying; declarations
 * flagged NAO skip the check entirely.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNumeroReciboInvalido extends ValidadorDefault
{
    /**
     * Read at validation time, so changes to the rectification flag made after construction are
     * seen.
     */
    private IdentificadorDeclaracao declaracao;

    ValidadorNumeroReciboInvalido(IdentificadorDeclaracao dec, byte severidade)
    {
        // The severity argument is ignored; severity is always ERRO.
        super(RetornoValidacao.ERRO);
        declaracao = dec;
    }

    public final RetornoValidacao validarImplementado()
    {
        // Only an explicit NAO skips the check; any other value, including blank, goes on to the
        // number test.
        if(declaracao.declaracaoRetificadora.naoFormatado().equals(Logico.NAO))
            return null;
        // Same test as the previous-year validator, but the message names the current exercise.
        if(!getInformacao().naoFormatado().equals("000000000000") && Validador.validarNrRecibo(getInformacao().naoFormatado()))
            return null;
        else
            return new RetornoValidacao(Mensagens.getMensagem("num_recibo_invalido", new String[] {
                ConstantesGlobais.EXERCICIO
            }), getSeveridade());
    }
}
