package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ImportadorInformeRendimentos;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Importação do informe de rendimentos: o importador abre a pré-visualização e a confirmação
 * grava o rendimento da fonte pagadora na declaração aberta.
 */
class PrevisualizadorInformeRendimentosTest {

	@TempDir
	static Path dados;

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		SwingUtilities.invokeAndWait(IRPF::iniciar);
	}

	@Test
	void confirmarAPrevisualizacaoGravaORendimentoDaFonte() throws Exception {
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("TITULAR DE TESTE");
		IRPFFacade.criarDeclaracao(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(id, false));
		String caminho = new File(getClass().getResource("/informes/informe_rendimentos.xml").toURI()).getPath();

		SwingUtilities.invokeAndWait(() -> new ImportadorInformeRendimentos().importar(caminho));
		TabContentActions previsualizacao = GerenciadorTelas.getPainelAtual();
		assertTrue(previsualizacao instanceof PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos);
		SwingUtilities.invokeAndWait(previsualizacao::save);

		RendPJTitular rendimento = GerenciadorTelas.getDeclaracao2().getRendPJ().getColecaoRendPJTitular().itens().get(0);
		assertEquals("11222333000181", rendimento.getNIFontePagadora().naoFormatado());
		assertEquals("45.000,00", rendimento.getRendRecebidoPJ().formatado());
		assertEquals("2.310,55", rendimento.getImpostoRetidoFonte().formatado());
	}
}
