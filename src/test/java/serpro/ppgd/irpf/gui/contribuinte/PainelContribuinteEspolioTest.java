package serpro.ppgd.irpf.gui.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.OpenTabAction;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;

/**
 * Ficha de identificação da declaração final de espólio: aberta pelo mesmo item de menu da
 * identificação, grava os dados do falecido na declaração.
 */
class PainelContribuinteEspolioTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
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
		ProgramaEmTeste.abrirNova("11144477735", "JOAO FALECIDO", IdentificadorDeclaracao.AES_ESPOLIO, null);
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
		ProgramaEmTeste.abrirNova("52998224725", "ANA PEREIRA", IdentificadorDeclaracao.AES_SAIDA, null);
		assertTrue(abrirIdentificacao() instanceof PainelContribuinte);
	}
}
