package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

// O CPF/CNPJ do beneficiário deve ser diferente do CPF do declarante.
final class CpfBeneficiarioValidator extends ValidadorDefault {
    
    private Pagamento pagamento;
    
    /**
     * Severity is always ERRO; the severidade argument is unused.
     */
    CpfBeneficiarioValidator(final Pagamento pagamento, final byte severidade) {
        super(RetornoValidacao.ERRO);
        this.pagamento = pagamento;
    }

    public final RetornoValidacao validarImplementado() {
        if(this.pagamento.getNiBeneficiario().naoFormatado().equals(this.pagamento.identificadorDeclaracao.getCpf().naoFormatado())) {
            // The message names the beneficiary field by the label keyed on the payment's code,
            // matching the labels set by BeneficiarioNomeObserver.
            return new RetornoValidacao(Mensagens.getMensagem("pagamento_cpf_beneficiario_igual", new String[]{Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_" + this.pagamento.getCodigo())}), RetornoValidacao.ERRO);
        }
        return null;
    }
    
}
