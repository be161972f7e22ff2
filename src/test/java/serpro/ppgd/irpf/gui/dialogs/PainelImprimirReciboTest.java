/*
 * Checks the receipt side of delivery: the local reception writes a .REC next to the .DEC, and
 * lerRecibo reads it back. The class also checks that a file without the reception record is
 * rejected with IOException, and that the receipt report template fills one page.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.sf.jasperreports.engine.JasperPrint;
import serpro.receitanet.ControleReceitanet;

class PainelImprimirReciboTest {

	@TempDir
	Path pasta;

	@Test
	void leNumeroEDataDoReciboEscritoPelaRecepcao() throws Exception {
		// Points the data folder at the test's temporary folder before the reception runs.
		System.setProperty("irpf.dados", pasta.resolve("dados").toString());
		File declaracao = pasta.resolve("12345678909-IRPF-A-2020-2019-ORIGI.DEC").toFile();
		// A one-line declaration whose last token is the number the test then expects as the
		// receipt number.
		Files.write(declaracao.toPath(), "IR12345678909 conteudo 2151403326\r\n".getBytes(StandardCharsets.ISO_8859_1));
		StringBuffer mensagem = new StringBuffer();
		new ControleReceitanet().enviarDeclaracao(null, declaracao, false, mensagem);

		String[] recibo = PainelImprimirRecibo.lerRecibo(pasta.resolve("12345678909-IRPF-A-2020-2019-ORIGI.REC").toFile());

		assertEquals("2151403326", recibo[0]);
		// The message written by the reception must contain the receipt number from its ninth
		// character onward.
		assertTrue(mensagem.toString().contains(recibo[0].substring(8)));
		assertEquals("0", recibo[2]);
	}

	@Test
	void reciboSemRegistroDeRecepcaoEhRecusado() throws IOException {
		File recibo = pasta.resolve("x.REC").toFile();
		// The file holds only this one record, with no reception record, so reading it must fail.
		Files.write(recibo.toPath(), "TC000010000000000\r\n".getBytes(StandardCharsets.ISO_8859_1));
		assertThrows(IOException.class, () -> PainelImprimirRecibo.lerRecibo(recibo));
	}

	@Test
	void modeloDoReciboCompilaEPreencheUmaPagina() throws Exception {
		// The report is built from the named .jasper template and filled with only the CPF and
		// receipt number. It must still give exactly one page named "Recibo".
		RelatorioParametros relatorio = new RelatorioParametros("Recibo", "relRecibo.jasper");
		relatorio.adicionarParametro("cpf", "123.456.789-09");
		relatorio.adicionarParametro("numeroRecibo", "12.34.56.78.90");
		JasperPrint impressao = relatorio.preencher();
		assertEquals(1, impressao.getPages().size());
		assertEquals("Recibo", impressao.getName());
	}
}
