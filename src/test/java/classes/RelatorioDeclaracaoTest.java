/*
 * Fills the bundled JasperReports models and checks their output as plain text. carregarModelo
 * must return the same compiled report on repeated calls. The DARF model is filled from parameters
 * alone. The full declaration model is fed the XML that GeradorXmlDeclaracao writes for a
 * declaration created in a temporary data folder. One case turns on only some ficha parameters and
 * checks that only those sections print. The other sends only the parameters the whole-declaration
 * print sends, and expects codes shown as descriptions and an empty ficha marked "Sem
 * informações".
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.gov.serpro.midas.jasperreports.JRXmlDataSource;
import br.gov.serpro.midas.negocio.MidasReportElementBuilder;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleTextReportConfiguration;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

class RelatorioDeclaracaoTest {

	/**
	 * The text exporter lays the page out on a grid of 3.5 by 12 points per character; the
	 * assertions depend on labels and values landing on readable lines.
	 */
	private static String texto(JasperPrint impressao) throws Exception {
		JRTextExporter exportador = new JRTextExporter();
		SimpleTextReportConfiguration configuracao = new SimpleTextReportConfiguration();
		configuracao.setCharWidth(3.5f);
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
			// The second load returns the very same object, so each model is compiled or read only
			// once and then cached by name.
			assertSame(relatorio, RelatorioDeclaracao.carregarModelo(modelo));
		}
		Map<String, Object> parametros = new HashMap<String, Object>();
		parametros.put("nirf", "111.444.777-35");
		parametros.put("nome", "MARIA DA SILVA");
		parametros.put("valorTotal", "150,00");
		// One empty record lets the detail band print once, giving a single page filled from the
		// parameters.
		JasperPrint impressao = JasperFillManager.fillReport(RelatorioDeclaracao.carregarModelo("relDarfCodBarra.jasper"), parametros, new JREmptyDataSource(1));
		assertEquals(1, impressao.getPages().size());
		String conteudo = texto(impressao);
		assertTrue(conteudo.contains("MARIA DA SILVA"), conteudo);
		assertTrue(conteudo.contains("111.444.777-35"), conteudo);
	}

	@Test
	void declaracaoImprimeAsFichasEscolhidas(@TempDir Path pasta) throws Exception {
		// Declarations are created under the test's temporary folder, and the cache is cleared so
		// no declaration from an earlier test is reused.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, pasta.toString());
		IRPFFacade.limpaCacheDeclaracoes();
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getNome().setConteudo("MARIA DA SILVA");
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		dec.getContribuinte().getDeficiente().setConteudo("S");
		// The two payers add up to 45.000,00 + 12.345,67 = 57.345,67, the total the report must
		// print.
		String[][] fontes = { { "11222333000181", "EMPRESA ALFA LTDA", "45.000,00" }, { "33000167000101", "EMPRESA BETA S.A.", "12.345,67" } };
		for (String[] fonte : fontes) {
			RendPJTitular rendimento = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
			rendimento.getNIFontePagadora().setConteudo(fonte[0]);
			rendimento.getNomeFontePagadora().setConteudo(fonte[1]);
			rendimento.getRendRecebidoPJ().setConteudo(fonte[2]);
			dec.getColecaoRendPJTitular().itens().add(rendimento);
		}
		Dependente dependente = new Dependente(dec);
		dependente.getNome().setConteudo("JOAO DA SILVA");
		dec.getDependentes().itens().add(dependente);
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("41");
		bem.getDiscriminacao().setConteudo("Saldo em conta corrente");
		bem.getValorExercicioAtual().setConteudo("1.234,56");
		dec.getBens().itens().add(bem);
		// gerarXml returns the path of the written XML, which is read below.
		String xml = new GeradorXmlDeclaracao().gerarXml(id, null);

		JasperReport modelo = RelatorioDeclaracao.carregarModelo("DIRPF2020.jasper");
		Map<String, Object> parametros = new HashMap<String, Object>();
		// Every parameter whose name starts with ficha is set to "false" first, then four are
		// turned back on. This is why the debts section must be missing from the output.
		for (JRParameter parametro : modelo.getParameters()) {
			if (parametro.getName().startsWith("ficha")) {
				parametros.put(parametro.getName(), "false");
			}
		}
		parametros.put("fichaRendimentosTributaveisPJTitular", "true");
		parametros.put("fichaDependentes", "true");
		parametros.put("fichaBensDireitos", "true");
		parametros.put("fichaContribuinte", "true");
		// Records are selected at /result of the generated XML.
		JRXmlDataSource dados = new JRXmlDataSource(new MidasReportElementBuilder(new FileInputStream(xml)).build(), "/result");
		String conteudo = texto(JasperFillManager.fillReport(modelo, parametros, dados));

		assertTrue(conteudo.contains("MARIA DA SILVA") && conteudo.contains("111.444.777-35"), conteudo);
		// (?s) lets the dot match line breaks, and " *" allows the padding the exporter puts
		// between a label and its value.
		assertTrue(conteudo.matches("(?s).*deficiência física ou mental *Sim.*"), conteudo);
		assertTrue(conteudo.contains("EMPRESA ALFA LTDA") && conteudo.contains("11.222.333/0001-81") && conteudo.contains("45.000,00"), conteudo);
		assertTrue(conteudo.contains("EMPRESA BETA S.A.") && conteudo.contains("12.345,67") && conteudo.contains("57.345,67"), conteudo);
		assertTrue(conteudo.contains("JOAO DA SILVA"), conteudo);
		assertTrue(conteudo.contains("Saldo em conta corrente") && conteudo.contains("1.234,56"), conteudo);
		assertFalse(conteudo.contains("Dívidas e ônus reais"), conteudo);
	}

	@Test
	void declaracaoInteiraDescreveOsCodigosEAvisaFichaVazia() throws Exception {
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, Files.createTempDirectory("impressao").toString());
		IRPFFacade.limpaCacheDeclaracoes();
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getNome().setConteudo("MARIA DA SILVA");
		IRPFFacade.criarDeclaracao(id);
		Contribuinte contribuinte = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO).getContribuinte();
		contribuinte.getNaturezaOcupacao().setConteudo("11");
		contribuinte.getOcupacaoPrincipal().setConteudo("317");
		contribuinte.getTipoLogradouro().setConteudo("AV");
		contribuinte.getUf().setConteudo("SP");
		// These codes are stored raw; the assertions below expect the report to print their
		// descriptions.
		contribuinte.getMunicipio().setConteudo("6291");
		String xml = new GeradorXmlDeclaracao().gerarXml(id, null);

		// só o que a tarefa da declaração inteira envia
		Map<String, Object> parametros = new HashMap<String, Object>();
		// No ficha parameter is set, so the model prints every section.
		parametros.put("PATH", "");
		parametros.put("emPreenchimento", Boolean.TRUE);
		JRXmlDataSource dados = new JRXmlDataSource(new MidasReportElementBuilder(new FileInputStream(xml)).build(), "/result");
		String conteudo = texto(JasperFillManager.fillReport(RelatorioDeclaracao.carregarModelo("DIRPF2020.jasper"), parametros, dados));

		assertTrue(conteudo.matches("(?s).*Natureza da ocupação *Empregado de empresa do setor privado.*Ocupação principal *Técnico em informática.*"), conteudo);
		assertTrue(conteudo.matches("(?s).*Tipo de logradouro *Avenida.*Município *Campinas.*"), conteudo);
		// With no rural activity data, the section title is followed by "Sem informações".
		assertTrue(conteudo.matches("(?s).*Atividade rural \\(Brasil\\) - apuração do resultado\\s*Sem informações.*"), conteudo);
	}
}
