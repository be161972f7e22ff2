/*
 * Runs the assisted import of an income statement from start to finish. A fresh declaration is
 * opened, and the importer is handed the path of an XML test resource on the event thread. The
 * screen manager must then show the preview panel, and calling save on that panel must write the
 * paying source's income into the open declaration. The program is started once for the whole
 * class.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ImportadorInformeRendimentos;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/**
 * Importação do informe de rendimentos: o importador abre a pré-visualização e a confirmação
 * grava o rendimento da fonte pagadora na declaração aberta.
 */
class PrevisualizadorInformeRendimentosTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
	}

	@Test
	void confirmarAPrevisualizacaoGravaORendimentoDaFonte() throws Exception {
		ProgramaEmTeste.abrirNova("11144477735", "TITULAR DE TESTE");
		// Going through toURI and File turns the resource URL into a plain file-system path,
		// decoding any escaped characters, because the importer takes a path string and not a URL.
		String caminho = new File(getClass().getResource("/informes/informe_rendimentos.xml").toURI()).getPath();

		// invokeAndWait returns only after the import has run on the event thread, so the preview
		// panel is already the current panel when the next line reads it.
		SwingUtilities.invokeAndWait(() -> new ImportadorInformeRendimentos().importar(caminho));
		TabContentActions previsualizacao = GerenciadorTelas.getPainelAtual();
		assertTrue(previsualizacao instanceof PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos);
		// Saving is the confirmation step, and it also runs on the event thread.
		SwingUtilities.invokeAndWait(previsualizacao::save);

		// Taking item 0 assumes that the newly opened declaration had no income from legal
		// entities before, so the imported entry is the first one.
		RendPJTitular rendimento = GerenciadorTelas.getDeclaracao().getRendPJ().getColecaoRendPJTitular().itens().get(0);
		assertEquals("11222333000181", rendimento.getNIFontePagadora().naoFormatado());
		assertEquals("45.000,00", rendimento.getRendRecebidoPJ().formatado());
		assertEquals("2.310,55", rendimento.getImpostoRetidoFonte().formatado());
	}
}
