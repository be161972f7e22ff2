/*
 * Runs the base NIT check only when the payment code is "50".
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNIT;

// A validação do NIT só deve ocorrer se:
//    "Código" for igual a "50".
final class NitCodigoEmpregadoValidator extends ValidadorNIT {
    
    private Pagamento pagamento;
    
    NitCodigoEmpregadoValidator(Pagamento pagamento, byte severidade, String nomeCampo) {
        super(RetornoValidacao.ERRO, nomeCampo);
        this.pagamento = pagamento;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        String codPagamento = pagamento.codigo.naoFormatado();
        // Any other code, blank included, returns null, so no NIT is checked.
        if(codPagamento.equals("50")) {
            return super.validarImplementado();
        }
        return null;
    }
}
