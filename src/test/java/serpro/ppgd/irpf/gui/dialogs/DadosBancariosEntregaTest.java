package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Point;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Diálogos de dados bancários da entrega: escolher o banco na lista mostra o aviso da conta sem
 * tirar a agência do lugar onde o usuário vai clicar e digitar.
 */
class DadosBancariosEntregaTest {

	/** Escolhe o primeiro banco da lista (001); a agência tem de ficar no mesmo ponto do diálogo. */
	private static void escolheBanco(JPanel painel, JAutoCompleteEditCodigo banco, JEditMascara agencia) {
		// The panel goes into a real dialog so that pack() gives it a layout; before that, the
		// agency's position has no meaning.
		JDialog dialogo = new JDialog();
		dialogo.add(painel);
		dialogo.pack();
		Point antes = SwingUtilities.convertPoint(agencia, 0, 0, painel);
		((JComboBox<?>) banco.getComponenteEditor()).setSelectedIndex(0);
		// Lays the dialog out again after the notice appears. Without this, depois would be read
		// from the old layout and the check could never fail.
		dialogo.validate();
		Point depois = SwingUtilities.convertPoint(agencia, 0, 0, painel);
		dialogo.dispose();
		assertEquals("001", banco.getInformacao().naoFormatado());
		// If the layout moved the agency field, the point differs, even by a pixel.
		assertEquals(antes, depois);
	}

	@Test
	void escolherOBancoNaoMoveAAgenciaNaRestituicaoNemNoDebito() throws Exception {
		// A JDialog can't be built without a display, so the test is skipped there rather than
		// failed.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		// An assertion failing inside arrives as InvocationTargetException, which still fails the
		// test.
		SwingUtilities.invokeAndWait(() -> {
			DeclaracaoIRPF restituir = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
			restituir.getResumo().adicionaObservadoresCalculos();
			restituir.getImpostoPago().getImpostoComplementar().setConteudo("100,00");
			PainelDadosRestituicao restituicao = new PainelDadosRestituicao(restituir);
			escolheBanco(restituicao, restituicao.campoBanco, restituicao.campoAgencia);

			DeclaracaoIRPF pagar = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
			PainelDadosDebitoAutomatico debito = new PainelDadosDebitoAutomatico(pagar);
			escolheBanco(debito, debito.campoBanco, debito.campoAgencia);
		});
	}
}
