/*
 * Observer that, on any notification, has the panel revalidate its beneficiary selection, ignoring
 * the object, attribute and old and new values it receives.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Observador;

/**
 * Revalida o beneficiário quando o nome selecionado muda.
 */
final class ObservadorNomeSelecionado extends Observador {

    private PainelItemPagamentosPlanoSaude painel;

    ObservadorNomeSelecionado(PainelItemPagamentosPlanoSaude painel) {
        this.painel = painel;
    }

    @Override
    public final void notifica(Object objeto, String nomeAtributo, Object dadoAntigo, Object dadoNovo) {
        painel.validarSelecao();
    }
}
