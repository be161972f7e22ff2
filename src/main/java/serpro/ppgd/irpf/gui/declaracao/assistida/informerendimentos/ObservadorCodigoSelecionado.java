/*
 * Stores each code chosen in PainelItemPagamentos on its payment through getCodigo, skipping an
 * empty or "-1" value.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Observador;

@SuppressWarnings("serial")
final class ObservadorCodigoSelecionado extends Observador {

    private PainelItemPagamentos painelPagamentos;

    ObservadorCodigoSelecionado(final PainelItemPagamentos painelPagamentos) {
        super();
        this.painelPagamentos = painelPagamentos;
    }

    @Override
    public final void notifica(Object origem, String propriedade,
            Object velhoValor, Object novoValor) {
        String tipoSelecionado = (String) novoValor;
        // Unlike the beneficiary observers, a no-selection value leaves the previous code in place
        // instead of clearing it.
        if (!tipoSelecionado.isEmpty() && !tipoSelecionado.equals("-1")) {
            painelPagamentos.pagamento.getCodigo().setConteudo(tipoSelecionado);
        }
    }

}
