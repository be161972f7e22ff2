/*
 * Task whose run builds a PainelSelecaoTipoImpressaoNova from the identifier given at construction
 * and hands the new panel back as its return value instead of showing it.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

final class ImprimirDeclaracaoSelecaoTipoTask
extends Tarefa {
    private PainelImprimirDeclaracao panel;
    private final IdentificadorDeclaracao declaracao;

    ImprimirDeclaracaoSelecaoTipoTask(PainelImprimirDeclaracao declaracao, IdentificadorDeclaracao identificadorDeclaracao) {
        this.panel = declaracao;
        this.declaracao = identificadorDeclaracao;
    }

    public final Object run() {
        PainelSelecaoTipoImpressaoNova painelSelecaoTipoImpressao = new PainelSelecaoTipoImpressaoNova(this.declaracao);
        return painelSelecaoTipoImpressao;
    }
}
