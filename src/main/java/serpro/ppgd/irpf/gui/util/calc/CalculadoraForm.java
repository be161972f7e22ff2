/*
 * Builds the calculator panel as three stacked rows (history, display and a keypad slot) and gives
 * the controller access to its parts. The keypad slot holds one child at a time.
 * mostrarCancelarTransporte swaps it between the normal keypad and the cancel-transport panel, and
 * the constructor ends by calling it with false so the normal keypad shows first. adicionarOuvinte
 * must be called for any click to reach a listener, since it wires the buttons of both swappable
 * panels to that listener.
 */
package serpro.ppgd.irpf.gui.util.calc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class CalculadoraForm extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Only this keypad receives the listener and is returned by getTeclado, so its buttons are the
     * ones that drive the calculator.
     */
    private TecladoForm tecladoNormal;
    private CancelarTransporteForm cancelarTransporte;
    private JPanel painelTeclado;
    private DisplayForm display;
    private HistoricoForm historico;
    private TecladoForm tecladoPainel;

    public CalculadoraForm() {
        historico = new HistoricoForm();
        display = new DisplayForm();
        painelTeclado = new JPanel();
        tecladoPainel = new TecladoForm();

        setBackground(new Color(220, 236, 244));
        setLayout(new GridBagLayout());

        historico.setPreferredSize(new Dimension(248, 70));

        // Extra height is shared by weighty 0.4, 0.2 and 0.8, so the keypad row grows most and the
        // display row least.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0.4;
        gridBagConstraints.insets = new Insets(8, 0, 0, 0);
        add(historico, gridBagConstraints);

        display.setPreferredSize(new Dimension(227, 42));

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1;
        gridBagConstraints1.weighty = 0.2;
        gridBagConstraints1.insets = new Insets(4, 0, 0, 0);
        add(display, gridBagConstraints1);

        painelTeclado.setLayout(new GridLayout(1, 0));
        painelTeclado.add(tecladoPainel);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.weightx = 1;
        gridBagConstraints2.weighty = 0.8;
        gridBagConstraints2.insets = new Insets(10, 0, 0, 0);
        add(painelTeclado, gridBagConstraints2);

        tecladoNormal = new TecladoForm();
        cancelarTransporte = new CancelarTransporteForm();

        mostrarCancelarTransporte(false);
    }

    public final void adicionarOuvinte(ActionListener listener) {
        this.tecladoNormal.addButtonListener(listener);
        this.cancelarTransporte.adicionarOuvinte(listener);
    }

    /**
     * Only swaps the child and does no revalidation here, so CalculadoraComValorInterno calls
     * dialog.pack() after each call to lay out the new panel.
     */
    public final void mostrarCancelarTransporte(boolean mostrar) {
        if (mostrar) {
            painelTeclado.removeAll();
            painelTeclado.add(cancelarTransporte);
        } else {
            painelTeclado.removeAll();
            painelTeclado.add(tecladoNormal);
        }
    }

    public final JTextPane getHistoricoTexto() {
        return this.historico.getTexto();
    }

    public final DisplayForm getDisplay() {
        return this.display;
    }

    public final TecladoForm getTeclado() {
        return this.tecladoNormal;
    }

    /**
     * Inserts at the document's current length, so each call adds one line at the end using the
     * pane's input attributes. A BadLocationException is only printed, and the history stays
     * unchanged.
     */
    public final void adicionarHistorico(String text) {
        try {
            Document document = this.historico.getTexto().getDocument();
            document.insertString(document.getLength(), text + "\n", this.historico.getTexto().getInputAttributes());
        } catch (BadLocationException ex) {
            ex.printStackTrace();
        }
    }
}
