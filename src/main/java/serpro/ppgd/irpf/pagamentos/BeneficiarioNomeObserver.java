/*
 * Relabels the beneficiary's name and CPF/CNPJ fields whenever the payment code changes. It looks
 * up per-code message texts and writes them straight into the payment's fields.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.negocio.Observador;

// Ajusta os nomes dos campos de nome e CPF/CNPJ do beneficiário conforme o código informado.
final class BeneficiarioNomeObserver extends Observador {

    private Pagamento pagamento;
    
    BeneficiarioNomeObserver(Pagamento pagamento) {
        this.pagamento = pagamento;
    }

    @Override
    public final void notifica(Object eventSource, String propertyName, Object oldVal, Object newVal) {
        // Null, blank and -1 values leave the labels unchanged. Any other value must parse as an
        // integer. For example, "15" selects the keys "nome_cod_beneficiario_15" and
        // "cpf_cnpj_cod_beneficiario_15", and each key fills both the full and the short name.
        if((newVal != null) && (!newVal.toString().trim().equals("")) && (!Integer.valueOf(newVal.toString()).equals(-1))) {
            this.pagamento.nomeBeneficiario.setNomeCampo(Mensagens.getMensagem("nome_cod_beneficiario_"+newVal));
            this.pagamento.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_"+newVal));
            this.pagamento.niBeneficiario.setNomeCampo(Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_"+newVal));
            this.pagamento.niBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_"+newVal));
        }
    }
}
