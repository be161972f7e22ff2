/*
 * Checks that FieldCellEditor, after a Valor cell is edited, returns the typed text as a String
 * equal to the field's content, rather than the Valor object. The table model's setValueAt
 * therefore receives text.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.negocio.Valor;

class FieldCellEditorTest {

	@Test
	void celulaDeInformacaoDevolveOTextoDigitadoParaOSetValueAtDoModelo() {
		Valor valor = new ParcelaAquisicao().getCustoAquisicao();
		FieldCellEditor editor = new FieldCellEditor(new JEditValor());
		// The table is null and row 0, column 1 is used; only the value passed in matters for what
		// the editor loads.
		editor.getTableCellEditorComponent(null, valor, true, 0, 1);
		editor.getCampo().setConteudo("12,50");

		Object editado = editor.getCellEditorValue();

		// The class is compared exactly, so a Valor or any other wrapper would fail even with the
		// same text.
		assertEquals(String.class, editado.getClass());
		assertEquals(editor.getCampo().getConteudo(), editado);
	}
}
