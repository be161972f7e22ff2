/*
 * For a fixed list of payment codes, returns ERRO when the non-deductible portion is larger than
 * the amount paid. Codes outside the list always give null.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

// Para os códigos listados, a parcela não dedutível não pode superar o valor pago.
final class ValorReembolsadoValidator extends ValidadorDeclaracaoBase {

    private Pagamento pagamento;

    ValorReembolsadoValidator(Pagamento pagamento, byte severidade) {
        super(RetornoValidacao.ERRO);
        this.pagamento = pagamento;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        String codigoPagamento = pagamento.getCodigo().getConteudoAtual(0);

        // Exact text is compared, so a blank or unlisted code skips the amount check.
        if ((codigoPagamento.equals("01")) || 
            (codigoPagamento.equals("02")) || 
            (codigoPagamento.equals("09")) ||
            (codigoPagamento.equals("10")) || 
            (codigoPagamento.equals("11")) || 
            (codigoPagamento.equals("12")) ||
            (codigoPagamento.equals("13")) || 
            (codigoPagamento.equals("14")) || 
            (codigoPagamento.equals("15")) ||
            (codigoPagamento.equals("16")) || 
            (codigoPagamento.equals("17")) || 
            (codigoPagamento.equals("18")) ||
            (codigoPagamento.equals("19")) || 
            (codigoPagamento.equals("20")) || 
            (codigoPagamento.equals("21")) ||
            (codigoPagamento.equals("22")) || 
            (codigoPagamento.equals("26")) || 
            (codigoPagamento.equals("30")) ||
            (codigoPagamento.equals("31")) || 
            (codigoPagamento.equals("33")) || 
            (codigoPagamento.equals("34")) ||
            (codigoPagamento.equals("50"))) {
            // The test is strict. With 1000 paid, a portion of 1200 gives ERRO, while a portion of
            // 1000 passes.
            if (pagamento.getParcelaNaoDedutivel().comparacao(">", pagamento.getValorPago())) {
                return new RetornoValidacao(Mensagens.getMensagem("pagamento_valor_reembolsado"), RetornoValidacao.ERRO); 
            }
        }
        return null;
    }
}
