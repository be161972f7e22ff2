package serpro.ppgd.irpf.gui.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import classes.OpenTabAction;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Ficha de identificação da declaração final de espólio: aberta pelo mesmo item de menu da
 * identificação, grava os dados do falecido na declaração.
 */
class PainelContribuinteEspolioTest {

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

	private static TabContentActions abrirIdentificacao() throws Exception {
		AtomicReference<TabContentActions> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			new OpenTabAction(FormIds.identificacao).actionPerformed(new ActionEvent(new Object(), ActionEvent.ACTION_PERFORMED, ""));
			painel.set(GerenciadorTelas.getPainelAtual());
		});
		return painel.get();
	}

	private static JCheckBox caixa(Container c) {
		for (Component filho : c.getComponents()) {
			if (filho instanceof JCheckBox) {
				return (JCheckBox) filho;
			}
			if (filho instanceof Container) {
				JCheckBox achada = caixa((Container) filho);
				if (achada != null) {
					return achada;
				}
			}
		}
		return null;
	}

	@Test
	void identificacaoDoEspolioAbrePeloItemDaIdentificacaoEGravaADeficiencia() throws Exception {
		abrirNova("11144477735", "JOAO FALECIDO", IdentificadorDeclaracao.AES_ESPOLIO);
		TabContentActions painel = abrirIdentificacao();
		assertTrue(painel instanceof PainelContribuinteEspolio);

		JCheckBox deficiente = caixa((Container) painel);
		SwingUtilities.invokeAndWait(deficiente::doClick);
		assertEquals("S", IRPFFacade.getInstancia().getContribuinte().getDeficiente().naoFormatado());
		SwingUtilities.invokeAndWait(deficiente::doClick);
		assertEquals("N", IRPFFacade.getInstancia().getContribuinte().getDeficiente().naoFormatado());
	}

	@Test
	void declaracaoDeSaidaAbreAIdentificacaoComum() throws Exception {
		abrirNova("52998224725", "ANA PEREIRA", IdentificadorDeclaracao.AES_SAIDA);
		assertTrue(abrirIdentificacao() instanceof PainelContribuinte);
	}
}
