/*
 * Tests importing a capital gains (GCAP) demonstrative into the declaration. The import copies the
 * asset data and the computed tax, carries the tax into the summary, and links the disposal to the
 * name of the source file. Importing the same file a second time must replace the demonstrative
 * rather than duplicate it, both in memory and after the declaration is saved and read back. One
 * test also checks that the Swing table model of movable assets reacts when a demonstrative is
 * removed.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.BemMovelTableModel;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

class ImportadorGanhoCapitalTest {

	private static File amostra() throws Exception {
		// The file name, which includes the CPF, is what the declaration stores as the
		// demonstrative's id, as the first test asserts.
		return new File(ImportadorGanhoCapitalTest.class.getResource("/importacao/11144477735-GCAP2019-01.xml").toURI());
	}

	@Test
	void importaADemonstracaoECalculaOImposto() throws Exception {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		// importar returns how many demonstratives it brought in; this sample holds one.
		assertEquals(1, new ImportadorGanhoCapital().importar(amostra(), dec));

		AlienacaoBemMovel alienacao = dec.getGCAP().getBensMoveis().itens().get(0);
		assertEquals("Automóvel", alienacao.getBemMovel().getEspecificacao().naoFormatado());
		assertEquals("Comprador do Automóvel", alienacao.getBemMovel().getAdquirentes().itens().get(0).getNome().naoFormatado());
		assertEquals("3.000,00", alienacao.getCalculoImposto().getImpostoDevido().formatado());
		// The tax computed for the disposal also appears as the GCAP tax due in the summary's
		// other information.
		assertEquals("3.000,00", dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());
		assertEquals("11144477735-GCAP2019-01.xml",
				dec.getGCAP().obterIdDemonstrativoGCAPAssociado(alienacao).getNomeArquivo().naoFormatado());
	}

	@Test
	void importarDeNovoOMesmoArquivoSubstituiOsDemonstrativos() throws Exception {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		new ImportadorGanhoCapital().importar(amostra(), dec);
		// The second import of the same file replaces the first, so there is still one asset and
		// the summary tax stays 3.000,00 instead of 6.000,00.
		new ImportadorGanhoCapital().importar(amostra(), dec);

		assertEquals(1, dec.getGCAP().getBensMoveis().itens().size());
		assertEquals("3.000,00", dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());
	}

	@Test
	void aListaDeBensMoveisAcompanhaAExclusaoDeUmDemonstrativo() throws Exception {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		new ImportadorGanhoCapital().importar(amostra(), dec);
		List<TableModelEvent> eventos = new ArrayList<>();
		// The model and the removal run on the event thread, and the listener is registered before
		// the removal so the events it fires are captured.
		SwingUtilities.invokeAndWait(() -> {
			new BemMovelTableModel(dec.getGCAP().getBensMoveis()).addTableModelListener(eventos::add);
			dec.getGCAP().removerDemonstrativo(dec.getGCAP().getBensMoveis().itens().get(0));
		});
		assertFalse(eventos.isEmpty());
	}

	@Test
	void importarDeNovoDepoisDeGravarEReabrirADeclaracaoSubstituiOsDemonstrativos() throws Exception {
		// The data folder system property points at a fresh temporary directory, so creating and
		// saving the declaration writes there; the property stays set after the test.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, Files.createTempDirectory("dados").toString());
		IRPFFacade.criarDeclaracao(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		new ImportadorGanhoCapital().importar(amostra(), dec);
		IRPFFacade.getInstancia().salvarDeclaracao(dec);
		// Clearing the cache forces the next lookup to read from disk, so the link between the
		// demonstrative and its file name must survive saving for the replacement to work.
		IRPFFacade.limpaCacheDeclaracoes();

		DeclaracaoIRPF lida = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		new ImportadorGanhoCapital().importar(amostra(), lida);
		assertEquals(1, lida.getGCAP().getBensMoveis().itens().size());
	}
}
