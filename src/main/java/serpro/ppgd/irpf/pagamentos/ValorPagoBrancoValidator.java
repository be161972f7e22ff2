/*
 * Checks the amount paid only when a payment has some other data. The message is chosen by code
 * before the base class check runs.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

// Só valida o valor pago quando código, nome, CPF/CNPJ do beneficiário ou parcela não dedutível estiver preenchido.
final class ValorPagoBrancoValidator extends ValidadorDeclaracaoBase {
    
    private Pagamento pagamento;
    
    ValorPagoBrancoValidator(Pagamento pagamento, byte severidade) {
        super(RetornoValidacao.ERRO);
        this.pagamento = pagamento;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        // When code, beneficiary name, CPF/CNPJ and non-deductible portion are all empty, the row
        // has no data, so nothing is reported.
        if (pagamento.getCodigo().isVazio() && 
            pagamento.getNomeBeneficiario().isVazio() &&
            pagamento.getNiBeneficiario().isVazio() && 
            pagamento.getParcelaNaoDedutivel().isVazio()) {
            return null;
        } else {
            String mensagemValidacao = "";
            // Code "50" gets its own employee-specific message. Every other code gets the general
            // one.
            if(this.pagamento.getCodigo().naoFormatado().equals("50")) {
                mensagemValidacao = Mensagens.getMensagem("pagamento_empregado_valor_pago_branco");
            } else {
                mensagemValidacao = Mensagens.getMensagem("pagamento_valor_pago_branco");
            }
            super.setMensagemValidacao(mensagemValidacao);
        }
        // The base class decides the result, using the message set above.
        return super.validarImplementado();
    }
}
