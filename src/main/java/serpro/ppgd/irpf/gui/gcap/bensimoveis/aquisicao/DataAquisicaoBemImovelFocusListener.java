/*
 * Snapshots the panel's acquisition date when the field gains focus. On focus loss it compares
 * that snapshot with the current date to decide whether to show the anoAlienacaoInferior1970
 * warning.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import classes.CopiadorArquivo;
import classes.Mensagens;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import serpro.ppgd.negocio.Data;

final class DataAquisicaoBemImovelFocusListener implements FocusListener {

    private PainelAquisicaoBemImovelBrasil painel;
    private Data dataAquisicao;

    DataAquisicaoBemImovelFocusListener(PainelAquisicaoBemImovelBrasil painel) {
        this.painel = painel;
        this.dataAquisicao = new Data();
    }

    @Override
    public final void focusGained(FocusEvent e) {
        dataAquisicao.setConteudo(painel.alienacao.getAquisicao().getDataAquisicao().formatado());
    }

    @Override
    public final void focusLost(FocusEvent e) {
        // The warning fires only on a change: isYearBefore must reject the snapshot yet accept the
        // current date. Leaving a field whose date was already flagged therefore raises nothing
        // again.
        if (!CopiadorArquivo.isYearBefore(dataAquisicao, 1970) && CopiadorArquivo.isYearBefore(painel.alienacao.getAquisicao().getDataAquisicao(), 1970)) {
            Mensagens.exibirAviso("anoAlienacaoInferior1970");
        }
    }
}
