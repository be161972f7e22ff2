/*
 * Builds the form for a property address located abroad and binds its editors to the address held
 * by the given AlienacaoBemImovel. The constructor first creates and lays out the labels and
 * editors, then hands each editor the matching foreign-address Informacao from the sale's
 * property, and then makes the country picker pick-only. Required fields are marked only in the
 * label text, with a red asterisk; this class performs no check of its own.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.identificacao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.negocio.Informacao;

public class PainelEnderecoExterior extends JPanel {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Sale record whose property address supplies every Informacao bound in fillFields; it must be
	 * non-null, since fillFields dereferences it right away.
	 */
	private AlienacaoBemImovel alienacao;
	
	//Componentes Editaveis:
	private JEditAlfa bairro;
	private JEditAlfa cidade;
	private JEditCEP codigoPostal;
	private JEditAlfa complemento;
	private JEditAlfa logradouro;
	private JEditAlfa numero;
	private JAutoCompleteEditCodigo pais;
	    
	//Labels
	private JLabel labelPais;
	private JLabel labelCidade;
	private JLabel labelLogradouro;
	private JLabel labelBairro;
	private JLabel labelCodigoPostal;
	private JLabel labelComplemento;
	private JLabel labelNumero;

	/**
	 * After binding, the country editor's inner component is cast to JComboBox and made
	 * non-editable, so the user chooses a country from its list instead of typing free text; the
	 * cast throws a ClassCastException if getComponenteEditor returns anything else.
	 */
	public PainelEnderecoExterior(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
		
		this.initComponents();
		// Must follow initComponents, because fillFields calls setInformacao on the editors that
		// method creates; if the two calls were swapped, the first call would throw a
		// NullPointerException.
		this.fillFields();
		
		((JComboBox) this.pais.getComponenteEditor()).setEditable(false);
	}

	/**
	 * Creates every label and editor before any is configured or placed, because the GroupLayout
	 * below references all of them and GroupLayout rejects a null component.
	 */
	private void initComponents() {
		this.labelLogradouro = new JLabel();
        this.logradouro = new JEditAlfa();
        this.labelNumero = new JLabel();
        this.numero = new JEditAlfa();
        this.labelComplemento = new JLabel();
        this.complemento = new JEditAlfa();
        this.labelBairro = new JLabel();
        this.bairro = new JEditAlfa();
        this.labelCodigoPostal = new JLabel();
        this.codigoPostal = new JEditCEP();
        this.labelPais = new JLabel();
        this.pais = new JAutoCompleteEditCodigo();
        this.labelCidade = new JLabel();
        this.cidade = new JEditAlfa();
		
        // The background is RGB 254,254,254, just off pure white.
        this.setBackground(new Color(254, 254, 254));

        // Labels that end in a red asterisk, set through HTML markup, mark the mandatory fields:
        // logradouro, código postal, país and cidade; número, complemento and bairro carry none.
        this.labelLogradouro.setText("<html>Logradouro <font color=red>*</font></html>");

        this.labelNumero.setText("<html>Número</html>");

        this.labelComplemento.setText("<html>Complemento</html>");

        this.labelBairro.setText("<html>Bairro/Distrito</html>");

        this.labelCodigoPostal.setText("<html>Código Postal <font color=red>*</font></html>");
        // The postal code editor accepts only digits, the space and unaccented ASCII letters, so
        // foreign codes that contain letters can be typed; the next line replaces the editor's
        // default mask with a pattern of nine '*' positions.
        this.codigoPostal.setCaracteresValidos("1234567890 abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
        this.codigoPostal.setMascara("*********");

        this.labelPais.setText("<html>País <font color=red>*</font></html>");

        this.labelCidade.setText("<html>Cidade <font color=red>*</font></html>");

        // Lays the fields out in three rows, with each label stacked above its editor: logradouro
        // across the form, then número, complemento and bairro, then país, cidade and código
        // postal.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The second-level parallel group is built non-resizable, so the logradouro and código
        // postal editors, though given an unbounded maximum, stretch only to the width of the
        // widest row. The zero-width flexible gap in the bottom row pushes código postal to that
        // row's right edge, and any extra panel width goes to the trailing container gap, which is
        // at least 126 pixels.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.pais, GroupLayout.PREFERRED_SIZE, 209, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.labelPais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.labelCidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.cidade, GroupLayout.PREFERRED_SIZE, 288, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(this.labelCodigoPostal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(60, 60, 60))
                            .addComponent(this.codigoPostal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.numero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.labelNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.complemento, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.labelComplemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.bairro, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.labelBairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(this.logradouro, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.labelLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(126, Short.MAX_VALUE))
        );
        // Vertically, an unrelated gap separates the logradouro editor from the second row. Labels
        // and editors in the second and third rows share a baseline, with 6 pixels above the third
        // row's labels and 9 pixels between those labels and their editors. The país editor is
        // held at a fixed height of 24, while its neighbours keep their preferred heights.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(this.labelLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.logradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelComplemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelBairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.numero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.complemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.bairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelPais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelCidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelCodigoPostal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.cidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.codigoPostal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.pais, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
	}
	
	/**
	 * Binds each editor to the Informacao returned by the property address's foreign-address
	 * getters, the ones ending in Ex. Because the method is public, it can be called again to
	 * rebind the editors to whatever objects those getters return at that moment. It walks
	 * alienacao, getBemImovel and getEndereco once per field, so each must yield a non-null value
	 * or the first line throws.
	 */
	public final void fillFields() {
		this.logradouro.setInformacao((Informacao) this.alienacao.getBemImovel().getEndereco().getLogradouroEx());
		this.numero.setInformacao((Informacao) this.alienacao.getBemImovel().getEndereco().getNumeroEx());
		this.complemento.setInformacao((Informacao) this.alienacao.getBemImovel().getEndereco().getComplementoEx());
		this.bairro.setInformacao((Informacao) this.alienacao.getBemImovel().getEndereco().getBairroEx());
		this.pais.setInformacao((Informacao) this.alienacao.getBemImovel().getEndereco().getPaisEx());
		this.cidade.setInformacao((Informacao) this.alienacao.getBemImovel().getEndereco().getCidadeEx());
		this.codigoPostal.setInformacao((Informacao) this.alienacao.getBemImovel().getEndereco().getCodigoPostalEx());
	}
}
