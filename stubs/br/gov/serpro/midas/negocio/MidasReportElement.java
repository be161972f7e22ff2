// Stand-in for the outside report-data library: the parsed XML data of a report.
package br.gov.serpro.midas.negocio;

import org.w3c.dom.Document;

public class MidasReportElement {

	private final Document documento;

	public MidasReportElement(Document documento) {
		this.documento = documento;
	}

	public Document getDocumento() {
		return documento;
	}
}
