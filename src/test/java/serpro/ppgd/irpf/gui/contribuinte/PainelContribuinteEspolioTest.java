/*
 * Opens the identification form through OpenTabAction(FormIds.identificacao) for different kinds
 * of declaration. For an espólio declaration the form is PainelContribuinteEspolio, and its
 * checkbox writes the deficiency flag. For a saída declaration the plain PainelContribuinte opens.
 * The third test fills the required fields of a resident abroad and types the foreign address
 * through the form's editors. It then checks that the declaration has no ERRO pendency owned by
 * the Contribuinte. The program is started once in @BeforeAll, and each test opens its own new
 * declaration.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.OpenTabAction;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Ficha de identificação da declaração final de espólio: aberta pelo mesmo item de menu da
 * identificação, grava os dados do falecido na declaração.
 */
class PainelContribuinteEspolioTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
	}

	/**
	 * Runs the menu action and reads the current panel in one event-thread task, so the panel
	 * returned is the one that action opened.
	 */
	private static TabContentActions abrirIdentificacao() throws Exception {
		AtomicReference<TabContentActions> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			new OpenTabAction(FormIds.identificacao).actionPerformed(new ActionEvent(new Object(), ActionEvent.ACTION_PERFORMED, ""));
			painel.set(GerenciadorTelas.getPainelAtual());
		});
		return painel.get();
	}

	/**
	 * Depth-first search that returns the first component assignable to tipo, or null. It checks
	 * the component itself before searching inside it.
	 */
	private static <T extends Component> T achar(Container c, Class<T> tipo) {
		for (Component filho : c.getComponents()) {
			if (tipo.isInstance(filho)) {
				return tipo.cast(filho);
			}
			if (filho instanceof Container) {
				T achado = achar((Container) filho, tipo);
				if (achado != null) {
					return achado;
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

		// The first JCheckBox found is the one the test clicks. Each click, run on the event
		// thread, toggles the Contribuinte's deficiency flag between "S" and "N".
		JCheckBox deficiente = achar((Container) painel, JCheckBox.class);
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

	@Test
	void residenteNoExteriorComOEnderecoPreenchidoPelaFichaNaoTemErroNoEndereco() throws Exception {
		ProgramaEmTeste.abrirNova("24681357928", "PEDRO EXTERIOR");
		Contribuinte c = IRPFFacade.getInstancia().getContribuinte();
		// These fields are set on the model before the form is opened. Setting exterior to SIM
		// makes the form contain a PainelEnderecoExterior.
		c.getDataNascimento().setConteudo("01/01/1980");
		c.getConjuge().setConteudo(Logico.NAO);
		c.getNaturezaOcupacao().setConteudo("11");
		c.getOcupacaoPrincipal().setConteudo("120");
		c.getExterior().setConteudo(Logico.SIM);
		PainelEnderecoExterior endereco = achar((Container) abrirIdentificacao(), PainelEnderecoExterior.class);
		assertNotNull(endereco);
		SwingUtilities.invokeAndWait(() -> {
			// Only direct children of the address panel are filled. A JEditCodigo gets "607" and
			// every other JEditCampo gets "1100".
			for (Component campo : endereco.getComponents()) {
				if (campo instanceof JEditCampo) {
					((JEditCampo) campo).setConteudo(campo instanceof JEditCodigo ? "607" : "1100");
				}
			}
		});

		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(IRPFFacade.getInstancia().getDeclaracao());
		// The assert message lists every pendency found, so a failure shows what was reported.
		assertTrue(pendencias.stream().noneMatch(p -> p.getCampoInformacao().getOwner() == c && p.getSeveridade() == RetornoValidacao.ERRO),
				pendencias.toString());
	}
}
