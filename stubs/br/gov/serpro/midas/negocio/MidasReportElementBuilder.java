// Stand-in for the outside report-data library: parses the XML data file of a report.
package br.gov.serpro.midas.negocio;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class MidasReportElementBuilder {

	private final InputStream entrada;

	public MidasReportElementBuilder(InputStream entrada) {
		this.entrada = entrada;
	}

	public MidasReportElement build() throws IOException {
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setNamespaceAware(false);
			try {
				return new MidasReportElement(fabrica.newDocumentBuilder().parse(entrada));
			} finally {
				entrada.close();
			}
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException("Dados do relatório inválidos: " + e.getMessage(), e);
		}
	}
}
