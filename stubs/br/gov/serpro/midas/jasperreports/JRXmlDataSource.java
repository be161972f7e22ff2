// Stand-in for the outside report-data library: JasperReports XML data source over parsed report data.
package br.gov.serpro.midas.jasperreports;

import net.sf.jasperreports.engine.JRException;

import br.gov.serpro.midas.negocio.MidasReportElement;

public class JRXmlDataSource extends net.sf.jasperreports.engine.data.JRXmlDataSource {

	public JRXmlDataSource(MidasReportElement elemento, String seletor) throws JRException {
		super(elemento.getDocumento(), seletor);
	}
}
