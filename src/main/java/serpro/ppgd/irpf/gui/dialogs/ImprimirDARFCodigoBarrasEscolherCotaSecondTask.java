/*
 * Background task that loads the declaration for the first selected row of the transmitted table
 * by CPF and receipt number, then decides what to show. A quota under 10,00 gives one message,
 * automatic debit authorised together with the first-quota flag gives another, and any other case
 * opens a modal quota-selection dialog built with the panel's selected mode.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Valor;

final class ImprimirDARFCodigoBarrasEscolherCotaSecondTask
extends Tarefa {
    private PainelImprimirDARFCodigoBarras panel;
    private final int[] ids;

    ImprimirDARFCodigoBarrasEscolherCotaSecondTask(PainelImprimirDARFCodigoBarras painelImprimirDARFCodigoBarras, int[] linhas) {
        this.panel = painelImprimirDARFCodigoBarras;
        this.ids = linhas;
    }

    public final Object run() {
        // Only the first selected index is used; any further selected rows are ignored.
        IdentificadorDeclaracao identificador = this.panel.transmittedPanel.getTabela().getIdentificador(this.ids[0]);
        DeclaracaoIRPF dirpf = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado(), identificador.getNumReciboTransmitido().naoFormatado());
        boolean debitoAutomatico = dirpf.getResumo().getCalculoImposto().getDebitoAutomatico().naoFormatado().equals("autorizado");
        boolean primeiraQuota = dirpf.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().naoFormatado().equals("1");
        // The threshold is built as +10,00; because comparacao uses ">=", a quota of exactly 10,00
        // still reaches the dialog branch.
        Valor valor = new Valor();
        valor.append('+', "10,00");
        if (dirpf.getResumo().getCalculoImposto().getValorQuota().comparacao(">=", valor)) {
            // Both flags must hold to block the dialog; automatic debit without the first-quota
            // flag "1" still opens the chooser.
            if (debitoAutomatico && primeiraQuota) {
                Mensagens.exibirMensagem("darf_debto_automatico");
            } else {
                PainelImprimirDARFEscolherCota painelImprimirDARFEscolherCota = new PainelImprimirDARFEscolherCota(dirpf, this.panel.getSelectedMode());
                Mensagens.exibirDialogo(painelImprimirDARFEscolherCota, true, "Impress\u00e3o de Darf", false);
            }
        } else {
            Mensagens.exibirMensagem("darf_sem_info");
        }
        return null;
    }
}
