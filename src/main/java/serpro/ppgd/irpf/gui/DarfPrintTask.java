/*
 * Background task that recovers the declaration selected in PainelDeclaracoesTransmitidas into a
 * new temporary directory. It then either opens the DARF quota chooser or only shows a message.
 * PrintDarfMouseListener starts it through ProcessoSwing.
 */
package serpro.ppgd.irpf.gui;

import classes.DarfArquivoService;
import classes.Mensagens;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFEscolherCota;
import serpro.ppgd.negocio.Valor;

/**
 * Tarefa de impressão do DARF.
 */
final class DarfPrintTask extends Tarefa {

	private PainelDeclaracoesTransmitidas panel;

	DarfPrintTask(PainelDeclaracoesTransmitidas panel) {
		this.panel = panel;
	}

	@Override
	public Object run() {
		IdentificadorDeclaracao declaracao = panel.getIdentificadorSelecionado();
		Path tempDir = null;
		try {
			// The JDK adds a unique suffix to the "temp" prefix, so each run gets its own
			// directory.
			tempDir = Files.createTempDirectory("temp");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		DeclaracaoIRPF decl = DarfArquivoService.recuperarDeclaracao(declaracao, tempDir);
		if (decl == null) {
			// No declaration could be recovered, so no message or dialog is shown.
			return null;
		}
		boolean autorizado = decl.getResumo().getCalculoImposto().getDebitoAutomatico().naoFormatado()
				.equals("autorizado");
		boolean primeiraQuota = decl.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().naoFormatado()
				.equals("1");

		Valor dez = new Valor();
		dez.append('+', "10,00");
		// A quota of 10,00 passes because the test is >=. A quota of 9,99 goes to the
		// darf_sem_info message instead.
		if (decl.getResumo().getCalculoImposto().getValorQuota().comparacao(">=", dez)) {
			GerenciadorTelas.prepararImpressao();
			// When automatic debit is authorized and the first quota is flagged, only a notice
			// appears and no quota chooser opens.
			if (autorizado && primeiraQuota) {
				Mensagens.exibirMensagem("darf_debto_automatico");
			} else {
				boolean modal = true;
				String titulo = "Impressão de Darf";
				Mensagens.exibirDialogo(new PainelImprimirDARFEscolherCota(decl, 1, tempDir), modal, titulo, false);
			}
		} else {
			GerenciadorTelas.prepararImpressao();
			Mensagens.exibirMensagem("darf_sem_info");
		}
		return null;
	}
}
