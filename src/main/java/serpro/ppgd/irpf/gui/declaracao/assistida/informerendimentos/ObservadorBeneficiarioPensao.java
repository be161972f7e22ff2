/*
 * Transfers the beneficiary picked in PainelItemPensaoAlimenticia onto the panel's payment. The
 * selection text holds the CPF, the name and the residence type separated by pipes, and an empty
 * or "-1" value clears all three fields.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Observador;

@SuppressWarnings("serial")
final class ObservadorBeneficiarioPensao extends Observador {

    private PainelItemPensaoAlimenticia painelPensao;

    ObservadorBeneficiarioPensao(final PainelItemPensaoAlimenticia painelPensao) {
        super();
        this.painelPensao = painelPensao;
    }

    @Override
    public final void notifica(Object origem, String propriedade,
            Object velhoValor, Object novoValor) {
        String itemSelecionado = (String) novoValor;
        if (!itemSelecionado.isEmpty() && !itemSelecionado.equals("-1")) {
            // split takes a regex, hence the escaped pipe; "A|B|C" gives CPF "A", name "B" and
            // residence type "C".
            String[] tokens = itemSelecionado.split("\\|");
            // Any other token count, such as "A|B", writes nothing and leaves the three fields
            // with their earlier values.
            if (tokens.length == 3) {
                painelPensao.pagamento.getCpfBeneficiarioSelecionado()
                        .setConteudo(
                                tokens[0]);
                painelPensao.pagamento.getNomeBeneficiarioSelecionado()
                        .setConteudo(
                                tokens[1]);
                painelPensao.pagamento.getTipoResidencia().setConteudo(
                        tokens[2]);
            }
        } else {
            painelPensao.pagamento.getCpfBeneficiarioSelecionado().clear();
            painelPensao.pagamento.getNomeBeneficiarioSelecionado().clear();
            painelPensao.pagamento.getTipoResidencia().clear();
        }
    }

}
