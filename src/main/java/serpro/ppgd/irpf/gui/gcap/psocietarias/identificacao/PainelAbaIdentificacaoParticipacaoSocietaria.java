/*
 * Builds the identification tab for an AlienacaoParticipacaoSocietaria as a Swing panel with
 * fields for the company name, CNPJ, UF, município and espécie da participação. The constructor
 * takes the business object from the enclosing tab container and builds the widgets in
 * initComponents. It then binds each edit field to the matching Informacao of
 * getParticipacaoSocietaria() through setInformacao. The unformatted company name supplies both
 * the screen title set during construction and the tab title returned by getTituloAba. The
 * remaining Aba methods give the tab container a fixed icon, label and bloqueada flag.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.identificacao;

import classes.Mensagens;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Informacao;

/**
 * Aba de identificação da sociedade cuja participação foi alienada
 */
public class PainelAbaIdentificacaoParticipacaoSocietaria extends PainelDemonstrativoAb implements Aba {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as null and is assigned in the constructor before any binding, so every later read
	 * sees the business object taken from the tab container.
	 */
	private AlienacaoParticipacaoSocietaria alienacao = null;
	/**
	 * Kept as the interface type, but the constructor casts it to PainelComAbasAb, so only that
	 * subclass can be passed without a ClassCastException.
	 */
	private TabContentActions abas;
	/**
	 * Both autocomplete fields, like the other edit fields below, are created in initComponents
	 * and only get their Informacao afterwards in the constructor.
	 */
	private JAutoCompleteEditCodigo especie;
	private JAutoCompleteEditCodigo municipio;
	private JEditAlfa nome;
	private JEditCodigo uf;
	private JEditCNPJ cnpj;
    private JLabel rotuloNome;
    private JLabel rotuloCnpj;
    private JLabel rotuloUf;
    private JLabel rotuloMunicipio;
    private JLabel rotuloEspecie;
    private JPanel painelExterno;
    private JPanel painelIdentificacao;
    private JLabel rotuloTitulo;
    
