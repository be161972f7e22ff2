/*
 * Rejects tipo "V" for any payment code outside the accepted set. The code and tipo are both read
 * unformatted on each call.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

// O tipo "V" só é aceito com os códigos "30"; "31"; "33"; "34"; "50"; "60"; "61"; "62"; "66"; "70"; "71"; "72"; "76" ; "99".
final class CodigoTipoVValidator extends ValidadorDeclaracaoBase {
    
    private Pagamento pagamento;

	CodigoTipoVValidator(Pagamento pagamento, byte severidade, String nomeCampo) {
        super(RetornoValidacao.ERRO, nomeCampo);
		this.pagamento = pagamento;
	}
	
	@Override
	public final RetornoValidacao validarImplementado() {
        // Unformatted text is compared, so a blank code is also outside the accepted set.
        String codigoPagamento = pagamento.getCodigo().naoFormatado();
        if(!codigoPagamento.equals("30") && 
           !codigoPagamento.equals("31") &&
           !codigoPagamento.equals("33") &&
           !codigoPagamento.equals("34") &&
           !codigoPagamento.equals("50") &&
           !codigoPagamento.equals("60") &&
           !codigoPagamento.equals("61") &&
           !codigoPagamento.equals("62") &&
           !codigoPagamento.equals("66") &&
           !codigoPagamento.equals("70") &&
           !codigoPagamento.equals("71") &&
           !codigoPagamento.equals("72") &&
           !codigoPagamento.equals("76") &&
           !codigoPagamento.equals("99")) {
            // The result depends on both tests. For example, code "15" with tipo "V" gives ERRO,
            // code "15" with tipo "D" gives null, and code "50" with tipo "V" gives null.
            if (pagamento.getTipo().naoFormatado().equals("V")) {
                // Carries no message text here, only severity ERRO.
                return new RetornoValidacao(RetornoValidacao.ERRO);
            }
        }
        return null;
	}

}
