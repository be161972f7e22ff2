/*
 * Builds the Swing form for identifying the espólio's inventariante: CPF, name and address edit
 * fields stacked in a titled white box on a light background. Each edit field is tied to a model
 * entry by the key string passed to setInformacaoAssociada. The constructor creates and lays out
 * every child before returning. getLabel supplies the fixed tab text and getComponent exposes the
 * CPF field.
 */
package serpro.ppgd.irpf.gui.espolio;

import java.awt.Color;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelEspolioAjusteAnual extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * Creates new form PainelEspolioAjusteAnual
     */
    public PainelEspolioAjusteAnual() {
        // All component fields stay null until this returns, including the CPF field that
        // getComponent hands out.
        initComponents();
    }

    @Override
    public final String getLabel() {
        return "Espólio";
    }

    @Override
    public final JComponent getComponent() {
        // Returns the CPF field, which is the topmost edit field in the vertical stack.
        return cpfInventariante;
    }

    /**
     * This method is called from within the constructor to <br>
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        painelIdentificacao = new javax.swing.JPanel();
        labelCpf = new javax.swing.JLabel();
        cpfInventariante = new serpro.ppgd.gui.xbeans.JEditCPF();
        labelNome = new javax.swing.JLabel();
        nomeInventariante = new serpro.ppgd.gui.xbeans.JEditAlfa();
        labelEndereco = new javax.swing.JLabel();
        enderecoInventariante = new serpro.ppgd.gui.xbeans.JEditAlfa();

        setBackground(new java.awt.Color(241, 245, 249));
        // As a focus cycle root, Tab traversal wraps around inside this panel instead of moving on
        // to components outside it.
        setFocusCycleRoot(true);

        painelIdentificacao.setBackground(new java.awt.Color(255, 255, 255));
        // Passing null as the border lets the look and feel supply the default line, while the
        // title gets the smaller title font and a dark blue colour.
        painelIdentificacao.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Identificação do inventariante", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_MENOR, new Color(0, 74, 106)));

        labelCpf.setFont(FontesUtil.FONTE_NORMAL);
        labelCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelCpf.setText("CPF");

        // The key string, not the Java field name, binds the editor to its data, so renaming the
        // field leaves the binding intact but editing the string breaks it.
        cpfInventariante.setInformacaoAssociada("espolio.cpfInventariante");

        labelNome.setFont(FontesUtil.FONTE_NORMAL);
        labelNome.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelNome.setText("Nome");

        nomeInventariante.setInformacaoAssociada("espolio.nomeInventariante");

        labelEndereco.setFont(FontesUtil.FONTE_NORMAL);
        labelEndereco.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelEndereco.setText("Endereço");

        enderecoInventariante.setInformacaoAssociada("espolio.endInventariante");
        enderecoInventariante.setToolTipText("Informe endereço do inventariante");

        org.jdesktop.layout.GroupLayout painelIdentificacaoLayout = new org.jdesktop.layout.GroupLayout(painelIdentificacao);
        painelIdentificacao.setLayout(painelIdentificacaoLayout);
        // One left-aligned column. Because the inner group is non-resizable, its width is the
        // largest preferred width, normally the name field's 452. The CPF field stays fixed at
        // 123. The address field, with default size and unbounded maximum, stretches to that same
        // 452. Any extra panel width falls into the trailing container gap.
        painelIdentificacaoLayout.setHorizontalGroup(
            painelIdentificacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelIdentificacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelIdentificacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(labelCpf)
                    .add(cpfInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 123, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(labelNome)
                    .add(nomeInventariante, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)
                    .add(labelEndereco)
                    .add(enderecoInventariante, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Each label sits 1 pixel above its field, fields keep their preferred height, and a
        // related gap separates the pairs. The trailing gap absorbs any extra height, so the
        // fields never grow vertically.
        painelIdentificacaoLayout.setVerticalGroup(
            painelIdentificacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelIdentificacaoLayout.createSequentialGroup()
                .add(labelCpf)
                .add(1, 1, 1)
                .add(cpfInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(labelNome)
                .add(1, 1, 1)
                .add(nomeInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(labelEndereco)
                .add(1, 1, 1)
                .add(enderecoInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // These longer accessible names describe each field to assistive technology more fully
        // than the short visible labels do.
        cpfInventariante.getAccessibleContext().setAccessibleName("Número do CPF do inventariante");
        nomeInventariante.getAccessibleContext().setAccessibleName("Nome do inventariante");
        enderecoInventariante.getAccessibleContext().setAccessibleName("Endereço do inventariante");

        // The identification box is held at its preferred size in the top-left corner. Trailing
        // gaps take any surplus, so enlarging the window does not stretch the box.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelIdentificacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelIdentificacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

   
    // Variables declaration
    private serpro.ppgd.gui.xbeans.JEditCPF cpfInventariante;
    /**
     * These fields are assigned only in initComponents and are never replaced afterwards.
     */
    private serpro.ppgd.gui.xbeans.JEditAlfa enderecoInventariante;
    private javax.swing.JLabel labelCpf;
    private javax.swing.JLabel labelEndereco;
    private javax.swing.JLabel labelNome;
    private javax.swing.JPanel painelIdentificacao;
    private serpro.ppgd.gui.xbeans.JEditAlfa nomeInventariante;
    // End of variables declaration
}
