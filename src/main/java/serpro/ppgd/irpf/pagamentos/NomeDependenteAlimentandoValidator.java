/*
 * Requires a dependent or alimentando name for payments whose tipo is neither "T" nor "V". The
 * message and the field's short label are tailored before the base class check runs.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class NomeDependenteAlimentandoValidator extends ValidadorDeclaracaoBase {
    
    private Pagamento pagamento;
    
    /**
     * Severity is fixed at ERRO regardless of the argument.
     */
    NomeDependenteAlimentandoValidator(Pagamento pagamento, byte severidade) {
        super(RetornoValidacao.ERRO);
        this.pagamento = pagamento;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        String codigoTipoBeneficiario = pagamento.getTipo().naoFormatado();
        // For tipos "T" and "V" the field is not needed, so there is no result.
        if (!codigoTipoBeneficiario.equals("T") && !codigoTipoBeneficiario.equals("V")) {
            String mensagemValidacao = "";
            // Only "D" means dependent. Any other tipo, including "A" or a blank one, is treated
            // as alimentando.
            if (codigoTipoBeneficiario.equals("D")) {
                mensagemValidacao = Mensagens.getMensagem("pagamento_nome_dependente_alimentando_branco", new String[] { "dependente" });
                // This changes the validated field's short label itself, and the label stays after
                // the call.
                getInformacao().setNomeCampoCurto("Nome do dependente");
            } else {
                mensagemValidacao = Mensagens.getMensagem("pagamento_nome_dependente_alimentando_branco", new String[] { "alimentando" });
                getInformacao().setNomeCampoCurto("Nome do alimentando");
            }
            setMensagemValidacao(mensagemValidacao);
            // The base class produces the result, using the message and label set just above.
            return super.validarImplementado();
        } else {
            return null;
        }
    }
    
}