	/**
	 * The order of steps matters: the business object must be read first, and initComponents must
	 * run before the setInformacao calls, because the edit fields are still null until it creates
	 * them.
	 */
	public PainelAbaIdentificacaoParticipacaoSocietaria(TabContentActions abas) {
		super();
		this.abas = abas;
		// Casts twice, so the container must be a PainelComAbasAb whose business object is an
		// AlienacaoParticipacaoSocietaria; any other combination fails here with a
		// ClassCastException.
		this.alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb)this.abas).getBusinessObject();
		// Registers the help topic path for this panel with the platform, so help opened from this
		// tab points at the participação societária section.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Participação Societária");
		
		initComponents();
		
		// Each of the following lines ties one widget to one Informacao of the same participação
		// societária; uf and municipio are bound one after the other, as are nome and cnpj.
		uf.setInformacao((Informacao)alienacao.getParticipacaoSocietaria().getUf());
		municipio.setInformacao((Informacao)alienacao.getParticipacaoSocietaria().getMunicipio());
		nome.setInformacao((Informacao) alienacao.getParticipacaoSocietaria().getNome());
		cnpj.setInformacao((Informacao) alienacao.getParticipacaoSocietaria().getCnpj());
		especie.setInformacao((Informacao) alienacao.getParticipacaoSocietaria().getEspecie());
		// Uses the name without formatting, the same value getTituloAba returns, so the screen
		// title and the tab title show the same text.
		GerenciadorTelas.setTituloPainel(alienacao.getParticipacaoSocietaria().getNome().naoFormatado());
	}

	@Override
	public final JComponent getComponent() {
		return null;
	}

	@Override
	public final ImageIcon getIcon() {
		// Loads the icon from a fixed classpath resource path on every call rather than caching
		// it.
		return Mensagens.carregarIcone("/icones/png40px/GC_socio.png");
	}

	/**
	 * Fixed caption, independent of the data; the tab's dynamic title comes from getTituloAba
	 * instead.
	 */
	public final String getLabel() {
		return "Identificação";
	}

	/**
	 * Returns true unconditionally, whatever state the alienação or its fields are in.
	 */
	@Override
	public final boolean isAbaBloqueada() {
		return true;
	}

	/**
	 * Reads the name again on each call, so the tab title follows later edits to the nome field
	 * rather than the value at construction.
	 */
	@Override
	public final String getTituloAba() {
		return alienacao.getParticipacaoSocietaria().getNome().naoFormatado();
	}
	
	/**
	 * Creates every widget and arranges them with nested GroupLayouts: an inner titled panel holds
	 * the fields, an outer bordered panel wraps it, and this panel stacks a heading above the
	 * outer one.
	 */
	private void initComponents() {
        // DECLARAÇÃO DOS COMPONENTES
        painelExterno = new JPanel();
        painelIdentificacao = new JPanel();
        rotuloNome = new JLabel();
        nome = new JEditAlfa();
        cnpj = new JEditCNPJ();
        rotuloCnpj = new JLabel();
        rotuloUf = new JLabel();
        rotuloMunicipio = new JLabel();
        rotuloEspecie = new JLabel();
        especie = new JAutoCompleteEditCodigo();
        uf = new JEditCodigo();
        municipio = new JAutoCompleteEditCodigo();
        rotuloTitulo = new JLabel();

        // Both panels get a white background; the outer one also gets a one-pixel line border in
        // the RGB colour given here.
        painelExterno.setBackground(new java.awt.Color(255, 255, 255));
        painelExterno.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        painelIdentificacao.setBackground(new java.awt.Color(255, 255, 255));
        // The titled border draws the caption "Identificação" around the fields with the default
        // font and justification and the given RGB text colour.
        painelIdentificacao.setBorder(BorderFactory.createTitledBorder(null, "Identificação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new java.awt.Color(0, 74, 106)));

        // Each caption is HTML so that a red asterisk can follow the text inside a single JLabel.
        rotuloNome.setText("<html>Nome da sociedade<font color=red>*</font></html>");

        rotuloCnpj.setText("<html>CNPJ da sociedade<font color=red>*</font></html>");

        rotuloUf.setText("<html>UF<font color=red>*</font></html>");

        rotuloMunicipio.setText("<html>Município<font color=red>*</font></html>");

        rotuloEspecie.setText("<html>Qual a espécie da participação?<font color=red>*</font></html>");

        // A non-focusable field is skipped by keyboard focus traversal, so the user can't tab into
        // the UF field.
        uf.setFocusable(false);
        uf.setToolTipText("Sigla da Unidade da Federação.");

        GroupLayout painelIdentificacaoLayout = new GroupLayout(painelIdentificacao);
        painelIdentificacao.setLayout(painelIdentificacaoLayout);
        // Horizontally, nome (338 px) and cnpj (156 px) sit on one row with a stretchable gap
        // between them, and uf (184 px) and municipio (420 px) share the next row. The false flag
        // makes that group non-resizable, and especie (584 px) spans a row of its own.
        painelIdentificacaoLayout.setHorizontalGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                        .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                                .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                                        .addComponent(rotuloNome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(rotuloCnpj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGap(35, 35, 35))
                                    .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                                        .addComponent(nome, GroupLayout.PREFERRED_SIZE, 338, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(cnpj, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)))
                                .addGap(544, 544, 544))
                            .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                                .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(rotuloUf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(uf, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(rotuloMunicipio, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(municipio, GroupLayout.PREFERRED_SIZE, 420, GroupLayout.PREFERRED_SIZE))))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                        .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(rotuloEspecie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(especie, GroupLayout.PREFERRED_SIZE, 584, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap())))
        );
        // Vertically, the name and CNPJ captions and fields line up by baseline, uf and municipio
        // align on their bottom edge, and municipio is fixed at 27 px. A 16 px gap comes before
        // the espécie caption, and the espécie field is fixed at 19 px.
        painelIdentificacaoLayout.setVerticalGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloNome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloCnpj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cnpj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(rotuloUf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloMunicipio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelIdentificacaoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(uf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(municipio, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                .addGap(16, 16, 16)
                .addComponent(rotuloEspecie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(especie, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The field panel keeps a fixed width of 673 px inside the outer panel, with the leftover
        // width going to the trailing container gap.
        GroupLayout painelExternoLayout = new GroupLayout(painelExterno);
        painelExterno.setLayout(painelExternoLayout);
        painelExternoLayout.setHorizontalGroup(painelExternoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelExternoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelIdentificacao, GroupLayout.PREFERRED_SIZE, 673, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The trailing container gap takes any extra height, so the field panel stays at its
        // preferred height at the top.
        painelExternoLayout.setVerticalGroup(painelExternoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelExternoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelIdentificacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The heading uses a bold 13-point DejaVu Sans font in the given RGB colour; if that font
        // is missing, AWT substitutes another.
        rotuloTitulo.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 13));
        rotuloTitulo.setForeground(new java.awt.Color(107, 151, 9));
        rotuloTitulo.setText("Dados da Participação Societária");

        // The root layout lets the outer panel grow to fill both the width and the height left
        // below the heading.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(rotuloTitulo)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(painelExterno, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The sequence is aligned TRAILING, but because the outer panel absorbs all spare height,
        // the heading stays directly above it at the top.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rotuloTitulo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelExterno, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }
}
