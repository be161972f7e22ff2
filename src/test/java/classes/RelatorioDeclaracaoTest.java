package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleTextReportConfiguration;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;

class RelatorioDeclaracaoTest {

	private static String texto(JasperPrint impressao) throws Exception {
		JRTextExporter exportador = new JRTextExporter();
		SimpleTextReportConfiguration configuracao = new SimpleTextReportConfiguration();
		configuracao.setCharWidth(6f);
		configuracao.setCharHeight(12f);
		exportador.setConfiguration(configuracao);
		exportador.setExporterInput(new SimpleExporterInput(impressao));
		java.io.StringWriter saida = new java.io.StringWriter();
		exportador.setExporterOutput(new SimpleWriterExporterOutput(saida));
		exportador.exportReport();
		return saida.toString();
	}

	@Test
	void modelosSemJasperSaoCompiladosUmaVezEPreenchemComNomeECpf() throws Exception {
		for (String modelo : new String[] { "relDarfCodBarra.jasper", "relDeclaracaoRendimentosTributaveisPFMeses.jasper", "relComunicacaoSaida.jasper" }) {
			JasperReport relatorio = RelatorioDeclaracao.carregarModelo(modelo);
			assertSame(relatorio, RelatorioDeclaracao.carregarModelo(modelo));
		}
		Map<String, Object> parametros = new HashMap<String, Object>();
		parametros.put("nirf", "111.444.777-35");
		parametros.put("nome", "MARIA DA SILVA");
		parametros.put("valorTotal", "150,00");
		JasperPrint impressao = JasperFillManager.fillReport(RelatorioDeclaracao.carregarModelo("relDarfCodBarra.jasper"), parametros, new JREmptyDataSource(1));
		assertEquals(1, impressao.getPages().size());
		String conteudo = texto(impressao);
		assertTrue(conteudo.contains("MARIA DA SILVA"), conteudo);
		assertTrue(conteudo.contains("111.444.777-35"), conteudo);
	}
}
