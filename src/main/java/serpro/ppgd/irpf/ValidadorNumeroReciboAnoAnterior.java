/*
 * Checks the previous year's receipt number: it passes only when it is not the twelve-zero string
 * and Validador.validarNrRecibo accepts it.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNumeroReciboAnoAnterior extends ValidadorDefault
{
    ValidadorNumeroReciboAnoAnterior(IdentificadorDeclaracao dec, byte severidade)
    {
        // Both arguments are ignored; severity is always ERRO.
        super(RetornoValidacao.ERRO);
    }

    public final RetornoValidacao validarImplementado()
    {
        // Returning null means the value is valid; any failing value, including twelve zeros,
        // yields an error whose message names ConstantesGlobais.EXERCICIO_ANTERIOR.
        if(!getInformacao().naoFormatado().equals("000000000000") && Validador.validarNrRecibo(getInformacao().naoFormatado()))
            return null;
        else
            return new RetornoValidacao(Mensagens.getMensagem("num_recibo_ano_anterior_invalido", new String[] {
                ConstantesGlobais.EXERCICIO_ANTERIOR
            }), getSeveridade());
    }
}
