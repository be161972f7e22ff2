/*
 * Keeps the beneficiary chosen in PainelItemPagamentos on its payment. A pipe-separated selection
 * is split so its first part becomes the CPF and its second part the name, while an empty or "-1"
 * value clears both.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Observador;

@SuppressWarnings("serial")
final class ObservadorBeneficiarioSelecionado extends Observador {

    private PainelItemPagamentos painelPagamentos;

    ObservadorBeneficiarioSelecionado(final PainelItemPagamentos painelPagamentos) {
        super();
        this.painelPagamentos = painelPagamentos;
    }

    @Override
    public final void notifica(Object origem, String propriedade,
            Object velhoValor, Object novoValor) {
        String itemSelecionado = (String) novoValor;
        if (!itemSelecionado.isEmpty() && !itemSelecionado.equals("-1")) {
            // The regex-escaped pipe splits "A|B" into "A" for getCpfBeneficiarioSelecionado and
            // "B" for getNomeBeneficiarioSelecionado; any further parts are ignored.
            String[] tokens = itemSelecionado.split("\\|");
            if (tokens.length > 0) {
                painelPagamentos.pagamento.getCpfBeneficiarioSelecionado()
                .setConteudo(tokens[0]);
                painelPagamentos.pagamento.getNomeBeneficiarioSelecionado()
                        .setConteudo(tokens[1]);
            }
        } else {
            painelPagamentos.pagamento.getCpfBeneficiarioSelecionado().clear();
            painelPagamentos.pagamento.getNomeBeneficiarioSelecionado().clear();
        }
    }

}
