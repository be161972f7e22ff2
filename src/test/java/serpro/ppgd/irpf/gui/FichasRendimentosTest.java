package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.OpenTabAction;
import serpro.ppgd.irpf.ProgramaEmTeste;

/**
 * Fichas de rendimentos: cada uma abre pelo seu item como aba, com o ícone de 40 px.
 */
class FichasRendimentosTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
		ProgramaEmTeste.abrirNova("11144477735", "MARIA DA SILVA");
	}

	private static void abreComIcone(String ficha) throws Exception {
		AtomicReference<TabContentActions> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			new OpenTabAction(ficha).actionPerformed(new ActionEvent(new Object(), ActionEvent.ACTION_PERFORMED, ""));
			painel.set(GerenciadorTelas.getPainelAtual());
		});
		assertEquals(ficha, painel.get().getClass().getName());
		assertEquals(40, painel.get().getIcon().getIconWidth(), ficha);
	}

	@Test
	void fichasDeRendimentosAbremComIcone() throws Exception {
		abreComIcone(FormIds.rendPjRecebidos);
		abreComIcone(FormIds.rendPfRecebidos);
		abreComIcone(FormIds.rendPjSuspenso);
		abreComIcone(FormIds.rendAcumulados);
		abreComIcone(FormIds.rendIsentos);
		abreComIcone(FormIds.rendExclusivos);
	}
}
