/*
 * Two independent helpers: a static Base64-to-icon decoder used for captcha images, and a report
 * builder that fills a JasperReports template named at construction. The builder reads rows from
 * an XML file when a path is set and from an empty data source otherwise, using parameters added
 * beforehand.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;

import org.apache.commons.codec.binary.Base64;

import classes.RelatorioDeclaracao;

import serpro.ppgd.negocio.util.LogPPGD;

public class RespostaNuvem {
    
	/**
	 * Path of the XML data file; null or empty selects the empty data source in gerarRelatorio.
	 */
	private String caminhoXml;
    /**
     * Passed to JRXmlDataSource as its select expression, choosing which XML nodes become report
     * rows.
     */
    private String basePath;
    private String nomeRelatorio;
    /**
     * Report parameters handed to fillReport; a repeated key keeps only the last value.
     */
    private Map<String, Object> parametros = new HashMap<String, Object>();
    
    /**
     * Returns null when ImageIO throws IOException, after printing the stack trace;
     * CaptchaImageWorker puts the result straight into the status label.
     */
    public static ImageIcon decodeImagem(String imagemBase64) {
    	// Decodes the Base64 image into an icon
        byte[] imagemByte;
        try {
            imagemByte = Base64.decodeBase64(imagemBase64);
            BufferedImage read = ImageIO.read(new ByteArrayInputStream(imagemByte));
            return new ImageIcon(read);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    
    /**
     * "%20" is turned back into a space in the report name and XML path, e.g. "meu%20rel.jasper"
     * becomes "meu rel.jasper". The title argument is not stored.
     */
    public RespostaNuvem(String titulo, String relatorio, String caminhoXml, String basePath) {
    	// A null report name is left null, and the template lookup then receives null.
    	if(relatorio != null){
    		this.nomeRelatorio = relatorio.replaceAll("%20", " ");
    	}
    	if(caminhoXml != null){
    		this.setCaminhoXml(caminhoXml.replaceAll("%20", " "));
    	}
        this.basePath = basePath;
    }

    public void adicionarParametro(String chave, String valor) {
        this.parametros.put(chave, valor);
    }

    public JasperPrint gerarRelatorio() {
        try {
            // With a non-empty path, rows come from the XML file; a path of "" falls to the empty
            // data source, which supplies a single empty record, so the report is built from the
            // parameters alone.
            if (this.getCaminhoXml() != null && !this.getCaminhoXml().equals("")) {
                File file = new File(this.getCaminhoXml());
                JRXmlDataSource dataSource = new JRXmlDataSource(file, this.basePath);
                
                JasperReport streamrel = RelatorioDeclaracao.carregarModelo(nomeRelatorio);
                LogPPGD.debug("rel jasper: " + nomeRelatorio);
                LogPPGD.debug("streamrel: " + streamrel);
                
                return JasperFillManager.fillReport(streamrel, parametros, dataSource);
            } else {
                JREmptyDataSource dataSource = new JREmptyDataSource();
                return JasperFillManager.fillReport(RelatorioDeclaracao.carregarModelo(nomeRelatorio), parametros, dataSource);
            }
        } catch (JRException ex) {
            // Fill failures are printed and reported to the caller as null.
            ex.printStackTrace();
            return null;
        }
    }

	public void setCaminhoXml(String caminhoXml) {
		this.caminhoXml = caminhoXml;
	}

	public String getCaminhoXml() {
		return caminhoXml;
	}
}
