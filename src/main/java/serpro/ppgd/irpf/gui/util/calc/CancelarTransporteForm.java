/*
 * Holds the single button shown in place of the keypad while a value is being transported. Its
 * text is the command that CalculadoraComValorInterno.actionPerformed matches in order to call
 * cancelarTransporte.
 */
package serpro.ppgd.irpf.gui.util.calc;

import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class CancelarTransporteForm extends JPanel {

    private static final long serialVersionUID = 1L;
    
    private CalcButton botaoCancelar;
    
    public CancelarTransporteForm() {

        botaoCancelar = new CalcButton();

        botaoCancelar.setText("Cancelar transporte");
        botaoCancelar.setToolTipText("Cancelar o transorte e retornar para a calculadora normal");
        botaoCancelar.setFont(new Font("DejaVu Sans", Font.PLAIN, 11));

        // The -2 sizes are GroupLayout.PREFERRED_SIZE, which fixes the button at 166 by 30, while
        // the trailing gaps take up any extra width and height.
        GroupLayout panelLayout = new GroupLayout(this);
        this.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
        	panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        	.addGroup(panelLayout.createSequentialGroup()
        	.addComponent(botaoCancelar, -2, 166, -2)
        	.addContainerGap(89, Short.MAX_VALUE))
        );
        panelLayout.setVerticalGroup(
        	panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        	.addGroup(panelLayout.createSequentialGroup()
        	.addContainerGap()
        	.addComponent(botaoCancelar, -2, 30, -2)
        	.addContainerGap(-1, Short.MAX_VALUE))
        );
    }
    
    public final void adicionarOuvinte(ActionListener listener) {
        this.botaoCancelar.addActionListener(listener);
    }
}
