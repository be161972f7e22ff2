package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import classes.OpenTabAction;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Fichas de rendimentos: cada uma abre pelo seu item como aba, com o ícone de 40 px.
 */
class FichasRendimentosTest {

	@TempDir
	static Path dados;

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		SwingUtilities.invokeAndWait(IRPF::iniciar);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("MARIA DA SILVA");
		IRPFFacade.criarDeclaracao(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(id, false));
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
