/*
 * Reacts to clicks on the fill-copy control of PainelDeclaracoesTransmitidas. Once a row is
 * selected, it reads the unformatted CPF of the selected declaration. It then asks for
 * confirmation before calling the panel's retificar.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.irpf.IRPFFacade;

/**
 * Listener para o clique em Preencher cópia.
 */
final class FillCopyMouseListener extends MouseAdapter {

	private final PainelDeclaracoesTransmitidas panel;

	FillCopyMouseListener(PainelDeclaracoesTransmitidas panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		if (panel.tabela.getSelectedRow() == -1) {
			GerenciadorTelas.prepararImpressao();
			Mensagens.exibirMensagem(null, "Selecione uma declaração");
			return;
		}

		String cpf = panel.getIdentificadorSelecionado().getCpf().naoFormatado();
		// Both branches call retificar once the user confirms. Only the wording differs: it warns
		// when a declaration for this CPF is already being filled.
		if (!IRPFFacade.existeDeclaracaoEmPreenchimento(cpf)) {

			if (Mensagens.confirmar(null, "Uma cópia da declaração selecionada será disponibilizada na aba \"Em Preenchimento\". \nDeseja continuar?")) {
				panel.retificar();
			}

		} else {

			if (Mensagens.confirmar(null, Mensagens.getMensagem("ja_existe_declaracao_preenchimento"))) {
				panel.retificar();
			}

		}
	}
}
