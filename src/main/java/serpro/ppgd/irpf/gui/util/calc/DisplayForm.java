/*
 * Keeps the calculator's current number as a string with a comma decimal separator and mirrors it
 * into a right-aligned label, either raw or with trailing zeros trimmed. Callers read the string
 * back with getValor and can render it with a fixed number of decimals or with trailing decimal
 * zeros removed. Both helpers work on the stored string, not on the label text.
 */
package serpro.ppgd.irpf.gui.util.calc;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import serpro.ppgd.irpf.NumeroFormatado;
import serpro.ppgd.negocio.Valor;

public class DisplayForm extends JPanel {

    private static final long serialVersionUID = 1L;

    private String valor = "0";
    
    private JLabel label;

    public DisplayForm() {
        label = new JLabel();

        label.setBackground(Color.white);
        label.setFont(label.getFont().deriveFont(label.getFont().getSize()+6f));
        label.setForeground(new Color(0, 74, 106));
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        // Placeholder text only; the constructor of CalculadoraComValorInterno calls limparVisor,
        // which replaces it with "0".
        label.setText("15000,45");
        label.setBorder(BorderFactory.createEtchedBorder());
        label.setOpaque(true);
        
        GroupLayout formPanelLayout = new GroupLayout(this);
        this.setLayout(formPanelLayout);
        formPanelLayout.setHorizontalGroup(
                formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(label, GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE)
                );
            formPanelLayout.setVerticalGroup(
                    formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(label, GroupLayout.DEFAULT_SIZE, 58, Short.MAX_VALUE)
                );
    }

    public final void exibir(String texto) {
        this.definirValor(texto);
        this.label.setText(valor);
    }

    public final void exibirSemZerosFinais(String texto) {
        this.definirValor(texto);
        this.label.setText(formatarSemZerosFinais());
    }

    /**
     * A lone comma is stored as "0,", so a separator typed onto an empty value still gets an
     * integer digit in front of it.
     */
    private void definirValor(String valor) {
        this.valor = valor;
        if (this.valor.equals(",")) {
            this.valor = "0,";
        }
    }

    public final String getValor() {
        return this.valor;
    }

    /**
     * Pads or cuts the formatted text to the requested number of decimals. For example, if the
     * parsed value shows six decimals and casas is 2, margem is 4 and the last four characters are
     * cut, so extra digits are truncated rather than rounded. If casas exceeds the decimals shown,
     * a comma is added when there were none, followed by zeros.
     */
    public final String formatarCasas(int casas) {

        int margem;
        String value = this.valor;
        int casasDecimais = casas;

        Valor objValue = new Valor(null, "Valor", 11, 6);
        objValue.setConteudo(value);
        value = objValue.formatado();
        margem = objValue.getCasasDecimais() - casasDecimais;

        if (margem > 0) {
            value = value.substring(0, value.length() - margem);
        } else if (margem < 0) {

            if (objValue.getCasasDecimais() == 0) {
                value = value + ",";
            }

            margem = -margem;
            for (int i = 0; i < margem; i++) {
                value = value + "0";
            }
        }

        objValue = new Valor(value);
        return objValue.formatado();
    }

    /**
     * With nine decimal places the decimal part fits in an int, so it is parsed to test whether
     * any decimal digit is non-zero. If none is, the value is converted to zero decimals instead.
     */
    public final String formatarSemZerosFinais() {

        NumeroFormatado value = new NumeroFormatado();
        value.setCasasDecimais(9);
        value.setConteudo(this.valor);

        String parteDecimal = value.getParteDecimal();
        int i = 0;
        if (parteDecimal != "") {
            i = Integer.valueOf(parteDecimal);
        }

        if (i > 0) {
            String calculoFormatado = value.getConteudoFormatado();
            String calculoFormatadoAux = calculoFormatado;
            int casaImediataAKeepZero = -1;

            // Procura, a partir do fim, o último caractere diferente de zero.
            for (int index = calculoFormatadoAux.length() - 1; index >= 0; index--) {
                char atual = calculoFormatadoAux.charAt(index);
                if (atual != '0') {
                    casaImediataAKeepZero = index;
                    break;
                }
            }

            // For example, "1,500000000" keeps everything up to the 5 and returns "1,5". The
            // search never reaches the comma because a non-zero decimal digit exists.
            if (casaImediataAKeepZero != calculoFormatado.length() - 1) {
                calculoFormatado = calculoFormatado.substring(0, casaImediataAKeepZero + 1);
            }
            return calculoFormatado;
        } else {
            value.converteQtdCasasDecimais(0);
        }
        return value.getConteudoFormatado();
    }

}
