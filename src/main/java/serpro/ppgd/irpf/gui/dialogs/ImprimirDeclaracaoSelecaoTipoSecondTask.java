/*
 * Task whose run creates a PainelSelecaoTipoImpressaoNova for the declaration identifier supplied
 * to the constructor and returns that new panel as the task's result object rather than displaying
 * it itself.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

final class ImprimirDeclaracaoSelecaoTipoSecondTask
extends Tarefa {
    private PainelImprimirDeclaracao panel;
    private final IdentificadorDeclaracao declaracao;

    ImprimirDeclaracaoSelecaoTipoSecondTask(PainelImprimirDeclaracao declaracao, IdentificadorDeclaracao identificadorDeclaracao) {
        this.panel = declaracao;
        this.declaracao = identificadorDeclaracao;
    }

    public final Object run() {
        PainelSelecaoTipoImpressaoNova painelSelecaoTipoImpressao = new PainelSelecaoTipoImpressaoNova(this.declaracao);
        return painelSelecaoTipoImpressao;
    }
}
