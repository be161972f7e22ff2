/*
 * Copies the alimentando chosen in PainelItemPensaoAlimenticiaRendAcm into its itemRendAcm. A
 * pipe-separated selection value is split into the CPF and name fields, and an empty or "-1" value
 * clears both.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Observador;

@SuppressWarnings("serial")
final class ObservadorAlimentandoSelecionado extends Observador {

    private PainelItemPensaoAlimenticiaRendAcm painelRendAcm;

    ObservadorAlimentandoSelecionado(final PainelItemPensaoAlimenticiaRendAcm painelRendAcm) {
        super();
        this.painelRendAcm = painelRendAcm;
    }

    @Override
    public final void notifica(Object origem, String propriedade,
            Object velhoValor, Object novoValor) {
        String itemSelecionado = (String) novoValor;
        if (!itemSelecionado.isEmpty() && !itemSelecionado.equals("-1")) {
            // The pipe is escaped because split takes a regex; for "A|B", tokens[0] "A" becomes
            // the CPF and tokens[1] "B" becomes the name.
            String[] tokens = itemSelecionado.split("\\|");
            if (tokens.length > 0) {
                painelRendAcm.itemRendAcm.getCpfAlimentandoSelecionado()
                .setConteudo(tokens[0]);
                painelRendAcm.itemRendAcm.getNomeAlimentandoSelecionado()
                        .setConteudo(tokens[1]);
            }
        } else {
            painelRendAcm.itemRendAcm.getCpfAlimentandoSelecionado().clear();
            painelRendAcm.itemRendAcm.getNomeAlimentandoSelecionado().clear();
        }
    }

}
