package serpro.ppgd.irpf.gui.espolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Ficha Espólio: o item no alto das fichas só aparece na declaração final de espólio, e trocar a
 * partilha para escritura pública apaga os dados do processo judicial.
 */
class PainelEspolioTest {

	@TempDir
	static Path dados;

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		SwingUtilities.invokeAndWait(IRPF::iniciar);
	}

	private static void abrirNova(String cpf, String nome, String tipo) throws Exception {
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo(nome);
		id.getTipoDeclaracaoAES().setConteudo(tipo);
		IRPFFacade.criarDeclaracao(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(id, false));
	}

	private static boolean itemEspolioNoAltoVisivel() throws Exception {
		AtomicReference<Boolean> visivel = new AtomicReference<>();
		// A busca pelo identificador encontra primeiro o item do alto das fichas.
		SwingUtilities.invokeAndWait(() -> visivel.set(GerenciadorTelas.getJanelaPrincipal2().findItem(FormIds.espolio).isVisible()));
		return visivel.get();
	}

	@Test
	void espolioNoAltoDasFichasSoNaDeclaracaoDeEspolioETrocaDePartilhaApagaOProcesso() throws Exception {
		abrirNova("11144477735", "MARIA AJUSTE", IdentificadorDeclaracao.AES_AJUSTE);
		assertFalse(itemEspolioNoAltoVisivel());

		abrirNova("86288366757", "JOSE FALECIDO", IdentificadorDeclaracao.AES_ESPOLIO);
		assertTrue(itemEspolioNoAltoVisivel());

		AtomicReference<TabContentActions> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			new OpenTabAction(FormIds.espolio).actionPerformed(new ActionEvent(new Object(), ActionEvent.ACTION_PERFORMED, ""));
			painel.set(GerenciadorTelas.getPainelAtual());
		});
		assertTrue(painel.get() instanceof PainelEspolio);

		Espolio espolio = GerenciadorTelas.getDeclaracao2().getEspolio();
		espolio.getNumProcessoJudicial().setConteudo("0001234-56.2019");
		espolio.getTipoJudicial().setConteudo(Logico.NAO);
		SwingUtilities.invokeAndWait(() -> ((PainelEspolio) painel.get()).preparaAtualizacao(espolio.getTipoJudicial()));
		assertEquals("", espolio.getNumProcessoJudicial().naoFormatado());
	}
}
