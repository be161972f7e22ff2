/*
 * Writes a previous-year declaration to a .DEC file, deletes it from the data folder, and then
 * imports the file through AnnualDeclarationAction as a new adjustment declaration. It then checks
 * the declaration left open on screen. The data folder is pointed at a temporary directory and the
 * facade cache is cleared first, so declarations stored by other runs play no part. The import and
 * the closing both run on the Swing event thread through invokeAndWait. The test is skipped, not
 * failed, when no display is available.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Importação da declaração do exercício anterior: o arquivo .DEC gravado pelo programa cria a
 * declaração nova com a identificação, os dependentes e os bens.
 */
class AnnualDeclarationActionTest {

	/**
	 * The same CPF is used to write the old declaration, to name the file and to check the
	 * imported one.
	 */
	private static final String CPF = "71460238001";

	@TempDir
	Path pasta;

	@Test
	void declaracaoAnteriorTrazIdentificacaoDependentesEBens() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		// The property is set before the cache is cleared, so every later facade read and write
		// happens under this test's folder.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, pasta.resolve("dados").toString());
		IRPFFacade.limpaCacheDeclaracoes();
		IdentificadorDeclaracao antigo = new IdentificadorDeclaracao(CPF, "0000000000");
		antigo.getNome().setConteudo("ANA DO ANO ANTERIOR");
		antigo.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		IRPFFacade.criarDeclaracao(antigo);
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000");
		dec.getContribuinte().getDataNascimento().setConteudo("15/03/1980");
		dec.getContribuinte().getEmail().setConteudo("ana@exemplo.com.br");
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("41");
		bem.getDiscriminacao().setConteudo("Caderneta de poupança");
		bem.getValorExercicioAtual().setConteudo("2.000,00");
		dec.getBens().itens().add(bem);
		Dependente dependente = new Dependente(dec);
		dependente.getNome().setConteudo("PEDRO FILHO");
		dec.getDependentes().itens().add(dependente);
		// The name has the CPF-IRPF-type-year-year-ORIGI.DEC shape that
		// DarfArquivoService.nomeArquivoDeclaracao produces for program files.
		File arquivo = pasta.resolve(CPF + "-IRPF-A-2019-2018-ORIGI.DEC").toFile();
		new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivo).gravarDeclaracao(dec.getIdentificadorDeclaracao());
		// Once the stored declaration is deleted, the data checked afterwards can only have come
		// from the file.
		IRPFFacade.excluirDeclaracao(CPF, "0000000000");

		AtomicReference<IdentificadorDeclaracao> criado = new AtomicReference<>();
		// invokeAndWait blocks until the lambda finishes on the event thread. The AtomicReference
		// carries the importer's result out of the lambda.
		SwingUtilities.invokeAndWait(() -> {
			// The main window is started only once, so a later GUI test in the same JVM reuses it.
			if (PlataformaPPGD.getPlataforma().getJanelaPrincipal() == null) {
				IRPF.iniciar();
			}
			criado.set(new AnnualDeclarationAction().importar(arquivo, TipoDeclaracao.AJUSTE));
		});

		try {
			assertEquals(CPF, criado.get().getCpf().naoFormatado());
			// The import leaves the new declaration open in GerenciadorTelas, which is where its
			// contents are read.
			DeclaracaoIRPF nova = GerenciadorTelas.getDeclaracao();
			assertEquals(CPF, nova.getIdentificadorDeclaracao().getCpf().naoFormatado());
			assertEquals("ANA DO ANO ANTERIOR", nova.getIdentificadorDeclaracao().getNome().naoFormatado());
			assertEquals("15/03/1980", nova.getContribuinte().getDataNascimento().formatado());
			assertEquals("ana@exemplo.com.br", nova.getContribuinte().getEmail().naoFormatado());
			assertEquals("PEDRO FILHO", nova.getDependentes().itens().get(0).getNome().naoFormatado());
			Bem copiado = nova.getBens().itens().get(0);
			// O valor atual do ano anterior passa a ser o valor do exercício anterior.
			assertEquals("2.000,00", copiado.getValorExercicioAnterior().formatado());
			// Either an empty field or 0,00 is accepted for the current-year value of the copied
			// bem.
			assertTrue(copiado.getValorExercicioAtual().isVazio() || copiado.getValorExercicioAtual().formatado().equals("0,00"));
		} finally {
			// Closing in finally runs even when an assertion fails, so the next GUI test does not
			// start with this declaration still open.
			SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		}
	}
}
