/*
 * For a rectifying declaration, picks a message that depends on the kind of declaration and then
 * returns the result of the inherited ValidadorDeclaracaoBase check.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorRetificadoraBranco extends ValidadorDeclaracaoBase
{
    private IdentificadorDeclaracao declaracao;

    ValidadorRetificadoraBranco(IdentificadorDeclaracao tipo, byte severidadeValidacao)
    {
        // The severity argument is ignored; severity is always ERRO.
        super(RetornoValidacao.ERRO);
        declaracao = tipo;
    }

    public final RetornoValidacao validarImplementado()
    {
        // Skipped when the flag is NAO or blank, unlike ValidadorNumeroReciboInvalido, which
        // treats a blank flag as rectifying.
        if(declaracao.declaracaoRetificadora.naoFormatado().equals(Logico.NAO) || declaracao.declaracaoRetificadora.isVazio())
            return null;

        // isEspolio is tested before isSaida, so a declaration matching both gets the espolio
        // message; only the default message takes ConstantesGlobais.EXERCICIO.
        if(declaracao.isEspolio())
            setMensagemValidacao(Mensagens.getMensagem("num_recibo_dec_retif_espolio_branco"));
        else
        if(declaracao.isSaida())
            setMensagemValidacao(Mensagens.getMensagem("num_recibo_dec_retif_saida_branco"));
        else
            setMensagemValidacao(Mensagens.getMensagem("num_recibo_dec_retif_branco", new String[] {
                ConstantesGlobais.EXERCICIO
            }));
        // Only the message varies by case; the pass-or-fail decision is left to
        // ValidadorDeclaracaoBase.
        return super.validarImplementado();
    }
}
