/*
 * Wraps a disabled text pane in a scroll pane so the operation history can be shown but not
 * edited. CalculadoraForm appends lines to the pane returned by getTexto.
 */
package serpro.ppgd.irpf.gui.util.calc;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class HistoricoForm extends JPanel {

    private static final long serialVersionUID = 1L;
    
    private JScrollPane scroll;
    private JTextPane texto;

    public HistoricoForm() {
        
        scroll = new JScrollPane();
        texto = new JTextPane();

        // Keeps the vertical bar shown even while the whole history fits in view.
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        texto.setToolTipText("Histórico de operações");
        texto.setEnabled(false);
        scroll.setViewportView(texto);

        GroupLayout formHistoricoLayout = new GroupLayout(this);
        this.setLayout(formHistoricoLayout);
        
        formHistoricoLayout.setHorizontalGroup(
                formHistoricoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(scroll, GroupLayout.DEFAULT_SIZE, 248, Short.MAX_VALUE)
        );
        
        formHistoricoLayout.setVerticalGroup(
                formHistoricoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(scroll, GroupLayout.DEFAULT_SIZE, 51, Short.MAX_VALUE)
        );
        
        // Right-aligns the text with a 10-point right indent. Passing true replaces any paragraph
        // attributes the pane already had.
        SimpleAttributeSet attr = new SimpleAttributeSet();
        StyleConstants.setAlignment(attr, StyleConstants.ALIGN_RIGHT);

        StyleConstants.setRightIndent(attr, 10);
        texto.setParagraphAttributes(attr, true);

    }

    public final JTextPane getTexto() {
        return this.texto;
    }
}
