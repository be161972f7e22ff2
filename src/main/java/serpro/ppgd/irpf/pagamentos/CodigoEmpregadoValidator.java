/*
 * Applies the base class check only when the payment code is "50". Every other code returns null
 * and skips the check.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

// Só valida quando o "Código" for igual a "50".
final class CodigoEmpregadoValidator extends ValidadorDeclaracaoBase {
    
    private Pagamento pagamento;
    
    CodigoEmpregadoValidator(Pagamento pagamento, byte severidade, String nomeCampo) {
        super(RetornoValidacao.ERRO, nomeCampo);
        this.pagamento = pagamento;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        // The code is read directly from the package field each call, so a later code change
        // alters the outcome.
        String codPagamento = pagamento.codigo.naoFormatado();
        if(codPagamento.equals("50")) {
            return super.validarImplementado();
        }
        return null;
    }
}
