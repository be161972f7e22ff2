/*
 * Task that works on the declaration already held by the panel instead of looking one up: it reads
 * the automatic-debit and first-quota flags, compares the quota value with 10,00, and either shows
 * a message or opens the modal quota-selection dialog with the panel's selected mode.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.Valor;

final class ImprimirDARFDemonstrativoAbertoEscolherCotaTask
extends Tarefa {
    private PainelImprimirDARFCodigoBarrasDemonstrativoAberto panel;

    ImprimirDARFDemonstrativoAbertoEscolherCotaTask(PainelImprimirDARFCodigoBarrasDemonstrativoAberto painelImprimirDARFCodigoBarrasDemonstrativoAberto) {
        this.panel = painelImprimirDARFCodigoBarrasDemonstrativoAberto;
    }

    public final Object run() {
        // Both flags are compared against the literal unformatted strings "autorizado" and "1".
        boolean debitoAutomatico = this.panel.declaration.getResumo().getCalculoImposto().getDebitoAutomatico().naoFormatado().equals("autorizado");
        boolean primeiraQuota = this.panel.declaration.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().naoFormatado().equals("1");
        Valor valor = new Valor();
        valor.append('+', "10,00");
        // Quotas of 10,00 or more pass; below that darf_sem_info is shown and no dialog opens.
        if (this.panel.declaration.getResumo().getCalculoImposto().getValorQuota().comparacao(">=", valor)) {
            if (debitoAutomatico && primeiraQuota) {
                Mensagens.exibirMensagem("darf_debto_automatico");
            } else {
                PainelImprimirDARFEscolherCota painelImprimirDARFEscolherCota = new PainelImprimirDARFEscolherCota(this.panel.declaration, this.panel.getSelectedMode());
                Mensagens.exibirDialogo(painelImprimirDARFEscolherCota, true, "Impress\u00e3o de Darf", false);
            }
        } else {
            Mensagens.exibirMensagem("darf_sem_info");
        }
        return null;
    }
}
