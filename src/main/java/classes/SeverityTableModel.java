/*
 * Supplies the pending-items table with a severity icon in column 0 and the LinhaPendencia itself
 * in column 1, leaving other columns empty. The declared column classes let JTable pick renderers
 * by type.
 */
package classes;

import java.util.List;

import javax.swing.ImageIcon;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.gui.pendencia.TableModelPendencia;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public class SeverityTableModel extends TableModelPendencia {
    private static final long serialVersionUID = 1L;
    
    private static ImageIcon errorIcon;
    private static ImageIcon warningIcon;
    
    static {
        
        // Both icons are loaded once when the class initialises and are shared by every instance
        // and row.
        errorIcon = new ImageIcon(UtilitariosArquivo.localizaArquivoEmClasspath("/icones/png14px/erro.png"));
        warningIcon = new ImageIcon(UtilitariosArquivo.localizaArquivoEmClasspath("/icones/png14px/atencao.png"));

    }

    
    public SeverityTableModel(String[] headers, int checkBoxColumnIndex,
            int[] columnWidths, List<Pendencia> pendencias) {

        super(headers, checkBoxColumnIndex, columnWidths, pendencias);
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // A row index with no pending item yields null for every column.
        LinhaPendencia lp = this.getLinhaPendenciaAt(rowIndex);
        
        if (lp != null) {
            
            switch(columnIndex) {
            
                case 0 :
                    
                    // ERRO gives the error icon and AVISO the warning icon. Any other severity,
                    // including OK, gives null.
                    if (lp.getSeveridade() == RetornoValidacao.ERRO) {
                        return errorIcon;
                    } else {
                        if (lp.getSeveridade() == RetornoValidacao.AVISO) {
                            return warningIcon;
                        } else {
                            
                            return null;
                        }
                    }
                    
                // Column 1 returns the whole row object so its renderer can read both the severity
                // and the text.
                case 1 : return lp;
                default : return null;
            }
        }
        return null;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {

        // Any column other than 0 and 1 reports String.
        if (columnIndex == 0)
            return ImageIcon.class;
        if (columnIndex == 1)
            return LinhaPendencia.class;
        
        return String.class;
    }

}
