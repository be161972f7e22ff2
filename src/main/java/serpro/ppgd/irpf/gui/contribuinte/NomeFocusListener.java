package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.Informacao;

/**
 * Ao sair do nome: tira os espaços das pontas, passa para maiúsculas e avisa as telas que a
 * declaração mudou (o nome aparece no menu do contribuinte).
 */
final class NomeFocusListener extends FocusAdapter {

	private final PainelContribuinte painel;

	NomeFocusListener(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent e) {
		Informacao nome = painel.editNome.getInformacao();
		// With no information bound there is nothing to adjust, and nothing is notified.
		if (nome == null) {
			return;
		}
		String texto = nome.naoFormatado();
		String ajustado = texto.trim().toUpperCase();
		// It is written back only when trimming or upper-casing changed something.
		if (!ajustado.equals(texto)) {
			nome.setConteudo(ajustado);
		}
		// This runs even when the name was already adjusted.
		GerenciadorTelas.notifyDeclaracaoAlterada();
	}
}
