/*
 * Background task that reads the selected declaration from the pending panel's declarations table
 * and loads the full declaration by CPF and receipt number. It shows a message if the quota is
 * below 10,00, a different one when automatic debit is "autorizado" and the first-quota flag is
 * "1", and otherwise opens the modal quota chooser with the panel's selected mode.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Valor;

final class ImprimirDARFCodigoBarrasEscolherCotaTask
extends Tarefa {
    private PainelImprimirDARFCodigoBarras panel;
    private final int[] ids;

    ImprimirDARFCodigoBarrasEscolherCotaTask(PainelImprimirDARFCodigoBarras painelImprimirDARFCodigoBarras, int[] linhas) {
        this.panel = painelImprimirDARFCodigoBarras;
        this.ids = linhas;
    }

    public final Object run() {
        // ids[0] is read without a length check, so the caller must pass at least one row index.
        IdentificadorDeclaracao identificador = this.panel.pendingPanel.getTabelaDeclaracoes().getDeclaration(this.ids[0]);
        DeclaracaoIRPF dirpf = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado(), identificador.getNumReciboTransmitido().naoFormatado());
        boolean debitoAutomatico = dirpf.getResumo().getCalculoImposto().getDebitoAutomatico().naoFormatado().equals("autorizado");
        boolean primeiraQuota = dirpf.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().naoFormatado().equals("1");
        Valor valor = new Valor();
        valor.append('+', "10,00");
        if (dirpf.getResumo().getCalculoImposto().getValorQuota().comparacao(">=", valor)) {
            // Automatic debit on a quota other than the first still opens the chooser; only the
            // combination shows the message.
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
