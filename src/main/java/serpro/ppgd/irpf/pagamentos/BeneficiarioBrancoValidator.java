/*
 * Decides how serious a blank beneficiary is from the payment's code, then reports it only when
 * the validated field is empty. The code picks ERRO or AVISO, stores it on the validator with
 * setSeveridade, and returns a result carrying that severity. Codes outside both groups, and a
 * blank code, give no result.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

// Beneficiário em branco: erro para os códigos 02, 15-20 e 22; alerta para os demais códigos
// preenchidos, exceto 30, 31, 33 e 34.
final class BeneficiarioBrancoValidator extends ValidadorDeclaracaoBase {

	private Pagamento pagamento;

    BeneficiarioBrancoValidator(Pagamento pagamento, byte severidade) {
        super(RetornoValidacao.ERRO);
        this.pagamento = pagamento;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Reset on every call, so a severity chosen in an earlier call never alone produces a
        // result now.
        boolean severidadeAlterada = false;
        String codigoPagamento = pagamento.getCodigo().getConteudoAtual(0);

        if ((codigoPagamento.equals("02")) || 
            (codigoPagamento.equals("15")) || 
            (codigoPagamento.equals("16")) ||
            (codigoPagamento.equals("17")) || 
            (codigoPagamento.equals("18")) || 
            (codigoPagamento.equals("19")) ||
            (codigoPagamento.equals("20")) || 
            (codigoPagamento.equals("22"))) {
            this.setSeveridade(RetornoValidacao.ERRO);
            severidadeAlterada = true;
        } else if (!codigoPagamento.isEmpty()
                       && 
                  (!codigoPagamento.equals("30") &&
                   !codigoPagamento.equals("31") &&
                   !codigoPagamento.equals("33") &&
                   !codigoPagamento.equals("34"))) {
            // The empty-code test keeps a blank code out of this branch. For example, "" and "31"
            // both reach the final null, while "05" becomes AVISO.
            this.setSeveridade(RetornoValidacao.AVISO);
            severidadeAlterada = true;
        }
        // The message names the beneficiary name field. Example: code "15" with the field empty
        // gives ERRO, and the same field filled gives null.
        if (severidadeAlterada && getInformacao().isVazio()) {
            return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco", new String[] {pagamento.getNomeBeneficiario().getNomeCampo()}), getSeveridade());
        }
        return null;
    }

}
