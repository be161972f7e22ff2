/*
 * Observer that, on every notification, asks PainelItemPagamentos to refresh its person icon
 * through atualizarIconePessoa; the origin, the property name and both values are ignored.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Observador;

@SuppressWarnings("serial")
final class ObservadorAtualizacaoPagamentosTotais extends Observador {

    private PainelItemPagamentos painelPagamentos;

    ObservadorAtualizacaoPagamentosTotais(final PainelItemPagamentos painelPagamentos) {
        super();
        this.painelPagamentos = painelPagamentos;
    }

    @Override
    public final void notifica(Object origem, String propriedade,
            Object velhoValor, Object novoValor) {
        painelPagamentos.atualizarIconePessoa();
    }
}
