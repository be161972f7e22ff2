/*
 * Checks that a dependent or alimentando named in a payment exists in the declaration. The
 * declaration is reached through the payment's declaracaoRef.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Severity is always ERRO; the severidade argument is ignored.
 */
final class PagamentoDependenteValidator extends ValidadorDefault {
    
    private Pagamento pagamento;
    
    PagamentoDependenteValidator(Pagamento pagamento, byte severidade) {
        super(RetornoValidacao.ERRO);
        this.pagamento = pagamento;
    }
    
    public final RetornoValidacao validarImplementado() {
        DeclaracaoIRPF declaracao = pagamento.declaracaoRef.get();
        // The name is matched by its unformatted text. Tipo "D" is checked against the dependents
        // and tipo "A" against the alimentandos. Other tipos give null.
        if ("D".equals(pagamento.tipo.naoFormatado()) && !declaracao.getDependentes().isExisteNome(pagamento.getDependenteOuAlimentando().naoFormatado())){
            return new RetornoValidacao(Mensagens.getMensagem("pagamento_dependente_nao_existe"), RetornoValidacao.ERRO);
        }
        if ("A".equals(pagamento.tipo.naoFormatado()) && !declaracao.getAlimentandos().isExisteNome(pagamento.getDependenteOuAlimentando().naoFormatado())){
            return new RetornoValidacao(Mensagens.getMensagem("pagamento_alimentando_nao_existe"), RetornoValidacao.ERRO);
        }
        return null;
    }
    
}
