/*
 * Edits the receita bruta of the first month in RuralActivityTable, presses Enter, and checks
 * where the value is stored and where the selection lands.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.atividaderural.brasil.ReceitasDespesas;

class RuralActivityTableTest {

	@Test
	void enterGravaOMesEPassaParaACelulaSeguinte() throws Exception {
		// The test is skipped without a display, because the key event is redispatched to a real
		// editor component.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		ReceitasDespesas receitasDespesas = new ReceitasDespesas();
		RuralActivityTable tabela = new RuralActivityTable();
		SwingUtilities.invokeAndWait(() -> {
			tabela.setColecao(receitasDespesas);
			// A cell is selected first, then cell (0, 1) is opened for editing. The value is typed
			// straight into its JTextField editor.
			tabela.selectCell(1, 0);
			tabela.editCell(0, 1);
			JComponent campo = tabela.getFieldEditor().getComponent();
			((JTextField) campo).setText("100000");
			// Redispatching a KEY_PRESSED Enter to the editor triggers the table's Enter handling,
			// which both commits the value and moves the selection.
			KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(campo, new KeyEvent(campo, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});
		// The typed 100000 is stored in the first item's receita bruta and formatted as
		// 100.000,00.
		assertEquals("100.000,00", receitasDespesas.itens().get(0).getReceitaBruta().formatado());
		// janeiro, coluna da despesa: uma celula adiante, nao uma linha abaixo
		assertEquals(0, tabela.getSelectedRow());
		assertEquals(2, tabela.getSelectedColumn());
	}
}
