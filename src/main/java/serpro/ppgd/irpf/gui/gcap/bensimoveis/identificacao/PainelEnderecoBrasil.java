/*
 * Lays out the Brazilian address form of a sold property and binds each editor to the matching
 * Informacao in the asset's address. The fields are street type, street, number, complement,
 * district, UF, municipality and CEP. The panel keeps the AlienacaoBemImovel it was given, and
 * atualizarEndereco re-reads the address from it. initComponents calls atualizarEndereco once at
 * the end, and PainelAbaIdentificacaoBemImovel calls it again each time it switches to this panel.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.identificacao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.negocio.Informacao;

public class PainelEnderecoBrasil extends JPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Kept so atualizarEndereco can walk from the asset to its address on every call instead of
     * caching that address; if the asset later holds a different address object, the next call
     * binds to that object.
     */
    private AlienacaoBemImovel alienacao;

    private JEditAlfa bairro;
    private JEditCEP cep;
    private JEditAlfa complemento;
    private JEditAlfa logradouro;
    /**
     * Autocomplete code editor for the municipality. It is placed beside uf in the same layout
     * row.
     */
    private JAutoCompleteEditCodigo municipio;
    private JEditAlfa numero;
    private JEditCodigo tipoLogradouro;
    private JEditCodigo uf;
    private JLabel labelTipoLogradouro;
    private JLabel labelLogradouro;
    private JLabel labelBairro;
    private JLabel labelCep;
    private JLabel labelComplemento;
    private JLabel labelMunicipio;
    private JLabel labelNumero;
    private JLabel labelUf;

    /**
     * The asset must already have a bem imóvel with an address, because initComponents ends by
     * binding to it. A null alienacao fails with a NullPointerException during construction.
     */
    public PainelEnderecoBrasil(AlienacaoBemImovel alienacao) {
        this.alienacao = alienacao;

        initComponents();
    }

    /**
     * Creates the labels and editors, arranges them in a GroupLayout and binds them to the model
     * as the final step. Labels for required fields end in a red asterisk: street type, street,
     * UF, CEP and municipality. Number, complement and district have no asterisk.
     */
    @SuppressWarnings("all")
    private void initComponents() {

        labelTipoLogradouro = new JLabel();
        tipoLogradouro = new JEditCodigo();
        labelLogradouro = new JLabel();
        logradouro = new JEditAlfa();
        labelNumero = new JLabel();
        numero = new JEditAlfa();
        labelComplemento = new JLabel();
        complemento = new JEditAlfa();
        labelBairro = new JLabel();
        bairro = new JEditAlfa();
        labelUf = new JLabel();
        labelCep = new JLabel();
        municipio = new JAutoCompleteEditCodigo();
        uf = new JEditCodigo();
        labelMunicipio = new JLabel();
        cep  = new JEditCEP();

        this.setBackground(new Color(254, 254, 254));

        labelTipoLogradouro.setText("<html>Tipo logradouro <font color=red>*</font></html>");

        labelLogradouro.setText("<html>Logradouro <font color=red>*</font></html>");

        labelNumero.setText("<html>Número</html>");

        labelComplemento.setText("<html>Complemento</html>");

        labelBairro.setText("<html>Bairro/Distrito</html>");

        labelUf.setText("<html>UF <font color=red>*</font></html>");

        labelCep.setText("<html>CEP <font color=red>*</font></html>");

        // Non-focusable components cannot take keyboard focus, so tabbing through the form skips
        // both the municipality and the UF editors.
        municipio.setFocusable(false);

        uf.setFocusable(false);
        uf.setToolTipText("Sigla da Unidade da Federação.");

        labelMunicipio.setText("<html>Município <font color=red>*</font></html>");

        // Horizontally, the left column holds street type, number, UF and CEP, with preferred
        // widths of 184, 184 and 162 for the fixed editors. The right column holds street,
        // municipality and a row made of complement (258) and district, which can stretch. The
        // trailing gap is at least 171 px.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()

                    .addGroup(layout.createParallelGroup(Alignment.LEADING)

                        .addComponent(labelCep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)

                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)

                                .addComponent(labelTipoLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(tipoLogradouro, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)

                                .addComponent(labelNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(numero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)

                                .addComponent(labelUf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(uf, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)

                                .addComponent(cep, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE))

                            .addPreferredGap(ComponentPlacement.RELATED)

                            .addGroup(layout.createParallelGroup(Alignment.LEADING, false)

                                .addComponent(municipio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)

                                .addComponent(labelLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelMunicipio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)

                                .addGroup(layout.createSequentialGroup()
                                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(labelComplemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(complemento, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(labelBairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bairro, GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE)))

                                .addComponent(logradouro, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))

                    .addContainerGap(171, Short.MAX_VALUE))
        );
        // Vertical order: the street type and street labels, their editors 9 px lower, then number
        // beside complement and district. After that come the UF and municipality labels, then the
        // UF and municipality editors in one row, and CEP last after a 16 px gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()

                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelTipoLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(9, 9, 9)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(tipoLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(logradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)

                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(labelNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(numero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelUf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(labelComplemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelBairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(complemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(bairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelMunicipio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)

                        .addComponent(uf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)

                        .addComponent(municipio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))

                    .addGap(16, 16, 16)

                    .addComponent(labelCep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(cep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)

                    .addContainerGap(14, Short.MAX_VALUE))
        );

        // Binding is the last step because every editor must exist first; calling it earlier would
        // dereference null fields.
        atualizarEndereco();
    }

    /**
     * Re-binds each editor to the matching field of the current address. The chain alienacao, bem
     * imóvel, endereço is followed again for every field. Each cast requires the getter to return
     * an Informacao, and a getter returning another type throws a ClassCastException. All eight
     * editors are rebound on every call, even when the address has not changed.
     */
    public final void atualizarEndereco() {
        tipoLogradouro.setInformacao((Informacao) alienacao.getBemImovel().getEndereco().getTipoLogradouro());
        logradouro.setInformacao((Informacao) alienacao.getBemImovel().getEndereco().getLogradouro());
        numero.setInformacao((Informacao) alienacao.getBemImovel().getEndereco().getNumero());
        complemento.setInformacao((Informacao) alienacao.getBemImovel().getEndereco().getComplemento());
        bairro.setInformacao((Informacao) alienacao.getBemImovel().getEndereco().getBairro());
        uf.setInformacao((Informacao) alienacao.getBemImovel().getEndereco().getUf());
        municipio.setInformacao((Informacao) alienacao.getBemImovel().getEndereco().getMunicipio());
        cep.setInformacao((Informacao) alienacao.getBemImovel().getEndereco().getCep());
    }
}
